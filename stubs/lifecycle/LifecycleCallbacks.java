package lifecycle;

import android.app.Application;

/** AppCompat's recreation lifecycle watcher (package-private in core 1.5.0); token = the activity's token. */
public abstract class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object token;
}
