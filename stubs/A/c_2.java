package A;

/** Stand-in for CameraX (not served): obfuscated merged Runnable (kind, two arguments); runs nothing. */
public class c_2 implements Runnable {
    public c_2(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
