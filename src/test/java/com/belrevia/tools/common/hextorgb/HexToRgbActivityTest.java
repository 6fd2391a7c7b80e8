/*
 * Exercises both tabs of the hex and RGB colour screen. On the first tab, apply types a code, taps
 * apply and returns the RGB label; the preview bar, the clipboard and the share intent are then
 * checked. On the second tab, typed channel values and the blue seek bar update the hex label, the
 * RGB label and the preview without any button. The second test probes the limits of parsing and
 * clamping.
 */
package com.belrevia.tools.common.hextorgb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HexToRgbActivityTest {

    private HexToRgbActivity screen;

    private String apply(String hex) {
        ((EditText) screen.findViewById(R.id.codeInput)).setText(hex);
        screen.findViewById(R.id.applybutton).performClick();
        return ((TextView) screen.findViewById(R.id.rgbvaluegot)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The preview views carry a plain ColorDrawable background, so their colour is compared as an
     * ARGB int.
     */
    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void hexToRgbAndBackWithCopyAndShare() {
        screen = HomeScreen.<HexToRgbActivity>open(55).get();
        assertEquals("RGB(255,128,0)", apply("FF8000"));
        assertEquals("128", text(R.id.greenVal));
        // The preview is opaque: an 0xFF alpha over the channels FF, 80 and 00.
        assertEquals(0xFFFF8000, color(screen.findViewById(R.id.previewBar)));
        screen.findViewById(R.id.hexcopy).performClick();
        ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .startsWith("HEX value : FF8000\nRGB Color Code : RGB(255,128,0)"));
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.hexshare).performClick();
        // Sharing starts a chooser, so the shared text sits in the wrapped EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("RGB(255,128,0)"));

        // An invalid hex falls back to black.
        assertEquals("RGB(0,0,0)", apply("GG8000"));
        assertEquals(0xFF000000, color(screen.findViewById(R.id.previewBar)));

        // Selecting tab 1 brings up the slider inputs; the labels change as each field is set.
        screen.tabLayout.getTabAt(1).select();
        ((EditText) screen.findViewById(R.id.sliderRedInput)).setText("200");
        ((EditText) screen.findViewById(R.id.sliderGreenInput)).setText("10");
        ((EditText) screen.findViewById(R.id.sliderBlueInput)).setText("0");
        // 200 is C8 and 10 is 0A in hex.
        assertEquals("#C80A00", text(R.id.sliderHexValue));
        assertEquals("RGB(200,10,0)", text(R.id.sliderRgbValue));
        ((SeekBar) screen.findViewById(R.id.blueSeekBar)).setProgress(171);
        assertEquals("#C80AAB", text(R.id.sliderHexValue));
        assertEquals(0xFFC80AAB, color(screen.findViewById(R.id.sliderPreview)));
        screen.findViewById(R.id.sliderShareButton).performClick();
        share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("HEX value: #C80AAB\nRGB Color Code : RGB(200,10,171)"));
    }

    /** Three two-digit pairs from the start, any case, the rest ignored; a leading # gives black. */
    @Test
    public void hexParsingBounds() {
        screen = HomeScreen.<HexToRgbActivity>open(55).get();
        assertEquals("RGB(255,255,255)", apply("ffffff"));
        // Only the first six digits count: 01, 23 and 45 give 1, 35 and 69, and the trailing AB is
        // dropped.
        assertEquals("RGB(1,35,69)", apply("012345AB"));
        assertEquals("RGB(0,0,0)", apply("#FF8000"));

        // The RGB side clamps each channel to 0..255 and pads single hex digits.
        screen.tabLayout.getTabAt(1).select();
        ((EditText) screen.findViewById(R.id.sliderRedInput)).setText("300");
        ((EditText) screen.findViewById(R.id.sliderGreenInput)).setText("15");
        ((EditText) screen.findViewById(R.id.sliderBlueInput)).setText("16");
        // 300 is clamped to 255 (FF), 15 becomes 0F with a padding zero, and 16 becomes 10.
        assertEquals("#FF0F10", text(R.id.sliderHexValue));
        // The clamped value is also written back into the red field.
        assertEquals("255", text(R.id.sliderRedInput));
    }
}
