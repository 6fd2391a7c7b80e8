/*
 * Runs a metronome screen in which the MetronomeView calls back into two runnables: one plays a
 * loaded sample through the SoundPool on every beat, and the other rewrites the bpm label whenever
 * the tempo changes. The tempo is read from the activity's private preferences after the callbacks
 * are attached and is written back on every pause, so it survives restarts. When AdManager asks
 * for a full-screen ad, a non-cancelable progress dialog is shown and a delayed task later
 * dismisses it and shows the ad. onDestroy cancels that task, dismisses the dialog and releases
 * the pool.
 */
package com.belrevia.tools.metronome;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.ads.AdManager;

public class MetronomeActivity extends AppCompatActivity {

    private MetronomeView metronomeView;
    private TextView bpmText;
    Toolbar toolbar;

    /**
     * At most one stream plays at a time. The field is nulled in onDestroy, so beat callbacks that
     * arrive afterwards skip playback instead of using a released pool.
     */
    private SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    /**
     * -1 means no sample id has been assigned yet; BeatPlayerRunnable checks for it before
     * playing.
     */
    private int beatSoundId = -1;
    /**
     * These three fields stay null unless a full-screen ad was scheduled; onDestroy uses them to
     * cancel the pending task and close the dialog.
     */
    private Handler adHandler;
    private Runnable adRunnable;
    private ProgressDialog adDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_metronome);
        setupToolbar();
        setupStatusBar();
        initViews();
        showAd();
    }

    private void showAd(){
        if (AdManager.shouldShowFullScreenAd()){
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.full_screen_ad_hint));
            progressDialog.show();
            adDialog = progressDialog;

            final Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        }
                        AdManager.showFullScreenAd(getApplicationContext());
                    } catch (Exception e) {
                    }
                }
            };
            // After 2400 ms the task closes the dialog and shows the ad. Any exception thrown
            // while doing so is caught and dropped, so the screen keeps running.
            handler.postDelayed(runnable, 2400);
            adHandler = handler;
            adRunnable = runnable;
        }
    }

    private void initViews() {
        // SoundPool.load returns the id at once while decoding goes on in the background, so beats
        // that come early may play nothing.
        beatSoundId = soundPool.load(
                MetronomeActivity.this, R.raw.sample_beat, 1);

        bpmText = (TextView) findViewById(R.id.bpm_text);
        metronomeView = (MetronomeView) findViewById(R.id.metronome_view);
        metronomeView.setBeatRunnable(new BeatPlayerRunnable());
        metronomeView.setBpmChangedRunnable(new BpmTextUpdater());

        // The tempo is restored only after both runnables are set on the view; if nothing has been
        // saved yet, the view's default bpm is used.
        loadBpm(metronomeView); // restore last state

        // keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().a(getResources().getString(R.string.metronome_text));
        getSupportActionBar().b(true);
        getSupportActionBar().a(true);
        getSupportActionBar().a(R.drawable.ic_action_back);
        // 0xffffffff is opaque white in ARGB.
        toolbar.setTitleTextColor(0xffffffff);
    }

    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.red_dark));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The base class still sees every item, including home after finish() has been requested.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (adHandler != null) {
            adHandler.removeCallbacks(adRunnable);
        }
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
        // Releasing and then nulling the pool makes the null check in BeatPlayerRunnable stop any
        // further playback.
        soundPool.release();
        soundPool = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause persists the current tempo, so it is stored even if onDestroy is never
        // reached.
        saveBpm(metronomeView); // save state
    }

    // handles beat sound to be played
    class BeatPlayerRunnable implements Runnable {
        /**
         * The sample is played at full left and right volume (1, 1), with priority 0, no loop (0)
         * and normal rate (1).
         */
        @Override
        public void run() {
            // act on every beat
            if (MetronomeActivity.this.soundPool != null &&
                    MetronomeActivity.this.beatSoundId != -1) {
                MetronomeActivity.this.soundPool.play(
                        MetronomeActivity.this.beatSoundId,
                        1, 1, 0, 0, 1);
            }
        }
    }

    class BpmTextUpdater implements Runnable {
        @Override
        public void run() {
            // act on bpm change
            int rounded = (int) (metronomeView.getBpm() + 0.5f);
            // Adding 0.5 before the int cast rounds half up for non-negative tempos: 119.5 becomes
            // 120.0 and then 120, while 119.4 becomes 119.9 and then 119.
            bpmText.setText(rounded + " bpm");
        }
    }

    private void saveBpm(MetronomeView metronomeView) {
        SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The key "bpm" must match the one read in loadBpm. commit() writes synchronously before
        // returning.
        editor.putFloat("bpm", metronomeView.getBpm());
        editor.commit();
    }

    private void loadBpm(MetronomeView metronomeView) {
        SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
        metronomeView.setBpm(
                preferences.getFloat("bpm", metronomeView.getDefaultBpm()));
    }
}
