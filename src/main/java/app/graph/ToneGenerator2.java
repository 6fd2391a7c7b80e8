/*
 * Synthesises a tone on a background thread and streams it to an AudioTrack. run builds the track,
 * then fills and writes buffers until the thread field is set to null, after which it stops and
 * releases the track. Other threads steer the sound through the volatile frequency, volume,
 * waveform and mute fields, which the loop reads on every sample.
 */
package app.graph;

import android.media.AudioTrack;

public final class ToneGenerator2 implements Runnable {
    public volatile double targetFrequency;
    public volatile double targetVolume;
    public volatile int waveform;
    public volatile Thread thread;
    public volatile boolean muted;
    public AudioTrack audioTrack;

    public ToneGenerator2() {
    }

    @Override
    public final void run() {
        int sampleRate = AudioTrack.getNativeOutputSampleRate(3);
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, 4, 2);
        int[] bufferSizes = {1024, 2048, 4096, 8192, 16384, 32768};
        int bufferSize = minBufferSize;
        // Picks the smallest listed size strictly above the platform minimum. If none is larger,
        // the platform minimum is used.
        for (int candidate : bufferSizes) {
            if (candidate > minBufferSize) {
                bufferSize = candidate;
                break;
            }
        }

        // Radians per sample for one hertz; multiplied by the frequency, it gives the phase step.
        double angularIncrement = 6.283185307179586 / ((double) sampleRate);
        this.audioTrack = new AudioTrack(3, sampleRate, 4, 2, bufferSize, 1);
        // If the track did not initialise, it is released and the thread ends without playing.
        if (this.audioTrack.getState() != 1) {
            this.audioTrack.release();
            return;
        }
        this.audioTrack.play();
        short[] buffer = new short[bufferSize];
        double currentFreq = this.targetFrequency;
        double currentVol = 0.0;
        double phase = 0.0;
        while (thread != null) {
            for (int i = 0; i < bufferSize; i++) {
                // glide frequency and volume towards their targets
                currentFreq += (targetFrequency - currentFreq) / 4096.0;
                double targetVol = muted ? 0.0 : targetVolume;
                currentVol += ((targetVol * 16384.0) - currentVol) / 4096.0;
                // keep the phase within [-pi, pi)
                phase += (phase < 3.141592653589793) ? (currentFreq * angularIncrement) : (currentFreq * angularIncrement - 6.283185307179586);
                short sample;
                // Waveform 0 is a sine, 1 a square taken from the sign of the phase, and 2 a
                // sawtooth from phase/pi.
                switch (waveform) {
                    case 0:
                        sample = (short) (int) Math.round(Math.sin(phase) * currentVol);
                        break;
                    case 1:
                        sample = (short) (int) ((phase > 0.0) ? currentVol : -currentVol);
                        break;
                    case 2:
                        sample = (short) (int) Math.round((phase / 3.141592653589793) * currentVol);
                        break;
                    default:
                        continue;
                }
                buffer[i] = sample;
            }
            audioTrack.write(buffer, 0, bufferSize);
        }
        audioTrack.stop();
        audioTrack.release();
    }
}
