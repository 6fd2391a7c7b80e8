package input;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrevia.tools.unitconverter.units.UnitConvertActivity;
import com.belrevia.tools.unitconverter.units.batchunits.BatchUnitConvertActivity;

/**
 * One TextWatcher for several screens; kind picks the screen target belongs to and what a change
 * of the watched text redoes.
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
            case 2:
                // The unit converter's keypad value changed: convert it again.
                ((UnitConvertActivity) target).convertValue();
                break;
            case 3:
                // The batch input changed: every row recomputes its result.
                ((BatchUnitConvertActivity) target).conversionAdapter.notifyDataSetChanged();
                break;
        }
    }
}
