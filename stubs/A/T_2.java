package A;

import java.util.List;
import java.util.Set;

/** Stand-in for CameraX (not served): obfuscated class that is both a refresh trigger (a) and a feature request (t2 = required features, r2 = use cases). */
public class T_2 {
    public Set t2;
    public List r2;

    public void a() {
    }
}
