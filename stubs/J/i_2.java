package J;

import c0.k_2;

/** Stand-in for CameraX's Futures (not served): d = nonCancellationPropagating, here the future itself. */
public final class i_2 {
    public static <V> k_2<V> d(k_2<V> future) {
        return future;
    }
}
