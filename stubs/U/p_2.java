package U;

import androidx.camera.view.PreviewView;

/** Stand-in for CameraX (not served): obfuscated SurfaceViewImplementation. */
public class p_2 extends i_2 {
    public p_2(PreviewView view, Object transformation) {
    }
}
