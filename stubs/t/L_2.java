/*
 * Forwards each camera device state event, in list order, to every callback copied in at
 * construction.
 */
package t;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's combined CameraDevice.StateCallback (not served): hands each event to every callback. */
public class L_2 extends CameraDevice.StateCallback {
    public final List<CameraDevice.StateCallback> callbacks;

    public L_2(List<CameraDevice.StateCallback> callbacks) {
        this.callbacks = new ArrayList<>(callbacks);
    }

    @Override
    public void onOpened(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onOpened(camera);
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onClosed(camera);
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onDisconnected(camera);
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onError(camera, error);
        }
    }
}
