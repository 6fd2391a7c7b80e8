package listeners;

import android.widget.SeekBar;

import com.belrevia.tools.common.magnifier.MagnifierActivity;

/** The magnifier's seek bars: kind 0 sets the zoom factor to the progress, at least 1, and 1 the loupe radius to it. */
public final class MagnifierSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MagnifierActivity activity;
    public final int kind;

    public MagnifierSeekBarListener(MagnifierActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind == 0) {
            activity.magnifierView.setMFactor(Math.max(1, progress));
        } else {
            activity.magnifierView.setRadius(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
