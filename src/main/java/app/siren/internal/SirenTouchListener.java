/*
 * Handles touches for two uses, selected by kind. Kind 0 makes the stop button need a long hold. A
 * press while the siren is active sets stopPending and schedules a HoldTimeoutRunnable, and a
 * release or cancel undoes both. Other kinds time taps on a TapHandler and never consume the
 * event.
 */
package app.siren.internal;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.belrevia.tools.safety.siren.PersonalSafetySirenActivity;

import gesture.TapHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SirenTouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * Holds the siren activity for kind 0 and a TapHandler for any other kind.
     */
    public final Object target;

    public SirenTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                {
                    // Stopping the siren requires a long hold on the button.
                    final PersonalSafetySirenActivity a = (PersonalSafetySirenActivity) this.target;
                    final android.os.Handler h = a.uiHandler;
                    final AtomicBoolean pending = a.stopPending;
                    int action = event.getActionMasked();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            if (a.sirenActive.get()) {
                                pending.set(true);
                                a.stopButton.setText("KEEP HOLDING…");
                                // Kept on the activity so the release branch can remove exactly
                                // this callback.
                                a.sirenHandle = new HoldTimeoutRunnable(a, 0);
                                // The hold lasts at least 1500 ms, or the system long-press
                                // timeout when that is longer.
                                long holdMs = Math.max(1500L, android.view.ViewConfiguration.getLongPressTimeout());
                                h.postDelayed(a.sirenHandle, holdMs);
                            }
                            // Down is consumed even when the siren is idle, so later up events
                            // still reach this listener.
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_OUTSIDE:
                            // The timeout also checks this flag, so clearing it keeps the siren
                            // running even if the callback is not removed.
                            pending.set(false);
                            try {
                                if (a.sirenHandle != null) h.removeCallbacks(a.sirenHandle);
                                if (a.stopButton != null) a.stopButton.setText("HOLD TO STOP");
                            } catch (Throwable ig2) {
                                Log.w("SafetySiren", "cancelHold failed", ig2);
                            }
                            return true;
                    }
                    return false;
                }
            }
            default: {
                // marks whether this tap follows the previous one within 300 ms
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final TapHandler tapHandler = (TapHandler) this.target;
                    long now = android.os.SystemClock.uptimeMillis();
                    long dt = (now - tapHandler.lastTapTime);
                    // Example: a last tap at 1000 ms and this one at 1250 ms gives dt 250, so
                    // recentTap stays true while onTap runs. A negative gap also clears the flag.
                    if (dt < 0 || dt > 300) {
                        // reset
                        tapHandler.recentTap = false;
                    }
                    tapHandler.onTap();
                    tapHandler.recentTap = true;
                    // The clock is read after onTap returns, so the 300 ms window starts at the
                    // end of this tap's handling.
                    tapHandler.lastTapTime = android.os.SystemClock.uptimeMillis();
                }
                // don't consume event
                return false;
            }
        }
    }

}
