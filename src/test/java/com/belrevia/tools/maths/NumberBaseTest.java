/*
 * Exercises the base converter. Each source and target base is chosen from a picker dialog opened
 * by its text field's end icon; then a number is typed and convert is clicked. The tests read the
 * output, the helper texts, a toast or an alert dialog. The pick helper relies on
 * ShadowDialog.getLatestDialog, so each picker must be opened and its row clicked before the next
 * dialog appears. Digits outside the base give a toast. Empty input, or a letter in a decimal
 * number, gives an alert carrying the validation_finance_hint string.
 */
package com.belrevia.tools.maths;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.maths.numberbase.NumberConversionActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 38: converting a number between bases 10, 2, 8 and 16. */
@RunWith(RobolectricTestRunner.class)
public class NumberBaseTest {

    private NumberConversionActivity screen;

    @Before
    public void open() {
        screen = HomeScreen.<NumberConversionActivity>open(38).get();
    }

    /** Picks the from and to bases in the end-icon pickers, types the number and converts. */
    private String convert(int fromRow, int toRow, String number) {
        // Both bases are picked on every call, so a conversion never depends on the previous
        // call's choices.
        pick(R.id.inputlayout, fromRow);
        pick(R.id.outputlayout, toRow);
        ((TextView) screen.findViewById(R.id.inputnumber)).setText(number);
        screen.findViewById(R.id.btn_convert).performClick();
        return ((TextView) screen.findViewById(R.id.outputnumber)).getText().toString();
    }

    private void pick(int layout, int row) {
        // Clicking the layout's end icon opens a dialog listing the bases, and the row id then
        // selects one from that dialog.
        screen.findViewById(layout).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
    }

    /**
     * Reads the standard message view of the newest dialog, which after a convert click is the
     * alert rather than a picker.
     */
    private static String alertMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void convertsBetweenBasesAndLabelsEachSide() {
        // 255 = 15·16 + 15, printed in lower case as ff. Each layout's helper text names the base
        // it was just set to.
        assertEquals("ff", convert(R.id.row_decimal, R.id.row_hex, "255"));
        assertEquals("Decimal - Base 10", ((TextInputLayout) screen.findViewById(R.id.inputlayout)).getHelperText());
        assertEquals("Hexadecimal - Base16", ((TextInputLayout) screen.findViewById(R.id.outputlayout)).getHelperText());
        assertEquals("10", convert(R.id.row_binary, R.id.row_decimal, "1010"));
        assertEquals("Binary - Base 2", ((TextInputLayout) screen.findViewById(R.id.inputlayout)).getHelperText());
        // Octal 17 is 15, which is binary 1111. Hex FF is accepted in upper case, and 255 = 3·64 +
        // 7·8 + 7 gives octal 377.
        assertEquals("1111", convert(R.id.row_octal, R.id.row_binary, "17"));
        assertEquals("377", convert(R.id.row_hex, R.id.row_octal, "FF"));

        ((TextView) screen.findViewById(R.id.inputnumber)).setText("");
        // With the field emptied, the click shows the alert instead of converting.
        screen.findViewById(R.id.btn_convert).performClick();
        assertEquals(screen.getString(R.string.validation_finance_hint), alertMessage());
    }

    @Test
    public void digitsOutOfRangeForTheBase() {
        convert(R.id.row_binary, R.id.row_decimal, "102");
        assertEquals("Invalid Input, Expecting Binary number 0-1", ShadowToast.getTextOfLatestToast());
        convert(R.id.row_octal, R.id.row_decimal, "78");
        assertEquals("Invalid Input, Expecting Octal number 0-7", ShadowToast.getTextOfLatestToast());
        convert(R.id.row_hex, R.id.row_decimal, "1G");
        assertEquals("Invalid Input, Expecting Hex number 0-10,A,B,C,D,E,F", ShadowToast.getTextOfLatestToast());
        // Unlike the other bases, a bad decimal number raises the alert dialog instead of a toast.
        convert(R.id.row_decimal, R.id.row_binary, "12a");
        assertEquals(screen.getString(R.string.validation_finance_hint), alertMessage());
    }
}
