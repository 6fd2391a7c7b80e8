package timezone;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;

/**
 * A world time row: zone ID, its initial as a badge, display name and current local time.
 */
public final class TaskViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView initialView;
    public final TextView detailView;
    public final TextView timeView;

    public TaskViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_row_tz_id);
        initialView = itemView.findViewById(R.id.tv_country_head);
        detailView = itemView.findViewById(R.id.tv_row_tz_name);
        timeView = itemView.findViewById(R.id.tv_row_time);
    }
}
