/*
 * Tests the AR measuring screen's overlay, with the camera, an accelerometer and a magnetic field
 * sensor faked. Lines are drawn with synthetic down, move and up touches, and labels() reads back
 * every text the overlay draws. Each assertion therefore compares the length labels in centimetres
 * and in feet and inches. The first test measures with the overlay's own pixels per centimetre,
 * then after a ruler calibration, then on a plane calibrated from four corners. The second test
 * skews the corners, checks that lengths still come out in card units, and checks that a
 * degenerate quadrilateral is refused.
 */
package com.belrevia.tools.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.essential.armeasure.ArMeasureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

/** Job 67: AR measure's overlay measures what is drawn on it, by the screen's scale or a calibrated plane. */
@RunWith(RobolectricTestRunner.class)
public class ArMeasureTest {

    static ArMeasureActivity open() {
        // The camera feature, the permission and both sensors are set before the activity opens,
        // so it finds them; the first test checks the camera binding through cameraBound.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        return Extra.open(ArMeasureActivity.class, 67).get();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; x and y are in the overlay's own
        // coordinates, as dispatchTouchEvent receives them.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void line(View view, PointF from, PointF to) {
        // One stroke from the first point to the second, so a measurement starts and ends.
        touch(view, MotionEvent.ACTION_DOWN, from.x, from.y);
        touch(view, MotionEvent.ACTION_MOVE, to.x, to.y);
        touch(view, MotionEvent.ACTION_UP, to.x, to.y);
    }

    /** The texts the overlay draws. */
    static List<String> labels(View overlay) {
        List<String> texts = new ArrayList<>();
        // Renders the overlay onto a Canvas subclass that records the text of each
        // drawText(String, float, float, Paint) call, so texts drawn through other drawText
        // overloads are missed. The overlay must be laid out first, since createBitmap rejects a
        // zero width or height.
        overlay.draw(new Canvas(Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    static String hint(ArMeasureActivity screen) {
        return ((TextView) screen.findViewById(R.id.hintText)).getText().toString();
    }

    @Test
    public void measuresByTheScreenScaleThenOnAPlaneCalibratedWithACreditCard() {
        ArMeasureActivity screen = open();
        assertTrue(screen.cameraBound);
        assertEquals("Tap to start, tap again to end. Use Freeze for accuracy.", hint(screen));
        float cm = screen.overlayView.pixelsPerCm;
        // A line of 10 cm at the default scale; 10 cm is 3.94 in, shown as "0 ft 3.9 in".
        line(screen.overlayView, new PointF(20, 40), new PointF(20 + 10 * cm, 40));
        assertEquals(List.of("10.00 cm  •  0 ft 3.9 in"), labels(screen.overlayView));

        // Ruler mode: the guides dragged 480 px apart mark the credit card's 8.56 cm width.
        screen.findViewById(R.id.rulerChip).performClick();
        screen.findViewById(R.id.calibrateButton).performClick();
        line(screen.overlayView, new PointF(200, 40), new PointF(20, 40));
        screen.findViewById(R.id.calibrateButton).performClick();
        screen.findViewById(R.id.measureChip).performClick();
        // With 480 px now standing for 8.56 cm, a line of 5×480/8.56 px measures 5.00 cm, which is
        // 1.97 in, shown as 2.0.
        line(screen.overlayView, new PointF(20, 40), new PointF(20 + 5 * 480 / 8.56f, 40));
        assertEquals(List.of("5.00 cm  •  0 ft 2.0 in"), labels(screen.overlayView));

        // A custom size with nothing typed is refused.
        screen.findViewById(R.id.calibrateButton).performClick();
        // Item 3 takes a custom size; confirming with the fields empty brings the validation
        // message, and the second ok() closes it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        Extra.ok();
        assertEquals("Please enter valid numbers.", Extra.message());
        Extra.ok();

        screen.findViewById(R.id.calibrateButton).performClick();
        // Item 2 starts four-corner calibration; the corners array is kept so later lines can
        // start on the corners.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Align 4 corners to the rectangle, then tap Calibrate.", hint(screen));
        PointF[] card = screen.overlayView.corners;
        screen.findViewById(R.id.calibrateButton).performClick();
        assertEquals("Plane calibrated. Measure anywhere on this plane.", hint(screen));

        screen.findViewById(R.id.clearButton).performClick();
        // In corner order, 0 to 1 is the 8.56 cm side and 0 to 2 is the diagonal, √(8.56² + 5.40²)
        // ≈ 10.12 cm, or 3.98 in, shown as 4.0.
        line(screen.overlayView, card[0], card[1]);
        line(screen.overlayView, card[0], card[2]);
        assertEquals(List.of("8.56 cm  •  0 ft 3.4 in", "10.12 cm  •  0 ft 4.0 in"), labels(screen.overlayView));
    }

    @Test
    public void calibrationMapsTheDraggedCornersOntoTheReferenceRectangle() {
        ArMeasureActivity screen = open();
        screen.findViewById(R.id.calibrateButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        PointF[] card = screen.overlayView.corners;
        // Seen in perspective the card's near edge is longer: both long edges still measure 8.56 cm.
        line(screen.overlayView, new PointF(card[2].x, card[2].y), new PointF(card[2].x + 40, card[2].y));
        line(screen.overlayView, new PointF(card[3].x, card[3].y), new PointF(card[3].x - 40, card[3].y));
        screen.findViewById(R.id.calibrateButton).performClick();
        line(screen.overlayView, card[0], card[1]);
        line(screen.overlayView, card[3], card[2]);
        line(screen.overlayView, card[0], card[3]);
        // The third line, from 0 to 3, is the short side: 5.40 cm is 2.13 in, shown as 2.1.
        assertEquals(List.of("8.56 cm  •  0 ft 3.4 in", "8.56 cm  •  0 ft 3.4 in", "5.40 cm  •  0 ft 2.1 in"), labels(screen.overlayView));

        // Two corners on one spot give no plane.
        screen.findViewById(R.id.calibrateButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Dragging corner 1 onto corner 0 collapses one side to a point.
        line(screen.overlayView, new PointF(card[1].x, card[1].y), new PointF(card[0].x, card[0].y));
        screen.findViewById(R.id.calibrateButton).performClick();
        assertEquals("The quadrilateral is degenerate. Please adjust the 4 corners and try again.", Extra.message());
        Extra.ok();
        // After the refusal the screen stays in corner mode and shows the same hint.
        assertEquals("Align 4 corners to the rectangle, then tap Calibrate.", hint(screen));
    }
}
