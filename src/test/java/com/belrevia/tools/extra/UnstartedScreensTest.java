/*
 * Robolectric tests that start two screens directly with an explicit Intent rather than through
 * the home screen: the note editor and the ruler calibration. The note test first stores a row
 * with LitePal and passes its id, date, title and text as extras. It then drives the save menu
 * item and reads the stored row back. The calibration test clicks its button with and without a
 * length, then checks the toast, the float stored in default preferences and the activity started
 * next.
 */
package com.belrevia.tools.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.belrevia.tools.R;
import com.belrevia.tools.common.ruler.CalibrationActivity;
import com.belrevia.tools.common.ruler.RulerActivity;
import com.belrevia.tools.essential.notes.Notes;
import com.belrevia.tools.essential.notes.NotesEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screens that nothing in the app starts, started by an Intent: the note editor and the ruler calibration. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Test
    public void theNoteEditorShowsTheNoteAndSavesItsChanges() {
        Context app = RuntimeEnvironment.getApplication();
        Notes note = new Notes();
        note.setTitle("Shopping");
        note.setNotes("milk");
        // The note has to be saved before the Intent is built, so that getId() returns the stored
        // row's id for the id extra.
        note.save();
        Intent intent = new Intent(app, NotesEditActivity.class).putExtra("id", note.getId()).putExtra("entry_date", 1700000000000L)
                .putExtra("notes_title", "Shopping").putExtra("notes_content", "milk");
        NotesEditActivity screen = Robolectric.buildActivity(NotesEditActivity.class, intent).setup().get();
        assertEquals("Shopping", screen.titleInput.getText().toString());
        assertEquals("milk", screen.notesInput.getText().toString());

        // A blank title together with a note of only a space counts as empty. The save is refused
        // with a message dialog, and the screen stays open.
        screen.titleInput.setText("");
        screen.notesInput.setText(" ");
        shadowOf(screen).clickMenuItem(R.id.menu_save);
        assertEquals("Enter a title or a note before saving.", Extra.message());
        assertFalse(screen.isFinishing());

        // An empty title is accepted once the note has real text. The editor finishes with
        // RESULT_OK, and the first stored Notes row now holds the new text.
        screen.notesInput.setText("milk, eggs");
        shadowOf(screen).clickMenuItem(R.id.menu_save);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("milk, eggs", LitePal.findAll(Notes.class).get(0).getNotes());
    }

    @Test
    public void theRulerCalibrationStoresTheScaleAndOpensTheRuler() {
        CalibrationActivity screen = Robolectric.buildActivity(CalibrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalibrationActivity.class)).setup().get();
        // Clicking before any length is typed only shows the prompt toast, and nothing is stored.
        screen.findViewById(R.id.movie_screen_btn).performClick();
        assertEquals("Please input the length of the line.", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.folder_edit_text)).setText("1");
        // The checkbox click makes the typed 1 count in inches, which the dpmm value checked below
        // depends on.
        screen.findViewById(R.id.unit_checkbox).performClick();
        screen.findViewById(R.id.movie_screen_btn).performClick();
        assertEquals("Calibration finished.", ShadowToast.getTextOfLatestToast());
        // 1 inch is 25.4 mm: 300 / 25.4 dots per mm.
        assertEquals(300 / 25.4f, PreferenceManager.getDefaultSharedPreferences(screen).getFloat("dpmm", 0), 1e-4f);
        // After storing the scale, the screen starts the ruler; Robolectric records that launch as
        // the next started activity.
        assertEquals(RulerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
