/*
 * Sends one message as Morse code on a background thread, blinking either the camera torch or a
 * full-screen overlay. Timing is built on a 150 ms unit, and the activity's running flag is
 * checked between steps, so a stop takes effect at the next symbol or letter. The finally block
 * turns the light off on every exit, dismisses the overlay when it was in use, clears running and
 * posts a Done or Stopped toast to the UI thread.
 */
package app.controls;

import com.belrevia.tools.safety.morseled.MorseSignalActivity;

import androidx.core.content.ContextCompat;

public final class MorseSender implements Runnable {

    public final MorseSignalActivity activity;

    public final String message;

    public final boolean repeat;

    public MorseSender(MorseSignalActivity activity, String message, boolean repeat) {
        this.activity = activity;
        this.message = message;
        this.repeat = repeat;
    }

    @Override
    public final void run() {
        MorseSignalActivity activity = this.activity;
        String message = this.message;
        boolean repeat = this.repeat;
        // The torch needs all of these: no screen-flash request, a flash unit, a camera id and the
        // CAMERA permission granted.
        boolean canUseTorch = !activity.useScreenFlash && activity.hasFlash && activity.cameraId != null && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) == 0;
        // Fall back to a full-screen flash when the camera torch cannot be used.
        boolean useScreen = !canUseTorch;
        if (useScreen) {
            // The overlay is only posted to the UI thread, so it may appear after sending has
            // already begun.
            activity.runOnUiThread(new ScreenDialogRunner(activity, 1));
        }
        try {
            do {
                int i = 0;
                while (i < message.length() && activity.running) {
                    char letter = message.charAt(i);
                    if (letter == ' ') {
                        try {
                            // A space waits 1050 ms, seven units; added to the 450 ms after the
                            // previous letter, the gap between words is 1500 ms.
                            Thread.sleep(1050L);
                        } catch (InterruptedException ignored) {
                        }
                    } else {
                        String code = (String) MorseSignalActivity.MORSE_TABLE.get(letter);
                        // Characters missing from MORSE_TABLE are skipped with a 450 ms pause.
                        if (code == null) {
                            try {
                                Thread.sleep(450L);
                            } catch (InterruptedException ignored) {
                            }
                        } else {
                            int i2 = 0;
                            while (i2 < code.length() && activity.running) {
                                char symbol = code.charAt(i2);
                                // A dot lasts one unit (150 ms), a dash three units.
                                int duration = symbol == '.' ? 150 : 450;
                                activity.setTorch(true, useScreen);
                                // An interrupt from a stop only ends the current sleep early; the
                                // loop then sees running false and exits.
                                try {
                                    Thread.sleep(duration);
                                } catch (InterruptedException ignored) {
                                }
                                activity.setTorch(false, useScreen);
                                // The 150 ms gap falls only between the symbols of one letter, and
                                // the 450 ms after the loop separates letters. A letter coded ".-"
                                // therefore takes 150 + 150 + 450 + 450 = 1200 ms.
                                if (i2 < code.length() - 1) {
                                    try {
                                        Thread.sleep(150L);
                                    } catch (InterruptedException ignored) {
                                    }
                                }
                                i2++;
                            }
                            try {
                                Thread.sleep(450L);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                    i++;
                }
                // A stop ends the outer loop at once; otherwise a repeating send waits 1500 ms
                // before starting over.
                if (!activity.running) {
                    break;
                } else if (repeat) {
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException ignored) {
                    }
                }
            } while (repeat && activity.running);
            return;
        } finally {
            activity.setTorch(false, useScreen);
            if (useScreen || activity.useScreenFlash) {
                activity.runOnUiThread(new ScreenDialogRunner(activity, 0));
            }
            // stopped is read before running is cleared: running still true at this point means
            // the message finished on its own.
            boolean stopped = !activity.running;
            activity.running = false;
            activity.runOnUiThread(new MorseStatusRunner(activity, stopped, 0));
        }
    }
}
