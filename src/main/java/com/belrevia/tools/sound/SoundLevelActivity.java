/*
 * Shows a live sound level from the microphone as numbers and a rotating dial. onResume starts a
 * SoundRecorder writing to temp.amr and a background thread. About every 200 ms that thread turns
 * the recorder's amplitude into decibels, stores it in the static LevelData fields and sends
 * message 1 to uiHandler, which updates the text fields and the Speedometer on the main thread.
 * The refresh button clears LevelData and stretches the thread's next pause to 1200 ms. onPause
 * stops the recorder and drops the thread reference so the loop ends, and onDestroy also cancels
 * any pending full-screen ad step.
 */
package com.belrevia.tools.sound;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.belrevia.tools.R;
import com.belrevia.tools.ads.AdManager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Date;

public class SoundLevelActivity extends Activity {
	/**
	 * Volatile so the loop sees onPause set it to null and leaves its while test; each call to
	 * startSampling overwrites it, which also ends any older loop.
	 */
	private volatile Thread soundThread;
	public SoundRecorder recorder;
	/**
	 * Set by the refresh button on the main thread and cleared by the sampling thread after its
	 * long 1200 ms sleep.
	 */
	public boolean refreshRequested = false;
	long startTime = 0;
	/**
	 * Pauses reads without ending the loop; onPause clears it and onResume sets it again.
	 */
	public boolean sampling = true;
	public boolean keepRunning = true;
	float lastLevel = 10000;

	public TextView minValue;
	public TextView maxValue;
	public TextView avgValue;
	public TextView curValue;
	ImageButton refreshButton;
	/**
	 * Static so Speedometer can draw its level text in the same font; it is assigned in onCreate,
	 * before the dial's first draw.
	 */
	public static Typeface lcdTypeface;
	public Speedometer speedometer;
	
	public int tickCount = 0;
	private Handler adHandler;
	private ProgressDialog adDialog;

