package G;

import android.graphics.Rect;

/** Stand-in for CameraX (not served): obfuscated CameraInfoInternal; e() = the sensor rect. */
public interface B_2 {
    Rect e();
}
