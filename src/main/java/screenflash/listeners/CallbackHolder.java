/*
 * Handles back presses, with the owner object cast according to kind when back is pressed. The
 * FragmentManager constructor creates the callback disabled with kind 1. The ActivityHost
 * constructor creates it enabled with whatever kind it is given.
 */
package screenflash.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.base.ActivityHost;

import com.belrevia.tools.safety.screenflash.ScreenFlasherActivity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Back callback. Kind 0 stops the screen flasher and closes it; kind 1 pops the fragment
 * manager's back stack.
 */
public final class CallbackHolder extends OnBackPressedCallback {
    public final CopyOnWriteArrayList listeners;
    public Runnable callback;
    public Object owner;
    public int kind;
    /**
     * Mirrors the enabled flag passed to OnBackPressedCallback.
     */
    public boolean isFirst;

    public CallbackHolder(FragmentManager fragment) {
        this(false);
        kind = 1;
        owner = fragment;
    }

    public CallbackHolder(ActivityHost host, int kind) {
        this(true);
        this.kind = kind;
        owner = host;
    }

    public CallbackHolder(boolean isFirst) {
        super(isFirst);
        this.isFirst = isFirst;
        listeners = new CopyOnWriteArrayList();
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 0) {
            // Kind 0 requires the owner to be a ScreenFlasherActivity, and every other kind
            // requires a FragmentManager; a mismatched owner makes the cast throw.
            ScreenFlasherActivity activity = (ScreenFlasherActivity) owner;
            activity.stopFlashing();
            activity.finish();
        } else {
            ((FragmentManager) owner).popBackStack();
        }
    }
}
