package reflection;

import java.lang.reflect.Method;

/** kotlin's reflective Throwable.addSuppressed, or null where the platform lacks it. */
public final class SuppressedHook {
    public static final Method addSuppressedMethod = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (Throwable t) {
            return null;
        }
    }
}
