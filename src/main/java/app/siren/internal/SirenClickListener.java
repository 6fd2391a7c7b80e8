/*
 * Handles the siren screen's buttons through the activity's shared state. Kind 0 stops any running
 * siren and closes the screen with RESULT_OK and an empty intent. Any other kind starts the siren.
 * It asks for audio focus, restarts the flash loop, then plays the looping raw resource with alarm
 * attributes. It falls back to the tone generator when that resource is absent or fails, and
 * finally marks the siren active and refreshes the UI.
 */
package app.siren.internal;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belrevia.tools.safety.siren.PersonalSafetySirenActivity;

public final class SirenClickListener implements View.OnClickListener {
    public final int kind;

    public final PersonalSafetySirenActivity activity;

    public SirenClickListener(PersonalSafetySirenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // Back: stop the siren if it is running, then close with RESULT_OK
                {
                    final PersonalSafetySirenActivity a = activity;
                    // stop if active
                    try {
                        // The try block means an exception while stopping still lets the result be
                        // set and the activity finish.
                        if (a.sirenActive.get()) a.stopSiren();
                    } catch (Throwable ignored) {
                    }

                    Intent data = new Intent();
                    a.setResult(Activity.RESULT_OK, data);
                    a.finish();
                }
                break;
            }
            default: {
                {
                    final PersonalSafetySirenActivity a = activity;
                    // A second press while the siren is active only shows a toast, so no second
                    // player or generator is started on top of the first.
                    if (a.sirenActive.get()) {
                        Toast.makeText(a, "Siren already active. Hold the STOP button to end.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    boolean success = false;
                    // Audio focus first, then play
                    try {
                        int res;
                        // A focus failure only produces a toast or a log entry; playback below
                        // still starts, so the siren sounds even without focus.
                        if (a.audioManager == null) res = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
                        else if (Build.VERSION.SDK_INT >= 26 && a.focusRequest != null)
                            res = a.audioManager.requestAudioFocus(a.focusRequest);
                        else
                            res = a.audioManager.requestAudioFocus(a.focusListener, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN);
                        success = (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
                        if (!success) {
                            Toast.makeText(a, "Couldn’t gain audio focus. Check if another app is using audio or if DND is active.", Toast.LENGTH_LONG).show();
                        }
                    } catch (Throwable th) {
                        Log.e("SafetySiren", "Audio focus request failed", th);
                    }
                    // Start flash immediately on Play
                    try {
                        // Resetting tickCount restarts the flash pattern from its first tick.
                        // Clearing every pending flash message first keeps an earlier flash chain
                        // from running alongside the new one.
                        a.tickCount = 0;
                        a.flashHandler.removeCallbacksAndMessages(null);
                        a.flashHandler.post(a.flashTask);
                    } catch (Throwable th) {
                        Log.e("SafetySiren", "Flash start failed", th);
                    }


                    // Start playback (file if provided, else generator)
                    boolean started = false;
                    // A resource id of 0 means there is no siren file, so the generator is used
                    // directly.
                    if (a.sirenResId != 0) {
                        try {
                            // Alarm usage is passed at creation, since the returned player is already prepared.
                            a.mediaPlayer = MediaPlayer.create(a, a.sirenResId,
                                    new android.media.AudioAttributes.Builder()
                                            .setUsage(android.media.AudioAttributes.USAGE_ALARM)
                                            .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                            .build(),
                                    AudioManager.AUDIO_SESSION_ID_GENERATE);
                            // create returns null if the resource cannot be loaded, which leaves
                            // started false so the generator takes over.
                            MediaPlayer mp = a.mediaPlayer;
                            if (mp != null) {
                                // Ensure full volume
                                mp.setLooping(true);
                                mp.setVolume(1f, 1f);
                                mp.setOnErrorListener(new SirenErrorListener(a));
                                mp.start();
                                started = true;
                            }
                        } catch (Resources.NotFoundException nf) {
                            Log.w("SafetySiren", "siren_loop raw not found. Falling back to generator.", nf);
                        } catch (Throwable th) {
                            Log.e("SafetySiren", "MediaPlayer start failed. Falling back to generator.", th);
                        }
                    }
                    // This is reached when there is no resource, when create returned null, or
                    // when creating or starting the player threw.
                    if (!started) a.startToneGenerator();

                    // The flag is set after playback begins, so the guard above blocks repeated
                    // starts from here on.
                    a.sirenActive.set(true);
                    a.updateUi();
                }
                break;
            }
        }
    }

}
