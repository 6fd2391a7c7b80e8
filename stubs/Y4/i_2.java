package Y4;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Obfuscated kotlin.collections helpers: k0 = toList, l0 = toSet. */
public final class i_2 {
    public static List k0(Iterable iterable) {
        ArrayList list = new ArrayList();
        // Null gives an empty list; Kotlin's toList throws.
        if (iterable != null) {
            for (Object item : iterable) {
                list.add(item);
            }
        }
        return list;
    }

    public static Set l0(Iterable iterable) {
        return new LinkedHashSet(k0(iterable));
    }
}
