package iterable;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** Stand-in for arch-core internals: SafeIterableMap of observers. */
public class ObserverMap implements Iterable {
    public final LinkedHashMap map = new LinkedHashMap();

    @Override
    public Iterator iterator() {
        return new ObserverMapIterator(map.entrySet().iterator());
    }
}
