/*
 * Acts on the choice made in a recording's long-press menu. The row position is read from the
 * holder at click time, and the adapter supplies both the context and the recording. Choice 0
 * sends the recording's file through a share chooser. Choice 1 opens a rename dialog whose OK
 * button hands the typed text and the position to RenameConfirmListener. Any other choice asks for
 * confirmation before DeleteConfirmListener acts on the position.
 */
package recordings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import app.recording.list.DeleteConfirmListener;
import app.recording.list.RecordingLongClickListener;
import app.recording.list.RecordingsAdapter;
import app.recording.list.RenameConfirmListener;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;

/**
 * Kind 1: the long-press menu of a recording; item 0 shares it, 1 renames it, 2 deletes it.
 */
public final class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final RecordingLongClickListener listener;

    public DialogPositiveListener(RecordingLongClickListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecordingsAdapter adapter = listener.adapter;
        Context context = adapter.context;
        // Read when the menu item is clicked, so it reflects the row's current place in the list.
        int position = listener.holder.getLayoutPosition();
        if (which == 0) {
            // The file is exposed as a content URI from the app's FileProvider, whose authority is
            // built on the package name.
            Uri uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".com.belrevia.tools.provider",
                    new File(adapter.getRecording(position).path));
            Intent share = new Intent(Intent.ACTION_SEND).setType("audio/mp4")
                    .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(share, context.getString(R.string.recording_share_title)));
        } else if (which == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_rename_recording, null);
            TextInputEditText input = view.findViewById(R.id.rename_input);
            new AlertDialog.Builder(context).setTitle(R.string.recording_rename_title).setView(view)
                    .setPositiveButton(android.R.string.ok, new RenameConfirmListener(adapter, input, position))
                    .setNegativeButton(android.R.string.cancel, null).show();
        } else {
            // Any value of which other than 0 or 1 leads here.
            new AlertDialog.Builder(context).setMessage(R.string.recording_delete_confirm)
                    .setPositiveButton(android.R.string.ok, new DeleteConfirmListener(adapter, position))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }
}
