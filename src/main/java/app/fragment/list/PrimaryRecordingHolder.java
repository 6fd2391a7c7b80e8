/*
 * A list row holder for a recording entry with five public text views. They are not assigned here,
 * so whoever creates it must fill them. Clicks do nothing.
 */
package app.fragment.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.recycler.BaseViewHolder;

public final class PrimaryRecordingHolder extends BaseViewHolder implements View.OnClickListener {

    public TextView titleView;
    public TextView detailView;
    public TextView extraView;
    public TextView timeView;
    public TextView sizeView;

    public final void onClick(View view) {
    }

    public PrimaryRecordingHolder(@NonNull View itemView) {
        super(itemView);
    }
}
