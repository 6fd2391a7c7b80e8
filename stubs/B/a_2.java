package B;

/** Stand-in for CameraX (not served): obfuscated group-able feature. */
public class a_2 {
}
