/*
 * Holds two final object references that are compared by value; either one may be null.
 */
package app.util;

import java.util.Objects;

public final class Pair2 {

    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 p2 = (Pair2) obj;
        // Objects.equals treats two nulls as equal, so Pair2(null, x) equals another Pair2(null,
        // x).
        if (Objects.equals(p2.first, this.first) && Objects.equals(p2.second, this.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        Object obj = this.first;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        Object obj2 = this.second;
        if (obj2 != null) {
            i2 = obj2.hashCode();
        }
        // Null members hash as 0 and the two hashes are combined with XOR. Swapped pairs such as
        // (a, b) and (b, a) therefore share a hash, and (x, x) hashes to 0.
        return i ^ i2;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
