package Y4;

import java.util.Collection;

/** Obfuscated kotlin.collections helper: d0 = collectionSizeOrDefault(10). */
public final class k_2 {
    public static int d0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
