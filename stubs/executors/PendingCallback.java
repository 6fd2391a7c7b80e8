package executors;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for library internals: a posted callback; reference holds it until it runs or is removed. */
public abstract class PendingCallback implements Runnable {
    public final AtomicReference reference = new AtomicReference();
}
