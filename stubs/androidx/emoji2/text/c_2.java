package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Obfuscated emoji2 DefaultEmojiCompatConfig helper for API 28 on: j = the package's signing certificates. */
public class c_2 extends O0.b_2 {
    public c_2(int kind) {
        super(kind);
    }

    @Override
    public Signature[] j(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
