/*
 * Handles dialog button clicks for two screens, chosen by kind. Kind 0 saves the screen flasher's
 * calibration from a seek bar and a check box. Any other kind reads two numbers that place the AR
 * measure overlay's corners. The view and textView fields hold whichever widgets the caller passed
 * and are cast per kind, so the caller must pair the kind with matching widgets.
 */
package screenflash.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belrevia.tools.essential.armeasure.ArMeasureActivity;
import com.belrevia.tools.safety.screenflash.ScreenFlasherActivity;

import app.base.ActivityHost;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ActivityHost host;
    public final View view;
    /**
     * For kind 0 this holds a CheckBox, which the cast in onClick relies on.
     */
    public final TextView textView;

    public DialogClickListener(ActivityHost host, View view, TextView textView, int kind) {
        this.kind = kind;
        this.host = host;
        this.view = view;
        this.textView = textView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                        ScreenFlasherActivity activity = (ScreenFlasherActivity) host;
                        final SeekBar speedSeek = (SeekBar) view;
                        final CheckBox maxBright = (CheckBox) textView;
                        final Handler handler = activity.handler;
                        try {
                            int min = 60, max = 1200;
                            // Reverses the calibration dialog's mapping: the speed is 60 plus
                            // progress, clamped to 60..1200, so progress 240 gives 300 ms.
                            activity.speedMs = Math.max(min, Math.min(max, min + speedSeek.getProgress()));
                            activity.maxBrightness = maxBright.isChecked();
                            // Saving preferences is best effort: a failure is swallowed, and the
                            // in-memory values set above still apply.
                            try {
                                activity.getSharedPreferences("screen_flasher_prefs", Context.MODE_PRIVATE)
                                   .edit()
                                   .putInt("speed_ms", activity.speedMs)
                                   .putBoolean("max_brightness", activity.maxBrightness)
                                   .apply();
                            } catch (Throwable ignored) {}
                            // While flashing, every pending callback and message on the activity's
                            // handler is dropped and flashTick is posted again. That leaves only
                            // the freshly posted tick queued, and it runs with the new settings.
                            if (activity.flashing) {
                                handler.removeCallbacksAndMessages(null);
                                handler.post(activity.flashTick);
                            }
                            try { Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show(); } catch (Throwable ignored) {}
                        } catch (Throwable t) {
                            try {
                                Toast.makeText(activity, "Save failed: " + t.getClass().getSimpleName(), Toast.LENGTH_SHORT).show();
                            } catch (Throwable ignored) {}
                        }
                        return;
                    }
            default: {
                        ArMeasureActivity activity = (ArMeasureActivity) host;
                        EditText edtL = (EditText) view;
                        EditText edtW = (EditText) textView;
                        try {
                            // Empty or non-numeric text makes parseFloat throw
                            // NumberFormatException, which is caught below and turned into a
                            // message. The hint changes only when both values parse and the
                            // corners are placed.
                            float rl = Float.parseFloat(edtL.getText().toString());
                            float rw = Float.parseFloat(edtW.getText().toString());
                            activity.overlayView.placeCorners(rl, rw);
                            activity.hintText.setText("Align 4 corners to the rectangle, then tap Calibrate.");
                        } catch (Exception e) {
                             activity.showMessage("Invalid input", "Please enter valid numbers.");
                        }
                        return;
                    }
        }
    }
}
