/*
 * On a MediaPlayer error, logs the codes, releases the player and switches to the tone generator
 * so the siren keeps sounding. Returning true marks the error handled, so the player's completion
 * listener is not called.
 */
package app.siren.internal;

import android.media.MediaPlayer;
import android.util.Log;

import com.belrevia.tools.safety.siren.PersonalSafetySirenActivity;

public final class SirenErrorListener implements MediaPlayer.OnErrorListener {
    public final PersonalSafetySirenActivity activity;

    public SirenErrorListener(PersonalSafetySirenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("SafetySiren", "MediaPlayer error: what=" + what + " extra=" + extra);
        activity.releaseMediaPlayer();
        activity.startToneGenerator();
        return true;
    }

}
