/*
 * Reads the ambient light sensor and shows a smoothed, offset-corrected lux value with a running
 * minimum, maximum and average. It also shows the screen brightness setting and mode. onCreate
 * binds views, restores saved stats, checks for a TYPE_LIGHT sensor and wires each button to a
 * ControlClickListener told apart by an integer code. onResume registers this activity as the
 * sensor listener and onPause unregisters it. Each onSensorChanged call updates the public stat
 * fields and hands a snapshot to LightReadingUpdater on the UI thread. onSaveInstanceState keeps
 * the stats, paused flag and offset across recreation.
 */
package com.belrevia.tools.science.zenrazo;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.zenrazo.ui.ControlClickListener;
import app.zenrazo.ui.LightReadingUpdater;
import app.zenrazo.ui.LuxCopyListener;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import com.belrevia.tools.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;


import theme.ActivityThemeHelper;

import java.text.DecimalFormat;

/**
 * Light Meter (Illuminance in Lux)
 * - Uses Sensor.TYPE_LIGHT
 * - Smoothing (low-pass) + min/max/avg stats
 * - Brightness info (Settings.System.SCREEN_BRIGHTNESS + mode)
 * - Calibration offset
 * - Pause/Resume, Keep screen on
 */
public class ZenraZoActivity extends ActivityHost implements SensorEventListener {

    public static final int REQUEST_CODE = 0;

    // Sensor
    public  SensorManager sensorManager;
    public  Sensor lightSensor;
    /**
     * Set only in onCreate; false means the sensor was missing or the lookup threw, and onResume
     * then never registers a listener.
     */
    public  boolean hasSensor=false;

    // Stats
    public  float minLux=Float.MAX_VALUE;
    /**
     * Starts at 0 because readings are clamped at zero, so the first sample replaces or equals it;
     * minLux above instead uses Float.MAX_VALUE as a no-sample-yet sentinel.
     */
    public  float maxLux=0f;
    public  double sumLux=0;
    /**
     * Together with sumLux this gives the average; the sum is a double, so adding many float
     * samples loses less precision.
     */
    public  long sampleCount=0;

    // Smoothing
    public  float smoothedLux=Float.NaN;

    // UI State
    public  boolean paused= false;

    // Calibration offset
    public  float offsetLux=0f;

    // UI
    public  MaterialToolbar toolbar;
    public  TextView luxText,statusText,minText,averageText,maxText,
    brightnessText,modeText;
    public  MaterialButton pauseButton,resetButton,shareButton,saveButton,
    copyButton,helpButton;

    /**
     * Groups thousands and keeps one decimal, e.g. 12345.67 is shown as 12,345.7 in an English
     * locale.
     */
    public final DecimalFormat luxFormat = new DecimalFormat("#,##0.0");

    public ZenraZoActivity(){
        new DecimalFormat("#,##0");
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor,int accuracy){
        if(sensor==null)return;
        if(sensor.getType()==Sensor.TYPE_LIGHT){
            String msg="Sensor accuracy: "+accuracy;
            // Accuracy at or below LOW, which includes UNRELIABLE, triggers a short Snackbar;
            // better accuracy levels are ignored.
            if(accuracy<=SensorManager.SENSOR_STATUS_ACCURACY_LOW){
                try{
                    // Any failure showing the Snackbar is swallowed, so an accuracy callback
                    // cannot crash the screen.
                    Snackbar.make(findViewById(R.id.layout_light_meter),msg,Snackbar.LENGTH_SHORT)
                            .show();
                }catch(Exception ignored){}
            }
        }
    }

