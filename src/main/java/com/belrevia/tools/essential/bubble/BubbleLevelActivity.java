/*
 * Spirit-level screen. levelState receives accelerometer events only between onResume and onPause,
 * and onOrientationChanged turns the reported angles into label text and a bubble offset inside
 * levelFrame. The calibrate and reset menu items each open a confirmation dialog whose positive
 * button is a BubbleLevelDialogListener. onCalibrationSaved and onCalibrationReset report the
 * outcome as a toast. A static instance field points at the live screen from onCreate until its
 * own onDestroy.
 */
package com.belrevia.tools.essential.bubble;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;
import com.belrevia.tools.essential.bubble.orientation.Orientation;
import com.belrevia.tools.essential.bubble.orientation.OrientationListener;

import app.base.ActivityHost;
import app.bubble.BubbleLevelState;
import app.camera.EdgeToEdgeHelper;
import app.dialogs.BubbleLevelDialogListener;

import java.util.Locale;

/**
 * Spirit level. Lying flat, the bubble moves with pitch and roll; standing on an edge, it moves
 * sideways with the balance angle. The menu calibrates the current position as level or resets
 * the calibration.
 */
public class BubbleLevelActivity extends ActivityHost implements OrientationListener {

    /** The open level screen; the reset dialog clears its preferences. */
    public static BubbleLevelActivity instance;

    /**
     * Built in onCreate with this activity and registered as the accelerometer listener.
     */
    public BubbleLevelState levelState;

    public Toolbar toolbar;
    public View levelFrame, bubbleView;
    public TextView pitchText, rollText;

    public SensorManager sensorManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bubble_level);
        EdgeToEdgeHelper.apply(this);
        toolbar = findViewById(R.id.toolbar);
        levelFrame = findViewById(R.id.level_frame);
        bubbleView = findViewById(R.id.bubble_view);
        pitchText = findViewById(R.id.pitch_text);
        rollText = findViewById(R.id.roll_text);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        instance = this;
        levelState = new BubbleLevelState(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the sensor is only listened to while
        // the screen is in front. SENSOR_DELAY_UI is the platform's rate meant for updating views.
        sensorManager.registerListener(levelState, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(levelState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // instance is cleared only while it still points here, so an older screen that is
        // destroyed late does not clear a newer screen's reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bubble_level, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.action_calibrate) {
            // Calibration happens only after the user confirms: the positive button passes kind 1
            // to BubbleLevelDialogListener, and cancel does nothing.
            new AlertDialog.Builder(this).setTitle(R.string.calibrate).setMessage(R.string.calibrate_message)
                    .setPositiveButton(R.string.calibrate, new BubbleLevelDialogListener(this, 1))
                    .setNegativeButton(android.R.string.cancel, null).show();
        } else if (itemId == R.id.action_reset_calibration) {
            // Reset uses the same listener with kind 0, again only after confirmation.
            new AlertDialog.Builder(this).setTitle(R.string.reset_calibration).setMessage(R.string.reset_calibration_message)
                    .setPositiveButton(R.string.reset_calibration, new BubbleLevelDialogListener(this, 0))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onOrientationChanged(Orientation orientation, float pitch, float roll, float balance) {
        // The bubble rises to the higher side and reaches the frame's edge at 45 degrees.
        float range = (levelFrame.getWidth() - bubbleView.getWidth()) / 2f;
        // Example: a 300 px frame and a 60 px bubble give a range of 120. Roll 22.5 moves the
        // bubble 60 px right, roll 60 clamps to 1 and moves it the full 120 px, and pitch 22.5
        // moves it 60 px up because of the minus sign. Before layout both widths are 0, so the
        // bubble stays centred.
        if (orientation == Orientation.LANDING) {
            // "%.1f" in the default locale, e.g. 12.34 shows as "12.3" with that locale's decimal
            // separator.
            pitchText.setText(String.format(Locale.getDefault(), "%s: %.1f°", getString(R.string.pitch), pitch));
            rollText.setText(String.format(Locale.getDefault(), "%s: %.1f°", getString(R.string.roll), roll));
            bubbleView.setTranslationX(range * Math.max(-1f, Math.min(1f, roll / 45f)));
            bubbleView.setTranslationY(-range * Math.max(-1f, Math.min(1f, pitch / 45f)));
        } else {
            // Standing on an edge, the first label shows the balance angle and the second label is
            // emptied.
            pitchText.setText(String.format(Locale.getDefault(), "%s: %.1f°", getString(R.string.balance), balance));
            rollText.setText("");
            bubbleView.setTranslationX(range * Math.max(-1f, Math.min(1f, balance / 45f)));
            // Zeroing Y brings back a bubble that flat mode had moved up or down.
            bubbleView.setTranslationY(0f);
        }
    }

    @Override
    public final void onCalibrationSaved(boolean is_saved) {
        // The flag picks between the success and failure message.
        Toast.makeText(this, is_saved ? R.string.calibration_saved : R.string.calibration_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCalibrationReset(boolean is_saved) {
        Toast.makeText(this, is_saved ? R.string.calibration_reset_done : R.string.calibration_reset_failed, Toast.LENGTH_SHORT).show();
    }
}
