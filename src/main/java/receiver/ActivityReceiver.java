/*
 * Updates a screen when a broadcast arrives; kind chooses the screen and the reaction. For battery
 * broadcasts, onReceive reads each extra with a fallback default, formats it and writes it into
 * the nine value views of BatteryStatusActivity. pick turns the status, plug and health codes into
 * words. A kind other than 0 or 1 does nothing.
 */
package receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.Toast;

import com.belrevia.tools.R;
import com.belrevia.tools.common.battery.BatteryStatusActivity;

/**
 * A screen's broadcast receiver; kind picks the screen and what a broadcast does there. Kind 0:
 * BatteryStatusActivity shows the ACTION_BATTERY_CHANGED extras. Kind 1: the dog whistle has blown.
 */
public final class ActivityReceiver extends BroadcastReceiver {
    public final Activity activity;
    /**
     * Fixed at construction; it also fixes the cast done in onReceive, so kind 0 must come with a
     * BatteryStatusActivity.
     */
    public final int kind;

    public ActivityReceiver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                BatteryStatusActivity battery = (BatteryStatusActivity) activity;
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // The level is scaled to a percentage: level 45 of scale 50 gives 90 %.
                battery.batteryValueView1.setText(Math.round(level * 100f / scale) + " %");
                battery.batteryValueView2.setText(String.valueOf(scale));
                // The temperature extra is in tenths of a degree, so 315 shows as 31.5 °C.
                battery.batteryValueView3.setText(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + " °C");
                battery.batteryValueView4.setText(intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false) ? "Yes" : "No");
                // Status codes start at BATTERY_STATUS_UNKNOWN (1), so status 2 (charging) gives
                // index 1, "Charging".
                battery.batteryValueView5.setText(pick(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 1), BatteryManager.BATTERY_STATUS_UNKNOWN,
                        "Unknown", "Charging", "Discharging", "Not charging", "Full"));
                // Plug codes start at 0 and wireless is 4; the entry at index 3 keeps "Wireless"
                // at that index.
                battery.batteryValueView6.setText(pick(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0), 0,
                        "Unplugged", "AC charger", "USB", "", "Wireless"));
                battery.batteryValueView7.setText(pick(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 1), BatteryManager.BATTERY_HEALTH_UNKNOWN,
                        "Unknown", "Good", "Overheat", "Dead", "Over voltage", "Unspecified failure", "Cold"));
                battery.batteryValueView8.setText(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
                battery.batteryValueView9.setText(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV");
                break;
            }
            case 1:
                Toast.makeText(activity, R.string.whistle_blown, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /** The name of a BatteryManager constant; names[0] stands for first, names[1] for first + 1... */
    private static String pick(int value, int first, String... names) {
        // A code below first or past the last name falls back to names[0]. For example, health 9
        // with first 1 gives index 8, past the seven names, so the result is "Unknown".
        int index = value - first;
        return index >= 0 && index < names.length ? names[index] : names[0];
    }
}
