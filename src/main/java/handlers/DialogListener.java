package handlers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.belrevia.tools.essential.notes.Notes;
import com.belrevia.tools.essential.notes.NotesEditActivity;

import org.litepal.LitePal;

/**
 * The note edit screen's dialogs. Kind 0 (discard) closes the screen unsaved; kind 1 (delete)
 * deletes the note's row and returns RESULT_OK so the list reloads.
 */
public final class DialogListener implements DialogInterface.OnClickListener {
    public final NotesEditActivity activity;
    public final int kind;

    public DialogListener(NotesEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            LitePal.delete(Notes.class, activity.noteId);
            activity.setResult(Activity.RESULT_OK, new Intent());
        }
        activity.finish();
    }
}