    @Override
    public final void onBackPressed(){
        setResult(RESULT_OK,new android.content.Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_meter);

        EdgeToEdgeHelper.enable(this);
        // Bind views
        toolbar=findViewById(R.id.toolbar);
        luxText=findViewById(R.id.text_lux);
        statusText=findViewById(R.id.text_status);
        minText=findViewById(R.id.text_min);
        averageText=findViewById(R.id.text_avg);
        maxText=findViewById(R.id.text_max);

        pauseButton=findViewById(R.id.button_pause);
        resetButton=findViewById(R.id.button_reset);
        shareButton=findViewById(R.id.button_share);
        saveButton=findViewById(R.id.button_save);

        brightnessText=findViewById(R.id.text_brightness);
        modeText=findViewById(R.id.text_brightness_mode);

        copyButton=findViewById(R.id.button_copy);

        helpButton=findViewById(R.id.button_help);

        setSupportActionBar(toolbar);
        try{
            toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        }catch(Exception ignored){}
        // Set after setSupportActionBar, so this listener replaces the action bar's own navigation
        // handling and taps go to ControlClickListener code 6.
        toolbar.setNavigationOnClickListener(new ControlClickListener(this,6));

        // Restore state if any
        if(savedInstanceState!=null){
            // Defaults match the field initialisers, so a bundle lacking these keys yields the
            // same state as a fresh start.
            minLux=savedInstanceState.getFloat("k_min", Float.MAX_VALUE);
            maxLux=savedInstanceState.getFloat("k_max",0f);
            sumLux=savedInstanceState.getDouble("k_sum",0.0);
            sampleCount=savedInstanceState.getLong("k_count",0L);
            smoothedLux=savedInstanceState.getFloat("k_smooth",Float.NaN);
            paused=savedInstanceState.getBoolean("k_paused",false);
            offsetLux=savedInstanceState.getFloat("k_offset",0f);
            // Reflect in UI
            if(minLux==Float.MAX_VALUE){
                minText.setText("—");
            }else{
                minText.setText(luxFormat.format(minLux));
            }
            maxText.setText(luxFormat.format(maxLux));
            // Guards against 0/0, which would otherwise display NaN as the average.
            if(sampleCount>0){
                averageText.setText(luxFormat.format(sumLux/sampleCount));
            }else{
                averageText.setText("—");
            }
            // Restores the label to match paused; onResume reads the same flag to decide whether
            // to register the sensor.
            pauseButton.setText(paused?"Resume":"Pause");
            // smoothedLux only affects next reading
        }

        // Sensor
        try{
            sensorManager=(SensorManager)getSystemService(SENSOR_SERVICE);
            if(sensorManager!=null){
                // getDefaultSensor returns null when the device has no light sensor, which leaves
                // hasSensor false.
                lightSensor=sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                hasSensor=lightSensor!=null;
            }
        }catch(Exception ignored){
            hasSensor=false;
        }
        // Without a sensor the activity stays open behind an information dialog, and the button
        // listeners below are still attached.
        if(!hasSensor){
            statusText.setText("No ambient light sensor found on this device.");
            MaterialAlertDialogBuilder dialogBuilder=new MaterialAlertDialogBuilder(this);
            dialogBuilder.setTitle("Sensor Not Available");
            dialogBuilder.setMessage("This device does not have an ambient light sensor (TYPE_LIGHT). The app will show tips only.");
            dialogBuilder.setPositiveButton("OK",null);
            dialogBuilder.show();
        }else{
            statusText.setText("Sensor ready. Hold still for stable values.");
        }

        // Interactions
        luxText.setOnLongClickListener(new LuxCopyListener(this));

        // Each control gets this activity plus a distinct integer code; the listeners are told
        // apart only by that code.
        pauseButton.setOnClickListener(new ControlClickListener(this,0));

        resetButton.setOnClickListener(new ControlClickListener(this,1));

        shareButton.setOnClickListener(new ControlClickListener(this,2));

        saveButton.setOnClickListener(new ControlClickListener(this,5));

        copyButton.setOnClickListener(new ControlClickListener(this,4));

        helpButton.setOnClickListener(new ControlClickListener(this,3));

        showBrightnessInfo();

        ActivityThemeHelper.apply(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        if(item.getItemId()==android.R.id.home){
            android.view.inputmethod.InputMethodManager imm=
                    (android.view.inputmethod.InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            View current=getCurrentFocus();
            if(current!=null){
                imm.hideSoftInputFromWindow(current.getWindowToken(),0);
            }
            setResult(RESULT_OK,new android.content.Intent());
            finish();
        }
        // Every item, home included, hides the keyboard again before reaching the superclass.
        android.view.inputmethod.InputMethodManager imm=
                (android.view.inputmethod.InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        View v=getCurrentFocus();
        if(v!=null){
            imm.hideSoftInputFromWindow(v.getWindowToken(),0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause(){
        super.onPause();
        // Always release sensors on pause (keep-screen-on flag cleared)
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        try{
            // Unregisters this listener from all sensors, pairing with the registration in
            // onResume so no readings arrive while the activity is in the background.
            if(sensorManager!=null) sensorManager.unregisterListener(this);
        }catch(Exception ignored){}
    }

    @Override
    public final void onResume(){
        super.onResume();
        // The screen is kept on only between onResume and onPause.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A paused meter is not registered at all, so after recreation with paused true this
        // method starts no readings.
        if(hasSensor&&!paused){
            try{
                if(sensorManager!=null&&lightSensor!=null){
                    sensorManager.registerListener(this,lightSensor,SensorManager.SENSOR_DELAY_NORMAL);
                }
            }catch(RuntimeException ex){
                // A runtime failure to register is reported with a short toast instead of
                // crashing.
                Toast.makeText(this,"Failed to start sensor listener.",Toast.LENGTH_SHORT).show();
            }catch(Exception ignored){}
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState){
        // Keys must match those read in onCreate; smoothedLux is saved too, so smoothing continues
        // from the last value instead of reseeding from the next raw reading.
        super.onSaveInstanceState(outState);
        outState.putFloat("k_min",minLux);
        outState.putFloat("k_max",maxLux);
        outState.putDouble("k_sum",sumLux);
        outState.putLong("k_count",sampleCount);
        outState.putFloat("k_smooth",smoothedLux);
        outState.putBoolean("k_paused",paused);
        outState.putFloat("k_offset",offsetLux);
    }

    @Override
    public final void onSensorChanged(SensorEvent event){
        // Ignores events from any sensor other than TYPE_LIGHT, as well as null events.
        if(event==null||event.sensor==null||event.sensor.getType()!=Sensor.TYPE_LIGHT){
            return;
        }
        // Drops readings while paused so the stats stay frozen, even if the listener is still
        // registered.
        if(paused){
            return;
        }

        // Only values[0] is used; a missing or empty array becomes NaN and is discarded, along
        // with infinities, by the next check.
        float raw=event.values!=null&&event.values.length>0?event.values[0]:Float.NaN;
        if(Float.isNaN(raw)||Float.isInfinite(raw)){
            return;
        }

        // Smoothing (EMA)
        final float alpha=0.15f;
        // Exponential moving average with alpha 0.15. The first reading seeds smoothedLux, so the
        // formula returns it unchanged. From 100 with raw 200, the result is 100 + 0.15 × 100 =
        // 115.
        if(Float.isNaN(smoothedLux)) smoothedLux=raw;
        smoothedLux=(raw-smoothedLux)*alpha+smoothedLux;

        // Apply calibration offset to derived stats (not to raw sensor reading)
        float nowLux=smoothedLux-offsetLux;
        // Subtracting the offset can go negative, e.g. smoothed 15 with offset 20 gives -5, which
        // is clamped to 0 so the stats stay non-negative.
        if(nowLux<0f) nowLux=0f;

        // Stats
        minLux=Math.min(minLux,nowLux);
        maxLux=Math.max(maxLux,nowLux);
        sumLux+=nowLux;
        // Every accepted reading counts, so the average covers smoothed, offset values rather than
        // raw sensor values.
        sampleCount++;

        // Copies into final locals so the UI task sees this reading's values; the MAX_VALUE
        // sentinel is passed on as NaN.
        final float finalMin=minLux==Float.MAX_VALUE?Float.NaN:minLux;
        final float finalAvg=sampleCount>0?(float)(sumLux/sampleCount):Float.NaN;
        final float finalLux=nowLux;
        final float finalMax=maxLux;

        // runOnUiThread runs the update at once if already on the UI thread, and otherwise posts
        // it there.
        runOnUiThread(new LightReadingUpdater(this,finalLux,finalMin,finalAvg,finalMax));
    }

    // ----- Brightness info -----
    public final void showBrightnessInfo(){
        try{
            // getInt without a default throws SettingNotFoundException when the value is absent;
            // that case is handled below.
            int b=Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_BRIGHTNESS);
            brightnessText.setText("Brightness: "+b+" (0–255)");
            // The mode read has a manual default, so a missing mode setting is shown as Manual
            // rather than Unknown.
            int mode=Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_BRIGHTNESS_MODE,Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            String modeStr;
            if(mode==Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC){
                modeStr="Automatic (Adaptive)";
            }else{
                modeStr="Manual";
            }
            modeText.setText("Mode: "+modeStr);
        }catch(Settings.SettingNotFoundException e){
            brightnessText.setText("Brightness: —");
            modeText.setText("Mode: Unknown");
        }catch(SecurityException e){
            // A SecurityException from reading the setting gets its own message, distinct from a
            // missing value.
            brightnessText.setText("Brightness: Permission denied");
            modeText.setText("Mode: —");
        }catch(Exception e){
            brightnessText.setText("Brightness: —");
            modeText.setText("Mode: —");
        }
    }
}
