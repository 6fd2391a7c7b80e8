package surface;

import android.util.Size;

import java.util.HashMap;

/** Stand-in for CameraX (not served): the size limits of each camera. */
public class SizeDefinition {
    public final HashMap maximumSizes = new HashMap();
    public final HashMap ultraMaximumSizes = new HashMap();
    public final HashMap s720pSizes = new HashMap();
    public final HashMap s1440pSizes = new HashMap();
    public Size vgaSize;
    public Size previewSize;
    public Size recordSize;
}
