package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.health.bmi.BmiActivity;

/**
 * The BMI screen's dropdowns. Kind 0, units: kilograms (0) or pounds (1). Kind 1, height: one
 * centimetre field (0, isMale) or feet and inches (1), showing that row and hiding the other.
 */
public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final BmiActivity activity;
    public final int kind;

    public ItemSelectListener(BmiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 0) {
            activity.unitIndex = position;
            activity.isMetric = position == 0;
        } else {
            activity.genderIndex = position;
            activity.isMale = position == 0;
            activity.maleFieldsLayout.setVisibility(activity.isMale ? View.VISIBLE : View.GONE);
            activity.femaleFieldsLayout.setVisibility(activity.isMale ? View.GONE : View.VISIBLE);
        }
    }
}
