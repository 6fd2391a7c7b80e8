package input;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrevia.tools.finance.currency.CurrencyActivity;
import com.belrevia.tools.health.pedometer.NewPedometerActivity;
import com.belrevia.tools.time.stopwatch.Stopwatch;
import com.belrevia.tools.unitconverter.units.UnitConvertActivity;
import com.belrevia.tools.unitconverter.units.batchunits.BatchUnitConvertActivity;

import state.InputState;

/**
 * One TextWatcher for several screens; kind picks the screen target belongs to and what a change
 * of the watched text redoes, and target must have the type that kind casts to.
 */
public final class InputWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public InputWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
            case 1:
                // The Morse or written-Morse input changed: the InputState translate step runs.
                ((InputState) target).run();
                break;
            case 2:
                // The unit converter's keypad value changed: convert it again.
                ((UnitConvertActivity) target).convertValue();
                break;
            case 3:
                // The batch input changed: every row recomputes its result.
                ((BatchUnitConvertActivity) target).conversionAdapter.notifyDataSetChanged();
                break;
            case 5:
                // The currency amount changed, so the conversion is redone.
                ((CurrencyActivity) target).updateConversion();
                break;
            case 6: {
                NewPedometerActivity pedometer = (NewPedometerActivity) target;
                double steps = 0.0;
                try {
                    steps = Double.parseDouble(s.toString().trim());
                } catch (NumberFormatException e) {
                }
                if (steps > 0.0) {
                    // stepLength is steps per mile, so 2601 steps (a 0.62 m stride) give 1.609 km.
                    pedometer.distanceView.setText(pedometer.decimalFormat.format(steps / pedometer.stepLength * 1.609344));
                    // About 0.04 kcal a step, the usual estimate for walking.
                    pedometer.caloriesView.setText(pedometer.decimalFormat.format(steps * 0.04));
                }
                // weight keeps the elapsed seconds; the timer's tick turns it into the ring's
                // minutes.
                Stopwatch timer = pedometer.pedometerState;
                pedometer.weight = Double.parseDouble(timer.getElapsedTimeHour()) * 3600
                        + Double.parseDouble(timer.getElapsedTimeMin()) * 60
                        + Double.parseDouble(timer.getElapsedTimeSecs());
                break;
            }
        }
    }
}
