package app.units;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.maths.sqfoot.SquareFootActivity;

/**
 * Unit dropdown handler whose kind picks the screen: 5 square footage, whose selectedUnit is the
 * picked row of square_unit_arrays.
 */
public final class UnitItemClickListener implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public UnitItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 5) {
            ((SquareFootActivity) target).selectedUnit = position;
        }
    }
}
