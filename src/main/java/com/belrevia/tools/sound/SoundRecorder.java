package com.belrevia.tools.sound;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to an AMR file only to read its loudness.
 */
public class SoundRecorder {
	public MediaRecorder recorder;
	private File file;

	public void setOutputFile(File file) {
		this.file = file;
	}

	/**
	 * False when the recorder cannot be prepared; a busy microphone throws from start.
	 */
	public boolean start() {
		stop();
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(file.getAbsolutePath());
		try {
			recorder.prepare();
		} catch (IOException e) {
			return false;
		}
		recorder.start();
		return true;
	}

	/** Safe to call when not recording. */
	public void stop() {
		if (recorder != null) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
			}
			recorder.release();
			recorder = null;
		}
	}

	/**
	 * The highest amplitude since the last call, 0 when not recording. It runs on the sampling
	 * thread while stop may run on the UI thread.
	 */
	public float readAmplitude() {
		MediaRecorder current = recorder;
		try {
			return current == null ? 0 : current.getMaxAmplitude();
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
