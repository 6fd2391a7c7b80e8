package A;

/** Stand-in for CameraX (not served): obfuscated ImageProxy; f() = its image info. */
public interface P_2 {
    int getWidth();

    int getHeight();

    S.i_2 f();
}
