package counter;

import android.view.View;

import com.belrevia.tools.maths.CounterActivity;

/**
 * Counter buttons: action 0 adds one, 1 takes one away, 2 resets to 0. Each change is shown and
 * saved at once, so the value outlives the process.
 */
public final class CounterButtonListener implements View.OnClickListener {
    public final CounterActivity activity;
    public final int action;

    public CounterButtonListener(CounterActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.counterValue++;
                break;
            case 1:
                activity.counterValue--;
                break;
            default:
                activity.counterValue = 0;
                break;
        }
        activity.counterText.setText(activity.counterValue + "");
        activity.saveCounter();
    }
}
