package checks;

/** kotlin Intrinsics.checkNotNullParameter: a null argument throws NullPointerException naming it. */
public final class NullGuard {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
