package stepcounter;

import android.view.View;

import com.belrevia.tools.R;
import com.belrevia.tools.health.pedometer.NewPedometerActivity;

/**
 * Kind 0: the pedometer's start button. The first tap starts the timer, later taps pause and
 * resume it together with the step sensor. While the controls are locked it only shows the hint.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                NewPedometerActivity pedometer = (NewPedometerActivity) target;
                if (pedometer.isSelectingDate) {
                    pedometer.showUnsavedSnackbar();
                } else if (!pedometer.hasUnsavedSteps) {
                    // The sensor is registered in onResume, which follows the click from onCreate.
                    pedometer.hasUnsavedSteps = true;
                    pedometer.dialogListener.sendEmptyMessage(100);
                    pedometer.startButton.setImageResource(R.drawable.ic_action_pause);
                } else if (pedometer.isPaused) {
                    pedometer.isPaused = false;
                    pedometer.dialogListener.sendEmptyMessage(104);
                    pedometer.startButton.setImageResource(R.drawable.ic_action_pause);
                    pedometer.sensorManager.registerListener(pedometer, pedometer.stepDetector, 1);
                } else {
                    pedometer.isPaused = true;
                    pedometer.dialogListener.sendEmptyMessage(103);
                    pedometer.startButton.setImageResource(R.drawable.ic_action_play);
                    pedometer.sensorManager.unregisterListener(pedometer);
                }
                break;
            }
        }
    }
}
