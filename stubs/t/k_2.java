package t;

import java.util.List;

/** Stand-in for CameraX (not served): obfuscated CameraFactory; e = update ids, a() = available ids. */
public interface k_2 {
    void e(List cameraIds);

    Iterable a();
}
