/*
 * Streams an object graph as JSON through Android's JsonWriter. writeValue writes nulls, numbers,
 * arrays, collections and maps with String keys directly. Other types go to encoders found by
 * exact class: an object encoder's output is wrapped in a JSON object, a value encoder writes a
 * bare value, enums become their name, and anything left goes to the fallback encoder inside an
 * object. Encoders call back through a, b, c and d to write fields and scalars, so nested objects
 * recurse back into writeValue.
 */
package json.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import m4.f_2;
import m4.g_2;

public final class JsonValueWriter implements m4.e_2, g_2 {
    public final JsonWriter writer;
    public final m4.d_2 fallbackEncoder;
    public final Map objectEncoders;
    public final Map valueEncoders;
    /**
     * When true, a null field is dropped along with its name. When false, it is written as name:
     * null.
     */
    public final boolean ignoreNulls;
    /**
     * Set to true in the only constructor and never changed, so ensureOpen cannot throw for an
     * instance built here.
     */
    public final boolean open;

    /**
     * Stores both encoder maps as given, without copying, and the last argument sets ignoreNulls.
     */
    public JsonValueWriter(BufferedWriter bufferedWriter, HashMap hashMap, HashMap hashMap2, MapEntryEncoder mapEntryEncoder, boolean z) {
        this.open = true;
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = mapEntryEncoder;
        this.ignoreNulls = z;
    }

    /**
     * Field write for encoders: the descriptor's a is the field name, and writeField applies the
     * ignoreNulls rule.
     */
    public final m4.e_2 a(m4.c_2 descriptor, Object obj) throws IOException {
        String objectId = (descriptor).a;
        JsonValueWriter jsonValueWriter = this.writeField(obj, objectId);
        return jsonValueWriter;
    }

    /**
     * Scalar write for value encoders. It writes no name, so it must come where the JsonWriter
     * expects a value.
     */
    public final g_2 b(String str) throws IOException {
        this.ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.value(str);
        return this;
    }

    public final g_2 c(boolean z) throws IOException {
        this.ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.value(z);
        return this;
    }

    /**
     * Writes a long field with its name every time, since a primitive long cannot be null and
     * ignoreNulls does not apply.
     */
    public final m4.e_2 d(m4.c_2 descriptor, long j) throws IOException {
        String objectId = (descriptor).a;
        this.ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(objectId);
        this.ensureOpen();
        jsonWriter.value(j);
        return this;
    }

    /**
     * The order of checks matters. byte[] is caught before the other arrays so it becomes one
     * Base64 string, and the encoder maps are checked before the Enum test so a registered encoder
     * overrides the name output.
     */
    public final JsonValueWriter writeValue(Object obj) throws IOException {

        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if ((obj instanceof byte[])) {
                byte[] bytes = (byte[]) obj;
                this.ensureOpen();
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; for example, bytes
                // {1,2,3} become "AQID".
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            jsonWriter.beginArray();
            int length;
            int i;
            if ((obj instanceof int[])) {
                int[] ints = (int[]) obj;
                length = ints.length;
                i = 0;
                while (i < length) {
                    // Each int is widened to long for JsonWriter.value(long), so {1,2} is written
                    // as [1,2].
                    jsonWriter.value((long) ints[i]);
                    i = i + 1;
                }
            } else {
                i = 0;
                if ((obj instanceof long[])) {
                    long[] longs = (long[]) obj;
                    length = longs.length;
                    while (i < length) {
                        long j = longs[i];
                        this.ensureOpen();
                        jsonWriter.value(j);
                        ++i;
                    }
                } else {
                    i = 0;
                    if ((obj instanceof double[])) {
                        double[] doubles = (double[]) obj;
                        length = doubles.length;
                        while (i < length) {
                            // A JsonWriter that is not lenient rejects NaN and infinities, so such
                            // an element throws here.
                            jsonWriter.value(doubles[i]);
                            ++i;
                        }
                    } else {
                        i = 0;
                        if ((obj instanceof boolean[])) {
                            boolean[] booleans = (boolean[]) obj;
                            length = booleans.length;
                            i = 0;
                            while (i < length) {
                                jsonWriter.value((boolean) booleans[i]);
                                ++i;
                            }
                        } else if ((obj instanceof Number[])) {
                            Object[] objectArr = (Object[]) obj;
                            length = objectArr.length;
                            while (i < length) {
                                Object obj2 = objectArr[i];
                                this.writeValue(obj2);
                                ++i;
                            }
                        } else {
                            Object[] objectArr = (Object[]) obj;
                            length = objectArr.length;
                            while (i < length) {
                                Object obj2 = objectArr[i];
                                this.writeValue(obj2);
                                ++i;
                            }
                        }
                    }
                }
            }
            jsonWriter.endArray();
            return this;
        } else if ((obj instanceof Collection)) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            // Elements are written in the collection's iteration order, and an empty collection
            // gives [].
            for (Object obj3 : collection) {
                this.writeValue(obj3);
            }
            jsonWriter.endArray();
            return this;
        } else if ((obj instanceof Map)) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            // Each entry goes through writeField, so a null value is skipped entirely when
            // ignoreNulls is set.
            for (Map.Entry entry : (Iterable<Map.Entry>) ((Set) map.entrySet())) {
                Object key = entry.getKey();
                try {
                    // A key that is not a String fails this cast and is rethrown as m4.b_2, naming
                    // the key and its class.
                    String key2 = (String) key;
                    this.writeField(entry.getValue(), (key2));
                } catch (ClassCastException e) {
                    throw new m4.b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        } else {
            // The lookup uses the exact runtime class, so a subclass of a registered type does not
            // match and falls through to the later checks.
            m4.a_2 objectEncoder = (m4.d_2) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                // The object encoder writes only fields, and the surrounding braces come from
                // here.
                jsonWriter.beginObject();
                objectEncoder.a(obj, this);
                jsonWriter.endObject();
                return this;
            } else {
                m4.a_2 valueEncoder = (f_2) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    // A value encoder writes a bare value with no surrounding object, as
                    // ScalarEncoder does for a String or a Boolean.
                    valueEncoder.a(obj, this);
                    return this;
                } else if ((obj instanceof Enum)) {
                    this.ensureOpen();
                    jsonWriter.value(((Enum) obj).name());
                    return this;
                } else {
                    // The fallback is wrapped in an object the same way. As built in the
                    // constructor it is a MapEntryEncoder, and every kind but 1 throws m4.b_2.
                    jsonWriter.beginObject();
                    this.fallbackEncoder.a(obj, this);
                    jsonWriter.endObject();
                    return this;
                }
            }
        }

    }

    /**
     * Writes the name, then the value. With ignoreNulls a null skips both; without it a null
     * writes an explicit JSON null. For example, ("rate", null) gives nothing in the first case
     * and "rate":null in the second.
     */
    public final JsonValueWriter writeField(Object obj, String str) throws IOException {

        if (this.ignoreNulls) {
            if (obj == null) {
                return this;
            }
            this.ensureOpen();
            JsonWriter jsonWriter = this.writer;
            jsonWriter.name(str);
            return this.writeValue(obj);
        } else {
            this.ensureOpen();
            JsonWriter jsonWriter = this.writer;
            jsonWriter.name(str);
            if (obj == null) {
                jsonWriter.nullValue();
                return this;
            } else {
                return this.writeValue(obj);
            }
        }

    }

    /**
     * Checked before writes that encoders trigger, and throws IllegalStateException when open is
     * false.
     */
    public final void ensureOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
