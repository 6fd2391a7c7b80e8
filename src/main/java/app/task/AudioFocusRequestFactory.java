package app.task;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** The siren's audio focus request: a full (GAIN) request with its focus change listener. */
public final class AudioFocusRequestFactory {

    public static AudioFocusRequest.Builder newBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    public static AudioFocusRequest.Builder setListener(AudioFocusRequest.Builder builder, AudioManager.OnAudioFocusChangeListener listener) {
        return builder.setOnAudioFocusChangeListener(listener);
    }
}
