/*
 * Reads the device magnetometer, computes the total field strength, and flags readings that stray
 * from a slowly moving average baseline by more than a threshold the user sets. onCreate binds the
 * views and sets the threshold from the seek bar. It builds the audio manager and the flash
 * animator only when a magnetometer exists. onResume registers for sensor events, and onPause
 * unregisters them and releases the tone generator and audio focus. Each onSensorChanged call
 * updates the baseline, the text and the graph ring buffer, and toggles the visual alert. When
 * sound is on and the deviation exceeds the threshold, it holds transient ducking audio focus and
 * beeps faster as the deviation grows, releasing focus on the first sample that does not beep.
 */
package com.belrevia.tools.essential.metaldetector;

import app.base.ActivityHost;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import screenflash.listeners.SeekBarChangeListener;

import animation.AnimatorUpdateHandler;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;


import app.controls.DialogClickHandler;

import theme.ActivityThemeHelper;

import tools.listeners.ActionRunnable;
import tools.listeners.AudioFocusListener;
import tools.listeners.ClickListener;
import tools.listeners.SignalGraphView;

/**
 * Activity that listens to magnetic field events directly; the field group below holds state
 * carried from one sensor sample to the next.
 */
public class MetalDetectorActivity extends ActivityHost implements SensorEventListener {

    public static final int DEFAULT_FLAGS = 0;

    public MaterialToolbar toolbar;
    public TextView fieldStrengthText;
    public TextView axesText;
    public TextView alertText;
    public ImageView indicatorImage;
    public CheckBox soundToggle;
    public SeekBar sensitivitySeekBar;
    public TextView sensitivityText;
    public Button calibrateButton;
    public ImageButton infoButton;
    public SignalGraphView graphView;

