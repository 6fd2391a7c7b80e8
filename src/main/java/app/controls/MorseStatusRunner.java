/*
 * Posted to the UI thread to report on Morse sending: mode 0 shows the end-of-send toast, and
 * other modes recolor the overlay view.
 */
package app.controls;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.belrevia.tools.safety.morseled.MorseSignalActivity;

public final class MorseStatusRunner implements Runnable {

    public final int mode;

    public final MorseSignalActivity activity;

    public final boolean stopped;

    public MorseStatusRunner(MorseSignalActivity activity, boolean stopped, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.stopped = stopped;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                // MorseSender passes whether the send was stopped: "Stopped" after a stop or
                // pause, "Done" after a full send.
                Toast.makeText(activity, stopped ? "Stopped" : "Done", Toast.LENGTH_SHORT).show();
                return;
            default:
                // In these modes stopped picks the color, white when true and black otherwise;
                // nothing happens before ScreenDialogRunner has created the overlay.
                View view = activity.overlayView;
                if (view == null) {
                    return;
                }
                view.setBackgroundColor(stopped ? Color.WHITE : Color.BLACK);
                return;
        }
    }
}
