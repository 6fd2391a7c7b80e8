/*
 * ScopedProvider that returns one fixed object from every get, and the no-argument constructor
 * supplies a new plain Object.
 */
package injection.provider;

public final class InstanceProvider implements ScopedProvider {
    public final Object instance;

    public InstanceProvider() {
        this.instance = new Object();
    }

    public InstanceProvider(Object t) {
        this.instance = t;
    }

    public Object get() {
        return this.instance;
    }
}
