package dialogs;

import android.content.DialogInterface;

import com.belrevia.tools.essential.notes.NotesAddActivity;

/**
 * Dialog button listener shared by several screens; kind chooses the screen. Kind 3:
 * NotesAddActivity's discard button closes the screen unsaved.
 */
public final class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogPositiveListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                ((NotesAddActivity) target).finish();
                break;
        }
    }
}
