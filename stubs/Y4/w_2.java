package Y4;

import java.util.LinkedHashSet;
import java.util.Set;

/** Obfuscated kotlin.collections helper: o0 = minus. */
public final class w_2 {
    public static Set o0(Set set, Set other) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.removeAll(other);
        return result;
    }
}
