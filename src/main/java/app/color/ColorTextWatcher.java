/*
 * Text watcher for the slider screen's red, green and blue fields. After each edit it moves the
 * matching SeekBar to the typed number, puts the cursor at the end and refreshes the colour
 * through SliderColorFragment.updateColor. Action 0 is red, 1 green and any other value blue, and
 * the before and on change callbacks do nothing. Its setProgress calls can fire
 * ColorSeekBarListener, which writes the text back, so the two listeners feed each other.
 */
package app.color;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

public final class ColorTextWatcher implements TextWatcher {
    public final int action;
    public final SliderColorFragment fragment;

    private void beforeRedChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onRedChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void beforeGreenChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onGreenChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void beforeBlueChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onBlueChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
            case 0: {
                // An emptied field gets a "0" so parseInt has a number. Appending inside
                // afterTextChanged makes the editable call this method again, and that nested call
                // runs the slider update with "0" before this call continues.
                if (editable.toString().equals("")) {
                    editable.append('0');
                }
                SliderColorFragment fragment = this.fragment;
                // SeekBar clamps the value to its own range, while updateColor separately clamps
                // the field's text to 255.
                fragment.redSlider.setProgress(Integer.parseInt(editable.toString()));
                TextInputEditText redInput = fragment.redInput;
                // Puts the cursor after the last digit, since the slider and the clamp code can
                // replace the field's text while the user types.
                redInput.setSelection(redInput.length());
                fragment.updateColor();
                return;
            }
            case 1: {
                if (editable.toString().equals("")) {
                    editable.append('0');
                }
                SliderColorFragment fragment = this.fragment;
                fragment.greenSlider.setProgress(Integer.parseInt(editable.toString()));
                TextInputEditText greenInput = fragment.greenInput;
                greenInput.setSelection(greenInput.length());
                fragment.updateColor();
                return;
            }
            default: {
                if (editable.toString().equals("")) {
                    editable.append('0');
                }
                SliderColorFragment fragment = this.fragment;
                fragment.blueSlider.setProgress(Integer.parseInt(editable.toString()));
                TextInputEditText blueInput = fragment.blueInput;
                blueInput.setSelection(blueInput.length());
                fragment.updateColor();
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ColorTextWatcher(SliderColorFragment sliderColorFragment, int i) {
        this.action = i;
        this.fragment = sliderColorFragment;
    }
}
