package lifecycle;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * AppCompat's activity recreation helper (package-private in core 1.5.0): ActivityThread's
 * performStopActivity, with and without the reason argument, or null where the platform lacks it.
 */
public final class ActivityRecreator {
    public static final Method performStopActivityWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStopActivity = find(IBinder.class, boolean.class);

    private static Method find(Class... parameters) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
