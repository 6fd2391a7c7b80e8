package access;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for CameraX (not served): CameraManagerCompat; getCharacteristics = a camera's characteristics. */
public interface CameraManagerWrapper {
    CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessError;
}
