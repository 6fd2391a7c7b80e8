package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for CameraX (not served): the camera preview view, which shows nothing and never gets a
 * frame. Its obfuscated members: z2 = camera info, y2 = transformation, s2 = implementation, r2 =
 * implementation mode, u2/w2 = transformation and stream state, x2 = active stream observer, t2 =
 * the preview child.
 */
public class PreviewView extends FrameLayout {
    public G.B_2 z2;
    public U.j_2 y2 = new U.j_2();
    public U.i_2 s2;
    public U.f_2 r2;
    public Object u2;
    public Object w2;
    public final AtomicReference x2 = new AtomicReference();
    public View t2;

    /** Redraws the preview after a size change; nothing to redraw here. */
    public void a() {
    }

    /** The preview's viewport; none, as with no camera streaming. */
    public Object getViewPort() {
        return null;
    }

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        t2 = new View(context);
    }

    /** Whether the request needs a TextureView. */
    public static boolean b(A.q0_2 request, U.f_2 mode) {
        return false;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> { };
    }

    /** The current camera frame; null, as with no camera streaming. */
    public Bitmap getBitmap() {
        return null;
    }
}
