/*
 * Dispatches messages for several screens and for local broadcast delivery, with the branch picked
 * by the mode fixed at construction. Mode 0 delivers queued broadcasts, 1 refreshes sound level
 * readouts, 2 forwards dialog button clicks and dismissals, and 3 drives the pedometer timer; any
 * other mode shows a loaded graph. Each branch casts target to its own type, so the mode and the
 * stored object must match. Constructors without a Looper bind to the calling thread's Looper.
 */
package app.broadcast;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import app.records.BroadcastRecord;
import com.belrevia.tools.health.pedometer.NewPedometerActivity;
import com.belrevia.tools.maths.equation.QuadraticEqActivity;
import com.belrevia.tools.sound.LevelData;
import com.belrevia.tools.sound.SoundLevelActivity;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public final class ActionHandler extends Handler {
    /**
     * Holds the object the current mode works on: a LocalBroadcaster, a screen, or in mode 2 a
     * WeakReference to a dialog; a wrong type fails at the cast in handleMessage.
     */
    public Object target;
    public final int mode;

    /**
     * Selects dialog mode but leaves target null, so a WeakReference to the dialog must be stored
     * in target before a button message arrives.
     */
    public ActionHandler() {
        this.mode = 2;
    }

    /**
     * LocalBroadcaster passes the main Looper, so broadcasts are delivered on that thread.
     */
    public ActionHandler(LocalBroadcaster lb, Looper looper) {
        super(looper);
        this.mode = 0;
        this.target = lb;
    }

    public ActionHandler(Activity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (mode) {
            case 0:
                // deliver all queued local broadcasts to their live receivers
                if (msg.what == 1) {
                    LocalBroadcaster lb = (LocalBroadcaster) target;
                    while (true) {
                        BroadcastRecord[] broadcasts;
                        int count;
                        // The receiver map also locks the pending queue. The batch is copied and
                        // the queue emptied under the lock, and onReceive runs outside it, so
                        // broadcasts queued during delivery wait for the next pass of the loop.
                        synchronized (lb.receiversByAction) {
                            count = lb.pendingBroadcasts.size();
                            // The loop ends only here, once the queue is empty, so a message with
                            // what 1 never reaches the super call below.
                            if (count <= 0) {
                                return;
                            }
                            broadcasts = new BroadcastRecord[count];
                            lb.pendingBroadcasts.toArray(broadcasts);
                            lb.pendingBroadcasts.clear();
                        }
                        for (int i = 0; i < count; i++) {
                            BroadcastRecord broadcast = broadcasts[i];
                            int receiverCount = ((ArrayList) broadcast.receivers).size();
                            for (int j = 0; j < receiverCount; j++) {
                                ReceiverRecord receiver = (ReceiverRecord) ((ArrayList) broadcast.receivers).get(j);
                                // A receiver flagged dead may still be in a batch copied earlier,
                                // but it is skipped.
                                if (!receiver.dead) {
                                    receiver.receiver.onReceive(lb.appContext, (Intent) broadcast.intent);
                                }
                            }
                        }
                    }
                }
                super.handleMessage(msg);
                break;

            case 1:
                SoundLevelActivity activity = (SoundLevelActivity) target;
                super.handleMessage(msg);
                DecimalFormat df = new DecimalFormat("####.0");
                if (msg.what == 1) {
                    // Asks the gauge to redraw after 20 ms; the labels show one decimal, so a
                    // level of 57 reads "57.0".
                    activity.speedometer.postInvalidateDelayed(20L);
                    activity.minValue.setText(df.format((double) LevelData.minLevel));
                    // Shows the midpoint of min and max: 40 and 80 give "60.0".
                    activity.avgValue.setText(df.format((double) (LevelData.minLevel + LevelData.maxLevel) / 2.0d));
                    activity.maxValue.setText(df.format((double) LevelData.maxLevel));
                    activity.curValue.setText(df.format((double) LevelData.currentLevel));
                    if (activity.tickCount == 1) {
                        new Date().getTime();
                        activity.tickCount = 0;
                    } else {
                        activity.tickCount++;
                    }
                }
                break;

            case 2:
                switch (msg.what) {
                    // These are the dialog button codes: msg.obj carries the listener, which gets
                    // the dialog from the weak reference, or null if it has been collected.
                    case -3:
                    case -2:
                    case -1:
                        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) msg.obj;
                        DialogInterface dialog = (DialogInterface) ((WeakReference) target).get();
                        int which = msg.what;
                        listener.onClick(dialog, which);
                        break;
                    case 1:
                        ((DialogInterface) msg.obj).dismiss();
                        break;
                }
                break;

            case 3:
                NewPedometerActivity pedometer = (NewPedometerActivity) target;
                // Timer messages are queued on the screen's dialogListener handler rather than on
                // this one.
                Handler handler = pedometer.dialogListener;
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100:
                        // Start and resume post an immediate tick; stop and pause remove the
                        // queued tick before changing the state.
                        pedometer.pedometerState.start();
                        handler.sendEmptyMessage(102);
                        break;
                    case 101:
                        handler.removeMessages(102);
                        pedometer.pedometerState.stop();
                        break;
                    // Each tick reschedules itself until a stop, a pause or the screen's onDestroy
                    // removes it.
                    case 102:
                        pedometer.timeView.setText(
                                pedometer.pedometerState.getElapsedTimeHour() + ":" +
                                pedometer.pedometerState.getElapsedTimeMin() + ":" +
                                pedometer.pedometerState.getElapsedTimeSecs());

                        // Hours are not counted: 15 minutes and 36 seconds give 0.25 + 0.01 =
                        // 0.26, so the ring is set to 26. Text that fails to parse counts as 0.
                        float minutes = 0.0f;
                        try {
                            minutes = Float.parseFloat(pedometer.pedometerState.getElapsedTimeMin().trim()) / 60.0f;
                        } catch (Exception e) {
                        }
                        float seconds = 0.0f;
                        try {
                            seconds = Float.parseFloat(pedometer.pedometerState.getElapsedTimeSecs().trim()) / 3600.0f;
                        } catch (Exception e) {
                        }
                        float totalTime = minutes + seconds + 0.0f;
                        // The ring is updated only once some time has elapsed. It shows the fraction of
                        // the hour as a percentage of its default maximum of 100.
                        if (totalTime > 0.0f) {
                            pedometer.progressRing.setProgress((int) (totalTime * 100));
                        }
                        // tick again in one second
                        handler.sendEmptyMessageDelayed(102, 1000L);
                        break;
                    case 103:
                        handler.removeMessages(102);
                        pedometer.pedometerState.pause();
                        break;
                    case 104:
                        pedometer.pedometerState.resume();
                        handler.sendEmptyMessage(102);
                        break;
                }
                break;

            default:
                // Any mode other than 0 to 3 expects a QuadraticEqActivity; what 1 means msg.obj
                // is the graph Drawable, and any other what reports failure.
                QuadraticEqActivity quadratic = (QuadraticEqActivity) target;
                // Exceptions while showing the result are printed and dropped, so this handler
                // keeps processing messages.
                try {
                    if (msg.what == 1) {
                        quadratic.resultImage.setImageDrawable((Drawable) msg.obj);
                        Toast.makeText(quadratic.getApplicationContext(), "Graph loaded", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(quadratic.getApplicationContext(), "Unable to load graph", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
