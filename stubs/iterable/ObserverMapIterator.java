package iterable;

import java.util.Iterator;

/** Stand-in for arch-core internals: the observer map's iterator of entries. */
public class ObserverMapIterator implements Iterator {
    public final Iterator entries;

    public ObserverMapIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
