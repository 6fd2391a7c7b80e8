/*
 * Runs a two-row, 24-key touch piano. onCreate reads the row, damper, octave and orientation
 * preferences into fields, builds a KeyboardView that loads one SoundPool sample per key, and may
 * show a delayed full-screen ad. KeyboardView lays out the key outlines once its size is known. On
 * each touch event it hit-tests every pointer, plays keys newly under a finger and, when damping
 * is on, stops keys no longer touched, then redraws through an offscreen bitmap. Preference
 * changes are applied live through the registered listener, and holding both volume keys opens the
 * options menu.
 */
package com.belrevia.tools.piano;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.belrevia.tools.R;
import com.belrevia.tools.ads.AdManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class PianoActivity extends Activity implements OnSharedPreferenceChangeListener {

	/**
	 * Set in onCreate, where this activity registers itself as change listener; onDestroy
	 * unregisters it.
	 */
	static SharedPreferences prefs;
	private KeyboardView keyboard;
	/**
	 * Preference values cached as strings and compared against string resources by the view, so
	 * they must be loaded before KeyboardView is constructed.
	 */
	protected String rowsPref, damperPref, octavesPref,orientPref;
	/**
	 * Held state of the two volume keys across key events; both true at once opens the menu in
	 * dispatchKeyEvent.
	 */
	private boolean volUpPressed, volDownPressed;
	private ProgressDialog progressDialog;
	/**
	 * Kept so onDestroy can remove the pending ad callback.
	 */
	private Handler adHandler;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);

		rowsPref = prefs.getString("pref_rows",
				getString(R.string.pref_rows_default_value));
		damperPref = prefs.getString("pref_damper",
				getString(R.string.pref_damper_default_value));
		octavesPref = prefs.getString("pref_octaves",
				getString(R.string.pref_octaves_default_value));
		orientPref = prefs.getString("pref_orient",
				getString(R.string.pref_orient_default_value));
		// Volume keys then adjust the music stream, which is the stream the SoundPool plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		volUpPressed = false;
		volDownPressed = false;

		// Window features must be requested before setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Any orientation value other than these two leaves the requested orientation unchanged.
		if (orientPref.equals(getString(R.string.pref_orient_landscape_value))) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		if (orientPref.equals(getString(R.string.pref_orient_portrait_value))) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// The view reads octavesPref and rowsPref, so it is built only after they are loaded.
		keyboard = new KeyboardView(getApplicationContext());
		setContentView(keyboard);
		showFullScreenAd();
	}

	private void showFullScreenAd() {
		// Shows a non-cancelable hint dialog first; the ad itself comes later from the delayed
		// runnable.
		if (AdManager.shouldShowAd()) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.setMessage(getResources().getString(R.string.full_screen_ad_hint));
			progressDialog.show();
			adHandler = new Handler();
			// After 2400 ms the hint dialog is closed and the ad shown; an exception from either
			// step is discarded.
			adHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						if (progressDialog != null && progressDialog.isShowing())
							progressDialog.dismiss();
						AdManager.showFullScreenAd(getApplicationContext());
					} catch (Exception e) {
					}
				}
			}, 2400);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		if (adHandler != null) {
			// Drops the pending ad runnable so it cannot run after the activity is gone.
			adHandler.removeCallbacksAndMessages(null);
		}
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// Frees the bitmap and every loaded sound held by the view.
		keyboard.release();
	}

	/* @formatter:off
	 * This is what the keys look like aligned to width and y=height/4
	 *
	 * 1             7     8       11
	 *  ______________    ________    ______________
	 * |             |  |        |  |              |
	 * |__ _________|__|__ __ ___|__|_ __ _________|
	 *    |_|3   |_|  |_|6   |_|10|_|   |_|
	 *    |___1___|    |___2___|    |___3___|
	 *       17/168       2/7         4/7
	 * @formatter:on
	 */
	public class KeyboardView extends View {
		private int width, height;
		private Bitmap bitmap;
		private Paint paint;
		/**
		 * One outline per key index: 0..11 form one row and 12..23 the other, with i and i+12 the
		 * same note an octave apart.
		 */
		private ArrayList<Path> keyPaths;
		/**
		 * Fixed at 24 keys and 10 black keys, five per octave.
		 */
		private int keyCount, blackKeyCount;
		private ArrayList<Integer> blackKeyIndices;
		/**
		 * Keys under a finger after the last touch event, read by drawKeys.
		 */
		private ArrayList<Integer> pressedIndices;
		private SoundPool soundPool;
		private ArrayList<Integer> soundIds;
		/**
		 * Last stream id per key, used to stop that key's sound; entries start as null.
		 */
		private ArrayList<Integer> streamIds;
		private Canvas offscreenCanvas;
		/**
		 * Templates reshaped in layoutKeys and copied into keyPaths; they are moved in place, so
		 * their offsets accumulate.
		 */
		private Path middleKeyPath, leftKeyPath, rightKeyPath, blackKeyPath;

		public KeyboardView(Context context) {
			super(context);

			paint = new Paint();
			paint.setStrokeWidth(2);

			middleKeyPath = new Path();
			leftKeyPath = new Path();
			rightKeyPath = new Path();
			blackKeyPath = new Path();
			keyPaths = new ArrayList<Path>();
			keyCount = 24;//2 octaves
			blackKeyCount = 10;
			blackKeyIndices = new ArrayList<Integer>();

			activeNotes = new HashSet<Integer>();
			pressedIndices = new ArrayList<Integer>();

			// Up to 24 streams at once, one per key.
			soundPool = new SoundPool(24, AudioManager.STREAM_MUSIC, 0);
			soundIds = new ArrayList<Integer>();
			streamIds = new ArrayList<Integer>();

			int soundId;

			// Sample choice per octave setting: the 34 value loads note0..note23, the 45 value
			// note12..note35, and the 35 value note(12*(i/12)+i), so i=5 loads note5 and i=14
			// loads note26, skipping note12..note23. If octavesPref matches none, soundIds stays
			// empty.
			for (int i = 0; i < keyCount; i++) {
				if (octavesPref.equals(getString(R.string.pref_octaves_34_value))) {
					soundId = context.getResources().getIdentifier(
							"note" + Integer.toString(i), "raw",
							context.getPackageName());
					soundIds.add(soundPool.load(context, soundId, 1));
				}
				if (octavesPref.equals(getString(R.string.pref_octaves_45_value))) {
					soundId = context.getResources().getIdentifier(
							"note" + Integer.toString(12 + i), "raw",
							context.getPackageName());
					soundIds.add(soundPool.load(context, soundId, 1));
				}
				if (octavesPref.equals(getString(R.string.pref_octaves_35_value))) {
					soundId = context.getResources().getIdentifier(
							"note" + Integer.toString(12 * (i / 12) + i), "raw",
							context.getPackageName());
					soundIds.add(soundPool.load(context, soundId, 1));
				}

				streamIds.add(null);
				keyPaths.add(new Path());

				// Positions 1, 3, 6, 8 and 10 in each group of 12 are black keys, giving 10
				// indices over 24 keys.
				switch (i % 12) {
				case 1:
				case 3:
				case 6:
				case 8:
				case 10:
					blackKeyIndices.add(i);
					break;
				}
			}
			offscreenCanvas = new Canvas();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			// The whole keyboard is repainted into the bitmap from pressedIndices and then copied
			// out; the bitmap exists only after onSizeChanged.
			drawKeys();
			canvas.drawBitmap(bitmap, 0, 0, null);
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			boolean keyPressed = false;
			// Masking strips the pointer index bits so multi-touch actions compare equal to the
			// constants.
			int action = e.getAction() & MotionEvent.ACTION_MASK;

			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_MOVE:
				keyPressed = true;
				RectF bounds;
				Set<Integer> currentNotes = new HashSet<Integer>();
				HashMap<Integer, Float> velocities = new HashMap<Integer, Float>();
				boolean isBlackKeyDetected;
				for (int index = 0; index < e.getPointerCount(); index++) {
					int x = (int) e.getX(index);
					int y = (int) e.getY(index);
					int keyIndex = 0;
					boolean isKeyDetected = false;
					// Black keys are tested first because a white key's bounds are its bounding
					// rectangle, which covers the notch where a black key sits: a touch at
					// x=width*20/168, y=height/8 lies in both C and C#, and C# wins.
					isBlackKeyDetected = false;
					// Has black key been pressed ?
					for (int i = 0; i < blackKeyCount; i++) {
						bounds = new RectF();
						keyPaths.get(blackKeyIndices.get(i)).computeBounds(
								bounds, true);
						// Bounds are recomputed from the current paths on each test, so a relayout
						// or row swap needs no extra state.
						if (bounds.contains(x, y)) {
							isBlackKeyDetected = true;
							isKeyDetected = true;
							keyIndex = blackKeyIndices.get(i);
						}
					}
					// Has a non-black key been pressed ?
					if (!isBlackKeyDetected) {
						for (int i = 0; i < keyCount; i++) {
							if (!blackKeyIndices.contains(i)) {
								bounds = new RectF();
								keyPaths.get(i).computeBounds(bounds, true);
								if (bounds.contains(x, y)) {
									isKeyDetected = true;
									keyIndex = i;
								}
							}
						}
					}
					if (isKeyDetected == true) {
						if (velocities.containsKey(keyIndex))
							velocities.put(keyIndex, Math.max(e
									.getPressure(index),
									velocities.get(keyIndex)));
						else
							velocities.put(keyIndex, e.getPressure(index));
						// On ACTION_UP or ACTION_POINTER_UP the lifting pointer is still in the
						// event, so its key is left out of currentNotes and counts as released.
						if (!(index == e.getActionIndex() && (action == MotionEvent.ACTION_UP
								|| action == MotionEvent.ACTION_POINTER_UP)))
							currentNotes.add(keyIndex);
					}
				}
				// Only keys not already sounding are played: with activeNotes {0} and currentNotes
				// {0, 4}, only key 4 starts, so a held key is not retriggered and sliding onto a
				// new key plays it.
				Set<Integer> play_notes = new HashSet<Integer>(currentNotes);
				play_notes.removeAll(activeNotes);
				// Play note
				Iterator<Integer> iterator = play_notes.iterator();
				pressedIndices.clear();
				pressedIndices.addAll(currentNotes);
				while (iterator.hasNext()) {
					int i = iterator.next();
					try {
						// Full volume on both channels, priority 1, no loop, normal rate; a
						// failure, such as an empty soundIds, is discarded.
						int streamId = soundPool.play(soundIds.get(i), 1, 1, 1, 0,
								1);
						streamIds.set(i, streamId);
					} catch (Exception ex) {
					}
				}
				// Stop notes
				if (damperPref
						.equals(getString(R.string.pref_damper_dampen_value))) {
					// With damping on, keys that were active but are no longer touched are
					// stopped; otherwise they ring until their sample ends.
					Set<Integer> stop_notes = new HashSet<Integer>(activeNotes);
					stop_notes.removeAll(currentNotes);
					for (int i : stop_notes) {
						soundPool.stop(streamIds.get(i));
					}
				}
				// The new set replaces activeNotes as the baseline for the next event.
				activeNotes = currentNotes;
				invalidate();
				break;
			}
			// Only the handled actions return true; others, such as ACTION_CANCEL, return false
			// and change no state.
			return keyPressed;
		}

		/**
		 * Builds the 12 outlines of one octave within the upper half, then copies each shifted
		 * down by height/2 for index i+12. White keys are width/7 wide and height/2 tall; black
		 * keys are width/12 wide and height/4 tall, starting at width*17/168 = width/7 - width/24,
		 * so each is centred on a white-key boundary (17/168 + 7/168 = 24/168 = 1/7).
		 */
		private void layoutKeys() {
			leftKeyPath.reset();
			rightKeyPath.reset();
			blackKeyPath.reset();
			middleKeyPath.reset();
			leftKeyPath.moveTo(0, 0);
			// C and F shape: full width at the bottom, top cut back on the right by width/24 for
			// the following black key.
			leftKeyPath.lineTo(width * 17f / 168f, 0);
			leftKeyPath.lineTo(width * 17f / 168f, height / 4f);
			leftKeyPath.lineTo(width / 7f, height / 4f);
			leftKeyPath.lineTo(width / 7f, height / 2f);
			leftKeyPath.lineTo(0, height / 2f);
			leftKeyPath.lineTo(0, 0);

			// E and B shape, notched on the left, first placed at 2/7 for E.
			rightKeyPath.moveTo(width / 24f, 0);
			rightKeyPath.lineTo(width / 7f, 0);
			rightKeyPath.lineTo(width / 7f, height / 2f);
			rightKeyPath.lineTo(0, height / 2f);
			rightKeyPath.lineTo(0, height / 4f);
			rightKeyPath.lineTo(width / 24f, height / 4f);
			rightKeyPath.lineTo(width / 24f, 0);
			rightKeyPath.offset(width * 2f / 7f, 0);

			blackKeyPath.addRect(0, 0, width / 12f, height / 4f,
					Path.Direction.CW);
			blackKeyPath.offset(width * 17f / 168f, 0);

			// D, G and A shape, notched on both sides, first placed at 1/7 for D.
			middleKeyPath.moveTo(width / 24f, 0);
			middleKeyPath.lineTo(width * 17f / 168f, 0);
			middleKeyPath.lineTo(width * 17f / 168f, height / 4f);
			middleKeyPath.lineTo(width / 7f, height / 4f);
			middleKeyPath.lineTo(width / 7f, height / 2f);
			middleKeyPath.lineTo(0, height / 2f);
			middleKeyPath.lineTo(0, height / 4f);
			middleKeyPath.lineTo(width / 24f, height / 4f);
			middleKeyPath.lineTo(width / 24f, 0);
			middleKeyPath.offset(width / 7f, 0);

			// Offsets are relative to each template's current place: the black key moves from C#
			// by 1/7 to D#, by 2/7 to F#, then 1/7 each to G# and A#; the left template moves 3/7
			// from C to F, the middle 3/7 from D to G then 1/7 to A, the right 4/7 from E to B.
			for (int i = 0; i < (keyCount / 2); i++) {
				if (blackKeyIndices.contains(i)) {
					switch (i) {
					case 3:
						blackKeyPath.offset(width / 7f, 0);
						break;
					case 6:
						blackKeyPath.offset(width * 2f / 7f, 0);
						break;
					case 8:
						blackKeyPath.offset(width / 7f, 0);
						break;
					case 10:
						blackKeyPath.offset(width / 7f, 0);
						break;
					}
					keyPaths.get(i).set(blackKeyPath);
					// Shifted down for the lower row and back again, so the template stays in the
					// upper row for the next key.
					blackKeyPath.offset(0, height / 2f);
					keyPaths.get(i + 12).set(blackKeyPath);
					blackKeyPath.offset(0, -height / 2f);
				} else {
					if (i == 0 || i == 5) {
						if (i == 5) {
							leftKeyPath.offset(width * 3f / 7f, 0);
						}
						keyPaths.get(i).set(leftKeyPath);
						leftKeyPath.offset(0, height / 2f);
						keyPaths.get(i + 12).set(leftKeyPath);
						leftKeyPath.offset(0, -height / 2f);
					}
					if (i == 2 || i == 7 || i == 9) {
						switch (i) {
						case 7:
							middleKeyPath.offset(width * 3f / 7f, 0);
							break;
						case 9:
							middleKeyPath.offset(width / 7f, 0);
							break;
						}
						keyPaths.get(i).set(middleKeyPath);
						middleKeyPath.offset(0, height / 2f);
						keyPaths.get(i + 12).set(middleKeyPath);
						middleKeyPath.offset(0, -height / 2f);
					}
					if (i == 4 || i == 11) {
						if (i == 11) {
							rightKeyPath.offset(width * 4f / 7f, 0);
						}
						keyPaths.get(i).set(rightKeyPath);
						rightKeyPath.offset(0, height / 2f);
						keyPaths.get(i + 12).set(rightKeyPath);
						rightKeyPath.offset(0, -height / 2f);
					}
				}
			}
			// By default 0..11 are the upper row; swapping puts 12..23 on top. It goes through the
			// outer keyboard field, which is assigned before the view is given a size.
			if (rowsPref
					.equals(getString(R.string.pref_rows_higher_octave_in_upper_row_value))) {
				for (int i = 0; i < (keyboard.keyCount / 2); i++) {
					Collections.swap(keyboard.keyPaths, i, i + 12);
				}
			}
		}

		protected void drawKeys() {
			// Pressed black keys fill light grey, pressed white keys dark grey, unpressed white
			// keys are only outlined; white outlines are notched, so drawing order never hides a
			// black key.
			offscreenCanvas.drawColor(Color.WHITE);
			for (int i = 0; i < keyCount; i++) {
				if (blackKeyIndices.contains(i)) {
					paint.setStyle(Paint.Style.FILL);
					if (pressedIndices.contains(i)) {
						paint.setColor(Color.LTGRAY);
					} else {
						paint.setColor(Color.BLACK);
					}
				} else if (pressedIndices.contains(i)) {
					paint.setStyle(Paint.Style.FILL);
					paint.setColor(Color.DKGRAY);
				} else {
					paint.setStyle(Paint.Style.STROKE);
					paint.setColor(Color.BLACK);
				}
				offscreenCanvas.drawPath(keyPaths.get(i), paint);
			}
		}

		/**
		 * Frees the bitmap and all loaded sounds; the view must not draw or play afterwards.
		 */
		public void release() {
			if (bitmap != null) {
				bitmap.recycle();
			}
			if (soundPool != null) {
				soundPool.release();
			}
		}

		@Override
		protected void onSizeChanged(int w, int h, int wOld, int hOld) {
			// A new bitmap matching the new size replaces the old one, which is recycled first.
			if (bitmap != null) {
				bitmap.recycle();
			}
			width = w;
			height = h;
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			offscreenCanvas.setBitmap(bitmap);
			// Layout needs width and height, so it runs here rather than in the constructor.
			layoutKeys();
			drawKeys();
			Toast.makeText(getApplicationContext(),"Vol\u2191+Vol\u2193 \u2192 menu", Toast.LENGTH_LONG).show();
		}
 	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs,
			String pref_key) {
		// The damper value is read on every touch, so updating the field is enough.
		if (pref_key.equals("pref_damper")) {
			damperPref = prefs.getString(pref_key,
					getString(R.string.pref_damper_default_value));
		}
		if (pref_key.equals("pref_rows")) {
			// Only a real change swaps: each swap toggles which octave is on top, so swapping on
			// an unchanged value would invert the rows.
			if (!rowsPref.equals(prefs.getString(pref_key,
					getString(R.string.pref_rows_default_value)))) {
				rowsPref = prefs.getString(pref_key,
						getString(R.string.pref_rows_default_value));
				for (int i = 0; i < (keyboard.keyCount / 2); i++) {
					Collections.swap(keyboard.keyPaths, i, i + 12);
				}
			}
		}
		if (pref_key.equals("pref_octaves")) {
			if (!octavesPref.equals(prefs.getString(pref_key,
					getString(R.string.pref_octaves_default_value)))) {
				octavesPref = prefs.getString(pref_key,
						getString(R.string.pref_octaves_default_value));
				// Every loaded sample is unloaded, then reloaded with the same index mapping as
				// the KeyboardView constructor; streamIds is left as is.
				for (int i : keyboard.soundIds)
					keyboard.soundPool.unload(i);
				keyboard.soundIds.clear();
				for (int i = 0; i < keyboard.keyCount; i++) {
					int soundId;
					if (octavesPref.equals(getString(R.string.pref_octaves_34_value))) {
						soundId = getApplicationContext().getResources()
								.getIdentifier("note" + Integer.toString(i),
										"raw",
										getApplicationContext()
												.getPackageName());
						keyboard.soundIds.add(keyboard.soundPool.load(
								getApplicationContext(), soundId, 1));
					}
					if (octavesPref.equals(getString(R.string.pref_octaves_45_value))) {
						soundId = getApplicationContext().getResources()
								.getIdentifier(
										"note" + Integer.toString(12 + i),
										"raw",
										getApplicationContext()
												.getPackageName());
						keyboard.soundIds.add(keyboard.soundPool.load(
								getApplicationContext(), soundId, 1));
					}
					if (octavesPref.equals(getString(R.string.pref_octaves_35_value))) {
						soundId = getApplicationContext()
								.getResources()
								.getIdentifier(
										"note"
												+ Integer.toString(12 * (i / 12)
														+ i), "raw",
										getApplicationContext()
												.getPackageName());
						keyboard.soundIds.add(keyboard.soundPool.load(
								getApplicationContext(), soundId, 1));
					}
				}
			}
		}
		// Requests the new orientation at once; values other than landscape and portrait request
		// nothing.
		if (pref_key.equals("pref_orient")) {
			orientPref = prefs.getString(pref_key,
					getString(R.string.pref_orient_default_value));
			if (orientPref.equals(getString(R.string.pref_orient_landscape_value))) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			if (orientPref.equals(getString(R.string.pref_orient_portrait_value))) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
	}

	/**
	 * Keys sounding after the last touch event; created in the KeyboardView constructor and
	 * replaced, not mutated, on each touch.
	 */
	private static Set<Integer> activeNotes;

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		boolean ret = true;
		if (e.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
			if (e.getAction() == KeyEvent.ACTION_DOWN) {
				volUpPressed = true;
			}
			if (e.getAction() == KeyEvent.ACTION_UP) {
				volUpPressed = false;
			}
		}
		if (e.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
			if (e.getAction() == KeyEvent.ACTION_DOWN) {
				volDownPressed = true;
			}
			if (e.getAction() == KeyEvent.ACTION_UP) {
				volDownPressed = false;
			}
		}
		// When both volume keys are held, both flags reset and the menu opens; that event is
		// consumed and skips super, so it does not change the volume. Other events, including the
		// key releases that follow, go to super.
		if (volUpPressed && volDownPressed) {
			volUpPressed = false;
			volDownPressed = false;
			openOptionsMenu();
		}else {
			ret = super.dispatchKeyEvent(e);
		}
		return ret;
	}
}