	// handles the updated data
	public final Handler uiHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// The pattern gives one decimal place, so 62.37 shows as 62.4, and a value below 1
			// prints without a leading zero, so 0.5 shows as .5.
			DecimalFormat df = new DecimalFormat("####.0");
			// Code 1 is the only message handled; the sampling thread sends it after each stored
			// reading.
			if (msg.what == 1) {
				// Asks for a dial redraw a little later; the dial reads LevelData.currentLevel
				// itself when it draws.
				speedometer.scheduleRedraw();
				minValue.setText(df.format(LevelData.minLevel));
				// The middle field is the midpoint of the minimum and maximum, not a running mean:
				// a minimum of 40 and a maximum of 80 show 60.0.
				avgValue.setText(df.format((LevelData.minLevel+ LevelData.maxLevel)/2));
				maxValue.setText(df.format(LevelData.maxLevel));
				curValue.setText(df.format(LevelData.currentLevel));

				
				if (tickCount == 1) {
					Date now = new Date();
					long elapsedTime = (now.getTime() - startTime) / 1000;
					tickCount = 0;
				} else
					tickCount++;
			}
		}
	};

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // On API 21 and later the layout extends under transparent status and navigation bars
        // instead of translucent ones.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        }
        setContentView(R.layout.form_sound_meter);

        // set font
        lcdTypeface = Typeface.createFromAsset(getAssets(), "fonts/lcd.ttf");
        minValue = findViewById(R.id.minval);
        minValue.setTypeface(lcdTypeface);
        avgValue = findViewById(R.id.mmval);
        avgValue.setTypeface(lcdTypeface);
        maxValue = findViewById(R.id.maxval);
        maxValue.setTypeface(lcdTypeface);
        curValue = findViewById(R.id.curval);
        curValue.setTypeface(lcdTypeface);

        refreshButton = findViewById(R.id.refreshbutton);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the sampling thread's next pause 1200 ms instead of 200; the thread clears
                // the flag afterwards.
                refreshRequested = true;

                // Resets the shared statics that both the text fields and the dial read, with the
                // minimum restarting at 100 and the maximum at 0.
                LevelData.minLevel = 100;
                LevelData.currentLevel = 0;
                LevelData.previousLevel = 0;
                LevelData.maxLevel = 0;
            }
        });
        speedometer = findViewById(R.id.speed);
        // The recorder is only created here; onResume starts it through startRecording.
        recorder = new SoundRecorder();
        showAdThenDismiss();
    }

    private void showAdThenDismiss() {
        // When AdManager asks for a full-screen ad, a non-cancelable spinner covers the screen for
        // 2200 ms and is then dismissed before the ad is shown; otherwise nothing happens.
        if (AdManager.shouldShowFullScreenAd()) {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.setMessage(getResources().getString(R.string.full_screen_ad_hint));
            dialog.show();
            // Kept in fields so onDestroy can drop the pending Runnable and close the dialog if
            // the activity ends within the 2200 ms.
            adDialog = dialog;
            adHandler = new Handler();
            adHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Any exception from dismissing the dialog or showing the ad is swallowed, so
                    // a failed ad leaves the meter usable.
                    try {
                        if(dialog!=null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        AdManager.showFullScreenAd(getApplicationContext());
                    } catch (Exception e) {
                    }
                }
            }, 2200);
        }
    }


	/**
	 * Each call starts a new thread. The loop runs while keepRunning is true and it is still
	 * soundThread, so onPause ends it; it keeps sleeping while sampling is false.
	 */
	private void startSampling() {
		// sampling thread
		soundThread = new Thread(new Runnable() {
			public void run() {
				while (keepRunning && soundThread == Thread.currentThread()) {
					try {
						if (sampling) {
							// get the current amplitude
							lastLevel = recorder.readAmplitude();
							
							// update only for amplitudes in the valid range
							if (lastLevel > 0 && lastLevel < 1000000) {
								// Zero would give log10 of zero, which is negative infinity, hence
								// the range check above; an amplitude of 1000 becomes 20 × 3 = 60
								// dB.
								LevelData.addLevel(20 * (float) Math
										.log10(lastLevel));
								// Sent only after a reading is stored, so skipped or out-of-range
								// reads cause no screen update.
								Message msg = new Message();
								msg.what = 1;
								uiHandler.sendMessage(msg);
							}
						}
						// update about 5 times a second, except when restart
						// was pressed
						if (refreshRequested) {
							Thread.sleep(1200);
							refreshRequested = false;
						} else {
							Thread.sleep(200);
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
						// An interrupt only turns sampling off. The loop itself keeps going until
						// keepRunning is cleared or the thread is replaced.
						sampling = false;
					}
				}
			}
		});
		soundThread.start();
	}

	/**
	 * Starts the sampling thread only if recorder.start() returns true; a false result or any
	 * exception shows a short toast and starts no thread.
	 */
	public void startRecording(File target) {
		try {
			recorder.setOutputFile(target);
			if (recorder.start()) {
				startSampling();
			} else {
				Toast.makeText(this, getString(R.string.activity_recStartErr),
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception exception) {
			Toast.makeText(this, getString(R.string.activity_recBusyErr),
					Toast.LENGTH_SHORT).show();
			exception.printStackTrace();

		}

	}

	// - activity life cycle
	@Override
	protected void onResume() {
		super.onResume();
		// A null file means there is nowhere to record, so a long toast is shown and neither
		// recorder nor thread is started.
		File target = FileHelper.resolveFile("temp.amr");
		if (target != null) {
			startRecording(target);
		} else {
			Toast.makeText(getApplicationContext(),
					getString(R.string.activity_recFileErr), Toast.LENGTH_LONG)
					.show();
		}
		// Re-enables the reads that onPause turned off.
		sampling = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clearing sampling first makes the loop skip reads once it sees the flag; nulling
		// soundThread makes the loop exit at its next while test.
		sampling = false;
		recorder.stop();
		soundThread = null;
	}

	@Override
	protected void onDestroy() {
		// onPause has already cleared the thread reference, so stop the loop unconditionally
		keepRunning = false;
		if (soundThread != null) {
			soundThread = null;
		}
		recorder.stop();
		if (adHandler != null) {
			// A null token removes every callback and message on this handler, cancelling the
			// pending ad Runnable if it has not run yet.
			adHandler.removeCallbacksAndMessages(null);
		}
		if (adDialog != null && adDialog.isShowing()) {
			adDialog.dismiss();
		}
		super.onDestroy();
	}
}
