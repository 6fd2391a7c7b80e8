package Y4;

import java.util.Iterator;
import java.util.List;

/** Obfuscated kotlin.collections.ReversedListReadOnly: iterates the list from its end. */
public final class v_2 implements Iterable {
    public final List list;

    public v_2(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return new u_2(list.listIterator(list.size()));
    }
}
