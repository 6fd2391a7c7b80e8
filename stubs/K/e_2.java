package K;

/** Stand-in for CameraX (not served): obfuscated camera check exception. */
public class e_2 extends Exception {
}
