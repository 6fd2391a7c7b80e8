package app.task;

import android.view.View;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

import com.belrevia.tools.R;
import com.belrevia.tools.time.timezone.TimeZoneSelectActivity;

/**
 * A time zone picker row: zone ID, display name and GMT offset. A tap on the row returns the zone
 * to the activity.
 */
public final class ZoneViewHolder extends BaseViewHolder {
    public final TimeZoneSelectActivity activity;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final View container;

    public ZoneViewHolder(TimeZoneSelectActivity activity, View view) {
        super(view);
        this.activity = activity;
        titleText = view.findViewById(R.id.tv_row_tz_id);
        subtitleText = view.findViewById(R.id.tv_row_tz_name);
        valueText = view.findViewById(R.id.tv_row_time);
        container = view;
    }
}
