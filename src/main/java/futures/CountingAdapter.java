/*
 * One class serves three unrelated callbacks, and which interface method is called decides what
 * its three fields mean. As a SQL transaction it adds a count of dropped events for a log source
 * and reason. As a resolver it links a future to a completer with a timeout. As an expiry task it
 * schedules a pending event at clock time plus a delay. Each method casts the fields to the types
 * it needs, so callers must pass objects that match the method they will call.
 */
package futures;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import app.camera.MainThreadTask;
import clocks.LanguageResultCallback;
import com.google.common.util.concurrent.ListenableFuture;
import events.EventSink;
import models.EventContext;
import pending.PendingEvent;
import reasons.DropReason;
import scheduling.EventBus;
import scheduling.EventQueue;
import scheduling.ExpiryTask;
import storage.SqlTransaction;
import app.tools.util.ToolHelper;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CountingAdapter implements Resolver, SqlTransaction, ExpiryTask {
    public final Object amount;
    public final long classification;
    public final Object output;

    public CountingAdapter(Object first, Object second, long value) {
        this.output = first;
        this.amount = second;
        this.classification = value;
    }

    @Override
    public Object apply(Object database) {
        String logSource = (String) this.output;
        DropReason dropReason = (DropReason) this.amount;
        long count = this.classification;
        SQLiteDatabase db = (SQLiteDatabase) database;
        String[] args = {logSource, Integer.toString(dropReason.code)};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            // Closed in finally so the cursor is released even if getCount throws.
            cursor.close();
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(dropReason.code)});
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", Integer.valueOf(dropReason.code));
            contentValues.put("events_dropped_count", Long.valueOf(count));
            db.insert("log_event_dropped", null, contentValues);
        }
        return null;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        ListenableFuture listenableFuture = (ListenableFuture) this.output;
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.amount;
        long timeoutMillis = this.classification;
        Futures.linkCompleter(listenableFuture, completer);
        if (!listenableFuture.isDone()) {
            ScheduledFuture schedule = scheduledExecutorService.schedule(new TimeoutCallable(completer, listenableFuture, timeoutMillis), timeoutMillis, TimeUnit.MILLISECONDS);
            listenableFuture.addListener(new MainThreadTask(schedule, 9), ToolHelper.getDefaultInstance());
        }
        return "TimeoutFuture[" + listenableFuture + "]";
    }

    @Override
    public Object scheduleExpiry() {
        EventContext eventContext = (EventContext) this.output;
        EventSink eventSink = (EventSink) this.amount;
        long delay = this.classification;
        ((EventQueue) ((EventBus) eventContext.bus)).schedule(new PendingEvent(((LanguageResultCallback) eventContext.clock).now() + delay, eventSink));
        return null;
    }
}
