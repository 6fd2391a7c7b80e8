/*
 * Runs a step-counting screen: accelerometer readings go to a StepCounter, whose step callbacks
 * raise a count shown in stepsText, and each change to that text recomputes distance and speed
 * from the stride factor and the stopwatch. A Handler drives a one-second tick loop that shows
 * elapsed time and fills a donut with the fraction of the current hour. The play button cycles
 * through start, pause and resume; each sends a timer message and registers or unregisters the
 * sensor listener, and onResume and onPause do the same for the listener. A lock switch blocks the
 * play button, back and home, and a light switch keeps the screen on while checked. The step count
 * is also kept in a static field, so it is restored on resume.
 */
package com.belrevia.tools.pedometer;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.androidapps.apptools.alerts.AlertUtils;
import com.androidapps.apptools.effects.ViewEffects;
import com.androidapps.apptools.numbers.NumberUtils;
import com.androidapps.apptools.text.TextViewLight;
import com.androidapps.apptools.text.TextViewMedium;
import com.androidapps.apptools.text.TextViewRegular;
import com.androidapps.apptools.views.rippleview.RippleView;
import com.belrevia.tools.R;
import com.belrevia.tools.ads.AdManager;
import com.belrevia.tools.font.StopWatch;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Acts as its own accelerometer listener and as the StepListener that StepCounter calls back, so
 * both raw sensor input and counted steps arrive on this instance.
 */
public class NewPedometerActivity extends AppCompatActivity implements SensorEventListener, StepListener {

    Toolbar toolbar;
    TextViewLight durationText;
    TextViewLight stepsText;
    TextViewMedium speedText;
    TextViewMedium distanceText;
    TextViewRegular distanceLabel;
    TextViewRegular speedLabel;
    SwitchCompat lightSwitch;
    SwitchCompat lockSwitch;
    FloatingActionButton playPauseButton;
    DonutProgress circleProgress;

