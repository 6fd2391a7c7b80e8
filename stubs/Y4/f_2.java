package Y4;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** Obfuscated kotlin.collections.ArrayAsCollection. */
public final class f_2 extends AbstractCollection {
    public final Object[] values;

    /**
     * Ignores isVarargs, which Kotlin's toArray uses.
     */
    public f_2(Object[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }
}
