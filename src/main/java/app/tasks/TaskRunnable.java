/*
 * Packs many unrelated deferred jobs into one Runnable. The constructor stores a target object and
 * an integer kind, and run() switches on kind, casts target to the type that branch expects, and
 * does one step of work on it. Several branches re-post this same instance (auto-scroll through
 * postOnAnimation, siren and stopwatch through postDelayed), so one object drives a repeating loop
 * until a flag on its target turns false. Kind 8 drains a serial executor's queue through
 * drainQueue, and kind 21 runs refreshInvalidation, which gets changed table ids from
 * collectInvalidatedIds. Kind 14 loops in place and sleeps between sound-level samples, so it
 * blocks whichever thread runs it.
 */
package app.tasks;

import actionbar.ToolbarMenuHost;
import app.camera.AdapterHolder;
import app.camera.StringUtils;
import app.ui.support.SettleTracker;
import app.unitconverter.util.AppHelpers;
import com.belrevia.tools.R;
import concurrent.CancellableFuture;
import constraints.ConstraintTracker;
import dbtracking.InvalidationWatcher;
import dbtracking.ObserverEntry;
import dbtracking.TrackedDatabase;
import deferred.DeferredUpdate;
import drag.DragHelper;
import drawer.DrawerDragCallback;
import drawer.DrawerLayoutParams;
import enums.EnumSupport;
import executors.PendingCallback;
import executors.SerialExecutor;
import fade.ScrollbarFader;
import futures.ReferencePair;
import futures.TaskRunner;
import iterable.ObserverMap;
import iterable.ObserverMapIterator;
import menu.MenuModel;
import playback.PlaybackDialog;
import sqlwrap.WritableDatabase;
import support.CallResult;
import support.QueryHolder;
import support.Results;
import support.ServiceConnectionState;
import support.TimedCall;
import viewcompat.ViewHelpers;
import widget.DropDownList;
import workimpl.WorkRuntime;
import workmodel.WorkSpec;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerCalls;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.belrevia.tools.safety.screenflash.ScreenFlasherActivity;
import com.belrevia.tools.safety.siren.PersonalSafetySirenActivity;
import com.belrevia.tools.sound.signal.SignalGeneratorActivity;
import com.belrevia.tools.sound.LevelData;
import com.belrevia.tools.sound.SoundLevelActivity;
import com.belrevia.tools.time.stopwatch.StopWatchActivity;
import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

