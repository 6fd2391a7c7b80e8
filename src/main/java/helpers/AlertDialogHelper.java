package helpers;

import android.content.Context;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The app's one-button alert, plus two library helpers its copied future and camera code calls.
 */
public final class AlertDialogHelper {

    /**
     * Title, message and one button that only closes the dialog.
     */
    public static void showAlert(Context context, String title, String message, String button) {
        new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message).setPositiveButton(button, null).show();
    }

    /**
     * CallbackToFutureAdapter.getFuture: the resolver gets the completer of the returned future.
     */
    public static ListenableFuture createFuture(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    /**
     * kotlin's Result.failure: a continuation's failed outcome, carried as the throwable.
     */
    public static Object failureOf(Throwable throwable) {
        return throwable;
    }

    /**
     * CameraX's main-thread check (Threads.checkMainThread).
     */
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
