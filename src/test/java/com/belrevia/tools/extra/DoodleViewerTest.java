/*
 * Writes a 40×30 PNG into the app's files directory, stores one Doodle row through LitePal and
 * opens ViewDoodleActivity with the entry date, an id and the file path as extras. The screen is
 * checked for its toolbar title and for a bitmap decoded from that path. Its delete menu item is
 * then used twice: the dialog's negative button leaves the row and the screen open, and the
 * positive one removes the row and finishes with RESULT_OK, handing the entry date back.
 */
package com.belrevia.tools.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;
import com.belrevia.tools.doodle.Doodle;
import com.belrevia.tools.doodle.ViewDoodleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The doodle viewer, which nothing in the app starts: it shows a diary doodle and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class DoodleViewerTest {

    @Test
    public void showsTheDoodleAndDeletesItOnlyWhenConfirmed() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "doodle.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect; the width of 40 is
            // what the viewer's bitmap is later matched against.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // One row must exist so that the counts after each answer can tell keeping (1) from
        // deleting (0).
        new Doodle().save();
        Intent intent = new Intent(app, ViewDoodleActivity.class)
                .putExtra("entry_date", 1700000000000L).putExtra("id", 1).putExtra("doodle_path", file.getPath());
        ViewDoodleActivity screen = Robolectric.buildActivity(ViewDoodleActivity.class, intent).setup().get();
        assertEquals("Doodle", ((Toolbar) screen.findViewById(R.id.tool_bar)).getTitle().toString());
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_doodle_view)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());

        // Going back from the question keeps the doodle.
        shadowOf(screen).clickMenuItem(R.id.action_delete);
        // button2 is the dialog's negative button; idling the main looper lets any work the click
        // posts run before the screen is checked.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
        assertEquals(1, LitePal.findAll(Doodle.class).size());

        shadowOf(screen).clickMenuItem(R.id.action_delete);
        Extra.ok();
        assertEquals(0, LitePal.findAll(Doodle.class).size());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The long that went in as entry_date must come back in the result; the read default of 0
        // means a missing extra would not pass.
        assertEquals(1700000000000L, shadowOf(screen).getResultIntent().getLongExtra("entry_date", 0));
    }
}
