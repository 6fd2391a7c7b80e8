/*
 * Shows the audio preferences screen built from an XML resource.
 */
package settings;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.belrevia.tools.R;

/**
 * The audio recorder's settings (R.xml.audio_preferences).
 */
public class AudioSettingsFragment extends PreferenceFragment {

    /**
     * The framework re-creates fragments through the no-argument constructor, so this constructor
     * must stay.
     */
    public AudioSettingsFragment() {
    }

    public AudioSettingsFragment(int kind) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.audio_preferences);
    }
}
