/*
 * Checks the magnifier screen. Tapping the container asks for a picture with ACTION_GET_CONTENT, a
 * result without data is reported, and a picked picture is shown in MagnifierView, which draws a
 * loupe only while a finger is down. The loupe is inspected through the canvas calls that
 * Robolectric records. Its zoom is checked by mapping a view point into picture coordinates and
 * then through the matrix of the loupe's shader.
 */
package com.belrevia.tools.common.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MagnifierActivityTest {

    /** Draws the view and returns the loupe circle it drew, or null if it drew none. */
    private static ShadowCanvas.CirclePaintHistoryEvent loupe(View view) {
        // Drawing onto a canvas backed by a bitmap the size of the view lets its shadow record the
        // calls.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        // Only the first recorded circle is returned; if no circle was drawn, there is no loupe.
        return shadow.getCirclePaintHistoryCount() == 0 ? null : shadow.getDrawnCircle(0);
    }

    @Test
    public void pickedPictureIsMagnifiedUnderTheFinger() throws Exception {
        MagnifierActivity magnifier = HomeScreen.<MagnifierActivity>open(53).get();
        magnifier.findViewById(R.id.container).performClick();
        Intent pick = shadowOf(magnifier).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Picking through GET_CONTENT requests no runtime permission here.
        assertNull(shadowOf(magnifier).getLastRequestedPermission());

        // A result without data is reported.
        shadowOf(magnifier).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals("Failed to open picture!", ShadowToast.getTextOfLatestToast());

        // A 40 x 30 solid red PNG in the cache gives the view a small, known picture to load.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(magnifier.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(magnifier).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        MagnifierView view = magnifier.magnifierView;
        assertEquals(View.VISIBLE, view.getVisibility());

        ((SeekBar) magnifier.findViewById(R.id.factorSeekBar)).setProgress(4);
        ((SeekBar) magnifier.findViewById(R.id.radiusSeekBar)).setProgress(60);
        // The touch lands 10 px left of the centre, so the loupe position can be told apart from
        // the middle of the view.
        int middle = view.getWidth() / 2, y = view.getHeight() / 2;
        assertNull(loupe(view));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, middle - 10, y, 0));
        ShadowCanvas.CirclePaintHistoryEvent loupe = loupe(view);
        // A circle of the set 60 px radius around the finger...
        assertEquals(middle - 10, loupe.centerX, 0f);
        assertEquals(y, loupe.centerY, 0f);
        assertEquals(60, loupe.radius, 0f);
        // ...showing the picture at 4x about the finger: the spot drawn 5 px right of the finger
        // shows 20 px right of it in the loupe.
        Matrix shown = new Matrix(view.getImageMatrix());
        // The image matrix places the picture inside the padding box, so adding the padding gives
        // the mapping from picture to view. Inverting it turns view points back into picture
        // points.
        shown.postTranslate(view.getPaddingLeft(), view.getPaddingTop());
        Matrix pictureAt = new Matrix();
        shown.invert(pictureAt);
        float[] spot = {middle - 5, y};
        pictureAt.mapPoints(spot);
        Matrix magnified = new Matrix();
        // The loupe is a circle filled by a shader whose local matrix maps picture points to where
        // they appear in the view.
        loupe.paint.getShader().getLocalMatrix(magnified);
        magnified.mapPoints(spot);
        // The spot is 5 px right of the finger at middle - 10. At 4x it lands 20 px right of the
        // finger, at middle + 10.
        assertEquals(middle + 10, spot[0], 0.01f);
        assertEquals(y, spot[1], 0.01f);
        // The smallest zoom shows the picture unmagnified, not shrunk to nothing.
        ((SeekBar) magnifier.findViewById(R.id.factorSeekBar)).setProgress(0);
        // pictureAt is reused because only the zoom changed, not where the picture is placed.
        spot = new float[]{middle - 5, y};
        pictureAt.mapPoints(spot);
        loupe(view).paint.getShader().getLocalMatrix(magnified);
        magnified.mapPoints(spot);
        // At the lowest progress the spot maps back onto itself, which is a 1x zoom.
        assertEquals(middle - 5, spot[0], 0.01f);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, middle - 10, y, 0));
        // Lifting the finger removes the loupe.
        assertNull(loupe(view));

        // A picture with a two-letter name is shown too.
        File shortName = new File(magnifier.getCacheDir(), "ab.png");
        Files.copy(file.toPath(), shortName.toPath());
        shadowOf(magnifier).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shortName)));
        // The file with the two-letter name is accepted: the screen stays open and the view stays
        // visible.
        assertFalse(magnifier.isFinishing());
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
