/*
 * Runs one MediaRecorder session per service lifetime. The first start command picks a free file
 * name, sets up mono AAC audio in an MPEG-4 container and begins capturing. Destroying the service
 * stops the recorder and stores the file's name, path and duration in RecordingDatabase. A failed
 * prepare leaves recorder null, so onDestroy then has nothing to do.
 */
package app.recorder;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

import com.belrevia.tools.R;

import recordings.RecordingDatabase;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to an AAC .mp4 in SoundRecorder under the app's external files while it
 * runs; when stopped it adds the file to saved_recordings.
 */
public class RecordingService extends Service {
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later start commands during a recording are ignored, so repeated starts never open a
        // second file.
        if (recorder == null) {
            startRecording();
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    /** Names the file after the first free number: Recording_1.mp4, Recording_2.mp4, ... */
    private void startRecording() {
        File dir = new File(getExternalFilesDir(null), "SoundRecorder");
        dir.mkdirs();
        int count;
        // Numbering starts from the count of saved recordings: with 2 saved and the third name
        // already on disk, the loop tries 3 and then settles on 4.
        try (RecordingDatabase database = new RecordingDatabase(this)) {
            count = database.getCount();
        }
        do {
            count++;
            file = new File(dir, getString(R.string.record_file_name) + "_" + count + ".mp4");
        } while (file.exists());
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioChannels(1);
        // Off by default; when on, 44.1 kHz at 192 kbit/s, otherwise the recorder's own defaults.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_high_quality", false)) {
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(192000);
        }
        recorder.setOutputFile(file.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
        } catch (IOException e) {
            Log.e("RecordingService", "prepare() failed");
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void onDestroy() {
        if (recorder != null) {
            try (RecordingDatabase database = new RecordingDatabase(this)) {
                recorder.stop();
                // Duration is in milliseconds of elapsed real time, measured from when recording
                // began.
                database.addRecording(file.getName(), file.getAbsolutePath(),
                        SystemClock.elapsedRealtime() - startTime);
            } catch (RuntimeException e) {
                // Stopped before any audio was captured: there is nothing to keep.
                file.delete();
            }
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }
}
