/*
 * Runs one of several small deferred actions, chosen by kind, on a target object whose type must
 * match that kind. The kinds cover a toast on the metal detector screen, a result callback,
 * scheduling a controller task, closing a camera, handling a camera retry, flushing a pending
 * request queue, notifying session listeners, and forwarding a camera access callback. Any other
 * kind completes a pending operation once.
 */
package tools.listeners;

import app.camera.ControllerTask;

import retry.RetryTask;

import android.hardware.camera2.CameraDevice;
import android.widget.Toast;

import com.belrevia.tools.essential.metaldetector.MetalDetectorActivity;

import java.util.LinkedHashSet;

import callbacks.ResultCallback;

import camera2.CameraStateCallback;
import camera2.PendingRequestQueue;
import camera2.SessionListener;

import compat.AvailabilityCallbackWrapper;

import control.TaskController;

import checks.DateFormatter;

import app.emoji.widget.WidgetResult;

import dispatch.DispatchSource;

import scheduling.Scheduler;

import pending.PendingOperation;

import futures.ResultCompleter;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; target is cast to the type that branch expects, so a mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        boolean z = false;
        switch (kind) {
            case 0:
                MetalDetectorActivity activity = (MetalDetectorActivity) target;
                Toast.makeText(activity, "Sound unavailable on this device.", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                ResultCallback callback = (ResultCallback) target;
                callback.onSuccess(new WidgetResult(29));
                return;
            case 2:
                TaskController controller = (TaskController) target;
                // The controller's source is used as a Scheduler to run a ControllerTask built
                // from this controller.
                DispatchSource source = (DispatchSource) controller.source;
                ((Scheduler) source).schedule(new ControllerTask(controller, 18));
                return;
            case 3:
                ((CameraDevice) target).close();
                return;
            case 4:
                RetryTask retryTask = (RetryTask) target;
                // A cancelled retry does nothing. Otherwise checkState receives whether the camera
                // state is 7 or 8, and the camera is reopened if the callback says to retry or
                // closed if it does not.
                if (!retryTask.cancelled) {
                    int cameraState = ((CameraStateCallback) retryTask.callback).camera.state;
                    if (cameraState == 8 || cameraState == 7) {
                        z = true;
                    }
                    DateFormatter.checkState(null, z);
                    if (((CameraStateCallback) retryTask.callback).shouldRetry()) {
                        ((CameraStateCallback) retryTask.callback).camera.reopen(true);
                        return;
                    } else {
                        ((CameraStateCallback) retryTask.callback).camera.close(true);
                        return;
                    }
                }
                return;
            case 5:
                PendingRequestQueue queue = (PendingRequestQueue) target;
                // Submitting and clearing happen under the queue lock, and the clear sits in
                // finally so the list is emptied even if submit throws.
                synchronized (queue.lock) {
                    if (!queue.pending.isEmpty()) {
                        try {
                            queue.submit(queue.pending);
                        } finally {
                            queue.pending.clear();
                        }
                    }
                }
                return;
            case 6:
                for (SessionListener listener : (LinkedHashSet<SessionListener>) target) {
                    // Each listener is passed itself.
                    listener.onFinished(listener);
                }
                return;
            case 7:
                ((AvailabilityCallbackWrapper) target).callback.onCameraAccessPrioritiesChanged();
                return;
            default:
                PendingOperation operation = (PendingOperation) target;
                ResultCompleter completer = operation.completer;
                // The completer is completed with null and then dropped, so running this again
                // does nothing.
                if (completer != null) {
                    completer.complete(null);
                    operation.completer = null;
                    return;
                }
                return;
        }
    }
}
