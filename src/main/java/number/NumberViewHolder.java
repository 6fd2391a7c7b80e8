package number;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the number table: Hash, Roman, Arabic and Japanese cells, and an unused fifth.
 */
public final class NumberViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView, detailView, timeView, sizeView, extraView;

    public NumberViewHolder(View itemView) {
        super(itemView);
    }
}
