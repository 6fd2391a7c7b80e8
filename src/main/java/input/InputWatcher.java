package input;

import android.text.Editable;
import android.text.TextWatcher;

import state.InputState;

/** Runs the Morse screens' translate step after every edit; mode 0 is the Morse screen, 1 the written-Morse one. */
public final class InputWatcher implements TextWatcher {
    public final InputState state;
    public final int mode;

    public InputWatcher(InputState state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        state.run();
    }
}
