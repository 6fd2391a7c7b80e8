package m0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

// ActivityCompat (obfuscated): a = requestPermissions, b = shouldShowRequestPermissionRationale.
public final class e_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean b(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
