/*
 * Asynchronous step that maps one input value to a future result.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
