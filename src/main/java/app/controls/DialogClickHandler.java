/*
 * The stored host is cast by mode to the activity class that button acts on; mode 0 only changes a
 * field on the Morse screen, while the other modes end their activity.
 */
package app.controls;

import android.app.Activity;
import android.content.DialogInterface;

import com.belrevia.tools.essential.metaldetector.MetalDetectorActivity;
import com.belrevia.tools.safety.morseled.MorseSignalActivity;
import com.belrevia.tools.science.fentevio.FentevioActivity;

import app.base.ActivityHost;

/**
 * Dialog button listener. Mode 0 switches Morse to the screen flash, mode 1 closes the fentevio,
 * and any other mode closes the metal detector.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int mode;

    /**
     * Must be of the activity type the mode casts to, or the click throws ClassCastException.
     */
    public final ActivityHost target;

    public DialogClickHandler(ActivityHost target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                MorseSignalActivity morseSignalActivity = (MorseSignalActivity) target;
                // Only sets the flag. MorseSender reads useScreenFlash when its next send begins
                // and then skips the torch, and its cleanup also dismisses the overlay dialog
                // whenever this flag is set.
                morseSignalActivity.useScreenFlash = true;
                return;
            case 1:
                Activity fentevioActivity = (FentevioActivity) target;
                fentevioActivity.finish();
                return;
            default:
                Activity metalDetectorActivity = (MetalDetectorActivity) target;
                metalDetectorActivity.finish();
                return;
        }
    }
}
