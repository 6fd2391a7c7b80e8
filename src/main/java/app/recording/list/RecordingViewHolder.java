/*
 * Holds one recording row's name, duration and date text views plus its clickable layout;
 * RecordingsAdapter fills all of them when it creates the row.
 */
package app.recording.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class RecordingViewHolder extends BaseViewHolder {

    public TextView nameView;
    public TextView durationView;
    public TextView dateView;
    public LinearLayout itemLayout;

    public RecordingViewHolder(View view) {
        super(view);
    }

}
