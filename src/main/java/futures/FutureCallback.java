/*
 * Receives either the value or the failure of a finished future.
 */
package futures;

public interface FutureCallback {
    void onFailure(Throwable throwable);

    void onSuccess(Object value);
}
