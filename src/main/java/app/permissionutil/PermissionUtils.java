package app.permissionutil;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** ActivityCompat under the app's name; requestPermissions is inherited. */
public class PermissionUtils extends ActivityCompat {

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
