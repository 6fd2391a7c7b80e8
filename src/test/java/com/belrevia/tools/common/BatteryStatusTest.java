/*
 * Checks that the battery screen shows the fields of the battery broadcast and updates when a new
 * one arrives. The screen must receive the broadcast only while it is resumed: one receiver while
 * shown, none after pause.
 */
package com.belrevia.tools.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;

import org.robolectric.RuntimeEnvironment;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.common.battery.BatteryStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BatteryStatusTest {

    /**
     * The scale is fixed at 100, so the level is also the percentage. Health, voltage, presence
     * and technology are the same in every call.
     */
    private static Intent battery(int level, int status, int plugged, int temperature) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900).putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
    }

    @Test
    public void showsTheBatteryBroadcastAndFollowsItsChanges() {
        // Sticky, and sent before the screen opens, so the receiver gets it as soon as it
        // registers.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, 250));
        ActivityController<BatteryStatusActivity> controller = HomeScreen.open(33);
        BatteryStatusActivity screen = controller.get();
        // Delivers the broadcast to the screen's receiver before the views are read.
        ShadowLooper.idleMainLooper();
        assertEquals("50 %", screen.batteryValueView1.getText().toString());
        // The temperature extra is in tenths of a degree: 250 shows as 25.0 °C.
        assertEquals("25.0 °C", screen.batteryValueView3.getText().toString());
        assertEquals("Discharging", screen.batteryValueView5.getText().toString());
        assertEquals("Unplugged", screen.batteryValueView6.getText().toString());
        assertEquals("Good", screen.batteryValueView7.getText().toString());
        assertEquals("Li-ion", screen.batteryValueView8.getText().toString());
        assertEquals("3900 mV", screen.batteryValueView9.getText().toString());

        // A new sticky broadcast reaches the receiver that is already registered.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                battery(51, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB, 301));
        ShadowLooper.idleMainLooper();
        assertEquals("51 %", screen.batteryValueView1.getText().toString());
        assertEquals("Charging", screen.batteryValueView5.getText().toString());
        assertEquals("USB", screen.batteryValueView6.getText().toString());
        // 301 tenths shows as 30.1 °C.
        assertEquals("30.1 °C", screen.batteryValueView3.getText().toString());

        // Registered once while shown, and not at all once paused.
        assertEquals(1, shadowOf(screen.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).size());
        controller.pause();
        assertEquals(0, shadowOf(screen.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).size());
    }
}
