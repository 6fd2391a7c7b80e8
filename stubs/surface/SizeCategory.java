package surface;

import android.util.Size;

/** Stand-in for CameraX (not served): a configuration size class; size = its fixed size, if any. */
public enum SizeCategory {
    VGA, S720P_16_9, PREVIEW, S1440P_4_3, RECORD, MAXIMUM, ULTRA_MAXIMUM, NOT_SUPPORT;

    public Size size;
}
