/*
 * Runs a stopwatch screen that counts sets and shows elapsed time as minutes, seconds and tenths.
 * running, totalTime, lastTick and setsCount are the shared state. The start/stop button flips
 * running and posts tickRunnable on handler. onStart reposts it and onStop removes it, so ticking
 * only happens while the screen is visible. The four values are written to the saved-state bundle
 * and read back in onCreate, after which the buttons and texts are redrawn from them.
 */
package com.belrevia.tools.time.stopwatch;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.tasks.TaskRunnable;

import theme.ActivityThemeHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belrevia.tools.R;


public class StopWatchActivity extends ActivityHost implements View.OnClickListener {

    public Handler handler;
    public Toolbar toolbar;
    public TextView timeText;
    public TextView setsCountText;
    public Button startStopButton;
    public Button resetButton, clearSetsButton;

    public int setsCount;
    public long totalTime, lastTick;
    public boolean running = false;
    /**
     * Built once with this activity and 15; onStop can remove it from handler because the same
     * instance is always posted.
     */
    public final TaskRunnable tickRunnable = new TaskRunnable(this, 15);

    @Override
    public final void onBackPressed() {
        // Returns RESULT_OK with an empty Intent before closing, the same result the toolbar's
        // home button gives.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_stop_watch);
            EdgeToEdgeHelper.apply(this);

            // Keeps the display awake while this window is shown, so a running count stays
            // visible.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // Views must be bound before the restore block below, because the update calls after
            // it write into them.
            bindViews();

            // Null on a fresh start, which leaves every counter at zero and running false; after
            // recreation the keys written in onSaveInstanceState are read back.
            if (savedInstanceState != null) {
                running = savedInstanceState.getBoolean("running");
                totalTime = savedInstanceState.getLong("totalTime");
                lastTick = savedInstanceState.getLong("lastTick");
                setsCount = savedInstanceState.getInt("setsCount");
            }

            // A failure here is only printed, so listeners and the toolbar are still set up; the
            // outer catch closes the screen instead.
            try {
                // A Handler built with no Looper argument uses the calling thread's looper, here
                // the main thread, so posted ticks run on the UI thread.
                handler = new Handler();
                updateButtons();
                updateTimeText();
                updateSetsText();
            } catch (Exception e) {
                e.printStackTrace();
            }

            startStopButton.setOnClickListener(this);
            resetButton.setOnClickListener(this);
            clearSetsButton.setOnClickListener(this);

            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            toolbar.setTitleTextColor(Color.WHITE);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.tool_tint));
            ActivityThemeHelper.apply(this);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("running", running);
        savedInstanceState.putLong("totalTime", totalTime);
        savedInstanceState.putInt("setsCount", setsCount);
        savedInstanceState.putLong("lastTick", lastTick);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Resumes ticking when the screen returns, or after a restore where running was saved as
        // true.
        if (running) {
            handler.post(tickRunnable);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removing by instance stops the posted tickRunnable while the screen is hidden; running
        // itself stays true.
        handler.removeCallbacks(tickRunnable);
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        timeText = findViewById(R.id.time);
        startStopButton = findViewById(R.id.start_stop);
        resetButton = findViewById(R.id.reset);
        setsCountText = findViewById(R.id.sets_count);
        clearSetsButton = findViewById(R.id.clear_sets);
    }

    public final void updateTimeText() {
        // Example: totalTime 125430 ms gives 125 s, so minutes 2, seconds 5, and tenths (430 /
        // 100) 4; minutes are not capped at 59.
        long totalSecondsI = totalTime / 1000;
        long minutesI = totalSecondsI / 60;
        long secondsI = totalSecondsI % 60;
        long tenI = (totalTime % 1000) / 100;
        timeText.setText(String.format(getString(R.string.stop_watch_timer_format), minutesI, secondsI, tenI));
    }

    public final void updateButtons() {
        // Reset can only be used while stopped, matching the guard in onClick.
        if (running) {
            resetButton.setEnabled(false);
            startStopButton.setText(getString(R.string.stop_watch_stop));
        } else {
            resetButton.setEnabled(true);
            startStopButton.setText(getString(R.string.stop_watch_start));
        }
    }

    public final void updateSetsText() {
        setsCountText.setText(String.format(getString(R.string.stop_watch_set), setsCount));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start_stop) {
            if (running) {
                // Stopping only clears the flag; totalTime keeps its value and updateButtons
                // re-enables reset.
                running = false;
            } else {
                running = true;
                // Each start, including a resume after a stop, counts as one more set.
                setsCount++;
                updateSetsText();
                // elapsedRealtime is the monotonic clock since boot, so lastTick is not affected
                // by wall-clock changes.
                lastTick = SystemClock.elapsedRealtime();
                handler.post(tickRunnable);
            }
            updateButtons();
        } else if (v.getId() == R.id.reset) {
            // Ignored while running; otherwise zeroes the time, re-enables clear sets and disables
            // reset until the next stop.
            if (!running) {
                clearSetsButton.setEnabled(true);
                totalTime = 0;
                updateTimeText();
                resetButton.setEnabled(false);
            }
        } else if (v.getId() == R.id.clear_sets) {
            // Clearing sets works whether or not the watch is running; the button stays disabled
            // until the next reset.
            setsCount = 0;
            clearSetsButton.setEnabled(false);
            updateSetsText();
        }
    }
}
