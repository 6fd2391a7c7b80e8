package G;

/** Stand-in for CameraX (not served): obfuscated Quirk. */
public interface t0 {
}
