package E;

/** Stand-in for CameraX (not served): obfuscated unsupported feature-group result; a = the instance. */
public class b_2 implements e_2 {
    public static final b_2 a = new b_2();
}
