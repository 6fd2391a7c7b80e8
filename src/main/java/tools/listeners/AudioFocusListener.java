/*
 * Reacts to audio focus changes for one of two screens, chosen by focusType. Types 0 and 1 stop
 * the metal detector's tone generator, each on a different set of focus changes. Any other type
 * drives the safety siren: it ducks on a duck request, pauses on transient loss, posts a
 * HoldTimeoutRunnable on permanent loss, and resumes and un-ducks on gain. Each audio step has its
 * own try block, so one failing player does not stop the others.
 */
package tools.listeners;

import app.siren.internal.HoldTimeoutRunnable;
import app.siren.internal.SirenGeneratorThread;

import android.media.AudioManager;
import android.util.Log;

import com.belrevia.tools.essential.metaldetector.MetalDetectorActivity;
import com.belrevia.tools.safety.siren.PersonalSafetySirenActivity;

import app.base.ActivityHost;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Picks the branch in onAudioFocusChange and must match the target's activity type, because
     * target is cast accordingly.
     */
    public final int focusType;
    public final ActivityHost target;

    public AudioFocusListener(ActivityHost activityHost, int focusType) {
        this.focusType = focusType;
        this.target = activityHost;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (focusType) {
            case 0:
                MetalDetectorActivity mainTone = (MetalDetectorActivity) target;
                // Only full and transient losses stop the tone; a duck request leaves it playing.
                if (focusChange==AudioManager.AUDIOFOCUS_LOSS || focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    try {
                        if (mainTone.toneGenerator!=null) {
                            mainTone.toneGenerator.stopTone();
                        }
                        return;
                    }
                    catch (Throwable unused) {
                        // Errors from stopping the tone are ignored.
                        return;
                    }
                }
                return;
            case 1:
                MetalDetectorActivity detectionTone = (MetalDetectorActivity) target;
                // AUDIOFOCUS_NONE is 0 and the loss codes are negative, so this stops the tone on
                // every loss, including can-duck.
                if (focusChange<=AudioManager.AUDIOFOCUS_NONE) {
                    try {
                        if (detectionTone.toneGenerator!=null) {
                            detectionTone.toneGenerator.stopTone();
                        }
                    }
                    catch (Throwable unused2) {
                        return;
                    }
                    return;
                }
                return;
            default:
                PersonalSafetySirenActivity handler = (PersonalSafetySirenActivity) target;
                final int handlerRule = PersonalSafetySirenActivity.DEFAULT_RAW_ID;
                Throwable failure;
                // A can-duck loss only lowers the volume and keeps playing.
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        try {
                            // A transient loss pauses both the media player and the generator
                            // thread. Each is attempted even if the other throws, and their errors
                            // are swallowed.
                            if (handler.mediaPlayer!=null&&handler.mediaPlayer.isPlaying()) {
                                handler.mediaPlayer.pause();
                            }
                        }
                        catch (Throwable unused5) {
                        }
                        try {
                            SirenGeneratorThread generator = handler.toneGenerator;
                            if (generator!=null) {
                                generator.paused.set(true);
                            }
                            return;
                        }
                        catch (Throwable unused3) {
                            return;
                        }
                    }
                    // A permanent loss hands off to a HoldTimeoutRunnable on the UI thread instead
                    // of pausing here.
                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                        // Any change other than gain, loss, transient loss or duck is ignored.
                        if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                            return;
                        }
                        try {
                            // Gain reverses transient loss and ducking: it restarts the player if
                            // it is not playing, clears the generator's paused flag and restores
                            // the volume.
                            if (handler.mediaPlayer!=null&&!handler.mediaPlayer.isPlaying()) {
                                handler.mediaPlayer.start();
                            }
                        }
                        catch (Throwable unused4) {
                        }
                        try {
                            SirenGeneratorThread generator = handler.toneGenerator;
                            if (generator!=null) {
                                generator.paused.set(false);
                            }
                        }
                        catch (Throwable unused7) {
                        }
                        try {
                            handler.setVolumeDucked(false);
                            return;
                        }
                        catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        try {
                            handler.runOnUiThread(new HoldTimeoutRunnable(handler, 1));
                            return;
                        }
                        catch (Throwable e) {
                            failure = e;
                        }
                    }
                } else {
                    try {
                        handler.setVolumeDucked(true);
                        return;
                    }
                    catch (Throwable e) {
                        failure = e;
                    }
                }
                // Only failures from setVolumeDucked or from posting to the UI thread reach this
                // log; the other steps swallow their own.
                Log.e("SafetySiren", "audio focus change handling failed", failure);
                return;
        }
    }
}
