package t;

import android.hardware.camera2.CameraDevice;

/** Stand-in for CameraX's no-op CameraDevice.StateCallback (CameraX is not served). */
public class M extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
