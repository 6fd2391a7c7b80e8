package input;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrevia.tools.finance.currency.CurrencyActivity;

import state.InputState;

/**
 * One TextWatcher for several screens; kind picks what a text change does, and target must have
 * the type that kind casts to. Kinds 0 and 1: the Morse and written-Morse input changed, so the
 * InputState translate step runs. Kind 5: the currency amount changed, so the conversion is redone.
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
                ((InputState) target).run();
                break;
            case 5:
                ((CurrencyActivity) target).updateConversion();
                break;
        }
    }
}
