package playback;

import android.media.MediaPlayer;

/**
 * End of a recording started from the play button (kind 0) or the seek bar (kind 1); both end
 * the same way.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaybackDialog dialog;

    public PlaybackCompletionListener(PlaybackDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        dialog.stopPlaying();
    }
}
