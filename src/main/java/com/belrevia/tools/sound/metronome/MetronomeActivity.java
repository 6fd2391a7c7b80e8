/*
 * Runs a metronome screen. onCreate sets up the toolbar and then calls setupMetronome. That loads
 * a click into a one-stream SoundPool and hooks MetronomeView callbacks: each beat plays the
 * click, and each tempo change rewrites the label. The tempo is stored under "bpm" in this
 * activity's private preferences, saved in onPause and restored during setup. onDestroy releases
 * the pool and sets it to null, which the beat callback checks before playing.
 */
package com.belrevia.tools.sound.metronome;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import com.belrevia.tools.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;


public class MetronomeActivity extends ActivityHost {

    public Toolbar toolbar;
    public MetronomeView metronomeView;
    public TextView bpmLabel;
    /**
     * With one stream, only one click sound plays at any moment.
     */
    public SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    /**
     * -1 means no click has been loaded, and the beat callback stays silent while it holds.
     */
    public int clickSoundId = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_metronome);
            EdgeToEdgeHelper.enable(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.kit_black));
            // Set Toolbar
            toolbar = findViewById(R.id.tool_bar);
            try {
                setSupportActionBar(toolbar);
                setTitle(""); //custom title
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_accent);
                toolbar.setTitleTextColor(Color.WHITE); //custom text color
            } catch (Exception ex) { }

            setupMetronome();
        }catch(Exception ex){
                ex.printStackTrace();
                finish();
        }

    }

    @Override
    public final void onDestroy() {
        // Releasing frees the native audio resources, and nulling the field makes any later beat
        // callback skip playback instead of using a released pool.
        soundPool.release();
        soundPool = null;
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back and the toolbar arrow both finish with RESULT_OK and an empty Intent, so the caller
        // sees the same result either way.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                // The keyboard is hidden before finishing so it does not stay on screen after this
                // window closes.
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(),InputMethodManager.RESULT_UNCHANGED_SHOWN);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        final SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        // commit writes synchronously, so the tempo is already stored if the process is killed
        // after the pause.
        editor.putFloat("bpm", metronomeView.getBpm());
        editor.commit();
    }

    public final void setupMetronome() {
        // Sets clickSoundId, the ID that the beat callback plays.
        clickSoundId = soundPool.load(this, R.raw.sound_click, 1);

        bpmLabel = findViewById(R.id.bpm_text);
        metronomeView = findViewById(R.id.metronome_view);
        metronomeView.setBeatRunnable(new Runnable() {
            @Override
            public void run() {
                // onDestroy nulls the pool, and nothing plays until the sound is loaded.
                if (soundPool != null && clickSoundId != -1)
                    soundPool.play(clickSoundId, 0.99f, 0.99f, 1, 0, 1.0f);
            }
        });
        metronomeView.setBpmChangedRunnable(new Runnable() {
            @Override
            public void run() {
                // The tempo is shown with one decimal, so 120 becomes "120.0 bpm" using the
                // default locale's decimal separator.
                bpmLabel.setText(String.format("%.1f bpm", metronomeView.getBpm()));
            }
        });
        final SharedPreferences settings = getPreferences(MODE_PRIVATE);
        // Restores the tempo saved in onPause, or uses the view's default on first launch.
        metronomeView.setBpm(settings.getFloat("bpm", metronomeView.getDefaultBpm()));
        try {
            // The screen stays awake while the metronome is showing, and a failure here is only
            // logged.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
