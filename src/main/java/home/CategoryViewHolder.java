package home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.list.adapter.MultiListAdapter;
import app.recycler.BaseViewHolder;
import app.unitconverter.util.AppHelpers;

import com.belrevia.tools.R;
import com.belrevia.tools.unitconverter.UnitConverterHomeActivity;

/**
 * One cell of the unit converter's category grid. A tap opens the converter for the cell's
 * category (its position), starting from the category's first unit.
 */
public final class CategoryViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final MultiListAdapter adapter;
    public final ImageView iconView;
    public final TextView titleView;

    public CategoryViewHolder(MultiListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        iconView = view.findViewById(R.id.category_icon);
        titleView = view.findViewById(R.id.category_title);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        UnitConverterHomeActivity activity = (UnitConverterHomeActivity) adapter.source;
        activity.startActivity(AppHelpers.createUnitIntent(activity, getAdapterPosition(), 0, false));
    }
}
