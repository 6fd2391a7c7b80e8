package a;

/** Stand-in for CameraX (not served): obfuscated feature-group check; the stand-in supports none. */
public class a_2 {
    public static void h0(G.B_2 cameraInfo, A.T_2 request, C.c_2 group) throws K.e_2 {
        throw new K.e_2();
    }
}
