/*
 * Handles a dialog button press on the bubble level screen, choosing its action by the case index
 * fixed at construction rather than by the pressed button. Index 0 wipes the activity's stored
 * preferences and, only if that write succeeds, zeroes the three calibration arrays in the shared
 * level state, then reports the outcome in a toast. Any other index only sets the state's
 * calibration-requested flag.
 */
package app.dialogs;

import com.belrevia.tools.R;
import android.content.DialogInterface;
import android.widget.Toast;

import com.belrevia.tools.essential.bubble.BubbleLevelActivity;

import app.bubble.BubbleLevelState;

import java.util.Arrays;

public final class BubbleLevelDialogListener implements DialogInterface.OnClickListener {
    public final BubbleLevelActivity activity;
    public final int caseIndex;

    public BubbleLevelDialogListener(BubbleLevelActivity bubbleLevelActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = bubbleLevelActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The `which` argument is ignored, so every button of the dialog runs the same branch.
        switch (this.caseIndex) {
            case 0:
                // Clear the saved calibration and reset the values held in memory
                final BubbleLevelState state = this.activity.levelState;
                boolean success = false;
                try {
                    // commit() writes synchronously and returns whether the write succeeded.
                    // clear() drops every key in this activity's preference file, not only
                    // calibration keys. An exception leaves success false.
                    success = BubbleLevelActivity.instance.getPreferences(0).edit().clear().commit();
                } catch (final Exception e) {
                }
                // Zeroing only after a successful commit keeps the values in memory matching what
                // is stored; on failure both are left as they were.
                if (success) {
                    Arrays.fill(state.firstCalibration, 0.0f);
                    Arrays.fill(state.secondCalibration, 0.0f);
                    Arrays.fill(state.thirdCalibration, 0.0f);
                }
                // The toast uses the activity held by the state, which can be null; in that case
                // nothing is shown.
                final BubbleLevelActivity activity = state.activity;
                if (activity != null) {
                    final int resId = success ? R.string.calibration_reset_done : R.string.calibration_reset_failed;
                    try {
                        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
                        // Returning here and the break below both end the method; if showing the
                        // toast throws, the error is only printed.
                        return;
                    } catch (final Exception exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            default:
                final BubbleLevelState state2 = this.activity.levelState;
                state2.calibrationRequested = true;
                break;
        }
    }
}
