package app.recording.list;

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

        // Item order sets the index reported when an entry is chosen, so adding or reordering
        // entries shifts those indices.
        final List<String> actions = new ArrayList<String>();
        actions.add(this.adapter.context.getString(2131952182));
        actions.add(this.adapter.context.getString(2131952181));
        actions.add(this.adapter.context.getString(2131952180));

        final CharSequence[] array = actions.toArray(new CharSequence[actions.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setTitle(this.adapter.context.getString(2131952185));
        builder.setItems(array, new DialogPositiveListener(this, 1));
        builder.setCancelable(true);
        builder.setNegativeButton(
                this.adapter.context.getString(2131952176),
                new DismissClickListener(8));
        builder.create().show();
        // Returning true consumes the long press, so the view does not also deliver a normal
        // click.
        return true;
    }
}
