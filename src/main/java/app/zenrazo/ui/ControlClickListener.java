/*
 * Handles clicks on the light-meter screen, choosing behavior by the action code fixed at
 * construction and reading and writing ZenraZoActivity's fields directly. Code 0 toggles pause and
 * the sensor listener, 1 resets statistics and their texts, 2 adds the shown reading to the
 * calibration offset, and 3 shows an explanatory dialog. Code 4 calls showBrightnessInfo, 5 opens
 * the system display settings, and any other code calls onBackPressed.
 */
package app.zenrazo.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.snackbar.SnackbarBuilder;

import com.belrevia.tools.science.zenrazo.ZenraZoActivity;

import dialogs.AlertDialogBuilder;

import dialogs.AlertDialogParams;

public final class ControlClickListener implements android.view.View.OnClickListener {

    public final ZenraZoActivity owner;
    public final int action;

    public ControlClickListener(ZenraZoActivity owner, int action) {
        this.action = action;  // Assign the action value
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ZenraZoActivity activity = owner;
        switch (action) {
            case 0:
                // The flag is flipped first, so the button names the next action: right after
                // pausing it reads Resume.
                activity.paused = !activity.paused;
                activity.pauseButton.setText(activity.paused ? "Resume" : "Pause");

                // Without a sensor, only the flag and the button text change; the listener and the
                // status text stay as they were.
                if (activity.hasSensor) {
                    if (activity.paused) {
                        try {
                            if (activity.sensorManager != null) {
                                activity.sensorManager.unregisterListener(activity);
                            }
                        } catch (Exception ignored) {
                        }
                        activity.statusText.setText("Paused");
                    } else {
                        try {
                            // Use the nullable sensorManager
                            SensorManager sensorManager = activity.sensorManager;
                            if (sensorManager != null) {
                                Sensor lightSensor = activity.lightSensor;
                                // Registration needs both a manager and a light sensor; if either
                                // is null nothing is registered, and the status below still reads
                                // Resumed.
                                if (lightSensor != null) {
                                    sensorManager.registerListener(activity, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
                                }
                            }
                        } catch (RuntimeException e) {
                            Toast.makeText(activity, "Failed to start sensor listener.", Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {
                        }
                        activity.statusText.setText("Resumed");
                    }
                }
                break;

            case 1:
                // Float.MAX_VALUE and 0 serve as starting bounds: any finite reading is at most
                // MAX_VALUE and any non-negative one is at least 0. The offset is cleared too, so
                // Reset also drops calibration.
                activity.minLux = Float.MAX_VALUE;
                activity.maxLux = 0.0F;
                activity.sumLux = (double) 0;
                activity.sampleCount = (long) 0;
                activity.smoothedLux = Float.NaN;
                activity.offsetLux = 0F;
                activity.luxText.setText("—");
                activity.statusText.setText("Sensor ready. Hold still for stable values.");
                activity.minText.setText("—");
                activity.averageText.setText("—");
                activity.maxText.setText("—");
                // The snackbar is anchored to the clicked view.
                SnackbarBuilder.make(v, "Stats reset", -1).show();
                break;

            case 2:
                try {
                    float cur = Float.NaN;
                    String txt = activity.luxText.getText().toString();
                    try {
                        // Commas are stripped so a grouped value such as "1,234.5" parses as
                        // 1234.5; a dash or other non-number throws here and leaves cur as NaN.
                        cur = Float.parseFloat(txt.replace(",", "").trim());
                    } catch (Exception ignored) {
                    }
                    if (!Float.isNaN(cur)) {
                        // The displayed reading is added to whatever offset already exists, so
                        // displayed values of 12 and then 3 give offsets 12 and then 15.
                        activity.offsetLux += cur; // apply cumulative offset
                        Toast.makeText(activity, "Calibrated: offset applied (" + activity.luxFormat.format(activity.offsetLux) + " lx)", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "No reading yet to calibrate.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "Calibration failed.", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3:
                // The title and message are written straight into the builder's params object
                // before show().
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.title = "Ambient Light Meter";
                params.message = "What is lux?\n" +
                        "• Lux (lx) measures illuminance—how much light falls on a surface.\n\n" +
                        "Typical ranges:\n" +
                        "• <1 lx: Moonless night\n" +
                        "• 10–50 lx: Dim room\n" +
                        "• 100–500 lx: Office lighting\n" +
                        "• 1,000–10,000 lx: Overcast daylight\n" +
                        "• 10,000–25,000 lx: Full daylight\n" +
                        "• 32,000–100,000+ lx: Direct sun\n\n" +
                        "Tips:\n" +
                        "• Your phone’s screen can raise readings—reduce brightness or keep the sensor away from the display.\n" +
                        "• Hold steady for a stable average. Use Reset to start fresh.\n" +
                        "• Calibrate (Zero) sets the current reading as baseline 0 lx (offset).";
                builder.setPositiveButton("OK", null);
                builder.show();
                break;

            case 4:
                activity.showBrightnessInfo();
                break;

            case 5:
                // ActivityNotFoundException must be caught before the general Exception because it
                // is a subclass; it gets its own message when nothing handles the display settings
                // intent.
                try {
                    Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Display settings not available on this device.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(activity, "Unable to open display settings.", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                // Any code outside 0 to 5 acts as back navigation.
                activity.onBackPressed();
                break;

        }
    }
}
