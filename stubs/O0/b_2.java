package O0;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Obfuscated emoji2 DefaultEmojiCompatConfig helper: j = the package's signatures. */
public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public Signature[] j(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
