/*
 * Handles the two buttons of the torch's camera permission dialog, choosing the action by kind.
 * kind 0 starts the activity's permission launcher for CAMERA. Any other kind unchecks the torch
 * switch and dismisses the dialog.
 */
package torch;

import android.Manifest;
import android.content.DialogInterface;

import com.belrevia.tools.essential.torch.TorchActivity;

/** The camera permission rationale: kind 0 (Allow) asks for CAMERA, kind 1 (Cancel) turns the switch off. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final TorchActivity activity;
    public final int kind;

    public DialogClickListener(TorchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            activity.permissionLauncher.launch(Manifest.permission.CAMERA);
        } else {
            // Unchecked so the switch does not stay on without the camera permission.
            activity.torchSwitch.setChecked(false);
            dialog.dismiss();
        }
    }
}
