/*
 * Holds the title, body and date views of a notes list row. A tap loads the note at the row's
 * adapter position and starts the edit screen with the note's id, date, title and body as extras.
 */
package notes;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.list.adapter.MultiListAdapter;

import app.recycler.BaseViewHolder;

import com.belrevia.tools.R;
import com.belrevia.tools.essential.notes.Notes;
import com.belrevia.tools.essential.notes.NotesDetailActivity;
import com.belrevia.tools.essential.notes.NotesEditActivity;

/**
 * A row of the notes list: title, body and date. Tapping the row opens the note in
 * NotesEditActivity with request code 3.
 */
public final class NotesViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView dateView;
    public final MultiListAdapter adapter;

    public NotesViewHolder(MultiListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleView = view.findViewById(R.id.notes_title_text_view);
        bodyView = view.findViewById(R.id.notes_content_text_view);
        dateView = view.findViewById(R.id.notes_date_text_view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // adapter.source must be the NotesDetailActivity, whose notes list the row's adapter
        // position indexes.
        NotesDetailActivity activity = (NotesDetailActivity) adapter.source;
        Notes notes = (Notes) activity.notes.get(getAdapterPosition());
        Intent intent = new Intent(activity, NotesEditActivity.class);
        intent.putExtra("id", notes.getId());
        intent.putExtra("entry_date", notes.getEntryDate());
        intent.putExtra("notes_title", notes.getTitle());
        intent.putExtra("notes_content", notes.getNotes());
        // Started for a result so the list screen can react when the edit screen returns; deleting
        // there sets RESULT_OK through DialogListener before finishing.
        activity.startActivityForResult(intent, 3);
    }
}
