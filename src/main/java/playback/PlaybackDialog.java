/*
 * Shows a recording's name and length in a dialog and drives its playback controls. onCreateDialog
 * reads the RecordingItem from the arguments and wires the button and the seek bar to their
 * listeners. updateSeekBar schedules the next tick on a main-thread handler. stopPlaying cancels
 * that tick, releases mediaPlayer and resets the controls; it needs a live mediaPlayer, so onPause
 * calls it only when one exists.
 */
package playback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.tasks.TaskRunnable;
import app.tools.clicks.ClickHandler;

import com.belrevia.tools.R;

import recordings.RecordingItem;

import screenflash.listeners.SeekBarChangeListener;

/**
 * Plays the recording passed as "recording_item": a play/pause button (ClickHandler 8), a seek
 * bar (SeekBarChangeListener 1) and the elapsed time, ticked each second by TaskRunnable 12.
 */
public class PlaybackDialog extends DialogFragment {
    public RecordingItem item;
    public MediaPlayer mediaPlayer;
    public boolean playing;
    public SeekBar seekBar;
    public TextView currentProgressText;
    public ImageView playButton;
    /**
     * Bound to the main looper, so the posted progress ticks run on the UI thread that owns the
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunnable seekBarUpdater = new TaskRunnable(this, 12);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        item = requireArguments().getParcelable("recording_item");
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_playback, null);
        ((TextView) view.findViewById(R.id.playback_name)).setText(item.name);
        // length is in milliseconds: 125000 gives 125 seconds, shown as "02:05". Minutes are not
        // wrapped into hours, so 3725 seconds shows as "62:05".
        int seconds = item.length / 1000;
        ((TextView) view.findViewById(R.id.playback_length)).setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        currentProgressText = view.findViewById(R.id.playback_progress);
        seekBar = view.findViewById(R.id.playback_seek);
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 1));
        playButton = view.findViewById(R.id.playback_play);
        playButton.setOnClickListener(new ClickHandler(this, 8));
        return new AlertDialog.Builder(requireActivity()).setView(view).create();
    }

    /** The next progress tick runs in one second. */
    public void updateSeekBar() {
        handler.postDelayed(seekBarUpdater, 1000);
    }

    /** Frees the player and goes back to the start, ready to play again. */
    public void stopPlaying() {
        // Cancelled first, so no pending tick runs after the player is released below.
        handler.removeCallbacks(seekBarUpdater);
        mediaPlayer.release();
        // Nulled so that onPause can tell there is nothing left to stop.
        mediaPlayer = null;
        playing = false;
        playButton.setImageResource(R.drawable.holo_play_black);
        seekBar.setProgress(0);
        currentProgressText.setText("00:00");
        // Clears the keep-screen-on flag on the host window, so the screen can sleep again once
        // playback has ended.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops playback; the null check keeps stopPlaying from calling release
        // on a player that is already gone.
        if (mediaPlayer != null) {
            stopPlaying();
        }
    }
}
