/*
 * Runnable that switches on its classification number to one of many unrelated small tasks, using
 * the two object fields as arguments whose types depend on the kind. The kinds cover future
 * callbacks and completion, billing timeouts and results, barcode and camera UI, lifecycle and
 * activity stop steps, work scheduling, font delivery, and a batch loop over a task queue. The
 * first constructor stores its first object in queue and its second in latch, and the second
 * constructor does the opposite, so argument order must match the kind. Each case casts its
 * fields, so a wrong pairing fails with ClassCastException.
 */
package futures;

import com.belrevia.tools.R;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.n_2;

import app.dialog.actions.BarcodeDialogClickListener;
import dialogs.AlertDialogParams;
import billing.BillingClientImpl;
import billing.BillingConstants;
import billing.BillingResult;
import app.adapters.PurchaseListener;
import billing.ResultConsumer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.camera.TaggedDelegate;
import app.tools.clicks.DismissClickListener;
import com.belrevia.tools.MainActivity;
import com.belrevia.tools.common.barcode.BarCodeActivity;
import com.belrevia.tools.sound.signal.SignalGeneratorActivity;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.common.util.concurrent.ListenableFuture;
import app.constraints.ConstraintController;
import context.LogTag;
import coroutines.ErrorLog;
import coroutines.TaskQueue;
import dialogs.AlertDialogBuilder;
import dispatch.TaskExecutor;
import typeface.FontHolder;
import lifecycle.ActivityRecreator;
import lifecycle.LifecycleCallbacks;
import listeners.BillingCallback;
import models.InventoryResult;
import models.WorkSpec;
import com.google.zxing.Result;
import scanner.OverlayController;
import scanner.PreviewSize;
import schedulers.WorkSchedulerHolder;
import typeface.FontCallback;
import work.WorkFinalizer;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunner implements Runnable {
    /**
     * Chooses the case for run and toString; any value other than 0 to 18 falls to the default
     * case.
     */
    public final int classification;
    public final Object latch;
    /**
     * Not final because kind 18 replaces it with each next task it runs.
     */
    public Object queue;

    public TaskRunner(int kind, Object first, Object second) {
        this.classification = kind;
        this.queue = first;
        this.latch = second;
    }

    /**
     * The unused flag only tells this overload apart; it swaps which field gets which object
     * compared with the other constructor.
     */
    public TaskRunner(Object first, Object second, int kind, boolean unused) {
        this.classification = kind;
        this.latch = first;
        this.queue = second;
    }

    @Override
    public final void run() {
        switch (this.classification) {
            case 0:
                {
                    // Reports the finished future's outcome to the callback. ExecutionException is
                    // unwrapped to its cause, and the exception itself is passed when there is no
                    // cause. If the future is still pending, getDone throws IllegalStateException,
                    // which reaches the RuntimeException branch as a failure.
                    FutureCallback callback = (FutureCallback) this.latch;
                    Object value;
                    try {
                        value = Futures.getDone((Future) this.queue);
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            callback.onFailure(e);
                            return;
                        }
                        callback.onFailure(cause);
                        return;
                    } catch (RuntimeException | Error e) {
                        callback.onFailure(e);
                        return;
                    }
                    callback.onSuccess(value);
                    return;
                }
            case 1:
                {
                    // The task runs first, and finish is called in finally, so the finalizer runs
                    // even when the task throws.
                    WorkFinalizer finalizer = (WorkFinalizer) this.queue;
                    try {
                        ((Runnable) this.latch).run();
                    } finally {
                        finalizer.finish();
                    }
                    return;
                }
            case 2:
                {
                    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.latch;
                    synchronized (worker.Y) {
                        if (worker.Z) {
                            worker.r2.h(new androidx.work.k_2());
                        } else {
                            worker.r2.j((ListenableFuture) this.queue);
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Timeout path for a billing call: it logs the TIMEOUT result with code 3 and
                    // EXECUTE_ASYNC_TIMEOUT, then hands the same result to the callback.
                    BillingClientImpl client = (BillingClientImpl) this.queue;
                    BillingCallback callback = (BillingCallback) this.latch;
                    zzie timeoutReason = zzie.EXECUTE_ASYNC_TIMEOUT;
                    BillingResult result = BillingConstants.TIMEOUT;
                    client.logBillingResult(3, result, timeoutReason);
                    callback.onResult(result);
                    return;
                }
            case 4:
                {
                    BillingClientImpl client = (BillingClientImpl) this.queue;
                    BillingResult result = (BillingResult) this.latch;
                    // Delivers the result with no purchase list to the broadcast manager's
                    // listener, which the cast requires to be a MainActivity; without a listener
                    // it only logs.
                    if ((PurchaseListener) client.broadcastManager.listener != null) {
                        ((MainActivity) (PurchaseListener) client.broadcastManager.listener).onPurchasesUpdated(result, null);
                    } else {
                        zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
                    }
                    return;
                }
            case 5:
                {
                    // Watchdog for an async task: a future that is still pending is cancelled with
                    // interruption and then the optional timeout action runs. A finished or
                    // cancelled future is left alone.
                    Future future = (Future) this.queue;
                    if (!future.isDone() && !future.isCancelled()) {
                        Runnable onTimeout = (Runnable) this.latch;
                        future.cancel(true);
                        zzc.zzn("BillingClient", "Async task is taking too long, cancel it!");
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                    return;
                }
            case 6:
                {
                    // Same timeout handling as kind 3, but logged with code 7 and delivered as an
                    // InventoryResult of code 10.
                    BillingClientImpl client = (BillingClientImpl) this.queue;
                    BillingCallback callback = (BillingCallback) this.latch;
                    zzie timeoutReason = zzie.EXECUTE_ASYNC_TIMEOUT;
                    BillingResult result = BillingConstants.TIMEOUT;
                    client.logBillingResult(7, result, timeoutReason);
                    callback.onDetailsResult(result, new InventoryResult(10, zzbt.zzk(), zzbt.zzk()));
                    return;
                }
            case 7:
                {
                    // Same timeout handling again, logged with code 9 and delivered through
                    // onListResult.
                    BillingClientImpl client = (BillingClientImpl) this.queue;
                    BillingCallback callback = (BillingCallback) this.latch;
                    zzie timeoutReason = zzie.EXECUTE_ASYNC_TIMEOUT;
                    BillingResult result = BillingConstants.TIMEOUT;
                    client.logBillingResult(9, result, timeoutReason);
                    callback.onListResult(result, zzbt.zzk());
                    return;
                }
            case 8:
                {
                    OverlayController controller = (OverlayController) this.latch;
                    // Applies the preview size and the controller's autofocus and flash flags,
                    // then refreshes, only while the preview is active; otherwise the update is
                    // dropped.
                    if (controller.previewActive) {
                        controller.previewView.setPreviewSize((PreviewSize) this.queue);
                        controller.previewView.setAutoFocusEnabled(controller.autoFocusEnabled);
                        controller.previewView.setFlashEnabled(controller.flashEnabled);
                        controller.refreshPreview();
                    }
                    return;
                }
            case 9:
                // Completion step for AsyncTransformFuture: the result future's value or failure
                // cause is copied to the transform's completer, and a cancelled result cancels the
                // transform without interruption. Because resultFuture is cleared in finally,
                // later cancel calls no longer reach the finished future.
                try {
                    ForwardingFuture future = (AsyncTransformFuture) this.latch;
                    Object value = Futures.takeUninterruptibly((ListenableFuture) this.queue);
                    Completer completer = future.completer;
                    if (completer != null) {
                        completer.set(value);
                    }
                } catch (CancellationException e) {
                    ((AsyncTransformFuture) this.latch).cancel(false);
                } catch (ExecutionException e) {
                    ForwardingFuture future = (AsyncTransformFuture) this.latch;
                    Throwable cause = e.getCause();
                    Completer completer = future.completer;
                    if (completer != null) {
                        completer.setException(cause);
                    }
                } finally {
                    ((AsyncTransformFuture) this.latch).resultFuture = null;
                }
                return;
            case 10:
                {
                    BarCodeActivity activity = (BarCodeActivity) ((TaggedDelegate) this.latch).taggedDelegate;
                    // A read that throws or returns null leaves resultText empty, so the checks
                    // below never see null.
                    try {
                        activity.resultText = ((Result) this.queue).getText();
                    } catch (Exception e) {
                        activity.resultText = "";
                    }
                    if (activity.resultText == null) {
                        activity.resultText = "";
                    }
                    // Text that contains http or www gets a dialog with a button labelled from the
                    // visit string. Any other text gets a dialog with a button labelled from the
                    // copy string. Both dialogs have a dismiss button.
                    if (!activity.resultText.contains("http") && !activity.resultText.contains("www") && !activity.resultText.contains("https")) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                        String title = activity.getResources().getString(R.string.scan_result);
                        AlertDialogParams params = (AlertDialogParams) builder.params;
                        params.title = title;
                        params.message = activity.resultText;
                        builder.setPositiveButton(activity.getResources().getString(R.string.copy), new BarcodeDialogClickListener(this, 1));
                        builder.setNegativeButton(activity.getResources().getString(R.string.dismiss_text), new DismissClickListener(6));
                        builder.show();
                    } else {
                        // Failures while building or showing the link dialog are only printed, so
                        // the scan result handling does not throw from here.
                        try {
                            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                            String title = activity.getResources().getString(R.string.scan_result);
                            AlertDialogParams params = (AlertDialogParams) builder.params;
                            params.title = title;
                            params.message = activity.resultText;
                            builder.setPositiveButton(activity.getResources().getString(R.string.visit), new BarcodeDialogClickListener(this, 0));
                            builder.setNegativeButton(activity.getResources().getString(R.string.dismiss_text), new DismissClickListener(5));
                            builder.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 11:
                {
                    SignalGeneratorActivity activity = (SignalGeneratorActivity) this.latch;
                    View anchorView = activity.findViewById(R.id.freq_text);
                    View firstView = activity.findViewById(R.id.btnFreqIncrease);
                    View secondView = activity.findViewById(R.id.btnFreqDecrease);
                    // Hides both frequency buttons when either one overlaps the frequency text,
                    // and stores pref_buttons as false so the choice persists. If any of the three
                    // views is missing, nothing happens.
                    if (anchorView != null && firstView != null && secondView != null && (SignalGeneratorActivity.viewsOverlap(activity, anchorView,
                            firstView) || SignalGeneratorActivity.viewsOverlap(activity, anchorView, secondView))) {
                        firstView.setVisibility(View.GONE);
                        secondView.setVisibility(View.GONE);
                        SharedPreferences.Editor editor = ((SharedPreferences) this.queue).edit();
                        editor.putBoolean("pref_buttons", false);
                        editor.apply();
                    }
                    return;
                }
            case 12:
                ((LifecycleCallbacks) this.queue).token = this.latch;
                return;
            case 13:
                ((Application) this.queue).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.latch);
                return;
            case 14:
                {
                    // Stops the activity through reflection, preferring the method that takes a
                    // reason string and falling back to the shorter signature when that method is
                    // absent.
                    Object token = this.latch;
                    Object activityThread = this.queue;
                    try {
                        Method performStopWithReason = ActivityRecreator.performStopActivityWithReason;
                        if (performStopWithReason != null) {
                            performStopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            ActivityRecreator.performStopActivity.invoke(activityThread, token, Boolean.FALSE);
                        }
                    } catch (RuntimeException e) {
                        // Only a plain RuntimeException whose message starts with Unable to stop
                        // is rethrown. Other runtime exceptions are swallowed silently, and any
                        // other throwable is logged.
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null
                                && e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    } catch (Throwable e) {
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    }
                    return;
                }
            case 15:
                {
                    n_2 logger = n_2.c();
                    String tag = WorkSchedulerHolder.TAG;
                    WorkSpec[] workSpecs = new WorkSpec[1];
                    // Logs the work id, then passes a one-element array holding this spec to the
                    // holder's scheduler.
                    WorkSpec workSpec = (WorkSpec) this.queue;
                    String id = workSpec.id;
                    workSpecs[0] = workSpec;
                    logger.a(tag, com.google.android.gms.ads.internal.util.client.a_2.k("Scheduling work ", id));
                    ((WorkSchedulerHolder) this.latch).scheduler.schedule(workSpecs);
                    return;
                }
            case 16:
                {
                    FontHolder holder = (FontHolder) this.queue;
                    Typeface typeface = (Typeface) this.latch;
                    FontCallback callback = (FontCallback) holder.callback;
                    // Delivers the typeface only if the holder has a callback; otherwise it is
                    // dropped.
                    if (callback != null) {
                        callback.onFontRetrieved(typeface);
                    }
                    return;
                }
            case 17:
                ((ResultConsumer) this.queue).accept(this.latch);
                return;
            case 18:
                {
                    TaskExecutor executor = (TaskExecutor) this.latch;
                    TaskQueue taskQueue = executor.taskQueue;
                    int runCount = 0;
                    // Runs queued tasks inline and hands the rest back to the queue after 16 runs when it asks for it.
                    do {
                        // A throwable from one task is logged, so it does not end the batch; a
                        // null from nextTask ends the loop without a dispatch.
                        try {
                            ((Runnable) this.queue).run();
                        } catch (Throwable e) {
                            ErrorLog.handle(LogTag.DEFAULT, e);
                        }
                        Runnable next = executor.nextTask();
                        if (next == null) {
                            return;
                        }
                        this.queue = next;
                    } while (++runCount < 16 || !taskQueue.needsDispatch());
                    taskQueue.dispatch(executor, this);
                    return;
                }
            default:
                {
                    // Any other kind: every controller gets the same state object from latch as
                    // its current state and reports constraints to its own listener.
                    ArrayList controllers = (ArrayList) this.queue;
                    int size = controllers.size();
                    int index = 0;
                    while (index < size) {
                        Object item = controllers.get(index);
                        index++;
                        ConstraintController controller = (ConstraintController) item;
                        Object state = controller.currentState = ((y1.d_2) this.latch).e;
                        controller.reportConstraints(controller.listener, state);
                    }
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a label naming its callback; every other kind uses Object's default
        // text.
        switch (this.classification) {
            case 0:
                return TaskRunner.class.getSimpleName() + "," + this.latch;
            default:
                return super.toString();
        }
    }
}
