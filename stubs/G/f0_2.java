package G;

/** Stand-in for CameraX (not served): obfuscated ImageReaderProxy as a forwarding type. */
public interface f0_2 extends A.d_2 {
}
