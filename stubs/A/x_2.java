package A;

/** Stand-in for CameraX (not served): obfuscated merged image listener (kind, two arguments). */
public class x_2 implements G.e0_2 {
    public x_2(int kind, Object first, Object second) {
    }
}
