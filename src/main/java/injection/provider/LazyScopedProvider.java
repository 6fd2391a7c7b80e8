/*
 * Wraps a ScopedProvider, caches the first value its get returns, and then serves that value to
 * later callers on any thread.
 */
package injection.provider;

import javax.inject.Provider;

public final class LazyScopedProvider implements Provider {
    /**
     * A sentinel for "not yet computed", so a null from the delegate is cached like any other
     * value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider delegate;
    public volatile Object instance;

    public static Provider wrap(ScopedProvider scopedProvider) {
        if (!((Object) scopedProvider instanceof LazyScopedProvider)) {
            // Starting at the sentinel sends the first get to the delegate.
            LazyScopedProvider lazyScopedProvider = new LazyScopedProvider();
            lazyScopedProvider.instance = UNINITIALIZED;
            lazyScopedProvider.delegate = scopedProvider;
            return lazyScopedProvider;
        } else {
            // Already lazy: return it unwrapped.
            return scopedProvider;
        }
    }

    public final Object get() {
        Object obj = this.instance;
        // Double-checked locking: the delegate is asked once, then released.
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                Object obj2 = this.instance;
                obj = obj2;
                if (obj2 == UNINITIALIZED) {
                    obj2 = this.delegate.get();
                    // Reads the field again after the delegate returns. A recursive get on the
                    // same thread can re-enter the lock and store a value first. The same value is
                    // accepted, and a different one throws.
                    Object current = this.instance;
                    if (current != UNINITIALIZED && current != obj2) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + obj2 + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj2;
                    // Drops the delegate so it can be garbage collected, and later calls read the
                    // cached instance instead.
                    this.delegate = null;
                    obj = obj2;
                }
            }
        }
        return obj;
    }
}
