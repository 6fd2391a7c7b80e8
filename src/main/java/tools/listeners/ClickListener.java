/*
 * Click handler for the metal detector screen, where kind chooses the action: 0 goes back, 1 shows
 * the about dialog, and any other value clears hasBaseline on the activity.
 */
package tools.listeners;

import android.view.View;

import com.belrevia.tools.essential.metaldetector.MetalDetectorActivity;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final MetalDetectorActivity activity;

    public ClickListener(MetalDetectorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.showAboutDialog();
                return;
            default:
                // Only the flag is cleared here; nothing is recomputed in this listener.
                activity.hasBaseline = false;
                return;
        }
    }
}
