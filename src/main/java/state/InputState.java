/*
 * Turns the Morse screen's input into its other form and shows it. run looks up the input, output
 * and card views that kind selects on owner, tests whether the text already is Morse, and calls
 * the matching decoder or encoder. Both directions go through MorseSignalActivity.MORSE_TABLE:
 * codes are looked up by character, and letters by code through letterFor. Any code or character
 * missing from the table makes the whole result UNKNOWN. owner must be set before run is called.
 */
package state;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.unitconverter.util.AppHelpers;

import com.belrevia.tools.R;
import com.belrevia.tools.safety.morseled.MorseSignalActivity;

import java.util.Locale;

/**
 * Translate step of the Morse screens, run on every edit: kind 1 converts between text and Morse
 * (".-", letters split by spaces, words by " / "), kind 2 between text and written Morse (0 dot,
 * 1 dash, '#' between letters, '+' between words). The input's own form picks the direction.
 */
public final class InputState implements Runnable {
    /**
     * Shown instead of a partial result as soon as one letter or code has no match.
     */
    public static final String UNKNOWN = "Code not listed or wrong.";

    public final int kind;
    public Activity owner;

    public InputState(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = owner;
        // Only kind 2 selects the written form; any other kind uses the dot-and-dash views.
        boolean written = kind == 2;
        EditText input = activity.findViewById(written ? R.id.editText_written_morse : R.id.editText_morse);
        TextView output = activity.findViewById(written ? R.id.outputWrittenMorse : R.id.outputNormalMorse);
        CardView card = activity.findViewById(written ? R.id.cardViewWrittenMorseOutput : R.id.cardViewNormalMorseOutput);
        // The output card appears on the first edit and stays visible afterwards.
        card.setVisibility(View.VISIBLE);
        String text = input.getText().toString();
        if (written) {
            // Text made only of 0, 1, #, + and whitespace is decoded; anything else is encoded.
            output.setText(isWrittenMorse(text) ? fromWrittenMorse(text) : AppHelpers.encodeMorse(text));
        } else {
            output.setText(isMorse(text) ? fromMorse(text) : toMorse(text));
        }
    }

    public static boolean isMorse(String text) {
        // Blank text does not match, because the pattern needs at least one character. It
        // therefore goes to toMorse, which returns an empty string.
        return text.trim().matches("[.\\-/\\s]+");
    }

    public static boolean isWrittenMorse(String text) {
        return text.trim().matches("[01#+\\s]+");
    }

    /** "SOS" gives "... --- ...". Any character without a code gives UNKNOWN. */
    public static String toMorse(String text) {
        StringBuilder out = new StringBuilder();
        // Upper-cased with Locale.US so that letters such as 'i' map the same way on every device
        // locale before the table lookup.
        for (char c : text.trim().toUpperCase(Locale.US).toCharArray()) {
            if (Character.isWhitespace(c)) {
                // A run of spaces yields a single "/ ", so "A  B" gives A's code, then " / ", then
                // B's code.
                if (!out.toString().endsWith("/ ")) {
                    out.append("/ ");
                }
                continue;
            }
            String code = MorseSignalActivity.MORSE_TABLE.get(c);
            if (code == null) {
                return UNKNOWN;
            }
            out.append(code).append(' ');
        }
        // Trims the space left after the last code.
        return out.toString().trim();
    }

    public static String fromMorse(String morse) {
        StringBuilder out = new StringBuilder();
        // Words are split on '/' with any spaces around it, and letters on runs of whitespace.
        // Empty pieces, such as those from a leading '/', are skipped.
        for (String word : morse.trim().split("\\s*/\\s*")) {
            if (out.length() > 0) {
                out.append(' ');
            }
            for (String code : word.trim().split("\\s+")) {
                if (code.isEmpty()) {
                    continue;
                }
                Character letter = letterFor(code);
                if (letter == null) {
                    return UNKNOWN;
                }
                out.append(letter);
            }
        }
        return out.toString();
    }

    /** Reverses AppHelpers.encodeMorse line by line: "000#111#000" gives "SOS". */
    public static String fromWrittenMorse(String written) {
        StringBuilder out = new StringBuilder();
        String[] lines = written.trim().split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                out.append('\n');
            }
            // The -1 limit keeps empty trailing words, so "000+" still yields a space after the
            // letter.
            String[] words = lines[i].trim().split("\\+", -1);
            for (int j = 0; j < words.length; j++) {
                if (j > 0) {
                    out.append(' ');
                }
                for (String code : words[j].split("#")) {
                    if (code.isEmpty()) {
                        continue;
                    }
                    // 0 becomes a dot and 1 a dash, so "0#1" looks up "." and then "-".
                    Character letter = letterFor(code.replace('0', '.').replace('1', '-'));
                    if (letter == null) {
                        return UNKNOWN;
                    }
                    out.append(letter);
                }
            }
        }
        return out.toString();
    }

    public static Character letterFor(String code) {
        // A linear scan that returns the first character whose code matches, or null when none
        // does.
        for (int i = 0; i < MorseSignalActivity.MORSE_TABLE.size(); i++) {
            if (MorseSignalActivity.MORSE_TABLE.valueAt(i).equals(code)) {
                return MorseSignalActivity.MORSE_TABLE.keyAt(i);
            }
        }
        return null;
    }
}
