/*
 * Handles clicks on the vibration meter screen by the action code given at construction: 0 closes
 * the activity, 1 calibrates, 2 shows an info dialog, and any other value saves a screenshot.
 * Calibration copies the activity's current vibration into previousVibration. Saving may instead
 * set pendingSave and request permission with code 2001.
 */
package app.fentevio.ui;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.belrevia.tools.science.fentevio.FentevioActivity;

import dialogs.AlertDialogParams;

import java.util.Locale;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dialogs.AlertDialogBuilder;

public final class FentevioClickListener implements View.OnClickListener {
    public final int action;
    public final FentevioActivity activity;

    public FentevioClickListener(final FentevioActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.previousVibration = activity.vibration;
                // The reading is shown with two decimals in the device locale, so 1.234 appears as
                // 1.23 m/s², with a decimal comma in some locales.
                Toast.makeText(activity, "Calibrated at " + String.format(Locale.getDefault(), "%.2f m/s\u00b2", activity.previousVibration), Toast.LENGTH_SHORT).show();
                break;
            case 2: {
                final AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                // The title and message are set directly on the builder's params object, which
                // this cast assumes is an AlertDialogParams.
                final AlertDialogParams params = (AlertDialogParams) builder.params;
                params.title = "Vibration Meter \u2013 Info";
                params.message = "What it shows:\n\u2022 Real-time linear acceleration magnitude (m/s\u00b2).\n\u2022 Not a scientific seismograph; for fun/quick checks.\n\nHow to use:\n\u2022 Place phone on a surface, tap Calibrate to zero baseline.\n\u2022 Larger, denser waves = stronger vibration.\n\nFun guide:\n\u2022 < 1.0  \u2013 Very gentle\n\u2022 1 \u2013 3  \u2013 Mild\n\u2022 3 \u2013 6  \u2013 High\n\u2022 6 \u2013 10 \u2013 Very high\n\u2022 > 10   \u2013 Extreme\n\nTip: Use Save PNG to export the chart.";
                builder.setPositiveButton("OK", null);
                builder.show();
                break;
            }
            default:
                // Before Android 10 saving needs the storage permission; ask for it first.
                if (Build.VERSION.SDK_INT < 29) {
                    // Any result other than 0, which is PERMISSION_GRANTED, means the permission
                    // is missing.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        // Records that a save was requested; the break below skips saveScreenshot here.
                        activity.pendingSave = true;
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2001);
                        break;
                    }
                }
                // This line runs on Android 10 and later, or on older versions once the permission
                // has been granted.
                activity.saveScreenshot();
                break;
        }
    }
}
