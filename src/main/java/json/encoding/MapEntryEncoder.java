/*
 * Fallback encoder for JsonValueWriter. Kind 1 writes a Map.Entry as two fields, and every other
 * kind throws m4.b_2 naming the type it cannot encode.
 */
package json.encoding;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements m4.d_2 {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    public final void a(Object obj, Object obj2) throws IOException {

        switch (this.kind) {
            case 0:
                throw new m4.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                m4.e_2 valueWriter = (m4.e_2) obj2;
                // Key and value each go through the writer's a, with descriptors p4.e_2.g and h.
                // When that writer is JsonValueWriter, a null key or value follows its ignoreNulls
                // rule.
                valueWriter.a(p4.e_2.g, entry.getKey());
                valueWriter.a(p4.e_2.h, entry.getValue());
                return;
            default:
                throw new m4.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }

    }
}
