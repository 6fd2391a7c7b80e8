package E;

/** Stand-in for CameraX (not served): obfuscated feature-group resolution result. */
public interface e_2 {
}
