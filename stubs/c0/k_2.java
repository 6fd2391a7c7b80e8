package c0;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Obfuscated ListenableFuture, as a future that forwards to another. */
public class k_2<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public k_2(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
