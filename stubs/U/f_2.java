package U;

/** Stand-in for CameraX (not served): obfuscated PreviewView.ImplementationMode. */
public class f_2 {
}
