package G;

import java.util.concurrent.Executor;

/** Stand-in for CameraX (not served): obfuscated CameraInternal; p() = its info, a() = its state observable. */
public interface D_2 {
    B_2 p();

    Observable a();

    /** The camera state observable; b = addObserver. */
    interface Observable {
        void b(Executor executor, Object observer);
    }
}