    public SensorManager sensorManager;
    public Sensor magnetometer;
    /**
     * Bound to the main looper so the failure action posted from onSensorChanged runs on the UI
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ToneGenerator toneGenerator;
    public AudioManager audioManager;
    public AudioFocusRequest audioFocusRequest;
    public AudioFocusListener focusListener;
    public ValueAnimator flashAnimator;

    // Baseline smoothing state
    public float smoothedField = 0f;
    /**
     * False until the first sample arrives; that sample seeds the moving average instead of
     * averaging it in from zero.
     */
    public boolean hasBaseline = false;
    /**
     * Recomputed as 5 + seek bar progress by updateSensitivityLabel, so the initial progress of 10
     * gives the same 15 µT.
     */
    public float threshold = 15f; // default; updated by SeekBar
    /**
     * Only ever set to true, so after one tone failure the sound branch is skipped for the rest of
     * this activity instance.
     */
    public boolean toneFailed = false;
    /**
     * Time in SystemClock.elapsedRealtime milliseconds of the last started beep, used to space
     * beeps by the current interval.
     */
    public long lastBeepTime = 0L;
    /**
     * Tracks whether focus is currently held, so focus is requested once per alert run and
     * releaseAudioFocus can return early otherwise.
     */
    public boolean hasAudioFocus = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metal_detector);

        EdgeToEdgeHelper.apply(this);

        toolbar = findViewById(R.id.toolbar);
        fieldStrengthText = findViewById(R.id.text_field_strength);
        axesText = findViewById(R.id.text_axes);
        alertText = findViewById(R.id.text_alert);
        indicatorImage = findViewById(R.id.image_indicator);
        soundToggle = findViewById(R.id.checkbox_sound);
        sensitivitySeekBar = findViewById(R.id.seek_sensitivity);
        sensitivityText = findViewById(R.id.text_sensitivity);
        calibrateButton = findViewById(R.id.button_calibrate);
        infoButton = findViewById(R.id.button_info);

        // Listeners
        toolbar.setNavigationOnClickListener(new ClickListener(this, 0));

        if (infoButton != null) {
            infoButton.setOnClickListener(new ClickListener(this, 1));
        }

        if (sensitivitySeekBar != null) {
            // Setting progress before attaching the listener sets the threshold through
            // updateSensitivityLabel without firing the change callback.
            sensitivitySeekBar.setProgress(10);
            updateSensitivityLabel();

            sensitivitySeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 2));
        }

        if (calibrateButton != null) {
            calibrateButton.setOnClickListener(new ClickListener(this, 2));
        }

        FrameLayout container = findViewById(R.id.graph_container);
        // The graph view is created here and added to the container, so its buffer fields exist
        // before any sensor event can reach them.
        graphView = new SignalGraphView(this);
        graphView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(graphView);

        // Sensor setup
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        magnetometer = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) : null;

        // Returning here leaves audioManager and flashAnimator null and skips the theme step; the
        // sensor is never registered, because onResume checks magnetometer first.
        if (magnetometer == null) {
            new AlertDialog.Builder(this)
                    .setTitle("Not supported")
                    .setMessage("This device does not have a magnetometer sensor, so the metal detector cannot run.")
                    .setPositiveButton("OK", new DialogClickHandler(this, 2))
                    .setCancelable(false)
                    .show();
            return; // Prevent further initialization if sensor unavailable
        } else {
            // Audio setup
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            setVolumeControlStream(AudioManager.STREAM_MUSIC);

            // Alert flash animator: transparent red -> translucent red -> transparent red
            flashAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), 0x00FF0000, 0x44FF0000, 0x00FF0000);
            flashAnimator.setDuration(400L);
            flashAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 4));
        }

        ActivityThemeHelper.apply(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (magnetometer != null && sensorManager != null) {
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }

        // Show info dialog on first launch
        SharedPreferences prefs = getSharedPreferences("md_prefs", MODE_PRIVATE);
        boolean shown = prefs.getBoolean("info_shown_v2", false);
        if (!shown) {
            showAboutDialog();
            prefs.edit().putBoolean("info_shown_v2", true).apply();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping sensor events first means no new beep can start while the tone generator is
        // being released below.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // Stop any active tone and release generator
        try { if (toneGenerator != null) toneGenerator.stopTone(); } catch (Throwable ignored) {}
        // Nulling the generator makes the next alert build a fresh one lazily in onSensorChanged.
        try { if (toneGenerator != null) { toneGenerator.release(); toneGenerator = null; } } catch (Throwable ignored) {}
        releaseAudioFocus();
        if (flashAnimator != null) {
            flashAnimator.cancel();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check makes this release a no-op when onPause has already cleared the
        // generator.
        try { if (toneGenerator != null) { toneGenerator.release(); toneGenerator = null; } } catch (Throwable ignored) {}
        releaseAudioFocus();
    }

    @Override
    public final void onBackPressed() {
        // Both back and the toolbar home item finish with RESULT_OK and an empty intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            InputMethodManager drawer = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view != null) {
                drawer.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }
        InputMethodManager drawer = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            drawer.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the help text as a styled string, so the headings are bold inside a plain AlertDialog
     * message.
     */
    public final void showAboutDialog() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        appendBold(sb, "What is this?\n");
        sb.append("This screen uses your phone’s ").append("magnetometer")
          .append(" to measure the ambient magnetic field and visualize it as a live graph.\n\n");
        appendBold(sb, "What is µT?\n");
        sb.append("µT (microtesla) is a unit of magnetic field strength. ")
          .append("1 µT = 0.000001 tesla. ")
          .append("Earth’s magnetic field is typically about 25–65 µT depending on location.\n\n");
        appendBold(sb, "How to read it\n");
        sb.append("The large value is the total field magnitude. The XYZ line shows component values. ")
          .append("Tap ").append("Calibrate").append(" to set the current level as baseline; significant deviations appear as spikes. ")
          .append("Optional sound beeps faster as spikes grow.\n\n");
        appendBold(sb, "Important notes\n");
        sb.append("• This is a novelty detector. It responds strongly to ferromagnetic materials (iron, steel). Non-ferrous metals (aluminum, copper) may barely change readings.\n")
          .append("• Nearby magnets, speakers, power supplies, or even the phone case can affect the baseline—use Calibrate.\n")
          .append("• Move slowly for best results.\n");

        new AlertDialog.Builder(this)
                .setTitle("About Metal Detector")
                .setMessage(sb)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Spans from the builder's length before the append to its length after, so only the new text
     * turns bold.
     */
    public static void appendBold(SpannableStringBuilder sb, String text) {
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), 0);
    }

    /**
     * Maps progress to a threshold in µT; progress 0 gives 5, and 10 gives 15. If the seek bar is
     * missing, 10 is used.
     */
    public final void updateSensitivityLabel() {
        int p = 10;
        if (sensitivitySeekBar != null) {
            p = sensitivitySeekBar.getProgress();
        }
        // Threshold in µT is 5 + progress
        threshold = 5f + p;
        if (sensitivityText != null) {
            sensitivityText.setText("  Sensitivity (" + (int)threshold + " µT)");
        }
    }

    /**
     * Returns 0 for a null array, an index out of range, or a NaN or infinite reading, so a short
     * or bad event never throws or poisons the magnitude.
     */
    public static float finiteValueAt(float[] values, int index) {
        if (values == null || index < 0 || index >= values.length) return 0f;
        float value = values[index];
        return Float.isFinite(value) ? value : 0f;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Ignores anything but magnetic field events, since the listener could also receive other
        // sensor types.
        if (event == null || event.sensor == null || event.sensor.getType() != Sensor.TYPE_MAGNETIC_FIELD) return;

        // Read raw magnetic field (µT)
        float x = finiteValueAt(event.values, 0);
        // Missing axes read as 0, so an event with fewer than three values still yields a
        // magnitude.
        float y = finiteValueAt(event.values, 1);
        float z = finiteValueAt(event.values, 2);

        // Magnitude of magnetic field vector
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);

        // Maintain exponential moving average as baseline for anomaly detection
        // Use small alpha for smoother baseline; tunable
        final float alpha = 1f - 0.96f; // smoothing factor
        // With alpha near 0.04, a baseline of 50 and a reading of 100 give 0.96·50 + 0.04·100 =
        // 52, so delta is 48 and exceeds the default 15 µT threshold.
        if (!hasBaseline || !Float.isFinite(smoothedField)) {
            smoothedField = magnitude;
            hasBaseline = true;
        } else {
            smoothedField = (1 - alpha) * smoothedField + alpha * magnitude;
        }
        // Measured against the baseline already updated with this sample, so a sudden jump is
        // slightly understated.
        float delta = Math.abs(magnitude - smoothedField);

        if (Float.isFinite(magnitude)) fieldStrengthText.setText(String.format("%.0f µT", magnitude));
        axesText.setText(String.format("X: %.1f  Y: %.1f  Z: %.1f (µT)", x, y, z));

        // Push the magnitude to the graph: smooth it and store it in the ring buffer
        float graphValue = Float.isFinite(magnitude) ? magnitude : 0f;
        // The graph keeps its own smoothing at 0.12 per sample; offset 50 and a reading of 100
        // give 56.
        if (!graphView.ready) {
            graphView.offset = graphValue;
            graphView.ready = true;
        } else {
            graphView.offset = graphValue * 0.120000005f + graphView.offset * 0.88f;
        }
        float[] samples = graphView.samples;
        // sampleCount is the next write index; it wraps modulo the buffer length, and wrapped
        // records that the buffer has filled once.
        int index = graphView.sampleCount;
        samples[index] = graphView.offset;
        graphView.sampleCount = (index + 1) % samples.length;
        if (graphView.sampleCount == 0) {
            graphView.wrapped = true; // buffer full once
        }
        // Redraw is only scheduled here, so the graph repaints on the next animation frame rather
        // than once per call.
        graphView.postInvalidateOnAnimation();

        // Visual anomaly alert (simple signal-based thresholding relative to baseline)
        // We treat deviations above configurable threshold (default 15 µT) as potential metal proximity.
        // This is a novelty approximation, not a scientific metal detection method.
        if (delta > threshold) {
            if (alertText.getVisibility() != View.VISIBLE) {
                alertText.setVisibility(View.VISIBLE);
            }
            // Start the flash animation if idle
            if (flashAnimator != null && !flashAnimator.isRunning()) {
                // Starting only when idle lets each pulse finish, instead of restarting it on
                // every sensor sample.
                flashAnimator.start();
            }
            // Scale indicator icon slightly based on deviation
            float scale = 1f + Math.min(delta / 75f, 0.35f); // up to +35%
            indicatorImage.setScaleX(scale);
            indicatorImage.setScaleY(scale);
        } else {
            alertText.setVisibility(View.GONE);
            // Reset scale
            indicatorImage.setScaleX(1f);
            indicatorImage.setScaleY(1f);
        }

        // Sound cues: beep rate scales with deviation
        if (soundToggle != null && soundToggle.isChecked() && !(delta <= threshold) && !toneFailed) {
            // Android O and later use an AudioFocusRequest kept in a field, so releaseAudioFocus
            // can abandon that same request; older versions use the listener form.
            if (!hasAudioFocus && audioManager != null) {
                // Request transient audio focus to duck other audio politely (best-effort)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AudioAttributes attrs = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                            .build();
                    audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                            .setAudioAttributes(attrs)
                            .setOnAudioFocusChangeListener(new AudioFocusListener(this, 0))
                            .build();
                    hasAudioFocus = audioManager.requestAudioFocus(audioFocusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                } else {
                    focusListener = new AudioFocusListener(this, 1);
                    hasAudioFocus = audioManager.requestAudioFocus(focusListener,
                            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                            == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                }
            }
            // If focus was denied no tone plays for this sample, and the request is repeated on
            // the next alerting sample.
            if (hasAudioFocus) {
                // Create tone generator lazily
                boolean toneReady = true;
                // Volume 80 is on ToneGenerator's 0–100 scale; a constructor failure disables
                // sound from now on.
                if (toneGenerator == null) {
                    try {
                        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                    } catch (Throwable t) {
                        toneFailed = true; // stop trying if device lacks support
                        toneReady = false;
                    }
                }
                if (toneReady) {
                    // Map deviation to interval: bigger deviation => shorter interval
                    float norm = Math.min(Math.max((delta - threshold) / 75f, 0f), 1f); // assume 75 µT range
                    long now = SystemClock.elapsedRealtime();
                    long interval = (long)(400 - norm * 330); // 400ms→70ms
                    interval = Math.max(interval, 60);
                    // tone length heuristic
                    int toneDuration = (int)(40 + norm * 50); // 40→90ms
                    // Beeps are throttled by wall-clock spacing rather than by sample count, so
                    // the rate does not depend on how fast events arrive.
                    if (now - lastBeepTime >= interval) {
                        // Stopping first cuts off any tone still playing, so a short interval
                        // never overlaps two beeps.
                        try { if (toneGenerator != null) toneGenerator.stopTone(); } catch (Throwable ignored) {}
                        // Use DTMF as a generic beep; any exception stops audio permanently
                        try {
                            if (toneGenerator != null) {
                                toneGenerator.startTone(ToneGenerator.TONE_DTMF_1, toneDuration);
                            }
                        } catch (Throwable t) {
                            // After a start failure the generator is released, and the posted
                            // action runs only if the activity is still alive. Returning skips the
                            // lastBeepTime update.
                            toneFailed = true;
                            // Clean up immediately
                            try { if (toneGenerator != null) toneGenerator.stopTone(); } catch (Throwable ignored2) {}
                            try { if (toneGenerator != null) { toneGenerator.release(); toneGenerator = null; } } catch (Throwable ignored2) {}
                            ActionRunnable action = new ActionRunnable(this, 0);
                            if (!isFinishing() && !isDestroyed()) mainHandler.post(action);
                            return;
                        }
                        // Recorded only after a successful start, so the interval counts from the
                        // last beep actually played.
                        lastBeepTime = now;
                    }
                }
            }
        } else {
            // No beeping now, so give focus back and let other audio return to full volume.
            releaseAudioFocus();
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // No-op
    }

    /**
     * Called on every non-beeping sample, so the early return keeps it cheap when focus is not
     * held. Exceptions are swallowed and the flag is cleared anyway, so the next alert requests
     * focus again.
     */
    public final void releaseAudioFocus() {
        if (audioManager == null || !hasAudioFocus) return;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (audioFocusRequest != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                } else {
                    audioManager.abandonAudioFocus(null);
                }
            } else {
                audioManager.abandonAudioFocus(focusListener);
            }
        } catch (Throwable ignored) {}
        hasAudioFocus = false;
    }

}
