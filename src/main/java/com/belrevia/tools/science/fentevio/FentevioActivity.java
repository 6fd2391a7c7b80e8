/*
 * Measures how strongly the device is shaking and shows the result on screen. onCreate looks up
 * the linear-acceleration and accelerometer sensors, onResume registers one of them, and onPause
 * unregisters it. Each sensor event then updates a smoothed magnitude, a text label and the graph
 * view's ring buffer, all kept in fields shared across calls. saveScreenshot renders the graph
 * container to a PNG under Pictures/Fentevio. onRequestPermissionsResult calls saveScreenshot
 * again only after a storage grant while pendingSave is true.
 */
package com.belrevia.tools.science.fentevio;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import app.fentevio.ui.FentevioClickListener;
import app.fentevio.ui.VibrationGraphView;

import app.controls.DialogClickHandler;

import theme.ActivityThemeHelper;


import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FentevioActivity extends ActivityHost implements SensorEventListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Request code checked in onRequestPermissionsResult; results carrying any other code get only
     * the super call.
     */
    private static final int REQ_WRITE_STORAGE = 2001;

    public SensorManager sensorManager;
    public Sensor linearSensor;
    public Sensor accelerometerSensor;

    /**
     * Constant true, so whether onResume registers depends only on which sensors exist.
     */
    public final boolean running = true;

    // Low-pass estimate of gravity, subtracted from the accelerometer as a high-pass fallback
    public final float[] gravity = { 0f, 0f, 0f };
    /**
     * Exponentially smoothed magnitude in m/s², carried between onSensorChanged calls; it starts
     * at 0, so the first readings ramp up rather than jump.
     */
    public float vibration = 0f;

    public TextView valueText;
    public TextView statusText;
    public FrameLayout graphContainer;
    public VibrationGraphView graphView;
    /**
     * Subtracted from the smoothed value to form each graphed sample; this file reads it but never
     * assigns it.
     */
    public float previousVibration = 0f;

    /**
     * Only read and cleared in this file: when true, a storage-permission grant leads straight to
     * saveScreenshot.
     */
    public boolean pendingSave = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fentevio);

        EdgeToEdgeHelper.enable(this);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Fentevio");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Each control passes its own integer code to the shared listener class: 0 here, and 1, 3
        // and 2 for the reset, save and info buttons below.
        toolbar.setNavigationOnClickListener(new FentevioClickListener(FentevioActivity.this, 0));

        // Keeps the display awake while this window is shown, so readings and the graph keep
        // updating without a screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        valueText = findViewById(R.id.valueText);
        statusText = findViewById(R.id.statusText);
        graphContainer = findViewById(R.id.graphContainer);
        Button resetBtn = findViewById(R.id.resetBtn);
        Button saveBtn = findViewById(R.id.saveBtn);
        Button infoBtn = findViewById(R.id.infoBtn);

        // Filled to the container's size; saveScreenshot draws the container, so this graph is
        // what ends up in the saved image.
        graphView = new VibrationGraphView(this);
        graphContainer.addView(graphView,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                ));

        resetBtn.setOnClickListener(new FentevioClickListener(FentevioActivity.this, 1));
        saveBtn.setOnClickListener(new FentevioClickListener(FentevioActivity.this, 3));
        infoBtn.setOnClickListener(new FentevioClickListener(FentevioActivity.this, 2));

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        linearSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // With neither sensor present, a dialog that cannot be dismissed by back or an outside tap
        // is shown, and onResume registers nothing, so values never update.
        if (linearSensor == null && accelerometerSensor == null) {

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(FentevioActivity.this);

            builder.setTitle("No Accelerometer");
            builder.setMessage("Your device does not provide an accelerometer sensor.\n" +
                            "Vibration Meter cannot run.");

            builder.setPositiveButton("OK",
                    new DialogClickHandler(FentevioActivity.this, 1));

            builder.setCancelable(false);

            builder.show();
        }

        ActivityThemeHelper.apply(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (running) {
            if (linearSensor != null) {
                // Only one sensor is ever registered, so onSensorChanged sees a single type;
                // SENSOR_DELAY_GAME gives frequent samples for a smooth graph.
                sensorManager.registerListener(this, linearSensor, SensorManager.SENSOR_DELAY_GAME);
                statusText.setText("Linear acceleration (m/s²)");
            } else if (accelerometerSensor != null) {
                sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
                statusText.setText("Accelerometer (m/s², high-pass)");
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregisters every sensor for this listener, so sampling stops while paused and the next
        // onResume does not register a second callback.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float vibX, vibY, vibZ;

        if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            vibX = event.values[0];
            vibY = event.values[1];
            vibZ = event.values[2];
        } else {
            // Low-pass gravity estimate: each reading moves it 20% toward the raw value, and
            // subtracting it keeps the fast part. Example: from zero, z = 9.8 gives gravity 1.96
            // and vibZ 7.84, so early samples read high until the estimate settles.
            final float alpha = 0.8f;
            gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
            gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
            gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];

            vibX = event.values[0] - gravity[0];
            vibY = event.values[1] - gravity[1];
            vibZ = event.values[2] - gravity[2];
        }

        // Vector magnitude makes the value independent of direction and never negative.
        float vibrationNow = (float) Math.sqrt(vibX * vibX + vibY * vibY + vibZ * vibZ);
        float smoothing = 0.15f;
        // Moves 15% toward the new magnitude: with vibration 2.0 and a magnitude of 4.0, the
        // result is 2.0 + 0.15 × 2.0 = 2.3.
        vibration = (vibrationNow - vibration) * smoothing + vibration;
        float rawNoise = vibration - previousVibration;

        // Uses the device locale, so the decimal separator matches the user's settings; one
        // decimal place.
        valueText.setText(String.format(Locale.getDefault(), "%.1f", vibration));

        String label;
        // Upper bounds are exclusive: 2.3 gives Mild, exactly 3.0 gives High, and 10.0 or more
        // gives Extreme.
        if (vibration < 1.0f) label = "Very gentle";
        else if (vibration < 3.0f) label = "Mild";
        else if (vibration < 6.0f) label = "High";
        else if (vibration < 10.0f) label = "Very high";
        else label = "Extreme";

        // Replaces the sensor description written in onResume as soon as the first sample arrives.
        statusText.setText(label);

        // Ring buffer of the last 600 samples
        float[] samples = graphView.samples;
        int writeIndex = graphView.writeIndex;
        // Requires graphView.samples to hold at least 600 entries; the index wraps from 599 to 0,
        // overwriting the oldest sample.
        samples[writeIndex] = rawNoise;
        graphView.writeIndex = (writeIndex + 1) % 600;
        // The count stops at 600, which tells the graph whether the buffer is full or only partly
        // filled.
        if (graphView.sampleCount < 600) {
            graphView.sampleCount = graphView.sampleCount + 1;
        }
        graphView.invalidate();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up hides the keyboard, returns RESULT_OK and finishes; the block below then runs as
        // well.
        if(item.getItemId() == android.R.id.home) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }
        // Runs for every item, including home, so for Up the keyboard is hidden twice before super
        // handles the item.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Back returns the same RESULT_OK as Up, so the caller cannot tell the two apart by result
        // code.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public final void saveScreenshot() {
        try {
            // A width or height of 0, as before layout, makes createBitmap throw; the catch turns
            // that into a toast.
            int w = graphContainer.getWidth();
            int h = graphContainer.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            graphContainer.draw(canvas);

            // Locale.US keeps the digits ASCII; the name has one-second resolution, so two saves
            // in the same second share a name.
            String fileName = "vibro_" +
                    new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) +
                    ".png";

            // From Q on, MediaStore places the file under Pictures/Fentevio without a file path
            // or storage permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Fentevio");

                // A null URI means the entry was not created; throwing sends it to the single
                // catch that reports failures.
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream os = getContentResolver().openOutputStream(uri)) {
                        // PNG is lossless, so the quality of 100 has no effect; try-with-resources
                        // closes the stream even if compress throws.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    }
                } else {
                    throw new IOException("Could not create media entry");
                }
            } else {
                File picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Fentevio");
                // The mkdirs result is not checked; if the folder is missing, the FileOutputStream
                // constructor throws and the catch reports it.
                if (!picturesDir.exists()) picturesDir.mkdirs();

                File file = new File(picturesDir, fileName);
                // A file with the same name is overwritten.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }

                // Asks the media scanner to index the new file so gallery apps list it.
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(Uri.fromFile(file));
                sendBroadcast(scanIntent);
            }

            Toast.makeText(this, "Saved to Pictures/Fentevio", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Every exception, including security errors, ends here and is shown with its message
            // instead of propagating.
            Toast.makeText(this, "Save failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQ_WRITE_STORAGE) {
            // An empty grantResults array is treated the same as a denial.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (pendingSave) {
                    saveScreenshot();
                }
            } else {
                Toast.makeText(this,
                        "Storage permission denied.",
                        Toast.LENGTH_SHORT).show();
            }
            // Cleared after both a grant and a denial, so a later grant cannot start a stale save.
            pendingSave = false;
        }
    }
}
