package K;

/** Stand-in for CameraX (not served): obfuscated image info holder; a = the info. */
public class c_2 {
    public final S.i_2 a;

    public c_2(S.i_2 info) {
        this.a = info;
    }
}
