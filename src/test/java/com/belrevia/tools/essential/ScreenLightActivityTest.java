/*
 * Opens the screen light activity and checks that it keeps the screen on at full brightness. It
 * then picks the light's colour through the colour picker twice, once by cancelling and once by
 * sliders, and checks where the chosen colour lands. The picker is started for a result, built
 * from the recorded request, and its result is fed back with receiveResult, since Robolectric runs
 * neither hand-off on its own. Leaving the screen clears the keep-on flag.
 */
package com.belrevia.tools.essential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.essential.screenlight.ScreenLightActivity;
import com.belrevia.tools.utils.ColorPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreenLightActivityTest {

    static int colour(View view) {
        // Works only while the background is a ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Picks a colour for the screen, once cancelled (white stays), then #FF5722; the screen stays on until left. */
    @Test
    public void picksTheLightColour() {
        ScreenLightActivity light = HomeScreen.<ScreenLightActivity>open(30).get();
        assertTrue((light.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // A screenBrightness of 1f is the window's maximum.
        assertEquals(1f, light.getWindow().getAttributes().screenBrightness, 0f);

        // A null entry means cancel the picker; the array holds the red, green and blue slider
        // values.
        for (int[] rgb : new int[][]{null, {255, 87, 34}}) {
            shadowOf(light).clickMenuItem(R.id.action_colour);
            ShadowActivity.IntentForResult request = shadowOf(light).getNextStartedActivityForResult();
            // The light screen starts the picker with request code 139, and the same request is
            // answered below.
            assertEquals(139, request.requestCode);
            ColorPickerActivity picker = Robolectric.buildActivity(ColorPickerActivity.class, request.intent).setup().get();
            if (rgb == null) {
                picker.onBackPressed();
            } else {
                picker.redSlider.setProgress(rgb[0]);
                picker.greenSlider.setProgress(rgb[1]);
                picker.blueSlider.setProgress(rgb[2]);
                picker.findViewById(R.id.select_color_button).performClick();
            }
            shadowOf(light).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // 255, 87 and 34 are 0xFF, 0x57 and 0x22, giving the opaque colour 0xFFFF5722; after
            // the cancel the preview stays white.
            assertEquals(rgb == null ? Color.WHITE : 0xFFFF5722, colour(light.previewView));
        }
        // The stored colour is the upper-case "#RRGGBB" string, without alpha.
        assertEquals("#FF5722", light.selectedColor);
        assertEquals(0xFFFF5722, colour(light.toolbar));
        assertEquals(0xFFFF5722, light.getWindow().getStatusBarColor());

        light.onBackPressed();
        // Back press clears the keep-screen-on bit from the window flags.
        assertEquals(0, light.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
