/*
 * Synthesizes the siren on its own thread as 16-bit mono PCM at 44100 Hz and streams it to an
 * alarm-usage AudioTrack. Other threads steer it through three flags: running ends the loop,
 * paused idles it and quiet lowers the gain. The track is opened at start, dropped and recreated
 * after a failed write, and stopped and released in the finally block when the loop ends or
 * throws.
 */
package app.siren.internal;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

// Writes a rising and falling siren tone to an AudioTrack in blocks;
// while paused the thread sleeps in 20 ms steps and keeps the track open.
public final class SirenGeneratorThread extends Thread {
    /**
     * This is null between a failed write and the next block, which recreates the track.
     */
    public AudioTrack track;
    /**
     * Clearing this flag ends the loop after the current block, and the finally block then
     * releases the track.
     */
    public final AtomicBoolean running = new AtomicBoolean(true);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean quiet = new AtomicBoolean(false); // plays at a quarter of full volume

    @Override
    public final void run() {
        try {
            int sampleRate = 44100;
            // The buffer is at least 4096 bytes even when the platform minimum is smaller.
            int bufSize = Math.max(
                    AudioTrack.getMinBufferSize(
                            sampleRate,
                            AudioFormat.CHANNEL_OUT_MONO,
                            AudioFormat.ENCODING_PCM_16BIT),
                    4096);

            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            AudioFormat fmt = new AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build();

            track = new AudioTrack(attrs, fmt, bufSize, AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE);
            track.play();

            // 2048 samples at 44100 Hz is about 46 ms of audio per write.
            final int blockSamples = 2048;
            short[] buf = new short[blockSamples];
            // Holds elapsed playback time in seconds, not an angle. It advances only while samples
            // are generated, so a pause resumes the sweep where it stopped.
            double phase = 0.0;

            final double freqUp = 600.0;
            final double freqUpEnd = 1400.0;

            final double sweepSeconds = 0.9;
            // One full cycle is 1.8 s: 0.9 s rising from 600 to 1400 Hz, then 0.9 s falling back.
            final double period = sweepSeconds * 2.0;
            final double dt = 1.0 / sampleRate;

            while (running.get()) {
                if (paused.get()) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException ignored) {
                    }
                    continue;
                }
                double tp = phase % period;
                boolean upward = (tp < sweepSeconds);
                // Example: at phase 1.2 s, tp is 1.2 and the sweep is falling. s is 0.333, so the
                // frequency is 1400 - 800 * 0.333, about 1133 Hz.
                double s = upward ? (tp / sweepSeconds) : ((tp - sweepSeconds) / sweepSeconds);
                // The frequency is computed once per block, so the sweep moves in steps of about
                // 46 ms.
                double currentFreq = upward
                        ? freqUp + (freqUpEnd - freqUp) * s
                        : freqUpEnd - (freqUpEnd - freqUp) * s;
                // The quiet flag is read once per block, so a change takes effect at the next
                // block.
                double totalGain = quiet.get() ? 0.25 : 1.0;

                for (int i = 0; i < blockSamples; i++) {
                    int scaled = (int) (Math.sin(2 * Math.PI * currentFreq * phase) * Short.MAX_VALUE * totalGain);
                    // Samples are clamped to the 16-bit range before the narrowing cast.
                    if (scaled > Short.MAX_VALUE) scaled = Short.MAX_VALUE;
                    if (scaled < Short.MIN_VALUE) scaled = Short.MIN_VALUE;
                    buf[i] = (short) scaled;
                    phase += dt;
                }
                try {
                    // Recreates the track after an earlier write error or exception set it to
                    // null.
                    if (track == null) {
                        track = new AudioTrack(attrs, fmt, bufSize, AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE);
                        track.play();
                    }
                    int written = track.write(buf, 0, buf.length);
                    // A negative count is an error code. The track is then released and set to null,
                    // the thread sleeps 20 ms, and the next block creates a new track.
                    if (written < 0) {
                        try {
                            if (track != null) {
                                try {
                                    track.stop();
                                } catch (Throwable ignore) {
                                }
                                track.release();
                            }
                        } catch (Throwable ignore) {
                        } finally {
                            track = null;
                        }
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException ignore) {
                        }
                    }
                } catch (Throwable th) {
                    // Any exception while creating or writing is handled like a negative write
                    // count: release the track, set it to null, sleep 20 ms and retry with the
                    // next block.
                    try {
                        if (track != null) {
                            try {
                                track.stop();
                            } catch (Throwable ig) {
                            }
                            track.release();
                        }
                    } catch (Throwable ig) {
                    } finally {
                        track = null;
                    }
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException ie) {
                    }
                }
            }
        } catch (Throwable th) {
            // Only failures outside the per-block handling, such as building the first track, end
            // the thread here.
            Log.e("SafetySiren", "SirenGeneratorThread fatal", th);
        } finally {
            try {
                if (track != null) {
                    try {
                        track.stop();
                    } catch (Throwable ig) {
                    }
                    track.release();
                }
            } catch (Throwable ig) {
            } finally {
                track = null;
            }
        }
    }
}
