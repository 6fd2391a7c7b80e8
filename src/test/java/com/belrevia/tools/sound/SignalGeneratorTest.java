/*
 * Drives the signal generator screen and checks the tones it writes to the Devices.Speaker shadow:
 * frequency steps between presets, the sine and sawtooth shapes, and a typed frequency played as a
 * square wave. Playback runs on its own thread. Each run therefore zeroes the shadow's count,
 * presses play, polls in real time until 96000 samples (two seconds at 48 kHz) have arrived or
 * five seconds have passed, and presses play again to stop. The input screen is driven separately,
 * and its result is handed back by hand.
 */
package com.belrevia.tools.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.sound.signal.SignalGeneratorActivity;
import com.belrevia.tools.sound.signal.SignalInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Devices.Speaker.class)
public class SignalGeneratorTest {

    /** Plays the waveform at 1000 Hz and full volume until two seconds are written. */
    private static short[] tone(SignalGeneratorActivity screen, int waveform) throws Exception {
        ((SeekBar) screen.findViewById(R.id.volume_seek)).setProgress(100);
        screen.findViewById(waveform).performClick();
        Devices.Speaker.count = 0;
        screen.findViewById(R.id.play_button).performClick();
        // Polls at most 100 times with 50 ms sleeps, so the wait ends even if fewer samples
        // arrive.
        for (int i = 0; i < 100 && Devices.Speaker.count < 96000; i++) {
            Thread.sleep(50);
        }
        screen.findViewById(R.id.play_button).performClick();
        // Copies the buffer, because the next run writes the shadow's samples again.
        return Devices.Speaker.samples.clone();
    }

    @Test
    public void waveformsAndStepsFollowTheirRules() throws Exception {
        SignalGeneratorActivity screen = HomeScreen.<SignalGeneratorActivity>open(43).get();
        TextView frequency = screen.findViewById(R.id.freq_text);
        View lower = screen.findViewById(R.id.btnFreqDecrease);
        View higher = screen.findViewById(R.id.btnFreqIncrease);
        // The steps go to the nearest preset; at the lowest one only "higher" stays enabled.
        higher.performClick();
        assertEquals("1000.0 Hz", frequency.getText().toString());
        short[] sine = tone(screen, R.id.wave_sine);
        short[] saw = tone(screen, R.id.wave_sawtooth);
        int clicks = 0;
        while (lower.isEnabled()) {
            lower.performClick();
            clicks++;
        }
        // Five steps down from 1000 Hz reach the lowest preset, 20 Hz. There "lower" turns
        // disabled, which ends the loop.
        assertEquals(5, clicks);
        assertEquals("20.0 Hz", frequency.getText().toString());
        assertTrue(higher.isEnabled());

        // 48 samples a cycle at full volume (amplitude 16384): a quarter cycle apart the sine
        // samples are sin and cos, and the sawtooth climbs 2 * 16384 / 48 a sample, then falls.
        for (int i = 90000; i < 95000; i++) {
            // Since hypot(a sin x, a cos x) = a, each sample and the one 12 samples later must lie
            // on a circle of radius 16384, within 2.
            assertEquals(16384.0, Math.hypot(sine[i], sine[i + 12]), 2);
            int step = saw[i] - saw[i - 1];
            // Within a ramp the step is 682.67. At the wrap it is 682.67 - 32768 = -32085.33, the
            // fall from the top of the ramp back to its bottom.
            assertTrue("step " + step, Math.abs(step - 682.67) < 2 || Math.abs(step - 682.67 + 32768) < 2);
        }
    }

    @Test
    public void typedFrequencyPlaysSquareToneOfIt() throws Exception {
        SignalGeneratorActivity screen = HomeScreen.<SignalGeneratorActivity>open(43).get();
        // Tapping the frequency text asks for a value through SignalInputActivity, started for a
        // result.
        screen.findViewById(R.id.freq_text).performClick();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        SignalInputActivity input = Robolectric.buildActivity(SignalInputActivity.class, ask).setup().get();
        EditText field = input.findViewById(R.id.signal_input);
        field.setText("0");
        input.findViewById(R.id.signal_input_ok).performClick();
        // A typed 0 is rejected, with the error shown on the field, and 1000 is typed next.
        assertEquals(input.getString(R.string.signal_input_error), field.getError().toString());
        field.setText("1000");
        input.findViewById(R.id.signal_input_ok).performClick();
        // The input screen's result code and data are passed to the generator screen with
        // receiveResult.
        shadowOf(screen).receiveResult(ask, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("1000.0 Hz", ((TextView) screen.findViewById(R.id.freq_text)).getText().toString());

        screen.findViewById(R.id.wave_square).performClick();
        Devices.Speaker.count = 0;
        screen.findViewById(R.id.play_button).performClick();
        for (int i = 0; i < 100 && Devices.Speaker.count < 96000; i++) {
            Thread.sleep(50);
        }
        screen.findViewById(R.id.play_button).performClick();
        // Two seconds at 48 kHz: a 1000 Hz square wave rises through zero 2000 times; once the
        // volume has glided to 0.5 every sample sits at +-8191.
        short[] s = Devices.Speaker.samples;
        int rises = 0;
        for (int i = 1; i < s.length; i++) {
            // A rise is a step from zero or below to above zero. At 1000 cycles a second for two
            // seconds that gives 2000, give or take one at the buffer ends.
            if (s[i - 1] <= 0 && s[i] > 0) rises++;
        }
        assertTrue("rises " + rises, Math.abs(rises - 2000) <= 1);
        for (int i = 48000; i < s.length; i++) {
            assertEquals(8191, Math.abs(s[i]));
        }
    }
}