/**
 * Both fields are final, so one instance always runs the same branch on the same target. A target
 * whose type does not match what its kind's branch casts to fails with ClassCastException when
 * run() executes, not at construction.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Typed as Object because its real type depends on kind. Each branch casts it, for example to
     * SerialExecutor for kind 8 or StopWatchActivity for kind 15.
     */
    public final Object target;
    /**
     * Selects the branch in run(). Values 0 to 27 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int kind;

    public TaskRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Reads the set of invalidated table ids while holding the database's close read lock, then
     * visits the observer map only when that set is non-empty.
     */
    private void refreshInvalidation() {

        // Stays null on every early return and on a caught exception, so the observer step after
        // the lock is skipped in those cases.
        Set<Integer> invalidatedTables = null;

        InvalidationWatcher observer = (InvalidationWatcher) target;
        TrackedDatabase database = observer.database;
        // Holding the read side of closeLock keeps the database from being closed through the
        // write side while the modification log is read.
        Lock closeLock = database.closeLock.readLock();

        try {
            closeLock.lock();
            try {
                if (!observer.ensureInitialized()) {
                    return;
                }
                // The compareAndSet from true to false lets only one caller go on for each
                // requested refresh. Concurrent runs that find the flag already false return at
                // once.
                if (!observer.pendingRefresh.compareAndSet(true, false)) {
                    return;
                }
                // Returns while the writable connection is inside a transaction, so the log is not
                // read in the middle of one.
                if (((SQLiteDatabase) observer.database.openHelper.getWritableDatabase().sqliteDatabase).inTransaction()) {
                    return;
                }
                // With write-ahead logging the read and the reset statement are wrapped in their
                // own transaction. Without it collectInvalidatedIds runs directly on the
                // connection.
                if (observer.database.writeAheadLoggingEnabled) {
                    WritableDatabase writableDatabase = observer.database.openHelper.getWritableDatabase();
                    writableDatabase.beginTransaction();
                    try {
                        invalidatedTables = collectInvalidatedIds();
                        writableDatabase.setTransactionSuccessful();
                    } finally {
                        writableDatabase.endTransaction();
                    }
                } else {
                    invalidatedTables = collectInvalidatedIds();
                }
            } catch (IllegalStateException | SQLiteException exception) {
                // Only IllegalStateException and SQLiteException are caught and logged, and the
                // result stays null for them. Any other exception passes through the finally that
                // releases the lock.
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
            }
        } finally {
            // The read lock is released on every path, including the early returns inside the
            // inner try.
            closeLock.unlock();
        }

        // The observer map is walked under its own monitor, after the database lock has already
        // been released.
        if (invalidatedTables != null && !invalidatedTables.isEmpty()) {
            ObserverMap observers = observer.observerMap;
            synchronized (observers) {
                ObserverMapIterator iterator = (ObserverMapIterator) observers.iterator();
                if (iterator.hasNext()) {
                    ObserverEntry next = (ObserverEntry) ((Map.Entry) iterator.next()).getValue();
                    next.getClass();
                    throw null;
                }
            }
        }
    }

    //region Collect invalidated ids
    public HashSet collectInvalidatedIds() {
        // Gathers every table id whose row in the modification log is flagged invalidated. Because
        // a HashSet is used, a table listed twice appears once, and the set is empty when no row
        // matches.
        HashSet invalidatedIds = new HashSet();
        // Column 0 of each row is read as the table id, so that column's position in the log table
        // is part of this method's contract.
        String query = "SELECT * FROM room_table_modification_log WHERE invalidated = 1;";
        QueryHolder modificationQuery = new QueryHolder(query, 2);
        Cursor cursor = ((InvalidationWatcher) target).database.query(modificationQuery);
        try {
            while (cursor.moveToNext()) {
                int tableId = cursor.getInt(0);
                invalidatedIds.add(tableId);
            }
        } finally {
            cursor.close();
        }
        // The reset statement runs only when at least one id was found, so a refresh that finds no
        // changes does no write.
        if (!invalidatedIds.isEmpty()) {
            ((InvalidationWatcher) target).resetStatement.execute();
        }
        // The caller treats an empty set the same as null and notifies nobody.
        return invalidatedIds;
    }

    // Runs the queued tasks one after another until the queue is empty
    public void drainQueue() {
        // isRunning tells whether this call has claimed the worker slot. isInterrupted collects
        // any interrupt seen between tasks so it can be restored when the loop ends.
        boolean isRunning = false;
        boolean isInterrupted = false;
        try {
            while (true) {
                Runnable nextTask;
                synchronized (((SerialExecutor) target).queue) {
                    // State 4 means a worker is already draining. A caller that has not claimed
                    // the slot returns here, so two threads never drain the same queue at once.
                    if (!isRunning && ((SerialExecutor) target).workerState == 4) {
                        return;
                    }

                    // Claiming happens once per drain. workerRunCount goes up by one and the state
                    // becomes 4 inside the same lock that guards the queue.
                    if (!isRunning) {
                        ((SerialExecutor) target).workerRunCount++; // executions
                        ((SerialExecutor) target).workerState = 4; // running
                        isRunning = true;
                    }

                    // The poll and the switch back to idle (1) on an empty queue happen under the
                    // queue lock. A producer that enqueues under that lock therefore either sees
                    // state 4 while the item is still polled, or sees idle and can start a new
                    // drain.
                    nextTask = (Runnable) ((SerialExecutor) target).queue.poll();
                    if (nextTask == null) {
                        ((SerialExecutor) target).workerState = 1; // idle
                        return;
                    }
                }

                // Thread.interrupted() clears the flag before each task, so an interrupt left by
                // one task is not seen by the next. The value is OR-ed into isInterrupted and
                // restored in the finally block.
                isInterrupted |= Thread.interrupted();

                // Tasks run outside the queue lock. A RuntimeException is logged and the loop
                // moves on to the next task, while an Error leaves the loop and reaches the
                // handler in case 8.
                try {
                    nextTask.run();
                } catch (RuntimeException ex) {
                    AppHelpers.logErrorWithError("SequentialExecutor", "Exception while executing runnable " + nextTask, ex);
                }
            }

        } finally {
            // Restores any interrupt cleared during the loop, so the thread's caller still sees
            // it.
            if (isInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {

        // Each case casts target to its own type. Only the cases that re-post this instance keep
        // running after a single call.
        switch (kind) {
            case 0: {
                ListAutoScroller autoScroller = (ListAutoScroller) target;
                DropDownList safeMotionEvent = autoScroller.targetView;
                WebSourceRequest request = autoScroller.scroller;
                // Nothing happens unless the scroller is marked animating. Setting animating false
                // in the else branch below is what ends the postOnAnimation chain.
                if (autoScroller.animating) {
                    // A reset restarts timing from now. stopTime -1 means no stop is pending, and
                    // deltaTime starts equal to startTime, so the first step measures from the
                    // restart.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        request.startTime = currentTime;
                        request.stopTime = -1L;
                        request.deltaTime = request.startTime;
                        request.stopValue = 0.5f;
                    }

                    // Keeps going while no stop time is set (stopTime <= 0), or until
                    // rampDownDuration ms have passed after it, and only while shouldAnimate()
                    // agrees.
                    if ((request.stopTime <= 0
                            || AnimationUtils.currentAnimationTimeMillis() <= request.stopTime + request.rampDownDuration)
                            && autoScroller.shouldAnimate()) {

                        // A single ACTION_CANCEL at coordinates 0,0 is sent to the target view
                        // before the first scroll step, and needsCancel is cleared so it is sent
                        // only once.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent motionEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            safeMotionEvent.onTouchEvent(motionEvent);
                            motionEvent.recycle();
                        }

                        // deltaTime is 0 only when timing was never set up through the reset
                        // above, so scrolling stops with an exception instead of using a zero base
                        // time.
                        if (request.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long animationTime = AnimationUtils.currentAnimationTimeMillis();
                        float elapsed = request.valueAt(animationTime);
                        long delta = animationTime - request.deltaTime;
                        request.deltaTime = animationTime;
                        // This is 4e(1 - e), which is 0 at 0 and at 1 and peaks at 1 when e is
                        // 0.5. For example, e 0.25 gives 0.75.
                        float dy = elapsed * 4.0f + -4.0f * elapsed * elapsed;
                        // Pixels equal elapsed ms times the curve times deltaScale, cut to int.
                        // For example, 16 ms times 1.0 times 0.5 gives a scroll of 8 pixels.
                        int scrollDelta = (int) (delta * dy * request.deltaScale);
                        autoScroller.listView.scrollListBy(scrollDelta);
                        WeakHashMap animatorMap = ViewHelpers.animatorMap;
                        // Re-posting this same instance on the next animation frame keeps the loop
                        // going until the condition above fails.
                        safeMotionEvent.postOnAnimation(this);

                    } else {
                        // Setting animating to false stops later frames. A new run needs animating
                        // set true and this runnable posted again.
                        autoScroller.animating = false;
                    }
                }
                break;
            }

            case 1: { // ScreenFlasher - Screen Flash Thread
                ScreenFlasherActivity activity = (ScreenFlasherActivity) target;
                int amber = activity.amberColor;
                int blue = activity.blueColor;
                int red = activity.redColor;

                // When flashing is false nothing is scheduled, so the flash chain ends at this
                // step.
                if (activity.flashing) {
                    try {
                        // The index from EnumSupport.indexOf picks the pattern. Cases 0 to 10 flip
                        // flashOn after each step, so the overlay alternates between the lit
                        // colour and black on each call.
                        switch (EnumSupport.indexOf(activity.patternId)) {
                            case 0:
                                ScreenFlasherActivity.setArrowDirection(activity, true);
                                activity.setOverlayColors(Color.BLACK, Color.BLACK);
                                View view = activity.leftArrow;
                                boolean selected = activity.flashOn;
                                // Alpha is changed only while the arrow is VISIBLE (0). A visible
                                // arrow is fully shown when flashOn is true and fully hidden when
                                // it is false.
                                if (view.getVisibility() == 0) {
                                    view.setAlpha(selected ? 1.0f : 0.0f);
                                }
                                // Every blink pattern reschedules through scheduleNextStep. The
                                // speedMs delay is the time between one on and one off state.
                                activity.scheduleNextStep(activity.speedMs);
                                activity.flashOn = !activity.flashOn;
                                break;
                            case 1:
                                ScreenFlasherActivity.setArrowDirection(activity, false);
                                activity.setOverlayColors(Color.BLACK, Color.BLACK);
                                View view2 = activity.rightArrow;
                                boolean selected2 = activity.flashOn;
                                if (view2.getVisibility() == 0) {
                                    view2.setAlpha(selected2 ? 1.0f : 0.0f);
                                }
                                activity.scheduleNextStep(activity.speedMs);
                                activity.flashOn = !activity.flashOn;
                                break;
                            case 2:
                                activity.hideFlashViews();
                                activity.setOverlayColors(activity.flashOn ? amber : Color.BLACK, activity.flashOn ? amber : Color.BLACK);
                                activity.scheduleNextStep(activity.speedMs);
                                activity.flashOn = !activity.flashOn;
                                break;
                            case 3:
                                activity.hideFlashViews();
                                activity.setOverlayColors(activity.flashOn ? red : Color.BLACK, activity.flashOn ? red : Color.BLACK);
                                activity.scheduleNextStep(activity.speedMs);
                                activity.flashOn = !activity.flashOn;
                                break;
                            case 4:
                                activity.hideFlashViews();
                                activity.setOverlayColors(activity.flashOn ? activity.orangeColor : Color.BLACK,
                                        activity.flashOn ? activity.orangeColor : Color.BLACK);
                                activity.scheduleNextStep(activity.speedMs);
                                activity.flashOn = !activity.flashOn;
                                break;
                            case 5:
                                activity.hideFlashViews();
                                activity.setOverlayColors(activity.flashOn ? activity.greenColor : Color.BLACK,
                                        activity.flashOn ? activity.greenColor : Color.BLACK);
                                activity.scheduleNextStep(activity.speedMs);
                                activity.flashOn = !activity.flashOn;
                                break;
                            case 6:
                                activity.hideFlashViews();
                                activity.setOverlayColors(activity.flashOn ? blue : Color.BLACK, activity.flashOn ? blue : Color.BLACK);
                                activity.scheduleNextStep(activity.speedMs);
                                activity.flashOn = !activity.flashOn;
                                break;
                            case 7: // alternating red and blue
                                activity.hideFlashViews();
                                // The two overlays always show opposite colours, red and blue on
                                // one step and blue and red on the next, so each side swaps colour
                                // on every tick.
                                activity.setOverlayColors(activity.flashOn ? red : blue, activity.flashOn ? blue : red);
                                activity.scheduleNextStep(activity.speedMs);
                                activity.flashOn = !activity.flashOn;
                                break;
                            case 8: // white, double speed
                                activity.hideFlashViews();
                                activity.setOverlayColors(activity.flashOn ? Color.WHITE : Color.BLACK, activity.flashOn ? Color.WHITE : Color.BLACK);
                                // Half the delay, with a floor of 40 ms. For example, speedMs 200
                                // gives 100 ms and speedMs 60 gives 40 ms.
                                activity.scheduleNextStep(Math.max(40, activity.speedMs / 2));
                                activity.flashOn = !activity.flashOn;
                                break;
                            case 9: // white, half speed
                                activity.hideFlashViews();
                                activity.setOverlayColors(activity.flashOn ? Color.WHITE : Color.BLACK, activity.flashOn ? Color.WHITE : Color.BLACK);
                                // Double the delay, so speedMs 200 gives 400 ms between states.
                                activity.scheduleNextStep(activity.speedMs * 2);
                                activity.flashOn = !activity.flashOn;
                                break;
                            case 10:
                                activity.hideFlashViews();
                                activity.setOverlayColors(activity.flashOn ? activity.yellowColor : Color.BLACK,
                                        activity.flashOn ? activity.yellowColor : Color.BLACK);
                                activity.scheduleNextStep(activity.speedMs);
                                activity.flashOn = !activity.flashOn;
                                break;

                            case 11: // hue cycle
                                activity.hideFlashViews();
                                // Each step moves the hue by 5 degrees and wraps at 360, so one
                                // full cycle takes 72 steps. flashOn is not used here.
                                activity.hue = (activity.hue + 5) % 360;
                                int c = Color.HSVToColor(new float[]{activity.hue, 1.0f, 1.0f});
                                activity.setOverlayColors(c, c);
                                // The delay is speedMs / 6 with a floor of 16 ms. For example,
                                // speedMs 300 gives 50 ms per step, so about 3.6 s per full hue
                                // cycle.
                                activity.scheduleNextStep(Math.max(16, activity.speedMs / 6));
                                break;
                            case 12:
                                activity.hideFlashViews();
                                // This pattern hands its own scheduling to runNextStep after
                                // hiding the flash views.
                                ScreenFlasherActivity.runNextStep(activity);
                                break;
                        }
                    } catch (Throwable t) {
                        String message = "Flashing stopped: " + t.getClass().getSimpleName();
                        // The toast has its own try block, so a failure to show it cannot skip the
                        // stopFlashing call below.
                        try {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        } catch (Throwable ignored) {
                        }
                        // Any Throwable from a pattern step ends flashing, not only one kind of
                        // exception.
                        activity.stopFlashing();
                    }
                }
                break;
            }

            case 2: { // ConstraintTrackingWorker
                ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker) target;
                //region Get Data from Input Data
                String className = trackingWorker.getInputData()
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // An empty or null class-name argument ends the work right away with the j_2
                // outcome, without creating a delegate.
                if (TextUtils.isEmpty(className)) {
                    androidx.work.n_2.c().b(ConstraintTrackingWorker.t2, "No worker to delegate to.");
                    trackingWorker.r2.h(new androidx.work.j_2());
                } else {
                    //region Create the delegate
                    trackingWorker.s2 = trackingWorker.getWorkerFactory()
                            .a(trackingWorker.getApplicationContext(), className,
                                    trackingWorker.X);
                    // The worker factory may return null for the given class name, and that case
                    // gets the same j_2 outcome as a missing name.
                    if (trackingWorker.s2 == null) {
                        androidx.work.n_2.c().a(ConstraintTrackingWorker.t2, "No worker to delegate to.");
                        trackingWorker.r2.h(new androidx.work.j_2());
                    } else {
                        WorkSpec currentWorkSpec = WorkRuntime.getInstance(
                                trackingWorker.getApplicationContext())
                                .workDatabase
                                .workSpecDao()
                                .getWorkSpec(trackingWorker.getId().toString());
                        // If no WorkSpec row exists for this worker's id, the delegate is never
                        // started.
                        if (currentWorkSpec == null) {
                            trackingWorker.r2.h(new androidx.work.j_2());
                        } else {
                            //region Create the Constraints Controllers
                            ConstraintTracker constraintTracker = new ConstraintTracker
                                    (trackingWorker.getApplicationContext(),
                                            trackingWorker.getTaskExecutor(), trackingWorker);

                            // The tracker is given only this worker's own WorkSpec, so
                            // areAllConstraintsMet below checks that one id.
                            constraintTracker
                                    .replace(Collections.singletonList(currentWorkSpec));
                            // The delegate's startWork is called only when every constraint is met
                            // right now. Otherwise the k_2 outcome is posted, the one logged as a
                            // retry request.
                            if (constraintTracker.areAllConstraintsMet(trackingWorker.getId().toString())) {
                                androidx.work.n_2.c()
                                        .a(ConstraintTrackingWorker.t2,
                                                com.google.android.gms.ads.internal.util.client.a_2.k(
                                                        "Constraints met for delegate ",
                                                        className));
                                try {
                                    // A listener on the delegate's future, run on the background
                                    // executor, wraps this worker and that future in a TaskRunner.
                                    CancellableFuture innerFuture = trackingWorker.s2
                                            .startWork();
                                    // Passing the future to the listener object lets it read the
                                    // delegate's result once the future completes.
                                    innerFuture.addListener(new TaskRunner(trackingWorker, innerFuture, 2, false),
                                            trackingWorker.getBackgroundExecutor());

                                } catch (Throwable exception) {
                                    androidx.work.n_2.c()
                                            .a(ConstraintTrackingWorker.t2,
                                                    StringUtils.concat("Delegated worker ", className,
                                                            " threw exception in startWork."),
                                                    new Throwable[]{exception});
                                    // After startWork throws, the flag Z is read under the Y
                                    // monitor. When it is set the k_2 outcome is posted (logged as
                                    // a retry), and otherwise the j_2 outcome.
                                    Object lock = trackingWorker.Y;
                                    synchronized (lock) {
                                        if (trackingWorker.Z) {
                                            androidx.work.n_2.c()
                                                    .a(ConstraintTrackingWorker.t2, "Constraints were unmet, Retrying.");
                                            trackingWorker.r2.h(
                                                    new androidx.work.k_2());
                                        } else {
                                            trackingWorker.r2.h(new androidx.work.j_2());
                                        }
                                    }
                                }
                            } else {
                                androidx.work.n_2.c()
                                        .a(ConstraintTrackingWorker.t2,
                                                StringUtils.concat(
                                                        "Constraints not met for delegate ",
                                                        className, ". Requesting retry."));
                                // Unmet constraints post the k_2 outcome without starting the
                                // delegate.
                                trackingWorker.r2.h(new androidx.work.k_2());
                            }
                        }
                    }
                }
                break;
            }

            case 3: { // PERSONAL SAFETY ALARM - SIREN FLASHER
                PersonalSafetySirenActivity activity = (PersonalSafetySirenActivity) (target);
                try {
                    // Reposting stops once sirenActive is false or the overlay is null. A caught
                    // exception also ends the loop, because nothing is reposted.
                    if (activity.sirenActive.get() && activity.flashOverlay != null) {
                        // tickCount modulo 4 cycles red, white, red, black. At 90 ms per tick one
                        // full cycle lasts 360 ms.
                        int colorPhase = activity.tickCount % 4;
                        int color;
                        switch (colorPhase) {
                            case 0:
                                color = Color.RED;
                                break;
                            case 1:
                                color = Color.WHITE;
                                break;
                            case 2:
                                color = Color.RED;
                                break;
                            default:
                                color = Color.BLACK;
                                break;
                        }
                        activity.flashOverlay.setBackgroundColor(color);
                        activity.flashOverlay.setVisibility(View.VISIBLE);
                        activity.tickCount++;
                        // Re-posting this same instance every 90 ms keeps the siren flashing for
                        // as long as the check above passes.
                        activity.flashHandler.postDelayed(this, 90);
                    }
                } catch (Throwable t) {
                    android.util.Log.e("SafetySiren", "flashRunnable crashed", t);
                }
                break;
            }

            case 4: { // Bottom sheet settling
                SettleTracker secondaryBar = (SettleTracker) target;
                // pending is cleared first, so a new settle request made during this step is not
                // blocked by the old one.
                secondaryBar.pending = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) secondaryBar.behavior;
                DragHelper viewDragHelper = secondaryBar.dragHelper;
                // While the drag helper still reports settling, settle(targetState) is called
                // again. Once settling is done, a sheet still shown as SETTLING is moved to
                // targetState.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    secondaryBar.settle(secondaryBar.targetState);
                } else if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.setState(secondaryBar.targetState);
                }
                break;
            }

            case 5: {
                TimedCall call = (TimedCall) target;
                ServiceConnectionState connection = call.connection;
                // The connection state is set to 0 before the timeout is reported, so the report
                // is made with that state already in place.
                connection.setState(0);
                zzie reason = zzie.EXECUTE_ASYNC_TIMEOUT;
                CallResult result = Results.timedOut;
                // The call's id is reported with the shared timed-out result and the
                // EXECUTE_ASYNC_TIMEOUT reason, and then the call is finished with that same
                // result.
                connection.report(call.callId, result, reason);

                call.finish(result);
                break;
            }

            // Puts the drag helper back into drag state 0.
            case 6: {
                ((DragHelper) target).setDragState(0);
                break;
            }

            case 7: { // Remove the pending callback from the handler
                AdapterHolder holder = (AdapterHolder) target;
                // getAndSet(null) lets only one caller claim the callback. A second run, or
                // another path that already cleared the reference, finds null and leaves the
                // handler alone.
                if (((PendingCallback) holder.third).reference.getAndSet(null) != null) {
                    ((Handler) holder.first).removeCallbacks(((PendingCallback) holder.third));
                }
                break;
            }

            case 8: {
                try {
                    // RuntimeExceptions are handled inside drainQueue. Only an Error reaches the
                    // catch here.
                    drainQueue();
                } catch (Error t) {
                    synchronized (((SerialExecutor) target).queue) {
                        ((SerialExecutor) target).workerState = 1;
                    }
                    // Before the Error is rethrown, the state is set back to idle (1) under the
                    // queue lock, so a later execute is not blocked by a worker that no longer
                    // runs.
                    throw t;
                }
                break;
            }

            // cancel(true) asks for cancellation with interruption allowed for a task that is
            // running.
            case 9: {
                ((CancellableFuture) target).cancel(true);
                break;
            }

            case 10: {
                ReferencePair viewModelLifecycle = (ReferencePair) target;
                // Both references are cleared, which removes this pair's links to its two objects.
                viewModelLifecycle.second = null;
                viewModelLifecycle.first = null;
                break;
            }

            case 11: { // Drawer peek
                DrawerDragCallback callback = (DrawerDragCallback) target;
                DrawerLayout drawerLayout = callback.drawerLayout;
                int peekDistance = callback.dragger.edgeSize;
                int gravity = callback.gravity;
                boolean leftEdgeIsDrawer = (gravity == Gravity.LEFT);

                int targetLeft;
                View drawerView;

                if (leftEdgeIsDrawer) {
                    drawerView = DrawerDragCallback.findDrawer(drawerLayout, Gravity.LEFT);
                    // The left-drawer peek position is its negative width plus the edge size. For
                    // example, width 300 and edge size 20 give -280, showing 20 pixels. A missing
                    // drawer gives a targetLeft of just the edge size.
                    targetLeft = (drawerView != null ? -drawerView.getWidth() : 0) + peekDistance;
                } else {
                    drawerView = DrawerDragCallback.findDrawer(drawerLayout, Gravity.RIGHT);
                    // The right-drawer peek position is the layout width minus the edge size. For
                    // example, 1080 - 20 gives 1060.
                    targetLeft = drawerLayout.getWidth() - peekDistance;
                }

                // Only peek if the drawer is in IDLE state and is not already open
                if (drawerView != null
                        && ((leftEdgeIsDrawer && drawerView.getLeft() < targetLeft)
                        || (!leftEdgeIsDrawer && drawerView.getLeft() > targetLeft))
                        && drawerLayout.getDrawerLockMode(drawerView) == DrawerLayout.STATE_IDLE) {

                    // The drawer moves only if it is hidden further than the peek position. For a
                    // left drawer that means its left edge is smaller than targetLeft, and for a
                    // right drawer larger.
                    DrawerLayoutParams lp = (DrawerLayoutParams) drawerView.getLayoutParams();
                    // Smoothly slide the drawer edge into view
                    callback.dragger.smoothSlideViewTo(drawerView, targetLeft, drawerView.getTop());
                    // isPeeking marks the drawer as only partly shown, and invalidate() asks for a
                    // redraw with the new state.
                    lp.isPeeking = true;
                    drawerLayout.invalidate();

                    // Close the drawer on the other side
                    int otherGravity = (gravity == Gravity.LEFT)
                            ? Gravity.RIGHT
                            : Gravity.LEFT;
                    // Only one drawer peeks at a time, so the opposite-side drawer, if there is
                    // one, is closed with animation.
                    View otherDrawer = DrawerDragCallback.findDrawer(drawerLayout, otherGravity);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer, true);
                    }

                    // Children receive ACTION_CANCEL only while childrenCanceledTouch is false.
                    // Setting it afterwards means later peeks skip this while it stays true.
                    if (!callback.childrenCanceledTouch) {
                        // Simulate an ACTION_CANCEL so nested views get reset
                        final long now = SystemClock.uptimeMillis();
                        MotionEvent ev = MotionEvent.obtain(
                                now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(ev);
                        }
                        ev.recycle();
                        callback.childrenCanceledTouch = true;
                    }
                }


                break;
            }

            case 12: { // Playback progress
                PlaybackDialog thread = (PlaybackDialog) target;
                MediaPlayer mediaPlayer = thread.mediaPlayer;
                if (mediaPlayer != null) {

                    int current = mediaPlayer.getCurrentPosition();
                    thread.seekBar.setProgress(current);

                    // Minutes and seconds come from the playback position in ms. For example,
                    // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as 02:05.
                    int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(current);
                    int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(current) - TimeUnit.MINUTES.toSeconds(minutes));
                    // %02d pads to two digits but does not cap them, so a position of 100 minutes
                    // or more shows three minute digits.
                    thread.currentProgressText.setText(String.format("%02d:%02d", minutes, seconds));

                    thread.updateSeekBar();
                }
                break;
            }

            case 13: { // Enable the frequency step buttons
                SignalGeneratorActivity activity = (SignalGeneratorActivity) target;
                View cmdDec = activity.findViewById(R.id.btnFreqDecrease);
                View cmdInc = activity.findViewById(R.id.btnFreqIncrease);

                // Both buttons start disabled and are enabled only if a preset lies below or above
                // the current target. For presets 100, 440 and 1000 with a target of 100, only
                // increase is enabled.
                cmdDec.setEnabled(false);
                cmdInc.setEnabled(false);
                ArrayList<Double> list = activity.presetFrequencies;
                // With a null or empty list both buttons stay disabled. A preset equal to the
                // target enables neither button.
                if (list != null) {
                    for (double dFreq : list) {
                        if (dFreq < activity.generator.targetFrequency)
                            cmdDec.setEnabled(true);
                        if (dFreq > activity.generator.targetFrequency)
                            cmdInc.setEnabled(true);
                    }
                }
                break;
            }

            //region Decibel Reading Control
            case 14: {
                SoundLevelActivity activity = (SoundLevelActivity) (target);
                // The loop runs until keepRunning turns false, sleeping each pass, so it holds the
                // thread that calls run() for the whole time.
                while (activity.keepRunning) {
                    try {
                        if (activity.sampling) {
                            MediaRecorder mediaRecorder = (MediaRecorder) activity.recorder.recorder;
                            float amptitude;
                            // getMaxAmplitude returns the peak since its last call. A
                            // RuntimeException there becomes an amplitude of 0, which the range
                            // check below skips.
                            if (mediaRecorder != null) {
                                try {
                                    amptitude = mediaRecorder.getMaxAmplitude();
                                } catch (RuntimeException e) {
                                    e.printStackTrace();
                                    amptitude = 0;
                                }
                            } else {
                                // With no recorder, a fixed amplitude of 5 is used, which gives
                                // 20·log10(5), about 13.98 dB.
                                amptitude = 5f;
                            }

                            // Amplitudes of 0 or less are skipped, so log10 is never given zero or
                            // a negative number.
                            if (amptitude > 0 && amptitude < 1000000) {
                                // Level is 20·log10(amplitude). For example, amplitude 1000 gives
                                // 60.
                                float level = (float) Math.log10(amptitude) * 20.0f;
                                float previous = LevelData.previousLevel;
                                // A rise is given a floor of +0.5 and a fall a ceiling of -0.5, so
                                // the step is never smaller than 0.5 either way. A level equal to
                                // the previous one takes the else branch and becomes -0.5.
                                if (level > previous) {
                                    float change = level - previous;
                                    if (!(change > 0.5f)) {
                                        change = 0.5f;
                                    }
                                    LevelData.step = change;
                                } else {
                                    float change = level - previous;
                                    if (!(change < -0.5f)) {
                                        change = -0.5f;
                                    }
                                    LevelData.step = change;
                                }

                                // Only one fifth of the step is applied. For example, previous 50
                                // and level 60 give step 10, so the new value is 52. Previous 50
                                // and level 50.2 give step 0.5, so the new value is 50.1.
                                float smoothed = LevelData.step * 0.2f + previous;
                                LevelData.currentLevel = smoothed;
                                LevelData.previousLevel = smoothed;

                                // Min and max follow the smoothed value, not the raw level, so
                                // short spikes are damped before they are recorded.
                                if (smoothed < LevelData.minLevel)
                                    LevelData.minLevel = smoothed;

                                if (smoothed > LevelData.maxLevel)
                                    LevelData.maxLevel = smoothed;

                                Message msgObj = new Message();
                                msgObj.what = 1;
                                // A new Message with what = 1 is sent after each accepted sample.
                                // Passes that skip a sample send nothing.
                                activity.uiHandler.sendMessage(msgObj);
                            }

                        }

                        // The first pass after a refresh waits 1200 ms. Every later pass waits 200
                        // ms.
                        if (activity.refreshRequested) {
                            // After the longer sleep, continue skips the normal 200 ms sleep for
                            // that pass.
                            Thread.sleep(1200);
                            activity.refreshRequested = false;
                            continue;
                        }
                        Thread.sleep(200);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt stops sampling, but the loop still runs and sleeps until
                        // keepRunning turns false.
                        activity.sampling = false;
                    }
                }
                break;
            }
            case 15: { // StopWatchRunnable
                StopWatchActivity activity = (StopWatchActivity) target;
                if (activity.running) {
                    long now = SystemClock.elapsedRealtime();
                    // Elapsed time adds the real gap since the last tick rather than a fixed 100
                    // ms, so late ticks do not drift. lastTick must be set when the stopwatch
                    // starts.
                    long delta = now - activity.lastTick;
                    // delta is measured with elapsedRealtime, which keeps counting through deep
                    // sleep, so totalTime follows the real elapsed time.
                    activity.totalTime += delta;
                    activity.updateTimeText();
                    activity.lastTick = now;
                    // Re-posting happens only while running is true, so once it turns false the
                    // chain ends at the next tick.
                    activity.handler.postDelayed(this, 100);
                }
                break;
            }

            case 16: {
                // Two failures are swallowed only on an exact message match. Any other
                // IllegalStateException or NullPointerException is rethrown.
                try {
                    androidx.activity.j_2.o((androidx.activity.j_2) target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                break;
            }

            case 17: {
                A_2 lifecycle = (A_2) target;
                Object localObserver = null;
                // The field f is read and replaced with A_2.k inside one block on the monitor a,
                // so another thread using that monitor cannot see the field between the read and
                // the write. The old value is then passed to i outside the lock.
                synchronized (lifecycle.a) {
                    localObserver = lifecycle.f;
                    lifecycle.f = A_2.k;
                }
                lifecycle.i(localObserver);
                break;
            }

            case 18: { // Show the keyboard through reflection
                InputMethodManager m;
                try {
                    Context activity = (SearchUnitsActivity) target;
                    m = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (m == null)
                        return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Method method = null;
                try {
                    // The method is looked up by name with parameters (int, ResultReceiver). If it
                    // is missing, method stays null and nothing is invoked.
                    method = m.getClass().getMethod("showSoftInputUnchecked", int.class, android.os.ResultReceiver.class);
                } catch (NoSuchMethodException ignored) {
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (method != null) {
                    try {
                        // It is called with flags 0 and a null receiver. Any failure during the
                        // call is ignored.
                        method.invoke(m, 0, null);
                    } catch (Exception ignored) {
                    }
                }
                break;
            }

            case 19: { // Fade out the scrollbar
                ScrollbarFader handle = (ScrollbarFader) target;
                ValueAnimator animator = handle.animator;
                switch (handle.animationState) {
                    // State 1 cancels the running animator and then falls through into state 2.
                    // Both end in state 3 with a fade-out, and any other state does nothing.
                    case 1:
                        animator.cancel();
                    case 2:
                        handle.animationState = 3;
                        // The fade starts from the alpha currently on screen, so a fade-in cut
                        // short fades out without a jump. This relies on the animator holding
                        // Float values.
                        float currentAlpha = (Float) animator.getAnimatedValue();
                        animator.setFloatValues(currentAlpha, 0f);
                        animator.setDuration(500);
                        animator.start();
                        // return here has the same effect as break, because nothing follows the
                        // switch in run().
                        return;
                }
                break;
            }

            case 20: { // StaggeredGridLayoutManager
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) target;
                layoutManager.invalidateSpanAssignments();
                break;
            }

            case 21: { // Invalidation tracker refresh
                refreshInvalidation();
                break;
            }

            case 22: { // ProgressDialog

                Dialog progress = (ProgressDialog) target;
                try {
                    // The null check and isShowing() guard dismiss(). Any exception during
                    // dismissal is swallowed.
                    if (progress != null && progress.isShowing())
                        progress.dismiss();

                } catch (Exception e) {
                }

                break;
            }

            case 23: { // TextInputLayout
                TextInputLayout inputLayout = (TextInputLayout) target;
                View icon = inputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
                icon.performClick();
                // jumpDrawablesToCurrentState snaps the icon's drawables to their final state
                // after the programmatic click, so no state-change animation plays.
                icon.jumpDrawablesToCurrentState();
                break;
            }

            case 24: { // Rebuild the options menu
                ToolbarMenuHost appCompatDelegate = (ToolbarMenuHost) target;
                Window.Callback callback = appCompatDelegate.windowCallback;
                Menu menu = appCompatDelegate.getMenu();
                MenuModel modernMenu = null;
                if (menu instanceof MenuModel) {
                    modernMenu = (MenuModel) menu;
                }
                if (modernMenu != null) {
                    // Items-changed events are paused while the menu is cleared and rebuilt, and
                    // the finally block turns them back on even if a callback throws.
                    modernMenu.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // onPreparePanel runs only when onCreatePanelMenu returns true. If either
                    // returns false, the menu is cleared and left empty.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                            || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (modernMenu != null) {
                        modernMenu.startDispatchingItemsChanged();
                    }
                }

                break;
            }

            case 25: {
                DropDownList layout = (DropDownList) target;
                // hoverRunnable is cleared before drawableStateChanged runs, so that refresh
                // happens with no runnable recorded.
                layout.hoverRunnable = null;
                layout.drawableStateChanged();
                break;
            }

            case 26: {
                ((Toolbar) target).showOverflowMenu();
                break;
            }

            case 27: { // ViewPager
                ViewPager viewPager = (ViewPager) target;
                // The scroll state is set to idle before the pages are populated.
                ViewPagerCalls.setScrollState(viewPager, ViewPager.SCROLL_STATE_IDLE);
                ViewPagerCalls.populate(viewPager);
                break;

            }

            // Any kind outside 0 to 27 lands here, casts target to DeferredUpdate and calls
            // apply(0).
            default: {
                DeferredUpdate self = (DeferredUpdate) target;
                self.apply(0);
            }
        }
    }

}
