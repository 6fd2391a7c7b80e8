package U;

import android.graphics.Rect;

/** Stand-in for CameraX (not served): obfuscated PreviewTransformation; b = the crop rect. */
public class j_2 {
    public Rect b;
}
