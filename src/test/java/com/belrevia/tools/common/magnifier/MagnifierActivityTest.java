package com.belrevia.tools.common.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagnifierActivityTest {

    private static int pixel(View view, int x, int y) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    @Test
    public void pickedPictureIsMagnifiedUnderTheFinger() throws Exception {
        MagnifierActivity magnifier = HomeScreen.<MagnifierActivity>open(53).get();
        magnifier.findViewById(R.id.container).performClick();
        Intent pick = shadowOf(magnifier).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertNull(shadowOf(magnifier).getLastRequestedPermission());

        // A result without data is reported.
        shadowOf(magnifier).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals("Failed to open picture!", ShadowToast.getTextOfLatestToast());

        // A picture red on its left half and blue on its right.
        Bitmap halves = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(halves).drawRect(20, 0, 40, 30, blue);
        File picture = new File(magnifier.getCacheDir(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(magnifier).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        MagnifierView view = magnifier.magnifierView;
        assertEquals(View.VISIBLE, view.getVisibility());

        ((SeekBar) magnifier.findViewById(R.id.factorSeekBar)).setProgress(4);
        ((SeekBar) magnifier.findViewById(R.id.radiusSeekBar)).setProgress(60);
        int middle = view.getWidth() / 2, y = view.getHeight() / 2;
        assertEquals(Color.BLUE, pixel(view, middle + 20, y));
        // Touched 10 px left of the red/blue edge, the loupe shows red 20 px right of the finger,
        // since at 4x that spot shows the picture 5 px right of the finger.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, middle - 10, y, 0));
        assertEquals(Color.RED, pixel(view, middle + 10, y));
        // Beyond the 60 px radius the picture is unmagnified.
        assertEquals(Color.BLUE, pixel(view, middle + 60, y));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, middle - 10, y, 0));
        assertEquals(Color.BLUE, pixel(view, middle + 10, y));
    }
}
