/*
 * Handles the confirm button of a rename dialog. The typed name is trimmed and given an .mp4
 * ending, so " memo " becomes "memo.mp4" and empty input becomes ".mp4". The adapter then renames
 * the row at the captured position. Errors are logged, and the dialog is cancelled either way.
 */
package app.recording.list;

import android.content.DialogInterface;
import android.util.Log;

import com.google.android.material.textfield.TextInputEditText;

public final class RenameConfirmListener implements DialogInterface.OnClickListener {

    public final RecordingsAdapter adapter;
    public final TextInputEditText nameInput;
    public final int position;

    public RenameConfirmListener(RecordingsAdapter adapter, TextInputEditText nameInput, int position) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            String inputText = nameInput.getText().toString().trim();
            String newName = inputText + ".mp4";
            this.adapter.renameRecording(position, newName);
        } catch (Exception e) {
            Log.e("FileViewerAdapter", "exception", e);
        }
        dialog.cancel();
    }
}
