/*
 * Opens the aspect ratio screen from the home grid. It checks the reduced ratio, the height scaled
 * for a new width, and the toast shown when the height is left empty.
 */
package com.belrevia.tools.common;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AspectRatioActivityTest {

    private AspectRatioActivity screen;

    /**
     * Fills all three fields, including empty ones, taps calculate and returns whatever the result
     * view then shows.
     */
    private String ratio(String width, String height, String newWidth) {
        screen.widthInput.setText(width);
        screen.heightInput.setText(height);
        screen.newWidthInput.setText(newWidth);
        screen.calculateButton.performClick();
        return screen.resultText.getText().toString();
    }

    @Test
    public void reducesTheRatioAndScalesANewWidth() {
        screen = HomeScreen.<AspectRatioActivity>open(57).get();
        // 1920 and 1080 share 120, which gives 16:9. A new width of 1280 scales the height to 1280
        // × 1080 / 1920 = 720.
        assertEquals("16:9\n1280 x 720", ratio("1920", "1080", "1280"));
        // 1280 and 1024 share 256, which gives 5:4. With no new width, only the ratio line is
        // shown.
        assertEquals("5:4", ratio("1280", "1024", ""));

        ratio("1920", "", "");
        assertEquals("Please enter a width and a height", ShadowToast.getTextOfLatestToast());
    }
}
