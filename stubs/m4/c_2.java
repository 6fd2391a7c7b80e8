package m4;

/** Stand-in for firebase-encoders (not served): obfuscated FieldDescriptor; a = the field name. */
public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
