package E;

/** Stand-in for CameraX (not served): obfuscated supported feature-group result. */
public class a_2 implements e_2 {
    public final C.c_2 group;

    public a_2(C.c_2 group) {
        this.group = group;
    }
}
