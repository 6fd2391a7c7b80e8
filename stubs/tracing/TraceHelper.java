package tracing;

import java.lang.reflect.Method;

/** Stand-in for androidx.tracing internals: the reflective Trace method it looks up. */
public final class TraceHelper {
    public static Method traceMethod;
}
