/*
 * Opens the ruler, goes through its calibrate menu entry, and saves a line length. The test then
 * reads back the stored dots per millimetre. A refused length starts no activity, so save returns
 * null and a toast asks for the length. An accepted one reopens the ruler, whose drawn lines show
 * the millimetre and inch marks at the calibrated spacing.
 */
package com.belrevia.tools.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.common.ruler.CalibrationActivity;
import com.belrevia.tools.common.ruler.RulerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RulerTest {

    private static CalibrationActivity calibrate(Activity ruler) {
        // The menu tap starts the calibration screen. It is built from that very Intent.
        shadowOf(ruler).clickMenuItem(R.id.calibrate);
        return Robolectric.buildActivity(CalibrationActivity.class, shadowOf(ruler).getNextStartedActivity()).setup().get();
    }

    private static RulerActivity save(CalibrationActivity calibration, String length) {
        ((EditText) calibration.findViewById(R.id.folder_edit_text)).setText(length);
        // Taps the save button. Whether the ruler is started again tells whether the length was
        // accepted.
        calibration.findViewById(R.id.movie_screen_btn).performClick();
        Intent next = shadowOf(calibration).getNextStartedActivity();
        return next == null ? null : Robolectric.buildActivity(RulerActivity.class, next).setup().get();
    }

    private static float dpmm(Activity screen) {
        // A missing value reads as 0.
        return PreferenceManager.getDefaultSharedPreferences(screen).getFloat("dpmm", 0);
    }

    /** 30 mm for the 300 px line is 10 px a mm: the 1 cm mark at 100 px, the 1 in mark at 254 px. */
    @Test
    public void calibratedRulerMarksCentimetresAndInches() {
        CalibrationActivity calibration = calibrate(HomeScreen.<RulerActivity>open(20).get());
        assertEquals(null, save(calibration, ""));
        assertEquals("Please input the length of the line.", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts, so the next check cannot pass on the toast from the empty
        // input.
        ShadowToast.reset();
        // A lone dot is not a number, so it is refused like an empty field.
        assertEquals(null, save(calibration, "."));
        assertEquals("Please input the length of the line.", ShadowToast.getTextOfLatestToast());

        RulerActivity ruler = save(calibration, "30");
        // 300 px over 30 mm gives 10 px a mm.
        assertEquals(10f, dpmm(ruler), 0f);
        ShadowLooper.idleMainLooper();
        // The ruler view is the first child of the ruler content.
        View rulerView = ((ViewGroup) ruler.findViewById(R.id.ruler_content)).getChildAt(0);
        Canvas canvas = new Canvas(Bitmap.createBitmap(rulerView.getWidth(), rulerView.getHeight(), Bitmap.Config.ARGB_8888));
        rulerView.draw(canvas);
        // The canvas shadow records every line drawn, so the marks can be checked by their end
        // points.
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        Set<String> marks = new HashSet<>();
        // Each line becomes a "startX,startY-stopX,stopY" key in a set, so only whether a mark
        // exists matters, not its order.
        for (int i = 0; i < drawn.getLinePaintHistoryCount(); i++) {
            ShadowCanvas.LinePaintHistoryEvent line = drawn.getDrawnLine(i);
            marks.add(line.startX + "," + line.startY + "-" + line.stopX + "," + line.stopY);
        }
        float w = rulerView.getWidth();
        // Marks are 2.5 mm (25 px), 1.5 times that every 5 mm or 1/2 in, twice that every cm or in;
        // 1/8 in marks are 0.6 times as long.
        assertTrue(marks.contains("0.0,90.0-25.0,90.0"));
        // At 5 mm it is 1.5 × 25 = 37.5 px.
        assertTrue(marks.contains("0.0,50.0-37.5,50.0"));
        // At 1 cm it is 2 × 25 = 50 px.
        assertTrue(marks.contains("0.0,100.0-50.0,100.0"));
        // Inch marks hang from the right edge. 1 in is 25.4 mm, so at 10 px a mm it falls at 254
        // px, 50 px long.
        assertTrue(marks.contains((w - 50) + ",254.0-" + w + ",254.0"));
        // 7/8 in is 22.225 mm, so 222.25 px. An eighth mark is 0.6 × 25 = 15 px long.
        assertTrue(marks.contains((w - 15) + ",222.25-" + w + ",222.25"));
    }

    /** Inches are turned into mm, and lengths are held to 3..40 mm. */
    @Test
    public void calibrationInInchesAndOutOfRange() {
        CalibrationActivity calibration = calibrate(HomeScreen.<RulerActivity>open(20).get());
        ((CompoundButton) calibration.findViewById(R.id.unit_checkbox)).setChecked(true);
        // With the inch box checked, 1 in becomes 25.4 mm, and 300 / 25.4 ≈ 11.811.
        assertEquals(11.811f, dpmm(save(calibration, "1")), 0.001f);
        // 2 in is 50.8 mm, which is held to 40 mm, and 300 / 40 = 7.5.
        assertEquals(7.5f, dpmm(save(calibration, "2")), 0f);
        ((CompoundButton) calibration.findViewById(R.id.unit_checkbox)).setChecked(false);
        // 1 mm is raised to 3 mm, and 300 / 3 = 100.
        assertEquals(100f, dpmm(save(calibration, "1")), 0f);
    }
}
