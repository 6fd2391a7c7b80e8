/*
 * Runs a delayed siren action on the activity. Kind 0 is the hold-to-stop timeout: it stops the
 * siren and restores the button label only while the hold is still pending. Every other kind stops
 * the siren outright.
 */
package app.siren.internal;

import com.belrevia.tools.safety.siren.PersonalSafetySirenActivity;

public final class HoldTimeoutRunnable implements Runnable {
    public final int kind;

    public final PersonalSafetySirenActivity activity;

    public HoldTimeoutRunnable(PersonalSafetySirenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // hold still pending once the delay has passed: stop the siren
                if (activity.stopPending.get()) {
                    activity.stopSiren();
                    activity.stopButton.setText("HOLD TO STOP");
                }
                break;
            }
            default: {
                activity.stopSiren();
                break;
            }
        }
    }

}
