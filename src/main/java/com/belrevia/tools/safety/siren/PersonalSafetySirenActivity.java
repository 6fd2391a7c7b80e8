/*
 * Runs a loud personal alarm screen: the start button is wired to a SirenClickListener, and the
 * stop button uses a touch listener, matching the press-and-hold wording in the status text. Sound
 * comes from a MediaPlayer or from a SirenGeneratorThread started by startToneGenerator, under
 * audio focus requested with alarm attributes, alongside a flash overlay view. The sirenActive
 * flag is the shared state that updateUi reads to switch the buttons and status text. stopSiren is
 * the teardown path, called on pause and on toolbar home, so leaving the screen stops the siren.
 */
package com.belrevia.tools.safety.siren;

import app.base.ActivityHost;
import com.belrevia.tools.R;
import android.graphics.Color;
import app.tasks.TaskRunnable;

import app.siren.internal.HoldTimeoutRunnable;
import app.siren.internal.SirenClickListener;
import app.siren.internal.SirenGeneratorThread;
import app.siren.internal.SirenTouchListener;

import app.camera.EdgeToEdgeHelper;

import app.task.AudioFocusRequestFactory;

import theme.ActivityThemeHelper;

import tools.listeners.AudioFocusListener;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;


import java.util.concurrent.atomic.AtomicBoolean;

public class PersonalSafetySirenActivity extends ActivityHost {
    public static final int DEFAULT_RAW_ID = 0;
    /**
     * audioHandler, flashHandler and uiHandler all run on the main thread; onDestroy clears all
     * three.
     */
    public final Handler audioHandler = new Handler(Looper.getMainLooper());
    public AudioManager audioManager;
    public View flashOverlay;
    public AudioFocusRequest focusRequest;
    public AudioFocusListener focusListener;
    public MaterialButton startButton;
    public MaterialButton stopButton;
    public HoldTimeoutRunnable sirenHandle;
    /**
     * Volatile, so a null written by releaseMediaPlayer is seen by any thread that reads it next.
     */
    public volatile MediaPlayer mediaPlayer;
    public SirenGeneratorThread toneGenerator;
    public TextView statusText;
    public final Handler flashHandler = new Handler(Looper.getMainLooper());
    /**
     * True while the siren is on; updateUi chooses its layout from this flag, and stopSiren clears
     * it after teardown.
     */
    public final AtomicBoolean sirenActive = new AtomicBoolean(false);
    public final AtomicBoolean stopPending = new AtomicBoolean(false);
    public int tickCount = 0;
    /**
     * Raw resource id of siren_loop, or 0 when that resource is absent or the lookup throws.
     */
    public int sirenResId = 0;

    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final TaskRunnable flashTask = new TaskRunnable(this, 3);

    /**
     * Tears down in order: flash overlay, MediaPlayer, tone thread, audio focus, then the active
     * flag and UI. Each stage has its own try, so a failure in one is logged and the rest still
     * run.
     */
    public final void stopSiren() {
        try {
            flashHandler.removeCallbacksAndMessages(null);
            if (flashOverlay != null) {
                flashOverlay.setBackgroundColor(Color.BLACK);
                flashOverlay.setVisibility(View.INVISIBLE);
            }
        } catch (Throwable t) {
            Log.e("SafetySiren", "Flash stop failed", t);
        }

        try {
            this.releaseMediaPlayer();
        } catch (Throwable t) {
            Log.e("SafetySiren", "MediaPlayer release failed", t);
        }

        try {
            if (toneGenerator != null) {
                try {
                    toneGenerator.running.set(false);
                    // Asks the thread to stop through its running flag and waits at most 500 ms;
                    // the reference is dropped even if the thread has not finished.
                    toneGenerator.join(500L);
                } catch (Throwable ignored) {}
                toneGenerator = null;
            }
        } catch (Throwable t) {
            Log.e("SafetySiren", "Generator stop failed", t);
        }

        try {
            if (audioManager != null) {
                try {
                    // API 26 and up abandon focus with the same AudioFocusRequest built in
                    // onCreate; older versions use the listener form.
                    if (Build.VERSION.SDK_INT >= 26 && focusRequest != null) {
                        audioManager.abandonAudioFocusRequest(focusRequest);
                    } else if (focusListener != null) {
                        audioManager.abandonAudioFocus(focusListener);
                    }
                } catch (Throwable t) {
                    Log.w("SafetySiren", "abandonFocus failed", t);
                }
            }
        } catch (Throwable t) {
            Log.e("SafetySiren", "Audio focus abandon failed", t);
        }

        // Cleared last, so the UI shows idle only after every teardown step has been attempted.
        sirenActive.set(false);
        updateUi();
    }

