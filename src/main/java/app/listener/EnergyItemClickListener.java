/*
 * Records the tapped row of one of two lists on the energy screen. Mode 0 stores the preset index
 * and has the screen refill its units for that preset; any other mode only stores the selected
 * index.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.common.energyconsumption.EnergyConsumptionActivity;

public final class EnergyItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final EnergyConsumptionActivity activity;

    public EnergyItemClickListener(EnergyConsumptionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                activity.selectedPresetIndex = position;
                activity.fillPresetUnits(position);
                break;

            default:
                activity.selectedIndex = position;
                break;
        }
    }
}
