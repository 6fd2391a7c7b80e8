/*
 * Drives a full-screen signal light: the user picks one of thirteen patterns from a dropdown, and
 * starting it swaps the idle layout for two colored overlay halves and optional amber arrows,
 * keeps the screen on and may force full brightness. Timing runs on a main-looper Handler that
 * receives flashTick posts, and scheduleNextStep is how a step queues the next one after a delay.
 * The SOS pattern walks a prebuilt list of pulse and gap steps, cycling through it with
 * sequenceIndex. Speed and the brightness switch are loaded from shared preferences and then
 * overridden by saved instance state, and the pattern is written back out by name when state is
 * saved.
 */
package com.belrevia.tools.safety.screenflash;

import app.base.ActivityHost;
import com.belrevia.tools.R;
import app.camera.EdgeToEdgeHelper;
import app.camera.StringUtils;

import app.tasks.TaskRunnable;

import screenflash.listeners.ActionClickListener;
import screenflash.listeners.CallbackHolder;
import screenflash.listeners.ItemSelectionListener;
import screenflash.listeners.SignalSequenceBuilder;
import screenflash.listeners.SignalStep;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreenFlasherActivity extends ActivityHost {
    private static final int DEFAULT_START_INDEX = 0;
    private static final boolean MAX_BRIGHTNESS_DEFAULT = false;
    private static final String PREFS_NAME = "screen_flasher_prefs";
    private static final String PREF_SPEED = "speed_ms";
    private static final String PREF_MAX_BRIGHTNESS = "max_brightness";
    public ImageButton resetButton;
    public ImageButton settingsButton;

    /**
     * Pattern number 1 to 13, matching the cases in onSaveInstanceState; 13 is SOS, the only
     * pattern that uses the step sequence in this class. The default of 1 matches the
     * LEFT_INDICATOR fallback name used when restoring.
     */
    public int patternId = 1;
    /**
     * True between startFlashing and stopFlashing; both methods check it, so a repeated start
     * cannot post a second tick chain and a repeated stop does not restore brightness twice.
     */
    public boolean flashing = false;
    /** Whether the next blink step lights, and the RGB cycle's hue in degrees. */
    public boolean flashOn = false;
    public int hue = 0;
    /**
     * Main-thread handler for every tick post; stopFlashing clears all callbacks and messages on
     * it, not only flashTick.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunnable flashTick = new TaskRunnable(this, 1);
    public final int blueColor = Color.parseColor("#0066FF");
    public final int orangeColor = Color.parseColor("#FF6D00");
    public final int amberColor = Color.parseColor("#FFA000");
    public Button startButton;
    public MaterialAutoCompleteTextView patternDropdown;
    public View arrowContainer;
    public Button stopButton;
    public int stepIndex = 0;
    /**
     * SOS steps, built lazily; runNextStep rebuilds the list if it is null or empty, and
     * sequenceIndex is the next position in it.
     */
    public ArrayList<SignalStep> sequence = null;
    public int sequenceIndex = 0;
    public View leftOverlay;
    public View rightOverlay;
    public View leftArrow;
    public View rightArrow;
    public View idleLayout;
    public View flashingLayout;
    public List<String> patternNames;
    public int selectedIndex = 0;
    public Toolbar toolbar;
    /**
     * Speed setting in milliseconds, loaded from preferences and saved state; runNextStep halves
     * it to get the SOS time unit.
     */
    public int speedMs = 400;
    /**
     * When true, applyScreenBrightness forces full window brightness while flashing and restores
     * the saved value afterwards.
     */
    public boolean maxBrightness = false;
    public boolean stopRequested = false;
    /**
     * Window brightness saved before forcing full. -1 is the window default (no override).
     */
    public float savedBrightness = -1.0F;
    /**
     * True only while savedBrightness holds a value captured by applyScreenBrightness(true) that
     * has not yet been restored.
     */
    private boolean brightnessSaved = false;
    public final int redColor = Color.parseColor("#FF0000");
    public final int greenColor = Color.parseColor("#00C853");
    public final int yellowColor = Color.parseColor("#FFFF00");
    /**
     * Builds a filled triangle in a 100 by 100 design box that PathShape scales to the view's
     * bounds; the left arrow has its tip at (15, 50) and its base along x = 85, and the right
     * arrow mirrors it. Fill-and-stroke with a 2-unit stroke slightly thickens the edges.
     */
    public static ShapeDrawable createArrowDrawable(int color, boolean pointsLeft) {
        Path path = new Path();
        if (pointsLeft) {
            path.moveTo(85.0F, 20.0F);
            path.lineTo(15.0F, 50.0F);
            path.lineTo(85.0F, 80.0F);
            path.close();
        } else {
            path.moveTo(15.0F, 20.0F);
            path.lineTo(85.0F, 50.0F);
            path.lineTo(15.0F, 80.0F);
            path.close();
        }

        PathShape pathShape = new PathShape(path, 100.0F, 100.0F);
        ShapeDrawable shapeDrawable = new ShapeDrawable(pathShape);
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        shapeDrawable.getPaint().setStrokeWidth(2.0F);
        return shapeDrawable;
    }

    /**
     * Shows the arrow container with only the requested arrow laid out and the other GONE; both
     * are set to alpha 0, so the shown arrow stays unseen until its alpha is raised.
     */
    public static void setArrowDirection(ScreenFlasherActivity activity, boolean left) {
        activity.arrowContainer.setVisibility(View.VISIBLE);
        activity.leftArrow.setVisibility(left ? View.VISIBLE : View.GONE);
        activity.rightArrow.setVisibility(left ? View.GONE : View.VISIBLE);
        activity.leftArrow.setAlpha(0.0F);
        activity.rightArrow.setAlpha(0.0F);
    }

    public static void runNextStep(ScreenFlasherActivity activity) {
        // Covers a tick arriving before any list exists, starting the pattern from its first step.
        if (activity.sequence == null || activity.sequence.isEmpty()) {
            activity.buildSequence();
            activity.sequenceIndex = DEFAULT_START_INDEX;
        }

        SignalStep step = activity.sequence.get(activity.sequenceIndex);
        // Pulses light both halves, and gaps darken them.
        int color = step.pulse ? Color.WHITE : Color.BLACK;
        activity.setOverlayColors(color, color);
        // Step lengths are multiples of a base unit derived from the speed setting.
        int unit = Math.max(60, activity.speedMs / 2);
        // Example: speedMs 400 gives a unit of 200, so a 3-unit gap lasts 600 ms; speedMs 100
        // would give 50, raised to the 60 ms floor, so the same gap lasts 180 ms.
        int duration = step.durationMs * unit;
        // Advancing before scheduling makes the next tick read the following step; the modulo
        // wraps from the final 7-unit gap back to index 0, so SOS repeats until stopped.
        activity.sequenceIndex = (activity.sequenceIndex + 1) % activity.sequence.size();
        activity.scheduleNextStep(duration);
    }

    // SOS: three short, three long, three short pulses with gaps between letters and words.
    public final void buildSequence() {
        // The builder is handed this same list, so what each accept call adds and the gap steps
        // added here follow one another in call order.
        ArrayList<SignalStep> seq = new ArrayList<>();
        SignalSequenceBuilder builder = new SignalSequenceBuilder(seq);
        builder.accept(new int[]{1, 1, 1});
        // At the default 400 ms speed, this 3-unit gap lasts 600 ms and the closing 7-unit gap
        // lasts 1400 ms.
        seq.add(new SignalStep(false, 3));
        builder.accept(new int[]{3, 3, 3});
        seq.add(new SignalStep(false, 3));
        builder.accept(new int[]{1, 1, 1});
        seq.add(new SignalStep(false, 7));
        this.sequence = seq;
    }

    /**
     * Returns the arrow views to their hidden state: the container and both arrows GONE and fully
     * transparent.
     */
    public final void hideFlashViews() {
        this.arrowContainer.setVisibility(View.GONE);
        this.leftArrow.setVisibility(View.GONE);
        this.rightArrow.setVisibility(View.GONE);
        this.leftArrow.setAlpha(0.0F);
        this.rightArrow.setAlpha(0.0F);
    }

    public final void scheduleNextStep(int delayMs) {
        // Floors the delay at 10 ms, so a zero or negative duration never reposts the tick with no
        // delay at all.
        long delay = Math.max(10, delayMs);
        this.handler.postDelayed(this.flashTick, delay);
    }

    public final void setOverlayColors(int leftColor, int rightColor) {
        this.leftOverlay.setBackgroundColor(leftColor);
        this.rightOverlay.setBackgroundColor(rightColor);
    }

    public final void startFlashing() {
        if (!this.flashing) {
            this.flashing = true;
            this.stopRequested = false;
            this.stepIndex = 0;
            // SOS restarts from its first pulse on every start instead of resuming where the last
            // run stopped.
            if (this.patternId == 13) {
                this.buildSequence();
                this.sequenceIndex = DEFAULT_START_INDEX;
            }

            this.idleLayout.setVisibility(View.GONE);
            this.flashingLayout.setVisibility(View.VISIBLE);

            // Keep the screen on while flashing.
            try {
                this.getWindow().addFlags(128);
            } catch (Throwable ignored) {
            }

            this.applyScreenBrightness(true);
            // Drops any leftover posts, then posts flashTick with no delay, so the first step runs
            // on the next main-loop pass.
            this.handler.removeCallbacksAndMessages(null);
            this.handler.post(this.flashTick);
        }
    }

    public final void stopFlashing() {
        if (this.flashing) {
            // Cleared first so this teardown runs once per start; a later call takes the else
            // branch.
            this.flashing = false;

            try {
                this.handler.removeCallbacksAndMessages(null);
            } catch (Throwable ignored) {
            }

            // -16777216 is 0xFF000000, opaque black, so both halves go dark.
            this.setOverlayColors(-16777216, -16777216);
            this.hideFlashViews();
            this.idleLayout.setVisibility(View.VISIBLE);
            this.flashingLayout.setVisibility(View.GONE);

            try {
                this.getWindow().clearFlags(128);
            } catch (Throwable ignored) {
            }

            // Restores the brightness captured at start, if any was saved.
            this.applyScreenBrightness(false);
        } else {
            // Even when not flashing, the screen is put back on the idle layout with the arrows
            // hidden.
            this.idleLayout.setVisibility(View.VISIBLE);
            this.flashingLayout.setVisibility(View.GONE);
            this.hideFlashViews();
        }
    }

    @Override
    public final void onBackPressed() {
        // Returns RESULT_OK with an empty intent to the caller before closing.
        this.setResult(RESULT_OK, new Intent());
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_screen_flasher);
        EdgeToEdgeHelper.enable(this);
        this.toolbar = findViewById(R.id.toolbar);
        this.patternDropdown = findViewById(R.id.flasher_pattern);
        this.startButton = findViewById(R.id.flasher_start_button);
        this.stopButton = findViewById(R.id.flasher_stop_button);
        this.resetButton = findViewById(R.id.flasher_info_button);
        this.idleLayout = findViewById(R.id.flasher_idle_layout);
        this.flashingLayout = findViewById(R.id.flasher_active_layout);
        this.leftOverlay = findViewById(R.id.flasher_left_overlay);
        this.rightOverlay = findViewById(R.id.flasher_right_overlay);
        this.arrowContainer = findViewById(R.id.flasher_arrows);
        this.leftArrow = findViewById(R.id.flasher_left_arrow);
        this.rightArrow = findViewById(R.id.flasher_right_arrow);
        this.settingsButton = findViewById(R.id.flasher_settings_button);

        // Preferences are read before saved state, so values restored further down override them;
        // a failed read keeps the field defaults for whatever was not read.
        try {
            SharedPreferences prefs = this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            this.speedMs = prefs.getInt(PREF_SPEED, this.speedMs);
            this.maxBrightness = prefs.getBoolean(PREF_MAX_BRIGHTNESS, MAX_BRIGHTNESS_DEFAULT);
        } catch (Throwable ignored) {
        }

        this.setSupportActionBar(this.toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle("Screen Flasher");
        }

        this.toolbar.setNavigationIcon(R.drawable.arrow_left_icon);
        this.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));
        this.patternNames = Arrays.asList(
                "turn LEFT indicator lights",
                "turn RIGHT indicator lights",
                "parking lights (both LEFT+RIGHT blink)",
                "screen full of red light blinking",
                "screen full of orange light blinking",
                "screen full of green light blinking",
                "screen full of blue light blinking",
                "cops light blinking (red & blue)",
                "white strobe (fast)",
                "white strobe (slow)",
                "hazard yellow (full screen)",
                "RGB cycle",
                "SOS (Morse)"
        );
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.patternNames);
        this.patternDropdown.setAdapter(adapter);
        // The false argument stops the text change from filtering the suggestion list;
        // selectedIndex is still 0 here, so this shows the first pattern.
        this.patternDropdown.setText(this.patternNames.get(this.selectedIndex), false);
        this.patternDropdown.setOnItemClickListener(new ItemSelectionListener(this));

        // Each ActionClickListener gets this activity and a number that selects its action; 0 is
        // the one used for the navigation icon above.
        this.startButton.setOnClickListener(new ActionClickListener(this, 1));
        this.stopButton.setOnClickListener(new ActionClickListener(this, 4));
        this.resetButton.setOnClickListener(new ActionClickListener(this, 2));
        this.settingsButton.setOnClickListener(new ActionClickListener(this, 3));

        // Both arrows are amber and start fully transparent.
        this.leftArrow.setBackground(createArrowDrawable(this.amberColor, true));
        this.rightArrow.setBackground(createArrowDrawable(this.amberColor, false));
        this.leftArrow.setAlpha(0.0F);
        this.rightArrow.setAlpha(0.0F);

        // Registers a back callback with the dispatcher, alongside the onBackPressed override.
        this.getOnBackPressedDispatcher().addCallback(this, new CallbackHolder(this, 0));

        if (savedInstanceState != null) {
            this.speedMs = savedInstanceState.getInt("intervalMs", this.speedMs);
            this.maxBrightness = savedInstanceState.getBoolean("useMaxBrightness", this.maxBrightness);
            // The pattern is stored as a name such as SOS_MORSE; if parsing throws, patternId
            // keeps its current value.
            String patternName = savedInstanceState.getString("pattern", "LEFT_INDICATOR");

            try {
                this.patternId = StringUtils.parsePattern(patternName);
            } catch (Throwable ignored) {
            }

            this.selectedIndex = savedInstanceState.getInt("selectedIndex", 0);
            // An out-of-range index is still kept in selectedIndex, but the dropdown goes on
            // showing the first pattern.
            if (this.selectedIndex >= 0 && this.selectedIndex < this.patternNames.size()) {
                this.patternDropdown.setText(this.patternNames.get(this.selectedIndex), false);
            }

            // Resumes flashing only after patternId is restored, so an SOS run builds its sequence
            // for the right pattern.
            if (savedInstanceState.getBoolean("wasFlashing", false)) {
                this.startFlashing();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // For the home button the activity sets RESULT_OK and finishes, then still falls through
        // to the keyboard hiding and the super call below, like any other item.
        if (item.getItemId() == android.R.id.home) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focus = this.getCurrentFocus();
            if (focus != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }

            this.setResult(RESULT_OK, new Intent());
            this.finish();
        }

        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = this.getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops flashing on every pause, which also clears keep-screen-on and restores forced
        // brightness.
        this.stopFlashing();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("intervalMs", this.speedMs);
        outState.putBoolean("useMaxBrightness", this.maxBrightness);
        String pattern;
        // Converts patternId back to the name that onCreate passes to StringUtils.parsePattern.
        // Any id outside 1 to 13 reaches throw null, which throws a NullPointerException, so
        // patternId must stay in that range.
        switch (this.patternId) {
            case 1:
                pattern = "LEFT_INDICATOR";
                break;
            case 2:
                pattern = "RIGHT_INDICATOR";
                break;
            case 3:
                pattern = "PARKING_BOTH";
                break;
            case 4:
                pattern = "FULL_RED";
                break;
            case 5:
                pattern = "FULL_ORANGE";
                break;
            case 6:
                pattern = "FULL_GREEN";
                break;
            case 7:
                pattern = "FULL_BLUE";
                break;
            case 8:
                pattern = "COPS_RED_BLUE";
                break;
            case 9:
                pattern = "WHITE_STROBE_FAST";
                break;
            case 10:
                pattern = "WHITE_STROBE_SLOW";
                break;
            case 11:
                pattern = "FULL_YELLOW_HAZARD";
                break;
            case 12:
                pattern = "RGB_CYCLE";
                break;
            case 13:
                pattern = "SOS_MORSE";
                break;
            default:
                throw null;
        }

        outState.putString("pattern", pattern);
        // Lets a recreated activity restart flashing from onCreate.
        outState.putBoolean("wasFlashing", this.flashing);
        outState.putInt("selectedIndex", this.selectedIndex);
        super.onSaveInstanceState(outState);
    }

    public final void applyScreenBrightness(boolean enable) {
        try {
            // Changes the window's current attributes and reapplies them with setAttributes; any
            // exception here is swallowed.
            WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
            if (enable) {
                if (this.maxBrightness) {
                    // Captures the current value before forcing 1.0, the maximum window
                    // brightness.
                    this.savedBrightness = layoutParams.screenBrightness;
                    this.brightnessSaved = true;
                    layoutParams.screenBrightness = 1.0F;
                    this.getWindow().setAttributes(layoutParams);
                }
            } else if (this.maxBrightness) {
                // Restores only a value that was saved, including the -1 default. Clearing the
                // saved flag afterwards makes repeated disable calls no-ops.
                if (this.brightnessSaved) {
                    layoutParams.screenBrightness = this.savedBrightness;
                    this.getWindow().setAttributes(layoutParams);
                    this.savedBrightness = -1.0F;
                    this.brightnessSaved = false;
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
