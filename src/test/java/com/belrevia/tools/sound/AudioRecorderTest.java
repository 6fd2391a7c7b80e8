/*
 * Drives the audio recorder screen with a microphone shadow that creates each output file when
 * recording starts, so saved recordings exist on disk. record presses record, runs
 * RecordingService for a set time and presses stop; rename goes through the long-press menu, whose
 * items the tests use as 0 share, 1 rename and 2 delete. Rows of the recordings list are read back
 * and compared with the files in the SoundRecorder folder.
 */
package com.belrevia.tools.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recorder.RecordingService;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.sound.audio.activities.AudioRecorderActivity;
import com.belrevia.tools.sound.audio.activities.AudioSettingsActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import recordings.RecordingDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Devices.Microphone.class)
public class AudioRecorderTest {

    /**
     * Advances the main looper clock by ms and runs the tasks due in that time; idle(0) runs only
     * what is already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Presses record, lets the service record for ms, presses stop. */
    private static void record(AudioRecorderActivity screen, long ms) {
        screen.findViewById(R.id.record_button).performClick();
        // The button only requests the service; Robolectric records started services without
        // running them, so it is built and started here by hand.
        Intent start = shadowOf(screen).getNextStartedService();
        ServiceController<RecordingService> service =
                Robolectric.buildService(RecordingService.class, start).create().startCommand(0, 1);
        // The idle time becomes the recording's length, so 125_000 ms later shows as 02:05.
        idle(ms);
        screen.findViewById(R.id.record_button).performClick();
        // The second press must stop the same service component the first press started.
        assertEquals(start.getComponent(), shadowOf(screen).getNextStoppedService().getComponent());
        service.destroy();
        // Destroying the service and idling lets work posted as it ends run before the caller
        // reads the list.
        idle(0);
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void rename(RecyclerView list, int position, String name) {
        // The long press opens the options dialog; item 1 opens a second dialog with rename_input,
        // and the name is given without extension, which the screen adds as .mp4.
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) rename.findViewById(R.id.rename_input)).setText(name);
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void renameKeepsRowsTrueToFiles() throws Exception {
        AudioRecorderActivity screen = HomeScreen.<AudioRecorderActivity>open(6).get();
        File dir = new File(screen.getExternalFilesDir(null), "SoundRecorder");
        dir.mkdirs();
        // it's.mp4 gets both a file and a row, taken.mp4 only a file and lost.mp4 only a row,
        // giving a quote in a name, a name clash and a missing file.
        new File(dir, "it's.mp4").createNewFile();
        new File(dir, "taken.mp4").createNewFile();
        try (RecordingDatabase database = new RecordingDatabase(screen)) {
            database.addRecording("it's.mp4", new File(dir, "it's.mp4").getPath(), 61_000);
            database.addRecording("lost.mp4", new File(dir, "lost.mp4").getPath(), 1_000);
        }
        idle(0);
        // The recordings list is the view of the screen's second fragment.
        RecyclerView list = (RecyclerView) screen.getSupportFragmentManager().getFragments().get(1).getView();
        // The 61_000 ms length stored above shows as minutes and seconds, 01:01.
        assertEquals("01:01", row(list, 0, R.id.file_length_text));
        // A name in use is refused with a message; a file that is gone leaves its row as it was.
        rename(list, 0, "taken");
        assertEquals(screen.getString(R.string.toast_file_exists, "taken.mp4"), ShadowToast.getTextOfLatestToast());
        assertEquals("it's.mp4", row(list, 0, R.id.file_name_text));
        rename(list, 1, "found");
        assertEquals("lost.mp4", row(list, 1, R.id.file_name_text));
        // Quotes in names reach the table as values.
        rename(list, 0, "o'clock");
        assertEquals("o'clock.mp4", row(list, 0, R.id.file_name_text));
        // The rename reaches the file on disk, not just the row.
        assertTrue(new File(dir, "o'clock.mp4").exists());
    }

    @Test
    public void recordsListsPlaysAndManagesRecordings() throws Exception {
        AudioRecorderActivity screen = HomeScreen.<AudioRecorderActivity>open(6).get();
        // Without the microphone permission the button only asks for it.
        screen.findViewById(R.id.record_button).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shadowOf(screen).getNextStartedService());

        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Two recordings of 125 s and 3 s get numbered names in order, Recording_1 and
        // Recording_2.
        record(screen, 125_000);
        record(screen, 3_000);
        RecyclerView list = (RecyclerView) screen.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Recording_1.mp4", row(list, 0, R.id.file_name_text));
        assertEquals("02:05", row(list, 0, R.id.file_length_text));
        assertEquals("Recording_2.mp4", row(list, 1, R.id.file_name_text));
        assertEquals("00:03", row(list, 1, R.id.file_length_text));
        assertFalse(row(list, 1, R.id.file_date_added_text).isEmpty());
        File dir = new File(screen.getExternalFilesDir(null), "SoundRecorder");

        // A tap plays the recording in the playback dialog.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(dir, "Recording_1.mp4").getPath()),
                new ShadowMediaPlayer.MediaInfo(125_000, 0));
        // The media info registered just above gives the shadow player a 125 s duration for that
        // path, which the dialog shows as 02:05.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(0);
        Dialog playback = ShadowDialog.getLatestDialog();
        assertEquals("02:05", ((TextView) playback.findViewById(R.id.playback_length)).getText().toString());
        playback.findViewById(R.id.playback_play).performClick();
        // Three seconds of looper time after play move the progress label to 00:03.
        idle(3_000);
        assertEquals("00:03", ((TextView) playback.findViewById(R.id.playback_progress)).getText().toString());
        playback.dismiss();

        // Long press: share, rename, delete.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Sharing starts a chooser whose EXTRA_INTENT holds the share intent, carrying the file's
        // URI in EXTRA_STREAM.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("Recording_1.mp4"));

        rename(list, 0, "talk");
        assertEquals("talk.mp4", row(list, 0, R.id.file_name_text));
        assertTrue(new File(dir, "talk.mp4").exists());
        assertFalse(new File(dir, "Recording_1.mp4").exists());

        // After the rename, row 1 is still Recording_2.mp4; item 2 is delete, which asks for
        // confirmation before removing both row and file.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(new File(dir, "Recording_2.mp4").exists());

        // The menu opens the settings screen.
        shadowOf(screen).clickMenuItem(R.id.action_settings);
        // The settings screen is built from the intent the menu item started.
        ActivityController<AudioSettingsActivity> settingsScreen = Robolectric.buildActivity(AudioSettingsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();
        AudioSettingsActivity settings = settingsScreen.get();
        assertEquals(settings.getString(R.string.pref_high_quality_title),
                ((android.preference.PreferenceFragment) settings.getFragmentManager()
                        .findFragmentById(R.id.settingsFrame)).findPreference("pref_high_quality").getTitle());
        // Rotating the settings screen keeps it and its preference.
        settingsScreen.recreate();
        // recreate replaces the activity instance, so settings is fetched again before the
        // restored fragment is checked.
        settings = settingsScreen.get();
        assertFalse(settings.isFinishing());
        assertEquals(settings.getString(R.string.pref_high_quality_title),
                ((android.preference.PreferenceFragment) settings.getFragmentManager()
                        .findFragmentById(R.id.settingsFrame)).findPreference("pref_high_quality").getTitle());
    }
}
