package com.belrevia.tools.sound.signal;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;
import app.graph.ToneGenerator2;
import app.tasks.TaskRunnable;

import com.belrevia.tools.R;
import com.belrevia.tools.signal.Scale;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;

import futures.TaskRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Plays a sine, square or sawtooth tone (landscape, where the log scale learns its size). The frequency is set on a log slider from 20 Hz to 20 kHz,
 * typed in SignalInputActivity (tap the frequency) or stepped to the next lower or higher preset.
 */
public class SignalGeneratorActivity extends ActivityHost {

    public ArrayList<Double> presetFrequencies = new ArrayList<>(Arrays.asList(
            20.0, 50.0, 100.0, 200.0, 440.0, 1000.0, 2000.0, 5000.0, 10000.0, 15000.0, 20000.0));
    public final ToneGenerator2 generator = new ToneGenerator2();
    public TextView frequencyText;
    public SeekBar frequencySeek;
    public Button playButton;
    public Scale scale;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_generator);
        EdgeToEdgeHelper.enable(this);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.kit_black));
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setTitle("");
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_accent);
        toolbar.setTitleTextColor(Color.WHITE);

        frequencyText = findViewById(R.id.freq_text);
        frequencySeek = findViewById(R.id.freq_seek);
        playButton = findViewById(R.id.play_button);
        scale = findViewById(R.id.signal_scale);
        generator.targetVolume = 0.5;
        frequencyText.setOnClickListener(view ->
                startActivityForResult(new Intent(this, SignalInputActivity.class), 1));
        frequencySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    setFrequency(20 * Math.pow(10, progress / 1000.0));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ((SeekBar) findViewById(R.id.volume_seek)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                generator.targetVolume = progress / 100.0;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ((RadioGroup) findViewById(R.id.waveform_group)).setOnCheckedChangeListener((group, id) ->
                generator.waveform = id == R.id.wave_square ? 1 : id == R.id.wave_sawtooth ? 2 : 0);
        findViewById(R.id.btnFreqDecrease).setOnClickListener(view -> stepFrequency(-1));
        findViewById(R.id.btnFreqIncrease).setOnClickListener(view -> stepFrequency(1));
        playButton.setOnClickListener(view -> setPlaying(generator.thread == null));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("pref_buttons", true)) {
            // Once laid out, step buttons that overlap the frequency are hidden for good.
            frequencyText.post(new TaskRunner(11, prefs, this));
        } else {
            findViewById(R.id.btnFreqDecrease).setVisibility(View.GONE);
            findViewById(R.id.btnFreqIncrease).setVisibility(View.GONE);
        }
        setFrequency(440);
        // The scale sizes itself from its parent's size in the previous layout pass, so it is
        // measured once more after the first one.
        scale.post(scale::requestLayout);
    }

    /** The tone glides to the new frequency. */
    public final void setFrequency(double frequency) {
        generator.targetFrequency = frequency;
        frequencyText.setText(String.format(Locale.US, "%.1f Hz", frequency));
        frequencySeek.setProgress((int) Math.round(1000 * Math.log10(frequency / 20)));
        scale.setValue(-(int) Math.round(500 * Math.log10(frequency)));
        new TaskRunnable(this, 13).run();
    }

    /** Goes to the nearest preset below (direction -1) or above (1) the frequency. */
    public final void stepFrequency(int direction) {
        double best = 0;
        for (double preset : presetFrequencies) {
            if ((preset - generator.targetFrequency) * direction > 0
                    && (best == 0 || (preset - best) * direction < 0)) {
                best = preset;
            }
        }
        if (best != 0) {
            setFrequency(best);
        }
    }

    public final void setPlaying(boolean playing) {
        if (playing) {
            generator.thread = new Thread(generator);
            generator.thread.start();
        } else {
            // The generator's loop ends and releases its track once thread is null.
            generator.thread = null;
        }
        playButton.setText(playing ? R.string.signal_stop : R.string.signal_start);
    }

    /** True when the two views' on-screen rectangles intersect. */
    public static boolean viewsOverlap(SignalGeneratorActivity activity, View first, View second) {
        int[] a = new int[2];
        int[] b = new int[2];
        first.getLocationOnScreen(a);
        second.getLocationOnScreen(b);
        return Rect.intersects(new Rect(a[0], a[1], a[0] + first.getWidth(), a[1] + first.getHeight()),
                new Rect(b[0], b[1], b[0] + second.getWidth(), b[1] + second.getHeight()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setFrequency(data.getDoubleExtra("frequency", generator.targetFrequency));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        setPlaying(false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
