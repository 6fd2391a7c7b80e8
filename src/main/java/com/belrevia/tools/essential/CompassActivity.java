/*
 * Shows a compass heading from a sensor. Each event's first value is rounded, written into the
 * heading text and used to animate the compass image from its last rotation to the new one. The
 * listener is registered in onResume and removed in onPause, so updates arrive only between those
 * two calls. onCreate builds the toolbar and window colors, and an exception there closes the
 * screen. Both the toolbar item and the back press set RESULT_OK with an empty Intent before
 * finishing.
 */
package com.belrevia.tools.essential;

import app.base.ActivityHost;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;


public class CompassActivity extends ActivityHost implements SensorEventListener {
    /**
     * Last rotation applied to the image, stored negated like the target angle, so each animation
     * starts where the previous one stopped; it is 0 before the first event.
     */
    public float currentDegree = 0f;

    public Toolbar toolbar;

    public ImageView compassImage;


    public SensorManager sensorManager;

    public TextView headingText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure in any setup step below is printed and the screen is closed rather than left
        // partly built.
        try{
            setContentView(R.layout.activity_compass);
            EdgeToEdgeHelper.apply(this);

            toolbar = findViewById(R.id.toolbar);
            compassImage = findViewById(R.id.imageViewCompass);
            headingText = findViewById(R.id.tvHeading);
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_cross);
            toolbar.setTitleTextColor(Color.WHITE);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primary_action));
            ActivityThemeHelper.apply(this);


        }catch (Exception error){
            error.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            // The same result the back press returns.
            setResult(RESULT_OK, new Intent());
            finish();
        }
        // After finishing, the item still goes to the superclass, whose return value is used.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Example: a reading of 123.6 rounds to 124.0, the text reads "Heading: 124.0 degrees",
        // and the image animates from currentDegree to -124.
        float round = (float) Math.round(sensorEvent.values[0]);
        TextView textView = headingText;
        textView.setText("Heading: " + Float.toString(round) + " degrees");
        RotateAnimation rotateAnimation = new RotateAnimation(currentDegree, -round, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(210);
        // Keeps the final rotation after the 210 ms animation instead of snapping back to the
        // unrotated image.
        rotateAnimation.setFillAfter(true);
        compassImage.startAnimation(rotateAnimation);
        currentDegree = -round;
    }

    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        SensorManager sensorManager = this.sensorManager;
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(3), 1);
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }
}
