/*
 * Stores a pick from one of the electricity bill's dropdowns in the activity's selection state.
 * Each dropdown gets its own instance with a fixed kind, and position is the picked row.
 */
package electricitylisteners;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.common.electricitybill.ElectricityBillActivity;

/**
 * The bill's four dropdowns: 0 currency (sets the symbol), 1 rate unit, 2 power unit (0 is W), 3
 * appliance preset (fills the power).
 */
public final class ElectricityItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final ElectricityBillActivity activity;

    public ElectricityItemClickListener(ElectricityBillActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                // Position indexes CURRENCY_SYMBOLS directly, so the currency dropdown's rows must
                // keep the same order and count as that array.
                activity.currencySymbol = activity.CURRENCY_SYMBOLS[position];
                break;
            case 1:
                activity.selectedRateIndex = position;
                break;
            case 2:
                activity.selectedUnitIndex = position;
                break;
            // Any kind other than 0 to 2 lands here, so kind 3 or higher acts as the appliance
            // preset; the index is stored before fillPresetUnits runs.
            default:
                activity.selectedPresetIndex = position;
                activity.fillPresetUnits(position);
                break;
        }
    }
}
