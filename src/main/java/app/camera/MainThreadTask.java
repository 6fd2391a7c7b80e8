/*
 * Wraps one target object and an integer selector in a Runnable. Its run() casts target to the
 * type the selected case expects and performs one short action on it, such as cancelling a future,
 * releasing outputs, dispatching lifecycle events or refreshing a view. The caseId and the
 * target's type must match, or the cast throws ClassCastException. Case 11 steps every spring in a
 * frame scheduler and reposts itself through Choreographer while any spring is still running. Case
 * 24 builds emoji font metadata and reports the outcome to a callback. Both fields are final, so a
 * task does the same thing each time it runs.
 */
package app.camera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import animation.FrameCallbackAdapter;
import animation.FrameScheduler;
import animation.ScaleListener;
import animation.SpringModel;
import animation.SpringMotion;
import app.emoji.widget.FontHelper;
import app.tools.util.WebSourceRegistrationRequest;
import app.ui.support.SettleTracker;
import callbacks.DateFormatter;
import collections.SimpleMap;
import concurrent.CancellableFuture;
import core.CleanupTask;
import core.OutputOwner;
import device.RetryTask;
import device.ShutdownTask;
import drag.DragHelper;
import endicon.ClearIconDelegate;
import endicon.DropdownIconDelegate;
import flow.FlowStep;
import typeface.FontResult;
import helpers.AlertDialogHelper;
import holders.ValueHolder;
import metadata.EmojiMetadata;
import motion.MotionState;
import navigation.NavigationListener;
import pipeline.ReleasableStage;
import processing.OutputEntry;
import processing.OutputMap;
import processing.ReleasableResource;
import processing.SurfaceOutputHandle;
import tracing.TraceHelper;
import typeface.TypefaceHelper;

