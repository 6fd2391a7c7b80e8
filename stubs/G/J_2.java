package G;

/** Stand-in for CameraX (not served): obfuscated CameraRepository, a camera-ids listener. */
public interface J_2 extends g0_2 {
}
