package G;

import java.util.List;

/** Stand-in for CameraX (not served): obfuscated camera-ids listener. */
public interface g0_2 {
    void a(List cameraIds);
}
