package C;

import java.util.Set;

/** Stand-in for CameraX (not served): obfuscated feature group. */
public class c_2 {
    public final Set features;

    public c_2(Set features) {
        this.features = features;
    }
}
