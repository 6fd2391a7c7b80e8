/*
 * Has the same shape as the primary holder: five public, unassigned text views that the creator
 * must set, and an empty click handler.
 */
package app.fragment.list;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class SecondaryRecordingHolder extends BaseViewHolder implements View.OnClickListener {

    public TextView titleView;
    public TextView detailView;
    public TextView extraView;
    public TextView timeView;
    public TextView sizeView;


    public final void onClick(View view) {
    }

    public SecondaryRecordingHolder(View view) {
        super(view);
    }

}
