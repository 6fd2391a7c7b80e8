/*
 * Counts steps from three-axis sensor readings and shows the running total. initSensor creates a
 * StepDetectorState linked back to this activity. onResume registers for updates unless paused,
 * and onPause unregisters. Each reading goes through onSensorChanged, which estimates a resting
 * direction from recent samples and counts a step when a summed projection crosses a threshold.
 * The total is written to both totalSteps and the static steps, so a new instance picks it up.
 * Back and home share one exit path that either warns about unsaved steps or closes with
 * RESULT_OK.
 */
package com.belrevia.tools.health.pedometer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.camera.EdgeToEdgeHelper;
import app.base.ActivityHost;
import android.graphics.Color;

import app.tools.util.ToolHelper;


import com.belrevia.tools.time.stopwatch.Stopwatch;

import app.broadcast.ActionHandler;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import com.belrevia.tools.R;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import java.text.DecimalFormat;

import androidx.core.content.ContextCompat;

import dialogs.DialogPositiveListener;

import click.ButtonClickListener;
import stepcounter.CheckedChangeListener;
import app.tools.clicks.DismissClickListener;
import stepcounter.StepDetectorState;

import input.InputWatcher;


import theme.ActivityThemeHelper;

public class NewPedometerActivity extends ActivityHost implements SensorEventListener
{
    /**
     * Static, so the count is shared by every instance in the process. onResume copies it into
     * totalSteps, and each detected step writes it back.
     */
    public static int steps;
    public boolean isPaused = false;
    public final boolean isRealTime = true;
    public double stepLength = 0.0;
    public double weight = 0.0;
    public double height = 0.0;
    public boolean isSelectingDate = false;
    /**
     * Three decimal places, so 1.5 formats as "1.500".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.000");
    public SensorManager sensorManager;
    public Sensor stepDetector;
    public boolean hasUnsavedSteps = false;
    public FloatingActionButton startButton;
    public TextView stepCountView;
    public DonutProgress progressRing;
    public TextView caloriesView;
    public TextView distanceView;
    public SwitchCompat keepScreenOnSwitch;
    public SwitchCompat autoStartSwitch;
    public TextView timeView;
    /**
     * Built with this activity and the argument 3. onDestroy clears its pending messages with id
     * 102.
     */
    public final ActionHandler dialogListener = new ActionHandler(this, 3);
    public Toolbar toolbar;
    public Stopwatch pedometerState;
    public StepDetectorState stepDetectorState;
    public int totalSteps;

