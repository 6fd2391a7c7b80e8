/*
 * Drives the image compressor screen end to end under Robolectric. It checks the toast shown when
 * nothing is picked, writes a large noisy JPEG into the cache directory and hands it back as the
 * picker result. It then compresses that file and checks the shown sizes, the output file and the
 * snackbar action that opens it. The same screen is reused for a second pick, so the picker
 * result, the size labels and compressedFile are read after each step in that order.
 */
package com.belrevia.tools.common.compressor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class CompressorActivityTest {

    @Test
    public void pickedImageIsCompressedAndOpened() throws Exception {
        CompressorActivity screen = HomeScreen.<CompressorActivity>open(54).get();
        screen.findViewById(R.id.bt_compress_image).performClick();
        // With no image picked yet, the compress button only shows a toast.
        assertEquals("Please choose an image!", ShadowToast.getTextOfLatestToast());

        // Random opaque pixels from a fixed seed make the 1600 x 1200 picture (1,920,000 pixels)
        // compress poorly at quality 95. The source file is therefore megabytes in size, as the
        // "MB" match below requires.
        int[] noise = new int[1600 * 1200];
        Random random = new Random(1);
        for (int i = 0; i < noise.length; i++) {
            noise[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        File photo = new File(screen.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(noise, 1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ((ViewGroup) screen.findViewById(R.id.actual_image).getParent()).getChildAt(0).performClick();
        // Answers the picker that the click above started with the cached file's URI, as a gallery
        // would.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        String before = ((TextView) screen.findViewById(R.id.actual_size)).getText().toString();
        // The source size is shown in MB; the compressed size may be shown in KB or MB.
        assertTrue(before, before.matches("Size : [\\d.,]+ MB"));

        screen.findViewById(R.id.bt_compress_image).performClick();
        String after = ((TextView) screen.findViewById(R.id.compressed_size)).getText().toString();
        assertTrue(after, after.matches("Size : [\\d.,]+ [KM]B"));
        // Robolectric's default graphics write every compressed bitmap as PNG, so only the file's
        // size and dimensions tell here what the compressor did.
        assertTrue(screen.compressedFile.length() < photo.length());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(screen.compressedFile.getPath(), bounds);
        // The 1600 x 1200 source comes out at 800 x 600, half its size on each side.
        assertEquals(800, bounds.outWidth);
        assertEquals(600, bounds.outHeight);

        // Running the main looper lets the snackbar appear, so its action view can be found and
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The result is handed to the viewer through a content URI, not through the file URI the
        // picture was picked from.
        assertEquals("content", view.getData().getScheme());

        // A picture with a two-letter name is picked and compressed the same way.
        File shortName = new File(screen.getCacheDir(), "ab.jpg");
        // Renaming keeps the same bytes, so the second pick differs from the first only in its
        // name.
        assertTrue(photo.renameTo(shortName));
        ((ViewGroup) screen.findViewById(R.id.actual_image).getParent()).getChildAt(0).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(shortName)));
        before = ((TextView) screen.findViewById(R.id.actual_size)).getText().toString();
        assertTrue(before, before.matches("Size : [\\d.,]+ MB"));
        screen.findViewById(R.id.bt_compress_image).performClick();
        after = ((TextView) screen.findViewById(R.id.compressed_size)).getText().toString();
        assertTrue(after, after.matches("Size : [\\d.,]+ [KM]B"));
    }
}
