package G;

/** Stand-in for CameraX (not served): obfuscated ImageReaderProxy.OnImageAvailableListener. */
public interface e0_2 {
}
