package A;

import java.util.List;

/** Stand-in for CameraX (not served): obfuscated camera identifier; a() = its id. */
public class t_2 {
    public final List ids;

    public t_2(List ids, Object compatibilityId) {
        this.ids = ids;
    }

    public Object a() {
        return ids.isEmpty() ? null : ids.get(0);
    }
}