    StopWatch stopWatch;
    StepCounter stepCounter;
    SensorManager sensorManager;
    Sensor stepSensor;
    /**
     * Current session count; raised by onStepCounted and reloaded from savedSteps in onResume and
     * resumeSensing.
     */
    int steps;
    /**
     * Static, so the count outlives this instance, and any later instance in the same process
     * starts from it in onResume.
     */
    static int savedSteps = 0;
    float progress;
    double durationMinutes;
    /**
     * running turns true on the first start and is not cleared in this class; paused picks between
     * pause and resume on later taps and keeps onResume from re-registering the sensor.
     */
    boolean running = false, paused = false, stopped = false;
    /**
     * Starts at 0.0 and is read only by computeStrideFromHeight, so unless it is set before that
     * call the first band, with factor 2601, is used.
     */
    private double heightCm = 0.0;
    private boolean useMetric = true;
    /**
     * Steps per unit of distance; updateDistance divides the step count by it.
     */
    private double strideFactor = 0;
    private double enteredSteps = 0.0, totalSeconds = 0.0, distance = 0.0;
    private double speed = 0.0, tempValue = 0.0, tempSpeed = 0.0;
    private boolean textEdited = false, controlsLocked = false, pendingFlag = false;
    private long selectedDate = 0L;
    /**
     * Three decimal places with the default locale's symbols, so 0.49981 is shown as 0.500.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.000");

    /**
     * What codes for timerHandler; start, pause and resume reach the stopwatch only through these
     * messages.
     */
    final int MSG_START = 100, MSG_STOP = 101, MSG_TICK = 102, MSG_PAUSE = 103, MSG_RESUME = 104;
    final int tickDelayMs = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTheme(R.style.PedometerTheme);
        setContentView(R.layout.form_pedometer_new);
        findViews();
        initData();
        setupActionBar();
        setupStatusBar();
        setupPlayButton();
        setupSwitches();
        // Simulates a tap so counting starts as soon as the screen opens. It must come after
        // setupPlayButton, which installs the click listener. The sensor listener itself is
        // registered later, in onResume, because paused is still false.
        playPauseButton.performClick();
        showInterstitialAd();
    }

    private void showInterstitialAd() {
        if (AdManager.shouldShowAd()) {
            // A non-cancelable spinner covers the screen for 2.4 seconds, then it is dismissed and
            // the ad is shown; any exception in that step is swallowed inside the posted Runnable.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.full_screen_ad_hint));
            progressDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        AdManager.showAd(getApplicationContext());
                    } catch (Exception e) {
                    }
                }
            }, 2400);
        }
    }

    private void findViews() {

        toolbar = (Toolbar) findViewById(R.id.pedometer_new_tool_bar);
        durationText = (TextViewLight) findViewById(R.id.tv_pedometer_duration_value);
        stepsText = (TextViewLight) findViewById(R.id.tv_steps_value);
        speedText = (TextViewMedium) findViewById(R.id.tv_speed_value);
        distanceText = (TextViewMedium) findViewById(R.id.tv_distance_value);
        distanceLabel = (TextViewRegular) findViewById(R.id.tv_distance);
        speedLabel = (TextViewRegular) findViewById(R.id.tv_speed);
        playPauseButton = (FloatingActionButton) findViewById(R.id.fab_pedometer_play_pause);
        lightSwitch = (SwitchCompat) findViewById(R.id.switch_basic_light);
        lockSwitch = (SwitchCompat) findViewById(R.id.switch_lock);
        circleProgress = (DonutProgress) findViewById(R.id.pedometer_circle_progress);
    }

    private void initData() {
        stopWatch = new StopWatch();
        setupSensor();
        durationMinutes = totalSeconds / 60;
        // Falls back to the current time when the launching Intent carries no selected_date extra.
        selectedDate = getIntent().getLongExtra("selected_date", System.currentTimeMillis());
        // Must run before any step is counted, since updateDistance divides by the factor set
        // here.
        computeStrideFromHeight();
        setupStepsWatcher();
    }

    private void setupStepsWatcher() {
        stepsText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // beforeTextChanged runs while stepsText still holds its old value, so distance and
            // speed use the count shown just before the update: when 10 replaces 9, they are
            // computed from 9. updateDistance comes first because updateSpeed reads the distance
            // it stores.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                updateDistance();
                updateSpeed();
                textEdited = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupSensor() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Asks for the accelerometer rather than a hardware step sensor; StepCounter turns raw
        // acceleration into steps.
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        stepCounter = new StepCounter();
        stepCounter.setStepListener(this);
    }

    private void setupPlayButton() {
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While locked, a tap only highlights the lock switch and repeats the locked
                // message, leaving the counting state unchanged.
                if (!controlsLocked) {
                    togglePlayPause();
                } else {
                    showUnlockHint();
                }
            }
        });
    }

    private void setupSwitches() {
        setupLightSwitch();
        setupLockSwitch();
    }

    private void setupLightSwitch() {
        lightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The keep-screen-on flag applies only to this window and lasts until it is
                    // cleared here or in turnOffLight.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });
    }

    private void setupLockSwitch() {
        lockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // This flag is what the play button, back and home handlers check; the switch
                    // itself gates nothing.
                    controlsLocked = true;
                    AlertUtils.showMessage(lockSwitch, getResources().getString(R.string.controls_locked_text),
                            getResources().getString(R.string.dismiss_text), true);
                } else {
                    controlsLocked = false;
                }
            }
        });
    }

    private void updateDistance() {
        enteredSteps = NumberUtils.parseDouble(stepsText.getText().toString().trim());
        // Nothing is recomputed for a count of zero or less, so distance and its text keep their
        // last values.
        if (enteredSteps > 0.0) {
            // With the default factor 2601, 1300 steps give 1300 / 2601 = 0.49981, before the
            // metric conversion is applied.
            distance = enteredSteps / strideFactor;
            if (distance > 0) {
                if (useMetric)
                    distance = NumberUtils.convertDistance(Double.valueOf(distance));
                distanceText.setText(decimalFormat.format(distance));
            }
        }
    }

    private void updateSpeed() {
        // Rebuilds elapsed seconds from the stopwatch's hour, minute and second strings; 0, 15 and
        // 0 give 900.
        totalSeconds = NumberUtils.parseDouble(stopWatch.getHours()) * 3600
                + NumberUtils.parseDouble(stopWatch.getMinutes()) * 60
                + NumberUtils.parseDouble(stopWatch.getSeconds());
        if (distance > 0.0 && totalSeconds > 0.0) {
            double hours = totalSeconds / 3600; // get hours of total seconds
            if (hours > 0.0) {
                // Distance per hour: a distance of 0.5 over 900 seconds is 0.5 / 0.25 = 2.000.
                // During the first second totalSeconds is 0 and the speed text is left unchanged.
                speed = distance / hours;
                speedText.setText(decimalFormat.format(speed));
            }
        }
    }

    private void showUnlockHint() {
        ViewEffects.highlightView(this, lockSwitch);
        AlertUtils.showMessage(lockSwitch, getResources().getString(R.string.controls_locked_text),
                getResources().getString(R.string.dismiss_text), true);
    }

    private void computeStrideFromHeight() {

        // Each height band is closed at its upper bound, so exactly 147.3 takes 2601, and each
        // taller band uses a smaller factor, meaning fewer steps per unit of distance. For
        // example, 170.0 falls in (167.6, 170.2] and gives 2252. Every height above 190.5 gets
        // 1985, from either of the last two branches.
        if (heightCm <= 147.3) {
            strideFactor = 2601.0;
        } else if (heightCm > 147.3 && heightCm <= 149.9) {
            strideFactor = 2557.0;
        } else if (heightCm > 149.9 && heightCm <= 152.4) {
            strideFactor = 2514.0;
        } else if (heightCm > 152.4 && heightCm <= 154.9) {
            strideFactor = 2473.0;
        } else if (heightCm > 154.9 && heightCm <= 157.5) {
            strideFactor = 2433.0;
        } else if (heightCm > 157.5 && heightCm <= 160.0) {
            strideFactor = 2395.0;
        } else if (heightCm > 160.0 && heightCm <= 162.6) {
            strideFactor = 2357.0;
        } else if (heightCm > 162.6 && heightCm <= 165.1) {
            strideFactor = 2321.0;
        } else if (heightCm > 165.1 && heightCm <= 167.6) {
            strideFactor = 2286.0;
        } else if (heightCm > 167.6 && heightCm <= 170.2) {
            strideFactor = 2252.0;
        } else if (heightCm > 170.2 && heightCm <= 172.7) {
            strideFactor = 2218.0;
        } else if (heightCm > 172.7 && heightCm <= 175.3) {
            strideFactor = 2186.0;
        } else if (heightCm > 175.3 && heightCm <= 177.8) {
            strideFactor = 2155.0;
        } else if (heightCm > 177.8 && heightCm <= 180.3) {
            strideFactor = 2125.0;
        } else if (heightCm > 180.3 && heightCm <= 182.9) {
            strideFactor = 2095.0;
        } else if (heightCm > 182.9 && heightCm <= 185.4) {
            strideFactor = 2067.0;
        } else if (heightCm > 185.4 && heightCm <= 188.0) {
            strideFactor = 2039.0;
        } else if (heightCm > 188.0 && heightCm <= 190.5) {
            strideFactor = 2011.0;
        } else if (heightCm > 190.5 && heightCm <= 193.0) {
            strideFactor = 1985.0;
        } else if (heightCm > 193.0) {
            strideFactor = 1985.0;
        }
    }

    private void setupActionBar() {
        // Must come before the getSupportActionBar calls, which act on the toolbar installed here.
        setSupportActionBar(toolbar);
        getSupportActionBar().a(getResources().getString(R.string.pedometer_text));
        getSupportActionBar().b(true);
        getSupportActionBar().a(true);
        getSupportActionBar().a(R.drawable.ic_action_back);
        toolbar.setTitleTextColor(Color.WHITE);
    }

    private void setupStatusBar() {
        // Tint the status bar on Lollipop and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.pink_dark));
        }
    }

    private void togglePlayPause() {
        // Not running starts; running and not paused pauses; running and paused resumes. Since
        // running is never reset, every tap after the first alternates between pause and resume.
        if (running) {
            if (paused) {
                resumeCounting();
            } else {
                pauseCounting();
            }
        } else {
            startCounting();
        }
    }

    private void startCounting() {
        playPauseButton.setImageResource(R.drawable.ic_action_pause);

        // The stopwatch start and the first tick happen when the handler processes MSG_START,
        // after this method returns.
        timerHandler.sendEmptyMessage(MSG_START);
        running = true;
        // startSensing recreates the sensor manager and StepCounter but registers no listener;
        // registration happens in onResume or resumeSensing.
        startSensing();
    }

    private void pauseCounting() {

        stopped = true;
        // Elapsed seconds are captured now, before the handler processes MSG_PAUSE and pauses the
        // stopwatch.
        totalSeconds = NumberUtils.parseDouble(stopWatch.getHours()) * 3600
                + NumberUtils.parseDouble(stopWatch.getMinutes()) * 60
                + NumberUtils.parseDouble(stopWatch.getSeconds());
        timerHandler.sendEmptyMessage(MSG_PAUSE);
        paused = true;
        playPauseButton.setImageResource(R.drawable.ic_action_play);
        // With the listener removed, no accelerometer readings, and so no steps, arrive while
        // paused.
        stopSensing();
    }

    private void resumeCounting() {
        stopped = false;
        timerHandler.sendEmptyMessage(MSG_RESUME);
        paused = false;
        playPauseButton.setImageResource(R.drawable.ic_action_pause);
        resumeSensing();
    }

    private void showExitDialog() {
        final Dialog dialog = new Dialog(this);

        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);

        final View dialogView = inflater.inflate(
                R.layout.dialog_confirm_exit, null);

        ImageView proceedImageView = (ImageView) dialogView
                .findViewById(R.id.iv_proceed);

        TextViewMedium proceedTextView = (TextViewMedium) dialogView
                .findViewById(R.id.tv_proceed);


        RippleView proceedContainer = (RippleView) dialogView
                .findViewById(R.id.rv_proceed_container);

        // Hide the proceed icon for English locales
        String locale = Locale.getDefault().getLanguage();
        if (locale.startsWith("en")) {
            proceedImageView.setVisibility(View.GONE);
        }

        proceedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Waits 300 ms, ticking every 150 ms with an empty onTick, before resetting the
                // session, dismissing the dialog and closing the screen.
                new CountDownTimer(150 + 150, 150) {

                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        resetSession();
                        dialog.dismiss();
                        finish();
                    }
                }.start();
            }
        });
        // Upper-cases the label from the layout using the default locale.
        proceedTextView.setText(proceedTextView.getText().toString().toUpperCase());

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));

        setDialogWidth(dialog, dialogView);

        dialog.setContentView(dialogView);

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Locked: only the unlock hint. Running: the exit dialog asks first. Otherwise the
        // keep-screen-on flag is dropped and the screen closes at once.
        if (!controlsLocked) {
            if (running) {
                showExitDialog();
            } else {
                turnOffLight();
                finish();
            }
        } else {
            showUnlockHint();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (!controlsLocked) {
                    if (running) {
                        showExitDialog();
                    } else {
                        turnOffLight();
                        finish();
                    }
                } else {
                    showUnlockHint();
                }
                break;
            default:
                break;
        }
        // Runs for every menu item, and the superclass then supplies the return value.
        hideKeyboard();
        return super.onOptionsItemSelected(item);
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        //Only hide the keyboard when a view has focus
        if (view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Created on the main thread while the activity is built, so its messages run there and can
     * update views directly.
     */
    private final Handler timerHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case MSG_START:
                    stopWatch.start();
                    timerHandler.sendEmptyMessage(MSG_TICK);
                    break;

                case MSG_STOP:
                    timerHandler.removeMessages(MSG_TICK);
                    stopWatch.stop();
                    break;

                case MSG_TICK:
                    durationText.setText(stopWatch.getHours() + ":"
                            + stopWatch.getMinutes() + ":" + stopWatch.getSeconds());
                    // Fraction of an hour from the minute and second fields: 15 minutes 30 seconds
                    // gives 0.25 + 0.00833 = 0.2583. The hour field is not included, and the value
                    // is capped at 1.
                    progress = ((NumberUtils.parseFloat(stopWatch.getMinutes()) / 60.0F)
                            + (NumberUtils.parseFloat(stopWatch.getSeconds()) / 3600.0F));

                    // A zero fraction leaves the donut as it was.
                    if (progress > 0.0) {
                        if (progress > 1.0) {
                            progress = 1;
                        }
                        circleProgress.setProgress(progress);
                    }

                    // The tick re-queues itself every second. MSG_PAUSE, MSG_STOP and onDestroy
                    // remove the pending tick, which ends the chain.
                    timerHandler.sendEmptyMessageDelayed(MSG_TICK, tickDelayMs);
                    break;

                case MSG_PAUSE:
                    // Removing the queued tick ends the loop; MSG_RESUME restarts it with an
                    // immediate tick.
                    timerHandler.removeMessages(MSG_TICK);
                    stopWatch.pause();
                    break;

                case MSG_RESUME:
                    stopWatch.resume();
                    timerHandler.sendEmptyMessage(MSG_TICK);
                    break;

                default:
                    break;
            }

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Passes an OK result for request 201 back to this screen's caller and closes; other
            // request codes or results are ignored.
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    Intent i = new Intent();
                    setResult(Activity.RESULT_OK, i);
                    finish();
                }
                break;
        }
    }

    private boolean sensorRegistered = false;

    private void startSensing() {
        setupSensor();
        sensorRegistered = true;
    }

    private void resumeSensing() {
        sensorRegistered = true;
        // Restores the count from savedSteps; setting the text also fires the watcher, which
        // refreshes distance and speed.
        steps = savedSteps;
        stepsText.setText(String.valueOf(steps));
        // A rate of 0 equals SENSOR_DELAY_FASTEST, the same rate onResume uses.
        sensorManager.registerListener(this, stepSensor, 0);
    }

    private void stopSensing() {
        sensorRegistered = false;
        sensorManager.unregisterListener(this);
    }

    private void resetSession() {
        // Unregisters the accelerometer before the screen closes; setupLightSwitch only reattaches
        // the keep-screen-on listener and leaves the switch's checked state unchanged.
        sensorRegistered = true;
        sensorRegistered = false;
        setupLightSwitch();
        sensorManager.unregisterListener(this);
    }

    private void turnOffLight() {
        if (lightSwitch.isChecked()) {
            // Unchecking fires the switch listener, which clears the keep-screen-on flag; the
            // clearFlags call below clears it again directly.
            lightSwitch.setChecked(false);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void setDialogWidth(Dialog dialog, View layoutDimension) {
        Rect displayRectangle = new Rect();
        Window window = dialog.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        // Gives the dialog content a minimum width of 80% of the visible display frame, e.g. 864
        // px on a 1080 px frame.
        layoutDimension.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
    }

    double storedValue = 0;

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        steps = savedSteps;
        stepsText.setText(String.valueOf(steps));
        // Skipped while paused, so returning to a paused session does not resume counting;
        // onCreate has already set sensorManager by the time this runs.
        if (sensorManager != null && !paused) {
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            // No readings arrive while the screen is in the background, so steps taken then are
            // not counted.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the tick chain, so no tick runs on after the screen is gone.
        timerHandler.removeMessages(MSG_TICK);
    }


    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Passes the event time in nanoseconds and the x, y and z acceleration to StepCounter,
            // which calls onStepCounted when it detects a step.
            stepCounter.processAcceleration(sensorEvent.timestamp, sensorEvent.values[0], sensorEvent.values[1], sensorEvent.values[2]);
        }
    }

    @Override
    public void onStepCounted(long timeNs) {
        // Each detected step adds one and copies the total into savedSteps; the setText then
        // triggers the watcher's distance and speed update. timeNs is not used.
        steps++;
        savedSteps = steps;
        stepsText.setText(String.valueOf(steps));
    }
}
