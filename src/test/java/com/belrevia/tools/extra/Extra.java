package com.belrevia.tools.extra;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;

import app.tools.util.ToolHelper;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Starts the tools 61-68 the way the app's own code does; reads their dialogs and saved pictures. */
final class Extra {

    static <T extends Activity> ActivityController<T> open(Class<T> screen, int position) {
        return Robolectric.buildActivity(screen, ToolHelper.createToolIntent(HomeScreen.home(), position)).setup();
    }

    /** Where the one picture saved to MediaStore went, and its name, once its bytes begin as a PNG. */
    static String savedPng() throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri pictures = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor row = resolver.query(pictures, new String[]{"_id", "relative_path", "_display_name"}, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(pictures, row.getLong(0)))) {
                byte[] head = new byte[4];
                in.read(head);
                assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
            }
            return row.getString(1) + "/" + row.getString(2);
        }
    }

    static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the dialog's positive button; the dialog hands the click on through the main looper. */
    static void ok(Dialog dialog) {
        dialog.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void ok() {
        ok(ShadowDialog.getLatestDialog());
    }
}
