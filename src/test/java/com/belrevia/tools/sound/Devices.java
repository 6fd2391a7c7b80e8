package com.belrevia.tools.sound;

import android.media.AudioTrack;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaRecorder;

/** What Robolectric's audio shadows leave native: the microphone's level and the speaker's samples. */
final class Devices {

    /** The microphone: recording makes the output file; getMaxAmplitude is the loudness the test sets. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        static volatile int amplitude;

        @Implementation
        @Override
        protected void start() {
            super.start();
            try {
                new File(getOutputPath()).createNewFile();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }

    /** The speaker: runs at 48 kHz and keeps the first 16-bit samples written to any track. */
    @Implements(AudioTrack.class)
    public static class Speaker extends ShadowAudioTrack {
        static final short[] samples = new short[96000];
        static volatile int count;

        @Implementation
        protected static int native_get_output_sample_rate(int stream) {
            return 48000;
        }

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            synchronized (samples) {
                int n = Math.min(size, samples.length - count);
                System.arraycopy(data, offset, samples, count, n);
                count += n;
            }
            return size;
        }
    }
}
