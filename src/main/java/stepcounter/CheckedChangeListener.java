/*
 * Reacts to the pedometer's switches, choosing the effect by kind. kind 0 adds or clears
 * FLAG_KEEP_SCREEN_ON on the activity's window to match the switch. Any other kind copies the
 * switch state into the activity's isSelectingDate field.
 */
package stepcounter;

import android.view.WindowManager;
import android.widget.CompoundButton;

import com.belrevia.tools.health.pedometer.NewPedometerActivity;

/**
 * The pedometer's switches: kind 0 keeps the screen on, kind 1 locks the controls.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final NewPedometerActivity activity;
    public final int kind;

    public CheckedChangeListener(NewPedometerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 0) {
            if (isChecked) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else {
            // Any kind other than 0 lands here.
            activity.isSelectingDate = isChecked;
        }
    }
}
