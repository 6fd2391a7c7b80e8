package binary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the binary table: Dec, Hex, Oct, Binary and ASCII cells.
 */
public final class BinaryViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView, detailView, timeView, sizeView, extraView;

    public BinaryViewHolder(View itemView) {
        super(itemView);
    }
}
