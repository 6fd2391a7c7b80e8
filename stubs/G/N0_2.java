package G;

/** Stand-in for CameraX (not served): obfuscated TagBundle; b = the empty one. */
public class N0_2 {
    public static final N0_2 b = new N0_2();
}
