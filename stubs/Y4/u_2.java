package Y4;

import java.util.Iterator;
import java.util.ListIterator;

/** Obfuscated reversed-list iterator; X = the underlying list iterator, walked backwards. */
public final class u_2 implements Iterator {
    public final ListIterator X;

    public u_2(ListIterator iterator) {
        this.X = iterator;
    }

    @Override
    public boolean hasNext() {
        return X.hasPrevious();
    }

    @Override
    public Object next() {
        return X.previous();
    }
}
