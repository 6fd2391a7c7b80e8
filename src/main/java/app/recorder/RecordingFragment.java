package app.recorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;

import androidx.fragment.app.Fragment;

import app.tools.clicks.ClickHandler;

import com.belrevia.tools.R;

/**
 * The recorder's first tab: one button starts and stops RecordingService (ClickHandler 9 checks
 * the microphone permission first) and a chronometer shows the time recorded.
 */
public class RecordingFragment extends Fragment {
    public boolean recordingActive;
    public Button recordButton;
    public Chronometer chronometer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record, container, false);
        chronometer = view.findViewById(R.id.record_chronometer);
        recordButton = view.findViewById(R.id.record_button);
        recordButton.setOnClickListener(new ClickHandler(this, 9));
        return view;
    }

    /** Starts recording when none was active, else stops it and the service saves the file. */
    public void applyRecordingState(boolean wasActive) {
        Intent service = new Intent(requireActivity(), RecordingService.class);
        chronometer.setBase(SystemClock.elapsedRealtime());
        if (!wasActive) {
            chronometer.start();
            requireActivity().startService(service);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            chronometer.stop();
            requireActivity().stopService(service);
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        recordButton.setText(wasActive ? R.string.record_start : R.string.record_stop);
    }
}
