package G;

/** Stand-in for CameraX (not served): obfuscated merged listener (three arguments, kind). */
public class X_2 {
    public X_2(Object first, Object second, Object third, int kind) {
    }
}
