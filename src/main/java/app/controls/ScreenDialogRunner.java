/*
 * Shows or hides the full-screen overlay that serves as a flash for Morse sending: mode 0
 * dismisses it, and other modes create it once and show it. The dialog and the overlay view live
 * on the activity, so repeated sends reuse the same dialog. Both modes must run on the UI thread,
 * which is why MorseSender posts them with runOnUiThread.
 */
package app.controls;

import android.graphics.Color;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belrevia.tools.safety.morseled.MorseSignalActivity;

public final class ScreenDialogRunner implements Runnable {

    public final int mode;

    public final MorseSignalActivity activity;

    public ScreenDialogRunner(MorseSignalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                MorseSignalActivity morseSignalActivity = activity;
                Dialog dialog = morseSignalActivity.dialog;
                if (dialog != null && dialog.isShowing()) {
                    // Dismissing leaves the dialog in its field, so the next show reuses it.
                    morseSignalActivity.dialog.dismiss();
                    return;
                }
                return;
            default:
                MorseSignalActivity morseSignalActivity2 = activity;
                // Built only on first use; later calls go straight to the show step.
                if (morseSignalActivity2.dialog == null) {
                    morseSignalActivity2.overlayView = new View(morseSignalActivity2);
                    morseSignalActivity2.overlayView.setBackgroundColor(Color.BLACK);
                    Dialog dialog2 = new Dialog(morseSignalActivity2, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    morseSignalActivity2.dialog = dialog2;
                    // Not cancelable, so the back key cannot close it. A tap on the overlay stops
                    // the send through ClickHandler mode 1, and MorseSender's cleanup dismisses
                    // the dialog.
                    dialog2.setCancelable(false);
                    morseSignalActivity2.dialog.setContentView(morseSignalActivity2.overlayView);
                    Window window = morseSignalActivity2.dialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // Full brightness is set on this dialog's window only.
                        attributes.screenBrightness = 1.0f;
                        window.setAttributes(attributes);
                        window.addFlags(128);
                    }
                    morseSignalActivity2.overlayView.setOnClickListener(new ClickHandler(morseSignalActivity2, 1));
                }
                // An already visible dialog is not shown again.
                if (morseSignalActivity2.dialog.isShowing()) {
                    return;
                }
                morseSignalActivity2.dialog.show();
                return;
        }
    }
}
