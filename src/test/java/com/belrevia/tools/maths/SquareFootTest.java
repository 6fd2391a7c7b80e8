/*
 * Checks the square footage screen. Each room's length and width are multiplied and the rooms are
 * summed. The total is shown in square feet to three decimals, and a dialog repeats it with square
 * yards. A unit picked from the drop-down changes how the typed lengths are read.
 */
package com.belrevia.tools.maths;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 15: the square footage of up to five rooms in a chosen unit. */
@RunWith(RobolectricTestRunner.class)
public class SquareFootTest {

    private static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    @Test
    public void addsTheRoomsInTheChosenUnit() {
        Activity screen = HomeScreen.open(15).get();
        type(screen, R.id.sqti_length_one, "10");
        type(screen, R.id.sqti_width_one, "12");
        type(screen, R.id.sqti_length_two, "5");
        type(screen, R.id.sqti_width_two, "4");
        screen.findViewById(R.id.calculate_button).performClick();
        // 10·12 + 5·4 = 140 sq ft, and 140 / 9 = 15.556 sq yd.
        assertEquals("140.000", ((TextView) screen.findViewById(R.id.total_ft)).getText().toString());
        assertEquals("Total square feet\n140.000sq.ft \nTotal square yards\n15.556sq.yd\n",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        AutoCompleteTextView unit = screen.findViewById(R.id.squareTextUnit);
        unit.showDropDown();
        // The drop-down list is filled on the main looper, so the looper must idle before the
        // fourth entry can be selected.
        ShadowLooper.idleMainLooper();
        unit.setListSelection(3);
        unit.performCompletion();
        assertEquals("Metres", unit.getText().toString());
        type(screen, R.id.sqti_length_two, "");
        // In metres, room one is 10·10 = 100 m², and 100 · 10.76391 = 1076.391 sq ft. Room two,
        // with its length cleared but its width still 4, adds nothing.
        type(screen, R.id.sqti_width_one, "10");
        screen.findViewById(R.id.calculate_button).performClick();
        assertEquals("1076.391", ((TextView) screen.findViewById(R.id.total_ft)).getText().toString());

        type(screen, R.id.sqti_width_one, "");
        screen.findViewById(R.id.calculate_button).performClick();
        // A blank width in a room whose length is set puts the error on that width's layout.
        assertEquals("Enter the width", ((TextInputLayout) screen.findViewById(R.id.sqt_width_one)).getError().toString());
    }
}
