/*
 * Requests the stored permissions when a dialog button is pressed, casting the host to the
 * activity type that action picks: 0 means BarCodeActivity and any other value means
 * SoundStartActivity. A host of the other type makes the cast throw.
 */
package app.dialog.actions;

import android.content.DialogInterface;

import com.belrevia.tools.common.barcode.BarCodeActivity;
import com.belrevia.tools.sound.SoundStartActivity;

import app.base.ActivityHost;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ActivityHost activity;
    public final String[] permissions;

    public PermissionRequestClickListener(final ActivityHost activity, final String[] permissions, final int action) {
        this.action = action;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (action) {
            case 0:
                // Both branches use request code 202, so each activity gets its permission result
                // under that same code.
                ActivityCompat.requestPermissions((BarCodeActivity) activity, permissions, 202);
                break;
            default:
                ActivityCompat.requestPermissions((SoundStartActivity) activity, permissions, 202);
                break;
        }
    }
}
