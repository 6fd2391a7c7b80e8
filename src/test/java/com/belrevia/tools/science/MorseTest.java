/*
 * Checks the Morse screen, where setting the input text updates the output at once with no button.
 * It also checks the written-Morse screen that screen opens, which uses 0, 1, '#' and '+' in place
 * of dots, dashes and gaps. The first test copies the Morse output to the clipboard, shares it
 * through a chooser, and starts the written screen with the intent the play button sent. The
 * second test calls the converters in InputState and AppHelpers directly.
 */
package com.belrevia.tools.science;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.unitconverter.util.AppHelpers;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.science.morse.WrittenMorseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import state.InputState;

/** Job 25: text and Morse converted live both ways, copy, share and the written-Morse screen. */
@RunWith(RobolectricTestRunner.class)
public class MorseTest {

    /**
     * The output is read right after setText, so the conversion must run synchronously on the text
     * change.
     */
    static String convert(Activity screen, int input, int output, String text) {
        ((TextView) screen.findViewById(input)).setText(text);
        return ((TextView) screen.findViewById(output)).getText().toString();
    }

    @Test
    public void convertsBothWaysCopiesSharesAndOpensWrittenMorse() {
        Activity screen = HomeScreen.open(25).get();
        // The output card stays hidden until there is input to convert.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.cardViewNormalMorseOutput).getVisibility());
        assertEquals("... --- ...", convert(screen, R.id.editText_morse, R.id.outputNormalMorse, "SOS"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cardViewNormalMorseOutput).getVisibility());
        // Input made of Morse symbols is decoded back to upper-case text, so one field serves both
        // directions.
        assertEquals("SOS", convert(screen, R.id.editText_morse, R.id.outputNormalMorse, "... --- ..."));
        // Words are separated by " / " in the Morse output.
        assertEquals(".... .. / - .... . .-. .", convert(screen, R.id.editText_morse, R.id.outputNormalMorse, "Hi there"));
        // A character without a code rejects the whole input with a single message.
        assertEquals("Code not listed or wrong.", convert(screen, R.id.editText_morse, R.id.outputNormalMorse, "Hi #1"));

        convert(screen, R.id.editText_morse, R.id.outputNormalMorse, "SOS");
        // Clicking this layout puts the current Morse output on the clipboard.
        screen.findViewById(R.id.layout_text_to_morse).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("... --- ...", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.layout_morse_to_text).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT carries the output as its text.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("... --- ...", share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.play).performClick();
        Intent written = shadowOf(screen).getNextStartedActivity();
        assertEquals(WrittenMorseActivity.class.getName(), written.getComponent().getClassName());
        // The written screen is built from the same intent the play button started.
        Activity writtenScreen = Robolectric.buildActivity(WrittenMorseActivity.class, written).setup().get();
        int in = R.id.editText_written_morse, out = R.id.outputWrittenMorse;
        // Dots are 0 and dashes are 1, so s is 000 and o is 111.
        assertEquals("000111000", convert(writtenScreen, in, out, "sos"));
        assertEquals("0000#00+0", convert(writtenScreen, in, out, "Hi e"));
        // The decoder splits letters at '#' and words at '+', and returns upper case.
        assertEquals("HI E", convert(writtenScreen, in, out, "0000#00+0"));
        writtenScreen.findViewById(R.id.layout_written_text_to_morse).performClick();
        assertEquals("HI E", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void morseBothWaysWithSpacesAndUnknownCharacters() {
        // Runs of spaces collapse and the ends are trimmed, so "  a   b " still gives a single " /
        // " gap.
        assertEquals(".- / -...", InputState.toMorse("  a   b "));
        assertEquals("A B", InputState.fromMorse(".-  /  -..."));
        // Without a '/', any run of spaces only separates letters, so .- and -... join into AB.
        assertEquals("AB", InputState.fromMorse(" .-   -... "));
        // Eight dots match no letter, and one unknown code makes the whole result
        // InputState.UNKNOWN.
        assertEquals(InputState.UNKNOWN, InputState.fromMorse(".- ........"));

        // A space becomes '+', and the trailing space is dropped.
        assertEquals("01+1000", AppHelpers.encodeMorse("A B "));
        assertEquals("A B", InputState.fromWrittenMorse("01+1000"));
        // A newline passes through unchanged between decoded letters.
        assertEquals("E\nT", InputState.fromWrittenMorse("0\n1"));
        assertEquals(InputState.UNKNOWN, AppHelpers.encodeMorse("a€"));
        assertEquals(InputState.UNKNOWN, InputState.fromWrittenMorse("01#00000000"));
        // Empty input returns a prompt string rather than an encoding.
        assertEquals("Please enter at least one character", AppHelpers.encodeMorse(""));
    }
}
