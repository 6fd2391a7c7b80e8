/*
 * Discovers startup components from manifest metadata and creates each one once, dependencies
 * first. discoverComponents keeps metadata keys whose value equals the androidx_startup string and
 * whose class implements AppComponent, then passes each one to initializeComponent with a single
 * shared in-progress set. initializeComponent recurses into a component's dependencies, detects
 * cycles through that set, and caches each create() result in initializedComponents. getInstance
 * supplies one instance per process.
 */
package startup;

import com.belrevia.tools.R;
import app.camera.EdgeToEdgeHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile AppInitializer sInstance = null;
    public final Context appContext;
    public final HashMap initializedComponents;
    public final HashSet discoveredClasses;

    public AppInitializer(Context context) {
        // The application context is kept, whatever context is passed in, and every create call
        // receives it.
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * Only the first call's context is used; later calls return the same instance.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverComponents(Bundle medataData) {
        String string = this.appContext.getString(R.string.androidx_startup);
        // A null bundle discovers nothing.
        if (medataData != null) {
            try {
                HashSet<Class> hashSet = new HashSet<Class>();
                for (String key : medataData.keySet()) {
                    if (!string.equals(medataData.getString(key, null))) continue;
                    // A matching key that names no loadable class becomes a StartupException.
                    Class clazz = Class.forName(key);
                    if (!AppComponent.class.isAssignableFrom(clazz)) continue;
                    this.discoveredClasses.add(clazz);
                }
                Iterator iterator = this.discoveredClasses.iterator();
                while (iterator.hasNext()) {
                    Class clazz = (Class)iterator.next();
                    this.initializeComponent(clazz, hashSet);
                }
                return;
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new StartupException(classNotFoundException);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet set) {
        HashMap hashMap;
        boolean bl = EdgeToEdgeHelper.isTraceEnabled();
        try {
            if (bl) {
                Trace.beginSection(EdgeToEdgeHelper.truncateTraceName(cls.getSimpleName()));
            }
            // The set holds the classes whose creation is in progress along the current chain, so
            // seeing one again means a cycle. For example, if A needs B and B needs A, then A is
            // added, B is added, and B's request for A fails here. The error is thrown inside the
            // callers' try blocks, so it reaches them wrapped in StartupException.
            if (set.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            // A cached result, which may be null, is returned without creating the component
            // again.
            if (!(hashMap = this.initializedComponents).containsKey(cls)) {
                set.add(cls);
                try {
                    AppComponent appComponent = (AppComponent)cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List list = appComponent.dependencies();
                    if (!list.isEmpty()) {
                        // Dependencies that are already cached are skipped and the rest are
                        // created first, so create runs only after every dependency exists.
                        for (Class cls2 : (List<Class>) list) {
                            if (hashMap.containsKey(cls2)) continue;
                            this.initializeComponent(cls2, set);
                        }
                    }
                    Object result = appComponent.create(this.appContext);
                    set.remove(cls);
                    hashMap.put(cls, result);
                    Object object = result;
                    return object;
                }
                catch (Throwable e) {
                    // Reflection, dependency and create failures are all wrapped in
                    // StartupException.
                    throw new StartupException(e);
                }
            }
            Object object = hashMap.get(cls);
            return object;
        }
        finally {
            Trace.endSection();
        }
    }
}
