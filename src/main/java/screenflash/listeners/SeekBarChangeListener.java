/*
 * Reacts to seek bar events for three users chosen by kind, with target cast to match. Kind 0
 * relabels the flasher's speed label, and kind 1 drives a PlaybackDialog's MediaPlayer. Any other
 * kind only asks a MetalDetectorActivity to refresh its sensitivity label when progress changes.
 * For kind 1 the bar works in milliseconds of playback: dragging pauses seekBarUpdater, and each
 * user seek or release moves the player, reformats the position text and calls updateSeekBar.
 */
package screenflash.listeners;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrevia.tools.essential.metaldetector.MetalDetectorActivity;

import playback.PlaybackCompletionListener;
import playback.PlaybackDialog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0: {
                       break;
                   }
            case 1: {
                       PlaybackDialog fragment = (PlaybackDialog) target;
                       if(fragment.mediaPlayer != null) {
                           // Pauses seekBarUpdater while the thumb is held; updateSeekBar is
                           // called again once the user seeks or lets go.
                           fragment.handler.removeCallbacks(fragment.seekBarUpdater);
                       }

                       break;
                   }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0: {
                        break;
                    }
            case 1: {
                        PlaybackDialog fragment = (PlaybackDialog) target;
                        if(fragment.mediaPlayer != null) {
                            fragment.handler.removeCallbacks(fragment.seekBarUpdater);
                            // Progress is used directly as a position in milliseconds, matching
                            // setMax(duration) further down.
                            fragment.mediaPlayer.seekTo(seekBar.getProgress());

                            long minutes = TimeUnit.MILLISECONDS.toMinutes(fragment.mediaPlayer.getCurrentPosition());
                            // Seconds are what remains after whole minutes: a position of 125000
                            // ms gives 2 minutes and 125 - 120 = 5 seconds, shown as 02:05.
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(fragment.mediaPlayer.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
                            fragment.currentProgressText.setText(String.format("%02d:%02d", minutes, seconds));

                            fragment.updateSeekBar();
                        }

                        break;
                    }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0: {
                        TextView label = (TextView) target;
                        int min = 60;
                        // Adds the same 60 ms offset the calibration dialog uses, so progress 240
                        // reads as 300 ms. This also runs for changes made by code, not just by
                        // the user.
                        label.setText("Flash speed: " + (min + progress) + " ms");
                        break;
                    }
            case 1: {
                        PlaybackDialog fragment = (PlaybackDialog) target;
                        // Only user changes seek the player; progress set by code during playback
                        // is ignored here.
                        if(fragment.mediaPlayer != null && fromUser) {
                            fragment.mediaPlayer.seekTo(progress);
                            fragment.handler.removeCallbacks(fragment.seekBarUpdater);

                            long minutes = TimeUnit.MILLISECONDS.toMinutes(fragment.mediaPlayer.getCurrentPosition());
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(fragment.mediaPlayer.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
                            fragment.currentProgressText.setText(String.format("%02d:%02d", minutes, seconds));
                            fragment.updateSeekBar();
                        }
                        else if(fragment.mediaPlayer == null && fromUser) {
                            // With no player yet, a user drag creates one and prepares it
                            // synchronously from the item path. It then rescales the bar to the
                            // track duration and seeks to the dragged progress.
                            fragment.mediaPlayer = new MediaPlayer();
                            try {
                                fragment.mediaPlayer.setDataSource(fragment.item.path);
                                fragment.mediaPlayer.prepare();
                                fragment.seekBar.setMax(fragment.mediaPlayer.getDuration());
                                fragment.mediaPlayer.seekTo(progress);
                                fragment.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(fragment, 1));
                            } catch (IOException e) {
                                Log.e("PlaybackFragment", "prepare() failed");
                                // On failure the half-built player is released and cleared so the
                                // next drag can try again. The screen flag and updateSeekBar are
                                // skipped.
                                fragment.mediaPlayer.release();
                                fragment.mediaPlayer = null;
                                break;
                            }

                            // Keep the screen on during playback
                            fragment.getActivity().getWindow().addFlags(128);
                            fragment.updateSeekBar();
                        }

                        break;
                    }
            // The default kind reacts only to progress changes; start and stop tracking do nothing
            // for it.
            default: {
                        MetalDetectorActivity activity = (MetalDetectorActivity) target;
                        activity.updateSensitivityLabel();
                        break;
                     }
        }
    }
}
