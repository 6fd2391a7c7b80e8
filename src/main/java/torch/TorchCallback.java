package torch;

import android.hardware.camera2.CameraManager;

import com.belrevia.tools.essential.torch.TorchActivity;

/** Shows the torch state on the button whenever the chosen camera's torch goes on or off. */
public final class TorchCallback extends CameraManager.TorchCallback {
    public final TorchActivity activity;

    public TorchCallback(TorchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTorchModeChanged(String cameraId, boolean enabled) {
        if (cameraId.equals(activity.cameraId)) {
            activity.updateTorchButton(enabled);
        }
    }
}
