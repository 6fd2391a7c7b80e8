/*
 * Walks the notes list through adding, editing, deleting, date picking and discarding. The list
 * starts the add and edit screens for a result, and the tests hand those results back by hand.
 * Robolectric only records a started activity, so started() builds each screen from the recorded
 * request, and back() returns the screen's result code and intent to the list. rows() reads the
 * titles and bodies the list's view holders show, and confirm() and discard() press a button on
 * the latest AlertDialog. Notes outlive the list instance, which the second and third tests check
 * by opening the list again.
 */
package com.belrevia.tools.essential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.essential.notes.NotesAddActivity;
import com.belrevia.tools.essential.notes.NotesDetailActivity;
import com.belrevia.tools.essential.notes.NotesEditActivity;

import notes.NotesViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /** Opens the screen the list started for a result. */
    static <T extends Activity> T started(NotesDetailActivity list, Class<T> type) {
        // Takes the oldest pending request recorded by startActivityForResult; if the list started
        // nothing this is null and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        // setup() runs create, start, post-create, resume and visible, so the screen's views exist
        // before the test types into them.
        return Robolectric.buildActivity(type, request.intent).setup().get();
    }

    /** Hands the finished screen's result back to the list, as the system does. */
    static void back(NotesDetailActivity list, Activity screen) {
        ShadowActivity shadow = shadowOf(screen);
        // The screen's own intent tells the shadow which pending request this result answers; the
        // code and intent are whatever the screen set before finishing.
        shadowOf(list).receiveResult(screen.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        // Lets any work posted by the list's result handling finish before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static NotesAddActivity add(NotesDetailActivity list, String title, String body) {
        // Saves through the menu item and returns whatever result the screen set, so a refused
        // note still goes through back() without adding a row.
        list.addButton.performClick();
        NotesAddActivity add = started(list, NotesAddActivity.class);
        add.titleInput.setText(title);
        add.notesInput.setText(body);
        shadowOf(add).clickMenuItem(R.id.menu_save);
        back(list, add);
        return add;
    }

    static NotesEditActivity open(NotesDetailActivity list, int row) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must be on screen.
        list.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        return started(list, NotesEditActivity.class);
    }

    /** The rows the list shows, as "title/body". */
    static String rows(NotesDetailActivity list) {
        StringBuilder text = new StringBuilder();
        // Stops at once while the list is hidden, so an empty list, shown through emptyView,
        // yields "".
        for (int i = 0; list.recyclerView.getVisibility() == View.VISIBLE && i < list.recyclerView.getAdapter().getItemCount(); i++) {
            NotesViewHolder row = (NotesViewHolder) list.recyclerView.findViewHolderForAdapterPosition(i);
            text.append(row.titleView.getText()).append('/').append(row.bodyView.getText()).append(' ');
        }
        // Trims only the space after the last row; a note with an empty body still reads "Idea/".
        return text.toString().trim();
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Two notes added, listed, one opened and edited, the other deleted; an empty note is refused. */
    @Test
    public void addListEditDelete() {
        NotesDetailActivity list = HomeScreen.<NotesDetailActivity>open(12).get();
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());

        // A blank title with a whitespace-only body is refused, and the dialog's message is the
        // title_empty string.
        add(list, "", " ");
        assertEquals(list.getString(R.string.title_empty),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("", rows(list));

        add(list, "Shopping", "Milk");
        add(list, "Work", "Report");
        assertEquals("Shopping/Milk Work/Report", rows(list));

        NotesEditActivity edit = open(list, 0);
        assertEquals("Shopping", edit.titleInput.getText().toString());
        edit.titleInput.setText("Groceries");
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        back(list, edit);
        assertEquals("Groceries/Milk Work/Report", rows(list));

        // Deleting asks for confirmation, which confirm() gives with the positive button.
        edit = open(list, 1);
        shadowOf(edit).clickMenuItem(R.id.menu_delete);
        confirm();
        back(list, edit);
        assertEquals("Groceries/Milk", rows(list));
    }

    /** A title alone or a body alone is saved, trimmed, and is there when the notes open again. */
    @Test
    public void savedNotesPersist() {
        NotesDetailActivity list = HomeScreen.<NotesDetailActivity>open(12).get();
        add(list, "  Idea  ", "");
        add(list, "", " Call Bob ");
        // A new list instance must load the notes from storage: "  Idea  " comes back trimmed with
        // an empty body, and " Call Bob " comes back trimmed under an empty title, giving "Idea/
        // /Call Bob".
        list = HomeScreen.<NotesDetailActivity>open(12).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Idea/ /Call Bob", rows(list));
    }

    /** A picked date is saved with the note; discarding an edit or a new note keeps the list as it was. */
    @Test
    public void dateAndDiscard() {
        NotesDetailActivity list = HomeScreen.<NotesDetailActivity>open(12).get();
        add(list, "Trip", "Tickets");
        NotesEditActivity edit = open(list, 0);
        shadowOf(edit).clickMenuItem(R.id.menu_pick_date);
        // DatePicker months count from zero, so month 2 appears as the third month, "Mar", in the
        // date text.
        edit.datePickerDialog.updateDate(2024, 2, 5);
        edit.datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mar 5, 2024", edit.dateView.getText().toString());
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        back(list, edit);
        NotesViewHolder row = (NotesViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Mar 5, 2024", row.dateView.getText().toString());

        edit = open(list, 0);
        edit.titleInput.setText("Holiday");
        // Back on a changed note asks whether to discard; discard() presses the negative button,
        // which drops the change and finishes the screen.
        edit.onBackPressed();
        discard();
        back(list, edit);
        list.addButton.performClick();
        NotesAddActivity add = started(list, NotesAddActivity.class);
        add.titleInput.setText("Draft");
        add.onBackPressed();
        discard();
        back(list, add);
        assertTrue(edit.isFinishing() && add.isFinishing());
        // A freshly opened list shows only the first saved note: the title change and the draft
        // were both dropped.
        assertEquals("Trip/Tickets", rows(HomeScreen.<NotesDetailActivity>open(12).get()));
    }

    static void discard() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
