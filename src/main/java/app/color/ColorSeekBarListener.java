/*
 * Slider listener for the three-slider colour screen. Each instance copies one SeekBar's progress
 * into the matching text field, then asks SliderColorFragment to recompute the hex text, the RGB
 * text and the preview. Action 0 serves red, 1 green and any other value blue, and touch start and
 * stop do nothing.
 */
package app.color;

import android.widget.SeekBar;

public final class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Set by SliderColorFragment to 0, 1 or 2 for the red, green or blue slider.
     */
    public final int action;
    public final SliderColorFragment fragment;

    private void startTrackingRed(SeekBar seekBar) {
    }

    private void stopTrackingRed(SeekBar seekBar) {
    }

    private void startTrackingGreen(SeekBar seekBar) {
    }

    private void stopTrackingGreen(SeekBar seekBar) {
    }

    private void startTrackingBlue(SeekBar seekBar) {
    }

    private void stopTrackingBlue(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.action) {
            case 0: {
                SliderColorFragment fragment = this.fragment;
                // Progress is read from the SeekBar, not from the argument. Setting the text also
                // fires that field's ColorTextWatcher, so updateColor runs more than once per move.
                fragment.redInput.setText(String.valueOf(seekBar.getProgress()));
                fragment.updateColor();
                return;
            }
            case 1: {
                SliderColorFragment fragment = this.fragment;
                fragment.greenInput.setText(String.valueOf(seekBar.getProgress()));
                fragment.updateColor();
                return;
            }
            default: {
                SliderColorFragment fragment = this.fragment;
                // The default branch also takes any code other than 0 and 1, so an unexpected code
                // drives the blue field.
                fragment.blueInput.setText(String.valueOf(seekBar.getProgress()));
                fragment.updateColor();
                return;
            }
        }
    }

    /**
     * Required by the interface; progress changes alone drive the updates.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public ColorSeekBarListener(SliderColorFragment sliderColorFragment, int action) {
        this.action = action;
        this.fragment = sliderColorFragment;
    }
}
