/*
 * Sends Morse through a simulated torch or, without one, by flashing a full-screen overlay, and
 * checks the signal's timing and how the send ends. Torch records every torch mode change with
 * System.nanoTime and turns the changes into lit and dark spans counted in 150 ms units. run keeps
 * the main looper idling in real time while the activity's signalThread is alive. A Torch has to
 * be created before the screen opens so that the flash and camera exist when it starts; the tests
 * without one get the no-flashlight dialog instead.
 */
package com.belrevia.tools.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.EditText;

import com.belrevia.tools.R;
import com.belrevia.tools.safety.morseled.MorseSignalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Job 61: Morse by torch or screen flash. The sender sleeps in real time, so the torch's spans are timed. */
@RunWith(RobolectricTestRunner.class)
public class MorseSignalTest {

    /** A torch whose switches are timed on the sending thread itself. */
    static final class Torch extends CameraManager.TorchCallback {
        /**
         * The list is written from the sender's thread and read from the test thread, hence a
         * copy-on-write list.
         */
        final List<long[]> switches = new CopyOnWriteArrayList<>();

        Torch() {
            // Declares a flash feature, a camera "0" whose characteristics report a flash, and the
            // CAMERA permission, then listens for torch changes on it.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
            CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
            shadowOf(cameras).addCamera("0", flash);
            cameras.registerTorchCallback(this, null);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }

        @Override
        public void onTorchModeChanged(String cameraId, boolean on) {
            switches.add(new long[]{System.nanoTime(), on ? 1 : 0});
        }

        /** Lit and dark spans in 150 ms units, from the first light on. */
        List<Integer> spans() {
            List<Integer> units = new ArrayList<>();
            long[] last = null;
            for (long[] s : switches) {
                // Before the first light, only an on switch starts timing; after it, only a change
                // of state counts, so repeated reports of the same state are ignored.
                if (last == null ? s[1] == 1 : s[1] != last[1]) {
                    if (last != null) {
                        // Each span is rounded to whole units: an off 152 ms after an on gives
                        // round(152 / 150) = 1. There is one span fewer than counted switches,
                        // because the last switch only closes a span.
                        units.add(Math.round((s[0] - last[0]) / 150e6f));
                    }
                    last = s;
                }
            }
            return units;
        }
    }

    /** Lets the sending thread run, the main looper idling, until it ends or the condition holds. */
    static void run(MorseSignalActivity screen, BooleanSupplier until) throws InterruptedException {
        // The loop ends after 20 s at most; the final idle below runs what the ending thread
        // posted, such as the Done or Stopped toast.
        for (long end = System.nanoTime() + 20_000_000_000L; screen.signalThread.isAlive() && !until.getAsBoolean() && System.nanoTime() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(2);
        }
        ShadowLooper.idleMainLooper();
    }

    static boolean white(MorseSignalActivity screen) {
        // The null check lets this be polled before the overlay exists.
        return screen.overlayView != null && ((ColorDrawable) screen.overlayView.getBackground()).getColor() == Color.WHITE;
    }

    @Test
    public void sosByTorchIsThreeShortThreeLongThreeShortThenDone() throws InterruptedException {
        Torch torch = new Torch();
        MorseSignalActivity screen = Extra.open(MorseSignalActivity.class, 61).get();
        screen.findViewById(R.id.button_send).performClick();
        assertEquals("Enter some text or select a predefined chip, then try again.", Extra.message());
        // The empty send shows a dialog and leaves running false.
        assertFalse(screen.running);

        screen.findViewById(R.id.chip_sos).performClick();
        screen.findViewById(R.id.button_send).performClick();
        run(screen, () -> false);
        // SOS is 9 lit spans with the 8 gaps between them: dots and the gaps inside a letter are 1
        // unit, dashes are 3, and the gaps between letters are 3.
        assertEquals(Arrays.asList(1, 1, 1, 1, 1, 3, 3, 1, 3, 1, 3, 3, 1, 1, 1, 1, 1), torch.spans());
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wordsAndUnknownSignsArePausesAndLettersAreUpperCased() throws InterruptedException {
        Torch torch = new Torch();
        MorseSignalActivity screen = Extra.open(MorseSignalActivity.class, 61).get();
        ((EditText) screen.findViewById(R.id.morse_message_input)).setText(" e e#n ");
        screen.findViewById(R.id.button_send).performClick();
        run(screen, () -> false);
        // E, 3 + 7 units between words, E, 3 + 3 units for the unknown '#', N (dash, dot).
        assertEquals(Arrays.asList(1, 10, 1, 6, 3, 1, 1), torch.spans());
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutATorchTheScreenFlashesAndRepeatsUntilTapped() throws InterruptedException {
        MorseSignalActivity screen = Extra.open(MorseSignalActivity.class, 61).get();
        assertEquals("This device has no usable flashlight. Messages will be sent by flashing the screen.", Extra.message());
        Extra.ok();
        ((EditText) screen.findViewById(R.id.morse_message_input)).setText("E");
        // With repeat on, the sender does not end by itself, so run waits for the overlay to turn
        // white instead of for the thread.
        screen.findViewById(R.id.checkbox_repeat).performClick();
        screen.findViewById(R.id.button_send).performClick();
        run(screen, () -> white(screen));
        assertTrue(white(screen));
        assertTrue(screen.dialog.isShowing());

        screen.overlayView.performClick();
        run(screen, () -> false);
        assertEquals("Stopped", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.dialog.isShowing());
    }

    @Test
    public void aSingleScreenFlashSendTappedPartwayIsStopped() throws InterruptedException {
        MorseSignalActivity screen = Extra.open(MorseSignalActivity.class, 61).get();
        Extra.ok();
        ((EditText) screen.findViewById(R.id.morse_message_input)).setText("EEE");
        screen.findViewById(R.id.button_send).performClick();
        run(screen, () -> white(screen));
        assertTrue(white(screen));

        // Tapping while the single send is still going stops it, so the toast is Stopped, not
        // Done.
        screen.overlayView.performClick();
        run(screen, () -> false);
        assertEquals("Stopped", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.dialog.isShowing());
    }
}
