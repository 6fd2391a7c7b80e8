package torch;

import com.belrevia.tools.essential.torch.TorchActivity;

/**
 * One blink step: flips the torch and posts itself again after interval ms, for as long as the
 * switch keeps the torch blinking.
 */
public final class BlinkRunnable implements Runnable {
    public final TorchActivity activity;
    public final long interval;
    public boolean lit;

    public BlinkRunnable(TorchActivity activity, long interval) {
        this.activity = activity;
        this.interval = interval;
    }

    @Override
    public final void run() {
        if (!activity.blinking) {
            return;
        }
        lit = !lit;
        activity.setTorch(lit);
        activity.handler.postDelayed(this, interval);
    }
}
