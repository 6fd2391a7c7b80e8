/*
 * Handles the confirm button of a delete dialog by asking the adapter to remove the row at the
 * position captured when the listener was made. Failures are logged and, when the dialog is a
 * Dialog, reported in a short toast. The dialog is cancelled in every case.
 */
package app.recording.list;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final RecordingsAdapter adapter;
    public final int position;

    public DeleteConfirmListener(RecordingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            this.adapter.deleteRecording(position);
        } catch (Exception e) {
            Log.e("FileViewerAdapter", "exception", e);
            if (dialog instanceof Dialog) {
                Toast.makeText(((Dialog) dialog).getContext(), "Recording could not be deleted",
                        Toast.LENGTH_SHORT).show();
            }
        }
        dialog.cancel();
    }
}
