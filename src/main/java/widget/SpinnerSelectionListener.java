package widget;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.essential.torch.TorchActivity;

/**
 * Mode spinner of the flashlight (kind 2): position 0..3 is blink mode 1..4 (steady, slow,
 * medium, fast). A torch that is on switches to the new mode at once.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public SpinnerSelectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TorchActivity torchActivity = (TorchActivity) target;
        torchActivity.blinkMode = position + 1;
        if (torchActivity.blinking) {
            torchActivity.startBlinking(torchActivity.blinkMode);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
