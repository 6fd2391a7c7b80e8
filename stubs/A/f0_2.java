package A;

import android.util.Size;

/** Stand-in for CameraX (not served): obfuscated SettableImageProxy, an image with a set size and info. */
public class f0_2 implements P_2 {
    public final P_2 image;
    public final Size size;
    public final K.c_2 info;

    public f0_2(P_2 image, Size size, K.c_2 info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public S.i_2 f() {
        return info.a;
    }
}
