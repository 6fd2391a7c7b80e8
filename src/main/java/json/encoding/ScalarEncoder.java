/*
 * Value encoder that writes one bare scalar: kind 0 writes a String through b, and any other kind
 * writes a Boolean through c.
 */
package json.encoding;

import java.io.IOException;

import m4.f_2;
import m4.g_2;

public final class ScalarEncoder implements f_2 {
    public final int kind;

    public ScalarEncoder(int i) {
        this.kind = i;
    }

    /**
     * obj must match the type for the kind. A mismatch throws ClassCastException, and a null
     * Boolean throws NullPointerException when it is unboxed.
     */
    public final void a(Object obj, Object obj2) throws IOException {

        switch (this.kind) {
            case 0:
                ((g_2) obj2).b((String) obj);
                return;
            default:
                ((g_2) obj2).c(((Boolean) obj).booleanValue());
                return;
        }

    }
}
