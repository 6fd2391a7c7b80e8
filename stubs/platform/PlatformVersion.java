package platform;

import android.os.Build;

/** kotlin's platform implementation check: apiLevel = the running API level. */
public final class PlatformVersion {
    public static final Integer apiLevel = Build.VERSION.SDK_INT;
}
