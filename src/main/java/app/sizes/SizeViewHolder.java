/*
 * Recycler row holder with five label fields. The constructor only hands the item view to
 * BaseViewHolder, so the labels start null, and clicks are accepted but ignored.
 */
package app.sizes;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class SizeViewHolder extends BaseViewHolder implements View.OnClickListener {
    public TextView sizeLabel;
    public TextView fractionLabel;
    public TextView inchLabel;
    public TextView noteLabel;
    public TextView metricLabel;
    public SizeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onClick(View v) {

    }
}
