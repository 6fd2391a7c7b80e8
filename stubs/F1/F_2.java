package F1;

/** Stand-in for CameraX (not served): obfuscated PreviewStreamStateObserver. */
public class F_2 {
    public F_2(G.B_2 cameraInfo, Object streamState, U.i_2 implementation) {
    }
}
