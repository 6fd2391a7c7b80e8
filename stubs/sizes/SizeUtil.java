package sizes;

import android.util.Size;

/** Stand-in for CameraX (not served): size helpers; defaultSize = 0x0, area = width x height (0 for none). */
public final class SizeUtil {
    public static final Size defaultSize = new Size(0, 0);

    public static int area(Size size) {
        return size == null ? 0 : size.getWidth() * size.getHeight();
    }
}
