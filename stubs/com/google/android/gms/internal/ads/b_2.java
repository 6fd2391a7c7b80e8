package com.google.android.gms.internal.ads;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** R8-outlined audio focus calls (not ads code): g = a transient-may-duck request builder, r = abandonAudioFocusRequest. */
public final class b_2 {

    public static AudioFocusRequest.Builder g() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    public static int r(AudioManager audioManager, AudioFocusRequest request) {
        return audioManager.abandonAudioFocusRequest(request);
    }
}
