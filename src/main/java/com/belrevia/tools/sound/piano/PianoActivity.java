package com.belrevia.tools.sound.piano;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.belrevia.tools.R;

import app.piano.PianoView;

import java.util.HashSet;

/**
 * Full-screen two-octave piano drawn by PianoView. Vol↑+Vol↓ together open the menu that picks
 * the sound set, swaps the rows and sets whether released keys stop their note.
 */
public class PianoActivity extends Activity implements OnSharedPreferenceChangeListener {

	/** Keys held in the previous touch event; PianoView replaces it on each event. */
	public static HashSet<Integer> touchedKeys;
	public PianoView pianoView;
	public String soundType, keyLayout, releaseMode;
	private boolean volUpPressed, volDownPressed;
	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);
		soundType = prefs.getString("pref_octaves", getString(R.string.pianoRealistic));
		keyLayout = prefs.getString("pref_rows", "");
		releaseMode = prefs.getString("pref_damper", "");
		// This makes the hardware volume keys adjust the music stream that SoundPool plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// PianoView reads pianoView on its first layout, so it is set before the view is shown.
		pianoView = new PianoView(this, getApplicationContext());
		setContentView(pianoView);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		pianoView.soundPool.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, R.string.pianoRealistic, 0, R.string.pianoRealistic);
		menu.add(0, R.string.pianoSimple, 0, R.string.pianoSimple);
		menu.add(0, R.string.pianoJazzy, 0, R.string.pianoJazzy);
		menu.setGroupCheckable(0, true, true);
		menu.findItem(soundType.equals(getString(R.string.pianoSimple)) ? R.string.pianoSimple
				: soundType.equals(getString(R.string.pianoJazzy)) ? R.string.pianoJazzy : R.string.pianoRealistic).setChecked(true);
		menu.add(1, R.string.pianoJazzyKeys, 0, R.string.pianoJazzyKeys).setCheckable(true)
				.setChecked(keyLayout.equals(getString(R.string.pianoJazzyKeys)));
		menu.add(1, R.string.pianoReleasingOption, 0, R.string.pianoReleasingOption).setCheckable(true)
				.setChecked(releaseMode.equals(getString(R.string.pianoReleasingOption)));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The toggles store their own text when switched on and "" when off.
		String value = item.getGroupId() == 0 || !item.isChecked() ? getString(id) : "";
		String key = id == R.string.pianoJazzyKeys ? "pref_rows"
				: id == R.string.pianoReleasingOption ? "pref_damper" : "pref_octaves";
		prefs.edit().putString(key, value).apply();
		return true;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Sounds and key shapes are set up when the view is built, so the screen is rebuilt.
		recreate();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
			volUpPressed = e.getAction() == KeyEvent.ACTION_DOWN;
		}
		if (e.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
			volDownPressed = e.getAction() == KeyEvent.ACTION_DOWN;
		}
		// The event that completes the chord is not passed on, so it does not change the volume.
		if (volUpPressed && volDownPressed) {
			volUpPressed = false;
			volDownPressed = false;
			openOptionsMenu();
			return true;
		}
		return super.dispatchKeyEvent(e);
	}
}
