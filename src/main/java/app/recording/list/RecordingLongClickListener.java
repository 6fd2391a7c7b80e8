/*
 * On a long press, shows an options dialog for one recording with share, rename and delete
 * entries. Item choices go to a separate listener and the cancel button goes to a dismiss
 * listener.
 */
package app.recording.list;

import com.belrevia.tools.R;
import android.app.AlertDialog;
import android.view.View;

import recordings.DialogPositiveListener;

import app.tools.clicks.DismissClickListener;

import java.util.ArrayList;
import java.util.List;

public final class RecordingLongClickListener implements View.OnLongClickListener {

    public final RecordingsAdapter adapter;
    public final RecordingViewHolder holder;

    public RecordingLongClickListener(RecordingsAdapter adapter, RecordingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {

        // The order here fixes the index the item listener receives: 0 is share, 1 is rename, 2 is
        // delete.
        final List<String> actions = new ArrayList<String>();
        actions.add(this.adapter.context.getString(R.string.dialog_file_share));
        actions.add(this.adapter.context.getString(R.string.dialog_file_rename));
        actions.add(this.adapter.context.getString(R.string.dialog_file_delete));

        final CharSequence[] array = actions.toArray(new CharSequence[actions.size()]);
        // Needs the adapter's context, which the adapter sets when it creates a row holder.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setTitle(this.adapter.context.getString(R.string.dialog_title_options));
        builder.setItems(array, new DialogPositiveListener(this, 1));
        // Back also closes the dialog without a choice.
        builder.setCancelable(true);
        builder.setNegativeButton(
                this.adapter.context.getString(R.string.dialog_action_cancel),
                new DismissClickListener(8));
        builder.create().show();
        // Returning true consumes the long press, so the view does not also deliver a normal
        // click.
        return true;
    }
}