import com.belrevia.tools.essential.armeasure.ArMeasureActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class MainThreadTask implements Runnable {
    /**
     * Branch selector for run(); values 0 to 28 have their own case, and any other value, negative
     * ones included, falls to the TextInputLayout branch.
     */
    public final int caseId;
    public final Object target;

    public MainThreadTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    // Fetches the emoji font, builds its metadata and reports success or failure to the registered callback.
    private final void buildEmojiFont() {
        androidx.emoji2.text.r_2 loader = (androidx.emoji2.text.r_2) target;
        // Returns before any font work when v2 holds no callback; this check, like every later
        // read of v2, is made while holding r2's monitor.
        synchronized (loader.r2) {
            if (loader.v2 == null) {
                return;
            }
        }
        try {
            FontResult fontResult = loader.c();
            int resultCode = fontResult.resultCode;
            if (resultCode == 2) {
                Object lock;
                lock = loader.r2;
                synchronized (lock) {
                }
            }
            // Only result code 0 continues; any other code, 2 included, throws here and is handled
            // by the catch below, which reports it through onFailed.
            if (resultCode != 0) {
                RuntimeException runtimeException = new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                throw runtimeException;
            }
            EmojiMetadata metadata;
            try {
                Method method = TraceHelper.traceMethod;
                // Trace sections are begun here and in the inner try and ended in the matching
                // finally blocks, so they stay balanced even when typeface creation, file mapping
                // or metadata reading throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontHelper helper = loader.Z;
                Context context = loader.X;
                helper.getClass();
                FontResult[] fonts = new FontResult[1];
                fonts[0] = fontResult;
                Typeface typeface = TypefaceHelper.impl.createTypeface(context, fonts, 0);
                MappedByteBuffer buffer = WebSourceRegistrationRequest.mapFile(loader.X, fontResult.uri);
                // A missing typeface or an unmapped file is treated as a failure rather than
                // producing empty metadata.
                if (buffer == null || typeface == null) {
                    RuntimeException runtimeException = new RuntimeException("Unable to open file.");
                    throw runtimeException;
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, AlertDialogHelper.readMetadata(buffer));
                } finally {
                    Method method2 = TraceHelper.traceMethod;
                    Trace.endSection();
                }
            } finally {
                Method method3 = TraceHelper.traceMethod;
                Trace.endSection();
            }
            // Success is reported under the same monitor as failure; if the callback has been
            // cleared by then, no one is told.
            synchronized (loader.r2) {
                DateFormatter callback = loader.v2;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.b();
        } catch (Throwable th) {
            synchronized (loader.r2) {
                DateFormatter callback = loader.v2;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.b();
        }
    }

    // Each caseId selects a separate action performed on target.
    @Override
    public final void run() {
        switch (caseId) {
            case 0 -> {
                Runnable runnable = (Runnable) target;
                // Raises the priority of whichever thread runs this task before the wrapped
                // runnable runs; the setting is not restored afterwards.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
            }
            case 1 -> {
                DeferredWork work = (DeferredWork) target;
                work.perform();
            }
            case 2 -> {
                // Only dereferences the holder, so the sole effect is a NullPointerException when
                // it is null.
                HolderRef ref = (HolderRef) target;
                ((AdapterHolder) ref.holder).getClass();
            }
            case 3 -> {
                FlowStep step = (FlowStep) target;
                step.advance();
            }
            case 4 -> {
                // Material 1.2.1 has no optical centre shift to recompute, so the button is only
                // redrawn.
                ((MaterialButton) target).invalidate();
            }
            case 5 -> {
                ShutdownTask task = (ShutdownTask) target;
                // Shuts down only while the owner is in state 4 or 5; if the state changed before
                // this task ran, it does nothing.
                if (task.owner.state == 4 || task.owner.state == 5) {
                    task.owner.shutdown(false);
                }
            }
            case 6 -> {
                RetryTask task = (RetryTask) target;
                // Retries only if the owner is still in state 10 when the task runs.
                if (task.owner.state == 10) {
                    task.owner.retry();
                }
            }
            case 7 -> {
                ((CancellableFuture) target).cancel(true);
            }
            case 8 -> {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                carouselLayoutManager.o0();
            }
            case 9 -> {
                ((ScheduledFuture) target).cancel(true);
            }
            // Completes the completer's future with a null result.
            case 10 -> {
                ((Completer) target).set(null);
            }
            case 11 -> {
                // Advances every running spring by one frame and schedules the next frame if any remain.
                FrameScheduler source = (FrameScheduler) target;
                FrameScheduler scheduler = (FrameScheduler) source.owner.value;
                // frameTime is read once, so every spring stepped in this pass uses the same
                // timestamp; currentTime, read just after, is used only to decide whether delayed
                // starts are due.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = scheduler.callbacks;
                long currentTime = SystemClock.uptimeMillis();
                int index = 0;
                // size() is re-read on each pass, so entries appended during the loop are also
                // stepped; finished springs leave null slots, which are skipped.
                while (index < callbacks.size()) {
                    SpringMotion motion = (SpringMotion) callbacks.get(index);
                    if (motion != null) {
                        SimpleMap delayedStartTimes = scheduler.delayedStartTimes;
                        Long startTime = (Long) delayedStartTimes.get(motion);
                        // A spring with a recorded start time waits until that time is past; once
                        // it is, the entry is dropped so later frames skip the lookup.
                        if (startTime == null || startTime < currentTime) {
                            if (startTime != null) {
                                delayedStartTimes.remove(motion);
                            }
                            long lastFrameTime = motion.lastFrameTime;
                            // A zero lastFrameTime marks a spring's first frame: the time is
                            // recorded and the current value is published without a physics step.
                            if (lastFrameTime == 0) {
                                motion.lastFrameTime = frameTime;
                                motion.applyValue(motion.value);
                            } else {
                                motion.lastFrameTime = frameTime;
                                float durationScale = SpringMotion.handler().durationScale;
                                // Elapsed time is divided by the animator duration scale, so 16 ms
                                // elapsed steps the spring by 32 ms at scale 0.5 and by 8 ms at
                                // scale 2; a scale of 0 gives a step of Integer.MAX_VALUE ms.
                                long deltaTime = durationScale == 0.0f ? Integer.MAX_VALUE : (long) ((frameTime - lastFrameTime) / durationScale);
                                boolean finished = true;
                                // An end request snaps the spring to its final position with zero
                                // velocity, first adopting any pending target, and leaves finished
                                // true.
                                if (motion.endRequested) {
                                    float pendingPosition = motion.pendingPosition;
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        motion.spring.finalPosition = pendingPosition;
                                        motion.pendingPosition = Float.MAX_VALUE;
                                    }
                                    motion.value = (float) motion.spring.finalPosition;
                                    motion.velocity = 0.0f;
                                    motion.endRequested = false;
                                } else {
                                    // Float.MAX_VALUE in pendingPosition means no new target. When
                                    // there is one, the step is split: the first half runs toward
                                    // the old final position, the target is switched, and the
                                    // second half runs toward the new one. With deltaTime 33 each
                                    // half is 16 ms, so integer division drops 1 ms.
                                    if (motion.pendingPosition != Float.MAX_VALUE) {
                                        SpringModel spring = motion.spring;
                                        double value = motion.value;
                                        double velocity = motion.velocity;
                                        long halfDelta = deltaTime / 2;
                                        MotionState halfState = spring.update(value, velocity, halfDelta);
                                        SpringModel updatedSpring = motion.spring;
                                        updatedSpring.finalPosition = motion.pendingPosition;
                                        motion.pendingPosition = Float.MAX_VALUE;
                                        MotionState fullState = updatedSpring.update(halfState.value, halfState.velocity, halfDelta);
                                        motion.value = fullState.value;
                                        motion.velocity = fullState.velocity;
                                    } else {
                                        MotionState state = motion.spring.update(motion.value, motion.velocity, deltaTime);
                                        motion.value = state.value;
                                        motion.velocity = state.velocity;
                                    }
                                    float current = motion.value;
                                    // -3.4028235E38f equals -Float.MAX_VALUE; this max and the
                                    // next min keep the value in the finite float range and turn
                                    // an infinity into plus or minus Float.MAX_VALUE.
                                    float lowerClamped = Math.max(current, -3.4028235E38f);
                                    motion.value = lowerClamped;
                                    float clamped = Math.min(lowerClamped, Float.MAX_VALUE);
                                    motion.value = clamped;
                                    float currentVelocity = motion.velocity;
                                    SpringModel model = motion.spring;
                                    model.getClass();
                                    // The spring counts as settled only when both its speed and
                                    // its distance to the final position are below their
                                    // thresholds. It then snaps exactly to the final position with
                                    // zero velocity; otherwise finished becomes false and it keeps
                                    // running.
                                    if (Math.abs(currentVelocity) < model.velocityThreshold && Math.abs(clamped - ((float) model.finalPosition)) < model.valueThreshold) {
                                        motion.value = (float) motion.spring.finalPosition;
                                        motion.velocity = 0.0f;
                                    } else {
                                        finished = false;
                                    }
                                }
                                // Clamped again here so that the end-request branch, which skips
                                // the clamp above, is also bounded before applyValue publishes the
                                // value.
                                float upperClamped = Math.min(motion.value, Float.MAX_VALUE);
                                motion.value = upperClamped;
                                float finalValue = Math.max(upperClamped, -3.4028235E38f);
                                motion.value = finalValue;
                                motion.applyValue(finalValue);
                                if (finished) {
                                    // A finished spring is stopped and detached from the shared
                                    // handler. Its slot is set to null instead of being removed,
                                    // so the indices of a list that may be under iteration do not
                                    // shift, and listDirty marks the list for later compaction.
                                    ArrayList endListeners = motion.endListeners;
                                    motion.running = false;
                                    FrameScheduler handler = SpringMotion.handler();
                                    handler.delayedStartTimes.remove(motion);
                                    ArrayList handlerCallbacks = handler.callbacks;
                                    int position = handlerCallbacks.indexOf(motion);
                                    if (position >= 0) {
                                        handlerCallbacks.set(position, null);
                                        handler.listDirty = true;
                                    }
                                    // Resetting lastFrameTime to 0 makes the next start take the
                                    // first-frame branch again.
                                    motion.lastFrameTime = 0L;
                                    motion.started = false;
                                    int listenerIndex = 0;
                                    while (true) {
                                        if (listenerIndex >= endListeners.size()) {
                                            break;
                                        }
                                        if (endListeners.get(listenerIndex) != null) {
                                            throw com.google.android.gms.ads.internal.util.client.a_2.g(endListeners, listenerIndex);
                                        }
                                        listenerIndex++;
                                    }
                                    // Null end listeners are removed from the back, so each
                                    // removal leaves the indices still to be visited unchanged.
                                    for (int size = endListeners.size() - 1; size >= 0; size--) {
                                        if (endListeners.get(size) == null) {
                                            endListeners.remove(size);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    index++;
                }
                // Null slots left by finished springs are compacted only after the pass, back to
                // front. When the list empties on API 33 or later, the duration scale listener is
                // unregistered and its holder cleared.
                if (scheduler.listDirty) {
                    for (int size = callbacks.size() - 1; size >= 0; size--) {
                        if (callbacks.get(size) == null) {
                            callbacks.remove(size);
                        }
                    }
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ValueHolder scaleHolder = scheduler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleListener) scaleHolder.value);
                        scaleHolder.value = null;
                    }
                    scheduler.listDirty = false;
                }
                // While springs remain, this scheduler's frame task is reposted for the next
                // frame, so stepping continues one frame at a time until every spring has
                // finished.
                if (callbacks.size() > 0) {
                    ValueHolder choreographerHolder = scheduler.choreographerHolder;
                    MainThreadTask frameTask = scheduler.frameTask;
                    ((Choreographer) choreographerHolder.value).postFrameCallback(new FrameCallbackAdapter(frameTask));
                }
            }
            case 12 -> {
                ((SurfaceOutputHandle) target).close();
            }
            case 13 -> {
                ReleasableResource resource = (ReleasableResource) target;
                // The flag is set before tryRelease, so that call already sees the resource marked
                // as released.
                resource.released = true;
                resource.tryRelease();
            }
            case 14 -> {
                // Releases every entry of the output map held in the holder's third slot; a null
                // map skips the release.
                AbstractMap outputs = (OutputMap) ((AdapterHolder) target).third;
                if (outputs != null) {
                    for (OutputEntry entry : (Collection<OutputEntry>) outputs.values()) {
                        entry.release();
                    }
                }
            }
            case 15 -> {
                ReleasableStage stage = (ReleasableStage) target;
                // Same order as case 13: the stage is marked released, then the release is
                // attempted.
                stage.released = true;
                stage.tryRelease();
            }
            case 16 -> {
                // Works like case 14, but the map comes from the OutputOwner's outputs field.
                AbstractMap outputs = (OutputMap) ((OutputOwner) target).outputs;
                if (outputs != null) {
                    for (OutputEntry entry : (Collection<OutputEntry>) outputs.values()) {
                        entry.release();
                    }
                }
            }
            case 17 -> {
                AdapterHolder adapterHolder = (AdapterHolder) target;
                // The listener comes from the first slot and the two navigation views from the
                // second and third; with no listener, nothing is updated.
                NavigationListener listener = (NavigationListener) adapterHolder.first;
                if (listener != null) {
                    NavigationView navigationView = (NavigationView) adapterHolder.second;
                    NavigationView navigationView2 = (NavigationView) adapterHolder.third;
                    listener.onUpdate(navigationView, navigationView2, true);
                }
            }
            case 18 -> {
                ((CleanupTask) target).perform();
            }
            case 19 -> {
                SettleTracker tracker = (SettleTracker) target;
                // The pending flag is cleared before acting, including when settle is called again
                // below.
                tracker.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.w2;
                // If there is no drag helper or it has stopped settling, targetState is passed to
                // x only when v2 equals 2; while it is still settling, settle is called again with
                // the same target state.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (sideSheetBehavior.v2 == 2) {
                        sideSheetBehavior.x(tracker.targetState);
                    }
                } else {
                    tracker.settle(tracker.targetState);
                }
            }
            case 20 -> {
                ((androidx.activity.j_2) target).invalidateOptionsMenu();
            }
            case 21 -> {
                androidx.activity.i_2 pending = (androidx.activity.i_2) target;
                // The stored runnable runs at most once, because Y is cleared after it returns; if
                // it throws, Y stays set, and a null Y does nothing.
                Runnable runnable = pending.Y;
                if (runnable != null) {
                    runnable.run();
                    pending.Y = null;
                }
            }
            case 22 -> androidx.activity.k_2.b((androidx.activity.k_2) target);
            case 23 -> {
                androidx.camera.lifecycle.c_2 provider = (androidx.camera.lifecycle.c_2) target;
                // After e(), the keys to visit come from h_2, or from every key in b when h_2 is
                // null. Each key still present in b has its LifecycleCamera passed to j, all while
                // holding a's monitor.
                provider.e();
                androidx.camera.lifecycle.d_2 repository = (androidx.camera.lifecycle.d_2) provider.d;
                Set keys = (HashSet) provider.h_2;
                synchronized (repository.a) {
                    Iterator iterator = keys == null ? repository.b.keySet().iterator() : keys.iterator();
                    while (iterator.hasNext()) {
                        androidx.camera.lifecycle.a_2 key = (androidx.camera.lifecycle.a_2) iterator.next();
                        if (repository.b.containsKey(key)) {
                            repository.j((LifecycleCamera) repository.b.get(key));
                        }
                    }
                }
            }
            case 24 -> buildEmojiFont();
            case 25 -> {
                androidx.lifecycle.H_2 owner = (androidx.lifecycle.H_2) target;
                androidx.lifecycle.v_2 registry = owner.t2;
                // ON_PAUSE is dispatched when Y is 0, and Z records it. ON_STOP follows only when
                // X is 0 and Z is already set, so stop never comes before a recorded pause, and r2
                // is set after the stop.
                if (owner.Y == 0) {
                    owner.Z = true;
                    registry.e(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (owner.X == 0 && owner.Z) {
                    registry.e(androidx.lifecycle.m_2.ON_STOP);
                    owner.r2 = true;
                }
            }
            case 26 -> {
                ArMeasureActivity arMeasureActivity = (ArMeasureActivity) target;
                int mode = ArMeasureActivity.DEFAULT_MODE;
                arMeasureActivity.startCamera();
            }
            case 27 -> {
                ClearIconDelegate delegate = (ClearIconDelegate) target;
                delegate.updateState(true);
            }
            case 28 -> {
                DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                // The popup state is stored after updateState, so during that call popupShowing
                // still holds the previous value.
                boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.updateState(popupShowing);
                delegate.popupShowing = popupShowing;
            }
            default -> {
                // Reached by any caseId not listed above; it requests a new layout pass for the
                // layout's edit text.
                TextInputLayout textInputLayout = (TextInputLayout) target;
                textInputLayout.getEditText().requestLayout();
            }
        }
    }
}
