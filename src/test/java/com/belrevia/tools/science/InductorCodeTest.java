/*
 * Drives the inductor colour-code pages of a ViewPager by clicking band buttons and reading each
 * page's result text. In the cases checked, the result combines two digit bands, a multiplier and
 * a tolerance into a value in μH or mH. The tap helper clicks the buttons in the given order and
 * then reads the output. Later taps on a page therefore build on bands chosen before. The first
 * test destroys and reopens the screen to show the chosen bands and results come back.
 */
package com.belrevia.tools.science;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Job 24: the 3-, 4- and 5-band inductor pages. */
@RunWith(RobolectricTestRunner.class)
public class InductorCodeTest {

    /**
     * With no buttons given, this just reads the current result.
     */
    static String tap(Activity screen, int output, int... buttons) {
        for (int id : buttons) {
            screen.findViewById(id).performClick();
        }
        return ((TextView) screen.findViewById(output)).getText().toString();
    }

    @Test
    public void threeAndFourBandPagesGiveTheInductance() {
        ActivityController<Activity> first = HomeScreen.open(24);
        Activity screen = first.get();
        // Before any tap, the 3-band page shows its starting value.
        assertEquals("10μH, ± 20%", tap(screen, R.id.tv1));
        // Yellow 4 and violet 7 give 47, and the gold multiplier of 0.1 makes 4.7 μH.
        assertEquals("4.7μH, ± 20.0%", tap(screen, R.id.tv1, R.id.btn1_Yellow, R.id.btn2_Violet, R.id.btn3_Gold));
        // The 3-band page offers only the multipliers it handles.
        assertNull(screen.findViewById(R.id.btn3_Green));
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Brown 1 and black 0 give 10, and orange multiplies by 1000 to 10000 μH, shown as 10 mH.
        // Silver gives ±10%.
        assertEquals("10mH, ± 10.0%", tap(screen, R.id.tv4,
                R.id.btn1_four_Brown, R.id.btn2_four_Black, R.id.btn3_four_Orange, R.id.btn4_four_Silver));
        first.pause().stop().destroy();

        screen = HomeScreen.open(24).get();
        // After reopening, the earlier bands are back, though the 3-band tolerance prints as 20%
        // rather than 20.0%.
        assertEquals("4.7μH, ± 20%", tap(screen, R.id.tv1));
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertEquals("10mH, ± 10.0%", tap(screen, R.id.tv4));
        // The restored silver tolerance band shows its colour again.
        ColorDrawable band4 = (ColorDrawable) screen.findViewById(R.id.tv_four_Color4).getBackground();
        // A missing background maps to 0, so the assertion fails on the value instead of with a
        // NullPointerException.
        assertEquals(ContextCompat.getColor(screen, R.color.resistor_silver), band4 == null ? 0 : band4.getColor());
    }

    @Test
    public void multipliersPickTheUnitAndToleranceBandsThePercent() {
        Activity screen = HomeScreen.open(24).get();
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Idling lets the pager finish setting up the 5-band page before its buttons are clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The first row sets the digits red-red, 22, and later rows change only the multiplier and
        // tolerance. So 22 is scaled by 0.01, 1, 10, 100, 1000, 10000 and 0.1 in turn, switching
        // to mH from 2200 μH up. The tolerances run brown 1, red 2, orange 3, yellow 4, gold 5,
        // silver 10 and black 20 percent.
        int[][] bands = {
                {R.id.btn1_five_Red, R.id.btn2_five_Red, R.id.btn3_five_Silver, R.id.btn4_five_Brown},
                {R.id.btn3_five_Black, R.id.btn4_five_Red},
                {R.id.btn3_five_Brown, R.id.btn4_five_Orange},
                {R.id.btn3_five_Red, R.id.btn4_five_Yellow},
                {R.id.btn3_five_Orange, R.id.btn4_five_Gold},
                {R.id.btn3_five_Yellow, R.id.btn4_five_Silver},
                {R.id.btn3_five_Gold, R.id.btn4_five_Black}};
        String[] expected = {"0.22μH, ± 1.0%", "22μH, ± 2.0%", "220μH, ± 3.0%", "2.2mH, ± 4.0%",
                "22mH, ± 5.0%", "220mH, ± 10.0%", "2.2μH, ± 20.0%"};
        for (int i = 0; i < bands.length; i++) {
            assertEquals(expected[i], tap(screen, R.id.tv5, bands[i]));
        }
        // The four-band page knows black, gold and silver tolerances only.
        assertEquals("1μH, ± 5.0%", tap(screen, R.id.tv4,
                R.id.btn1_four_Brown, R.id.btn2_four_Black, R.id.btn3_four_Gold, R.id.btn4_four_Gold));
    }
}
