/*
 * Caches the views of one unit search row, found by id inside the inflated row, together with the
 * SearchUnitsActivity that owns the list.
 */
package app.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

import com.belrevia.tools.R;
import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;

/**
 * One hit of the unit search: the category icon, the unit's name, its English name and its symbol.
 */
public final class SearchUnitViewHolder extends BaseViewHolder {
    public final SearchUnitsActivity activity;
    public final View container;
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView descriptionText;
    /**
     * Bound to the row's symbol view, search_unit_symbol.
     */
    public final TextView valueText;

    public SearchUnitViewHolder(SearchUnitsActivity activity, View view) {
        super(view);
        this.activity = activity;
        // container is the inner search_unit_row view, not the row root passed to super.
        container = view.findViewById(R.id.search_unit_row);
        iconView = view.findViewById(R.id.search_unit_icon);
        nameText = view.findViewById(R.id.search_unit_name);
        descriptionText = view.findViewById(R.id.search_unit_description);
        valueText = view.findViewById(R.id.search_unit_symbol);
    }
}
