/*
 * Checks that the text-to-speech screen refuses blank input with an error on the field and
 * otherwise speaks the typed text, which is read back from Robolectric's TextToSpeech shadow.
 */
package com.belrevia.tools.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.sound.texttospeech.TextToSpeechActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechTest {

    @Test
    public void typedTextIsSpoken() {
        TextToSpeechActivity screen = HomeScreen.<TextToSpeechActivity>open(16).get();
        EditText input = screen.findViewById(R.id.tts_input);
        // Spaces alone count as empty, so the error is set and nothing is spoken.
        input.setText("  ");
        screen.findViewById(R.id.tts_speak).performClick();
        assertEquals(screen.getString(R.string.tts_empty_text), input.getError().toString());
        assertNull(shadowOf(screen.textToSpeech).getLastSpokenText());

        input.setText("hello there");
        screen.findViewById(R.id.tts_speak).performClick();
        assertEquals("hello there", shadowOf(screen.textToSpeech).getLastSpokenText());
    }
}
