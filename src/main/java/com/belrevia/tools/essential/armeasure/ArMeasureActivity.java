/*
 * Runs a camera-preview measuring screen with three overlay modes (measure, ruler, angle), drawn
 * by a MeasureOverlayView laid over a CameraX PreviewView. onCreate checks for a camera and the
 * two orientation sensors, sets a density-based scale and restores a saved plane matrix. It then
 * wires the controls and either binds the camera or asks for camera permission with request code
 * 6101. Accelerometer and magnetometer readings feed the overlay's pitch and roll only in angle
 * mode. Saving draws the overlay over a white page, the frozen frame or the live preview, and
 * writes a PNG through MediaStore.
 */
package com.belrevia.tools.essential.armeasure;

import app.base.ActivityHost;
import com.belrevia.tools.R;

import callbacks.ActivityBackCallback;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import measure.overlay.ArMeasureClickListener;
import measure.overlay.MeasureOverlayView;


import com.google.common.util.concurrent.ListenableFuture;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ArMeasureActivity extends ActivityHost implements SensorEventListener {

  // --- Preferences ---
  private static final String PREFS_NAME = "ar_measure";
  /**
   * Keys inside the ar_measure store. The matrix key and the canvas-height key differ only in
   * letter case; SharedPreferences keys are case-sensitive, so they name separate entries.
   */
  private static final String PREF_CAL_H = "cal_H";
  private static final String PREF_CAL_W = "cal_w";
  /**
   * When the matrix is restored in onCreate, the width and height read under these keys go to the
   * overlay's anchorX and anchorY, and pitch and roll go to levelX and levelY.
   */
  private static final String PREF_CAL_H_CANVAS = "cal_h";
  private static final String PREF_CAL_PITCH = "cal_pitch";
  private static final String PREF_CAL_ROLL = "cal_roll";

  // Overlay modes
  private static final int MODE_MEASURE = 1;
  private static final int MODE_RULER = 2;
  private static final int MODE_ANGLE = 3;

  /**
   * Applied at the end of control setup in onCreate; overlayView.mode holds the current mode and
   * is compared against these constants throughout this class.
   */
  public static final int DEFAULT_MODE = MODE_MEASURE;

  // ---------- Core UI ----------
  public PreviewView previewView;
  public ViewGroup container;
  public MeasureOverlayView overlayView;
  public MaterialToolbar toolbar;

  // Controls
  public Chip measureChip, rulerChip, angleChip;
  public MaterialButton calibrateButton, freezeButton;
  public TextView hintText;
  public FloatingActionButton clearButton, saveButton;

  // ---------- Sensors (for angle only) ----------
  public SensorManager sensorManager;
  public Sensor accelerometer, magnetometer;
  /**
   * Latest copies of each sensor's values. Both stay null until that sensor has reported once in
   * angle mode, and they are not cleared when the mode changes.
   */
  public float[] gravity, geomagnetic;

  // ---------- Reference ----------
  public float pixelsPerCm = 0f;

  // ---------- CameraX ----------
  public ProcessCameraProvider cameraProvider;
  public CameraSelector cameraSelector;
  public SharedPreferences prefs;
  /**
   * Set only after a successful bind, so startCamera returns early on later calls while a failed
   * bind can still be retried.
   */
  public boolean cameraBound = false;

  // ---------- State ----------
  public boolean frozen = false;
  public boolean hasCamera = false;
  public boolean hasAccelerometer = false;
  public boolean hasMagnetometer = false;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ar_measure);

    prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

    toolbar = findViewById(R.id.toolbar);
    // Back button in the toolbar
    setSupportActionBar(toolbar);
    // The navigation button opens the exit confirmation dialog instead of finishing at once.
    toolbar.setNavigationOnClickListener(v -> confirmExit());

    // Handle the system back press.
    getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 2));

    // Keep the screen on while measuring.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // Capability flags
    PackageManager pm = getPackageManager();
    hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    // getDefaultSensor gives null when the device lacks that sensor; the flags below record this,
    // and onResume registers only the sensors that exist.
    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    hasAccelerometer = accelerometer != null;
    hasMagnetometer = magnetometer != null;

    // Fallback scale from the screen density.
    DisplayMetrics dm = getResources().getDisplayMetrics();
    // xdpi is pixels per inch along x, so dividing by 2.54 gives pixels per cm: a 420 dpi screen
    // gives about 165.4.
    pixelsPerCm = dm.xdpi / 2.54f;

    previewView = findViewById(R.id.preview);
    container = findViewById(R.id.container);
    measureChip = findViewById(R.id.measureChip);
    rulerChip = findViewById(R.id.rulerChip);
    angleChip = findViewById(R.id.angleChip);
    calibrateButton = findViewById(R.id.calibrateButton);
    freezeButton = findViewById(R.id.freezeButton);
    hintText = findViewById(R.id.hintText);
    saveButton = findViewById(R.id.saveButton);
    clearButton = findViewById(R.id.clearButton);

    // Overlay view drawn above the preview
    overlayView = new MeasureOverlayView(this, this);
    // Added as the container's last child at full size, so it is drawn above the preview and
    // covers the same area.
    container.addView(overlayView, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    // Load a matrix saved under the "ar" preferences.
    SharedPreferences smartPrefs = getSharedPreferences("ar", Context.MODE_PRIVATE);
    // Reads a bracketed list such as "[1, 0, 0, 0, 1, 0, 0, 0, 1]". Brackets are stripped, the
    // text is split on commas, and the first nine parts are trimmed and parsed. Fewer than nine
    // parts, or a part that is not a number, throws before the overlay is touched, and the
    // exception is dropped.
    if (smartPrefs.getBoolean("hasH", false)) {
      try {
        String s = smartPrefs.getString("H", null);
        if (s != null) {
          s = s.replace("[", "").replace("]", "");
          String[] parts = s.split(",");
          double[] h = new double[9];
          for (int i = 0; i < 9; i++) h[i] = Double.parseDouble(parts[i].trim());
          overlayView.homography = h;
          overlayView.calibrated = true;
          overlayView.invalidate();
        }
      } catch (Exception ignored) {}
    }
    
    // Clamped so that a density reading of 0 still gives the overlay a positive scale of 0.1.
    overlayView.pixelsPerCm = Math.max(0.1f, pixelsPerCm);

    // Camera absence: clear alert then exit.
    if (!hasCamera) {
      // Returning here skips the control listeners and the camera start; the dialog cannot be
      // cancelled and its OK button finishes the screen.
      showBlockingAlert("Feature not supported", "Camera not available on this device.");
      return;
    }

    // Movement sensor absence: gray out angle controls, tell user why.
    if (!hasAccelerometer || !hasMagnetometer) {
      // Only the angle chip is disabled; the measure and ruler chips are still wired below.
      angleChip.setEnabled(false);
      showMessage("Sensors missing", "Angle Finder needs Accelerometer + Magnetometer. Measure and Ruler still work.");
    }

    // Mode buttons
    measureChip.setOnClickListener(v -> setMode(MODE_MEASURE));
    rulerChip.setOnClickListener(v -> setMode(MODE_RULER));
    angleChip.setOnClickListener(v -> setMode(MODE_ANGLE));

    freezeButton.setOnClickListener(v -> setFrozen(!frozen));
    calibrateButton.setOnClickListener(new ArMeasureClickListener(this, 5));
    clearButton.setOnClickListener(v -> overlayView.reset());
    saveButton.setOnClickListener(v -> saveImage());

    // Runs before the restore below, so a restored calibration's hint replaces the one setMode
    // writes.
    setMode(DEFAULT_MODE);

    // Restore a saved calibration, if any
    String H = prefs.getString(PREF_CAL_H, null);
    // This format has no brackets and no trimming and needs exactly nine parts, e.g.
    // "1,0,0,0,1,0,0,0,1"; any other count is skipped silently. When it parses, it overwrites the
    // matrix loaded from the "ar" store, and missing float entries become 0.
    if (H != null) {
      try {
        String[] parts = H.split(",");
        if (parts.length == 9) {
          double[] h = new double[9];
          for (int i = 0; i < 9; i++) h[i] = Double.parseDouble(parts[i]);
          float cw = prefs.getFloat(PREF_CAL_W, 0f);
          float ch = prefs.getFloat(PREF_CAL_H_CANVAS, 0f);
          float pitch = prefs.getFloat(PREF_CAL_PITCH, 0f);
          float roll = prefs.getFloat(PREF_CAL_ROLL, 0f);
          overlayView.homography = h;
          overlayView.calibrated = true;
          overlayView.anchorX = cw;
          overlayView.anchorY = ch;
          overlayView.levelX = pitch;
          overlayView.levelY = roll;
          overlayView.invalidate();
          hintText.setText("Restored previous plane calibration. Measure on the same plane.");
        }
      } catch (Exception ignored) {}
    }

    // Permission: request only when needed
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED) {
      startCamera();
    } else {
      ActivityCompat.requestPermissions(this,
          new String[]{Manifest.permission.CAMERA},
          6101);
    }
  }

  // --- UI helpers ---
  public final void setMode(int newMode) {
    // Every mode change resets the overlay before the new mode is drawn.
    overlayView.mode = newMode;
    overlayView.reset();
    overlayView.invalidate();

    if (newMode == MODE_RULER) {
      // Ruler mode dims the preview to 15% and disables Freeze, and saveImage draws this mode on a
      // white page instead of a camera frame. The frozen flag itself is left as it was.
      previewView.setAlpha(0.15f);
      freezeButton.setEnabled(false);
      hintText.setText("Ruler: Calibrate with a credit card for pixel-accurate grid.");
    } else {
      previewView.setAlpha(1.0f);
      freezeButton.setEnabled(true);
      hintText.setText(newMode == MODE_MEASURE
          ? "Tap to start, tap again to end. Use Freeze for accuracy."
          : "Angle Finder: crosshair + angle vs horizon.");
    }
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_slam, menu);
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_help) {
      showMessage("How to use",
          "• Tap Freeze to hold the frame.\n" +
          "• Tap Calibrate → pick a known rectangle (1×1 ft tile, A4, credit card).\n" +
          "• Drag the 4 yellow corners to match the real rectangle, then tap Calibrate again.\n" +
          "• After calibration, measure any segments on the SAME plane.\n" +
          "• If you tilt or point at a different plane, you'll be warned and the app will fall back to a coarse scale. Re-calibrate for accuracy.\n" +
          "• Save stores the photo with your measurements.");
      return true;
    }
    if (id == R.id.action_clear) {
      overlayView.reset();
      // The hint follows the current mode after the reset; any mode other than measure or ruler
      // gets the angle text.
      hintText.setText(
          overlayView.mode == MODE_MEASURE
              ? "Tap to start, tap again to end."
              : overlayView.mode == MODE_RULER
                  ? "Use Calibrate for pixel-accurate grid."
                  : "Angle vs horizon shows here.");
      return true;
    }
    if (id == R.id.action_save) {
      saveImage();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  // ---------- Permissions & activity lifecycle ----------
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 6101) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // Posted to the preview view's queue, so binding runs on the UI thread after this callback
        // returns.
        previewView.post(this::startCamera);
      } else {
        // A denial closes the screen through the non-cancellable alert.
        showBlockingAlert("Permission required", "Camera permission is needed to measure.");
      }
    } else if (requestCode == 6102 && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      // The storage permission requested by saveImage was granted, so the save is retried; a
      // denial does nothing.
      saveImage();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Events from both sensors go to the single onSensorChanged, which filters them by mode.
    if (hasAccelerometer) sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    if (hasMagnetometer) sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
  }

  @Override
  public final void onPause() {
    super.onPause();
    sensorManager.unregisterListener(this);
  }

  // ---------- Sensors ----------
  @Override public final void onSensorChanged(SensorEvent event) {
    // Readings are dropped outside angle mode, so gravity and geomagnetic can still hold values
    // from an earlier angle session.
    if (overlayView == null || overlayView.mode != MODE_ANGLE) return;
    if (event.sensor == accelerometer) gravity = event.values.clone();
    if (event.sensor == magnetometer) geomagnetic = event.values.clone();
    if (gravity != null && geomagnetic != null) {
      float[] R = new float[9];
      float[] I = new float[9];
      // getRotationMatrix returns false when it cannot build a matrix from the two vectors, and
      // then the overlay is not updated.
      if (SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)) {
        float[] o = new float[3];
        SensorManager.getOrientation(R, o);
        // getOrientation fills azimuth, pitch and roll in radians, and azimuth is not used.
        // Example: an o[1] of -0.5236 gives a pitch of -30 and a horizon angle of 30.
        float pitch = (float) Math.toDegrees(o[1]);
        float roll  = (float) Math.toDegrees(o[2]);
        overlayView.tiltX = pitch;
        overlayView.tiltY = roll;
        if (overlayView.mode == MODE_ANGLE) {
          overlayView.horizonAngle = Math.abs(pitch);
          overlayView.pitch = pitch;
          overlayView.roll = roll;
          if (overlayView.mode == MODE_ANGLE) overlayView.invalidate();
        }
      }
    }
  }
  @Override public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

  // ---------- Camera ----------
  public final void startCamera() {
    // cameraBound becomes true only inside the listener below, after binding succeeds.
    if (cameraBound) return;

    // The provider comes asynchronously; the preview is bound on the UI thread once it is there.
    ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
    providerFuture.addListener(() -> {
      try {
        cameraProvider = providerFuture.get();
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // Earlier use cases are released first; bindToLifecycle then starts and stops the preview
        // together with this activity.
        cameraProvider.unbindAll();
        cameraProvider.bindToLifecycle(this, cameraSelector, preview);
        cameraBound = true;
      } catch (Exception e) {
        // String.valueOf shows "null" when the exception has no message; cameraBound stays false.
        showMessage("Camera error", String.valueOf(e.getMessage()));
      }
    }, ContextCompat.getMainExecutor(this));
  }

  // ---------- Save ----------
  public final void saveImage() {
    // Below Android Q, saving needs the storage permission. Without it, a request is made with
    // code 6102 and the save runs once it is granted.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      if (ContextCompat.checkSelfPermission(
          this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this,
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 6102);
        return;
      }
    }

    Bitmap frame;
    // Outside ruler mode this is the frozen background or the current preview bitmap, and either
    // can be null; a null stops the save with a message.
    if (overlayView.mode == MODE_RULER) {
      frame = Bitmap.createBitmap(
          Math.max(1, overlayView.getWidth()),
          Math.max(1, overlayView.getHeight()),
          Bitmap.Config.ARGB_8888);
    } else {
      if (frozen) {
        frame = overlayView.backgroundBitmap;
      } else {
        frame = previewView.getBitmap();
      }
    }
    if (frame == null) {
      showMessage("Save failed", "Preview not ready.");
      return;
    }
    Bitmap merged = frame.copy(Bitmap.Config.ARGB_8888, true);
    Canvas merged_canvas;
    if (overlayView.mode == MODE_RULER) {
      // Ruler mode is saved on a white background.
      merged = Bitmap.createBitmap(overlayView.getWidth(), overlayView.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas cb = new Canvas(merged);
      cb.drawColor(Color.WHITE);
      merged_canvas = cb;
    } else {
      Bitmap bg;
      if (frozen) {
        bg = overlayView.backgroundBitmap;
      } else {
        bg = previewView.getBitmap();
      }
      if (bg == null) { showMessage("Save failed", "Preview not ready."); return; }
      // A mutable copy is needed because a Canvas draws only into a mutable bitmap.
      merged = bg.copy(Bitmap.Config.ARGB_8888, true);
      merged_canvas = new Canvas(merged);
    }
    Canvas canvas = merged_canvas;
    // The overlay draws itself onto the merged bitmap; a failure here is ignored and saving
    // continues with whatever was drawn.
    try { overlayView.draw(canvas); } catch (Throwable ignored) {}

    // Locale.US keeps the timestamp in ASCII digits, giving names of the form
    // Measure_yyyyMMdd_HHmmss.png.
    String ts = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    String name = "Measure_" + ts + ".png";
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
    // The RELATIVE_PATH column exists only from Android Q; older versions insert without it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/SmartTools");
    }
    ContentResolver cr = getContentResolver();
    Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    if (uri == null) { showMessage("Save failed", "MediaStore insert returned null"); return; }

    // try-with-resources closes the stream after writing; PNG is lossless, so the quality value of
    // 100 has no effect.
    try (OutputStream os = cr.openOutputStream(uri)) {
      merged.compress(Bitmap.CompressFormat.PNG, 100, os);
      showMessage("Saved", "Pictures/SmartTools/" + name);
    } catch (Exception e) { showMessage("Save failed", e.getMessage()); }
  }

  // ---------- Dialogs ----------
  public final void confirmExit() {
    // Only Yes finishes the screen; No just dismisses the dialog.
    new AlertDialog.Builder(this)
        .setTitle("Exit")
        .setMessage("Do you want to exit?")
        .setPositiveButton("Yes", (d, which) -> finish())
        .setNegativeButton("No", null)
        .show();
  }
  public final void showMessage(String title, String msg) {
    new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
        .setPositiveButton("OK", null).show();
  }
  /**
   * Not cancellable, so back presses and outside taps cannot dismiss it; OK is the way out, and it
   * finishes the screen.
   */
  public final void showBlockingAlert(String title, String msg) {
    new AlertDialog.Builder(this)
        .setTitle(title).setMessage(msg).setPositiveButton("OK", (dialog, which) -> finish())
        .setCancelable(false).show();
  }

  /**
   * Freezing captures the current preview into the overlay's background bitmap, which saveImage
   * also reads; unfreezing clears it.
   */
  public final void setFrozen(boolean freeze) {
    frozen = freeze;
    overlayView.hasBackground = freeze;
    overlayView.invalidate();
    freezeButton.setText(freeze ? "Unfreeze" : "Freeze");
    try {
      overlayView.backgroundBitmap = freeze ? previewView.getBitmap() : null;
      overlayView.invalidate();
    } catch (Throwable ignored) {
      overlayView.backgroundBitmap = null;
      overlayView.invalidate();
    }
  }

}
