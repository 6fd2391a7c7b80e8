/*
 * Binds one row of the unit selection list. It keeps the owning screen and looks up the row
 * container and four TextViews once, so binding code can fill them without repeated lookups. It
 * sets no listeners or text itself.
 */
package app.tools.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.unitconverter.units.UnitsSelectActivity;

import app.recycler.BaseViewHolder;

/**
 * List-row holder for {@link UnitsSelectActivity}; binds the row layout and
 * its four TextViews.
 */
public final class UnitsSelectViewHolder extends BaseViewHolder {
    public final RelativeLayout container;
    public final UnitsSelectActivity activity;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView unitText;

    public UnitsSelectViewHolder(UnitsSelectActivity activity, View view) {
        super(view);
        this.activity = activity;
        // Each id must exist in the row layout. findViewById returns null for a missing one, which
        // leaves that field null.
        container = view.findViewById(R.id.dig_spinner_rlayout);
        titleText = view.findViewById(R.id.lead_text);
        subtitleText = view.findViewById(R.id.sup_text);
        valueText = view.findViewById(R.id.supporting_text);
        unitText = view.findViewById(R.id.trail_icon);
    }
}