    public final void updateUi() {
        try {
            // While active, start is disabled and stop is shown; otherwise the reverse, with the
            // overlay reset to black and invisible.
            if (sirenActive.get()) {
                startButton.setEnabled(false);
                stopButton.setVisibility(View.VISIBLE);
                statusText.setText("SIREN ACTIVE\nPress and HOLD to stop.");
            } else {
                startButton.setEnabled(true);
                stopButton.setVisibility(View.GONE);
                statusText.setText("Tip: Turn your device volume up. If Do Not Disturb is ON, alarms may be muted depending on system settings.\nPress START to activate. Press and HOLD to stop.");
                if (flashOverlay != null) {
                    flashOverlay.setBackgroundColor(Color.BLACK);
                    flashOverlay.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Throwable t) {
            Log.w("SafetySiren", "updateUiState failed", t);
        }
    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_safety_siren);
        EdgeToEdgeHelper.enable(this);
        try {
            // 128 is FLAG_KEEP_SCREEN_ON, set for the whole life of this screen, not only while
            // the siren sounds.
            getWindow().addFlags(128);
        } catch (Throwable t) {
            Log.w("SafetySiren", "Unable to set KEEP_SCREEN_ON", t);
        }

        MaterialToolbar toolbar = this.findViewById(R.id.toolbar);
        this.flashOverlay = this.findViewById(R.id.flash_overlay);
        this.startButton = this.findViewById(R.id.button_siren_start);
        this.stopButton = this.findViewById(R.id.button_hold_stop);
        this.statusText = this.findViewById(R.id.txt_siren_status);
        setSupportActionBar(toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new SirenClickListener(this, 0));
        // "audio" is the AUDIO_SERVICE name.
        this.audioManager = (AudioManager) this.getSystemService("audio");
        this.focusListener = new AudioFocusListener(this, 2);

        if (Build.VERSION.SDK_INT >= 26) {
            // Usage 4 is USAGE_ALARM and content type 4 is CONTENT_TYPE_SONIFICATION, so focus is
            // requested for an alarm sound.
            this.focusRequest = AudioFocusRequestFactory.setListener(AudioFocusRequestFactory.newBuilder(), this.focusListener)
                    .setAudioAttributes((new AudioAttributes.Builder()).setUsage(4).setContentType(4).build())
                    .build();
        }

        try {
            // getIdentifier returns 0 when no raw resource named siren_loop exists, the same value
            // used when the lookup throws.
            this.sirenResId = this.getResources().getIdentifier("siren_loop", "raw", this.getPackageName());
        } catch (Throwable ignored) {
            this.sirenResId = DEFAULT_RAW_ID;
        }

        this.startButton.setOnClickListener(new SirenClickListener(this, 1));
        this.stopButton.setOnTouchListener(new SirenTouchListener(this, 0));
        ActivityThemeHelper.apply(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Clears pending posts on all three handlers so none of them runs after destruction.
            this.flashHandler.removeCallbacksAndMessages(null);
        } catch (Throwable ignored) {}
        try {
            this.uiHandler.removeCallbacksAndMessages(null);
        } catch (Throwable ignored) {}
        try {
            this.audioHandler.removeCallbacksAndMessages(null);
        } catch (Throwable ignored) {}
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                // Stops the siren before finishing, so audio and focus are released when leaving
                // through toolbar home.
                if (sirenActive.get()) {
                    stopSiren();
                }
            } catch (Throwable ignored) {}
            setResult(RESULT_OK, new Intent());
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the foreground stops the siren.
        if (sirenActive.get()) {
            stopSiren();
        }
    }

    public final void setVolumeDucked(boolean active) {
        try {
            if (mediaPlayer != null) {
                // Ducking drops the player to a quarter of full volume on both channels; the
                // player takes precedence, and the tone thread's quiet flag is set only when no
                // player exists.
                float vol = active ? 0.25f : 1f;
                mediaPlayer.setVolume(vol, vol);
                return;
            }
            if (toneGenerator != null) {
                toneGenerator.quiet.set(active);
            }
        } catch (Throwable ignored) {}
    }

    public final void releaseMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                // The error listener is cleared before stopping; stop and release sit in separate
                // tries, so release still runs if stop throws.
                mediaPlayer.setOnErrorListener(null);
                mediaPlayer.stop();
            }
        } catch (Throwable ignored) {}
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Throwable ignored) {}
        // Nulled even after a failed release, so later calls skip the player.
        mediaPlayer = null;
    }

    public final void startToneGenerator() {
        try {
            // Stops and drops any existing generator before starting a new one.
            if (toneGenerator != null) {
                try {
                    toneGenerator.running.set(false);
                    toneGenerator.join(500L);
                } catch (Throwable ignored) {}
                toneGenerator = null;
            }
            toneGenerator = new SirenGeneratorThread();
            toneGenerator.start();
        } catch (Throwable t) {
            Log.e("SafetySiren", "Failed to start generator fallback", t);
            // Failure is reported both to the log and to the user with a long toast.
            Toast.makeText(this, "Audio start failed.", Toast.LENGTH_LONG).show();
        }
    }
}