    public final void showUnsavedSnackbar() {
        ToolHelper.playFadeAnimation(this, this.autoStartSwitch);
        // The snackbar is attached through the auto_start view, and the auto-start switch plays a
        // fade animation as it appears.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.auto_start), getResources().getString(R.string.unsaved_steps), Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    public final void showDiscardDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        // Confirming goes to a DialogPositiveListener built with the argument 4, and cancelling
        // goes to a DismissClickListener.
        builder.setPositiveButton(getResources().getString(R.string.discard_message), new DialogPositiveListener(this, 4));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DismissClickListener( 0));
        // Inflated with no parent, since the dialog builder places the view itself.
        View customView = getLayoutInflater().inflate(R.layout.discard_tracking, null);
        builder.setView(customView);
        builder.create().show();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // When the screen started with request code 201 returns RESULT_OK, this screen also
        // reports RESULT_OK and closes, so both leave together.
        if (i == 201 && i2 == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Three outcomes are checked in order. While isSelectingDate is set, only a snackbar
        // appears. With unsaved steps, the discard dialog asks first. Otherwise the keep-screen-on
        // switch and its window flag are cleared and the screen closes with RESULT_OK.
        if (!isSelectingDate) {
            if (hasUnsavedSteps) {
                showDiscardDialog();
            } else {
                if (keepScreenOnSwitch.isChecked()) {
                    keepScreenOnSwitch.setChecked(false);
                    getWindow().clearFlags(128);
                }
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } else {
            showUnsavedSnackbar();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            setContentView(R.layout.new_pedometer);
            EdgeToEdgeHelper.enable(this);
            // bindViews must come before initState, because initState attaches a watcher to
            // stepCountView.
            bindViews();
            initState();
            toolbar = findViewById(R.id.header);
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_appbar_back);
            toolbar.setTitleTextColor(Color.WHITE);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
            startButton.setOnClickListener(new ButtonClickListener(this, 0));
            keepScreenOnSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
            autoStartSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
            // Simulates a tap so the start button's listener runs once as soon as the screen
            // opens.
            startButton.performClick();
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Mirrors onBackPressed for this item id. Afterwards, for any item, the keyboard is hidden
        // before the default handling.
        if (itemId == 16908332) {
            if (!isSelectingDate) {
                if (hasUnsavedSteps) {
                    showDiscardDialog();
                } else {
                    if (keepScreenOnSwitch.isChecked()) {
                        keepScreenOnSwitch.setChecked(false);
                        getWindow().clearFlags(128);
                    }
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            } else {
                showUnsavedSnackbar();
            }
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Guarded because sensorManager stays null if onCreate failed before initSensor ran.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the one-second tick, so it does not run on after the screen is gone.
        dialogListener.removeMessages(102);
    }

    @Override
    public final void onResume() {
        super.onResume();
        {
            // Reloads the shared static count so a new instance resumes from the last total. The
            // sensor is registered only while not paused.
            totalSteps = steps;
            stepCountView.setText(String.valueOf(totalSteps));
            if (sensorManager != null && !isPaused) {
                sensorManager.registerListener(this, stepDetector, 1);
            }
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Only readings from sensor type 1 are processed; all others are ignored.
        if (event.sensor.getType() == 1)
        {
            StepDetectorState stepDetector = this.stepDetectorState;
            long timestamp = event.timestamp;
            float[] values = event.values;
            float[] currentReading = new float[]{values[0], values[1], values[2]};
            // Because of the pre-increment, the first sample lands in slot 1 and slot 0 fills on
            // the 50th. Each axis buffer keeps the latest 50 values.
            int currentCount = ++stepDetector.sampleCount;
            stepDetector.xs[currentCount % 50] = currentReading[0];
            float[] gravity = stepDetector.ys;
            gravity[currentCount % 50] = currentReading[1];
            float[] accum = stepDetector.zs;
            accum[currentCount % 50] = currentReading[2];
            // Dividing by min(count, 50) averages only the filled slots, since unfilled ones are
            // still zero. After 3 samples, the mean is their sum divided by 3.
            float[] norm = new float[]{SensorFusionMath.sum(stepDetector.xs) / Math.min(stepDetector.sampleCount, 50), SensorFusionMath.sum(stepDetector.ys) / Math.min(stepDetector.sampleCount, 50), SensorFusionMath.sum(stepDetector.zs) / Math.min(stepDetector.sampleCount, 50)};
            float acc = 0.0f;
            for (int a = 0; a < 3; a++) {
                float n = norm[a];
                acc += n * n;
            }
            // The mean vector is scaled to unit length, and mag keeps its original length.
            float mag = (float) Math.sqrt(acc);
            norm[0] = norm[0] / mag;
            norm[1] = norm[1] / mag;
            norm[2] = norm[2] / mag;
            // Projects the current reading onto that unit direction and subtracts the mean's
            // length, leaving only the change along it. For example, a mean of (0, 0, 9.8) gives
            // direction (0, 0, 1), and a reading with z = 10.6 yields 0.8.
            float magnitude = (norm[0] * currentReading[0] + norm[1] * currentReading[1] + norm[2] * currentReading[2]) - mag;
            int magOffset = ++stepDetector.histCount;
            // The last 10 projections are summed, so ten readings of 0.5 give 5.0, which is above
            // the 4.0 threshold.
            stepDetector.projectionHistory[magOffset % 10] = magnitude;
            float recent = SensorFusionMath.sum(stepDetector.projectionHistory);
            // A step counts when the summed projection crosses 4.0 upwards, at most once per 250 ms
            if (recent > 4.0f && stepDetector.lastMagnitude <= 4.0f && timestamp - stepDetector.lastStepTime > 250000000L) {
                NewPedometerActivity owner = stepDetector.owner;
                int steps = ++owner.totalSteps;
                owner.totalSteps = steps;
                owner.steps = steps;
                // Setting the text also fires the InputWatcher that initState attached to
                // stepCountView.
                owner.stepCountView.setText(String.valueOf(steps));
                stepDetector.lastStepTime = timestamp;
            }
            // Stored on every reading, so the sum must fall to 4.0 or below before the next
            // crossing can count.
            stepDetector.lastMagnitude = recent;
        }
    }


    public final void bindViews() {
        toolbar = findViewById(R.id.header);
        distanceView = findViewById(R.id.step_current_distance);
        stepCountView = findViewById(R.id.step_current_counter);
        caloriesView = findViewById(R.id.step_current_calories);
        timeView = findViewById(R.id.step_current_time);
        TextView durationView = findViewById(R.id.step_time_name_view);
        TextView distanceLabel = findViewById(R.id.step_dis_name_view);
        startButton = findViewById(R.id.step_button);
        keepScreenOnSwitch = findViewById(R.id.keep_screen_on);
        autoStartSwitch = findViewById(R.id.auto_start);
        progressRing = findViewById(R.id.step_progress_view);
    }

    public final void initState() {
        pedometerState = new Stopwatch();
        initSensor();
        getIntent().getLongExtra("selected_date", System.currentTimeMillis());
        double dbValue = 2601.0;
        stepLength = dbValue;
        // Every change to the step count text, including each detected step, reaches this
        // InputWatcher.
        stepCountView.addTextChangedListener(new InputWatcher(this, 6));
    }

    public final void initSensor() {
        SensorManager sm = (SensorManager) getSystemService("sensor");
        sensorManager = sm;
        // If the device has no default sensor of this type, this is null.
        stepDetector = sm.getDefaultSensor(1);
        StepDetectorState state = new StepDetectorState();
        // Buffers start zeroed and counters start at 0, which the averaging in onSensorChanged
        // relies on.
        state.sampleCount = 0;
        state.xs = new float[50];
        state.ys = new float[50];
        state.zs = new float[50];
        state.histCount = 0;
        state.projectionHistory = new float[10];
        state.lastStepTime = 0;
        state.lastMagnitude = 0.0f;
        stepDetectorState = state;
        // The back-reference lets onSensorChanged update this activity's count and view through
        // the state object.
        state.owner = this;
    }


}
