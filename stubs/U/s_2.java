package U;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for CameraX (not served): obfuscated TextureViewImplementation. */
public class s_2 extends i_2 {
    public boolean i;
    public AtomicReference k;

    public s_2(PreviewView view, Object transformation) {
    }
}
