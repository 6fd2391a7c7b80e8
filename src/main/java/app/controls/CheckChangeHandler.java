/*
 * Handles switch or checkbox changes for two screens, chosen by mode. Mode 0 stops a running Morse
 * send when its box is unchecked, and modes 2 and up drive the torch. The torch branch checks the
 * hardware first, then camera permission, and only after both turns the light on, off or blinking.
 */
package app.controls;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.belrevia.tools.essential.torch.TorchActivity;
import com.belrevia.tools.safety.morseled.MorseSignalActivity;
import com.google.android.material.chip.Chip;

import androidx.core.content.ContextCompat;

public final class CheckChangeHandler implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final int mode;

    public final KeyEvent.Callback target;

    public CheckChangeHandler(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0:
                MorseSignalActivity morseSignalActivity = (MorseSignalActivity) target;
                // Checking the box does nothing here; only unchecking stops the send.
                if (isChecked) {
                    return;
                }
                if (morseSignalActivity.running) {
                    // Clearing running ends MorseSender's loops at their next check, and the
                    // interrupt cuts short whatever sleep the sender is in.
                    morseSignalActivity.running = false;
                    Thread thread = morseSignalActivity.signalThread;
                    if (thread != null) {
                        thread.interrupt();
                    }
                    return;
                }
                return;
            case 1:
                // A Chip's internal listener: Material 1.2.1's Chip updates its ChipGroup and calls
                // its own listener itself, so nothing is left to do here.
                return;
            case 2:
            default:
                TorchActivity torchActivity = (TorchActivity) target;
                if (!torchActivity.hasFlash || torchActivity.cameraId == null) {
                    // setChecked(false) can fire this listener again with isChecked false; that
                    // call lands in this same branch, changes nothing and shows no message,
                    // because the message needs isChecked.
                    compoundButton.setChecked(false);
                    if (isChecked) torchActivity.showMessage("This device does not support flashlight", true);
                    return;
                } else if (ContextCompat.checkSelfPermission(torchActivity, "android.permission.CAMERA") == 0) {
                    torchActivity.blinking = isChecked;
                    if (isChecked) {
                        // blinkMode 1 gives a steady light: any blinking is stopped before the
                        // torch is set on. Any other value is handed to startBlinking.
                        int i = torchActivity.blinkMode;
                        if (i == 1) {
                            torchActivity.stopBlinking();
                            torchActivity.setTorch(true);
                            return;
                        }
                        torchActivity.startBlinking(i);
                        return;
                    }
                    // Turning off always stops blinking before switching the torch off.
                    torchActivity.stopBlinking();
                    torchActivity.setTorch(false);
                    return;
                } else {
                    // The switch is reset before asking for permission; the grant turns it on
                    // again. Only the "on" call asks, not the "off" one the reset sends here.
                    compoundButton.setChecked(false);
                    if (isChecked) torchActivity.requestCameraPermission();
                    return;
                }
        }
    }
}
