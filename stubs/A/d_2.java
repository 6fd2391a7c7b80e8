package A;

import android.view.Surface;

import java.util.concurrent.Executor;

/** Stand-in for CameraX (not served): obfuscated ImageReaderProxy. */
public interface d_2 {
    P_2 c();

    void close();

    int d();

    void e();

    int getHeight();

    Surface getSurface();

    int getWidth();

    void i(G.e0_2 listener, Executor executor);

    int l();

    P_2 o();
}
