package k5;

/** Stand-in for Kotlin's ClassReference (Kotlin is not in the build): a = the Java class. */
public final class c_2 implements o5.b_2 {
    private final Class jClass;

    public c_2(Class jClass) {
        this.jClass = jClass;
    }

    public Class a() {
        return jClass;
    }
}
