package u;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for CameraX's CameraCharacteristicsCompat implementation (not served): a = get(key). */
public interface j_2 {
    Object a(CameraCharacteristics.Key key);
}
