package app.adapters;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * A rationale dialog's button: asks for the permissions with request code 202. Kind 1 is the audio
 * recorder, kind 2 the magnifier; both ask the same way.
 */
public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String[] permissions;

    public PermissionRequestListener(Activity activity, String[] permissions, int kind) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, permissions, 202);
    }
}
