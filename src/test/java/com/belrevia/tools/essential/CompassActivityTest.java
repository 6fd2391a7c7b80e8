/*
 * Feeds two heading readings through a shadow sensor of type 3 and checks three results: the
 * heading text is rounded to whole degrees, the dial's stored angle is the negated rounded
 * heading, and a RotateAnimation is set on the dial image.
 */
package com.belrevia.tools.essential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.RotateAnimation;

import org.robolectric.RuntimeEnvironment;

import com.belrevia.tools.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    /** Heading 123.6 reads "124.0 degrees" and turns the dial to -124; the next turn starts there. */
    @Test
    public void headingTurnsTheDial() {
        Sensor sensor = ShadowSensor.newInstance(3);
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(sensor);
        // The sensor is added before the activity opens, so the activity finds it when it
        // registers its listener.
        CompassActivity compass = HomeScreen.<CompassActivity>open(0).get();

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{123.6f, 0, 0}).build());
        // 123.6 rounds to 124 and is shown with one decimal place.
        assertEquals("Heading: 124.0 degrees", compass.headingText.getText().toString());
        assertEquals(-124f, compass.currentDegree, 0f);
        assertTrue(compass.compassImage.getAnimation() instanceof RotateAnimation);

        // 90.4 rounds down to 90; currentDegree now holds -90, the angle the next animation starts
        // from.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{90.4f, 0, 0}).build());
        assertEquals("Heading: 90.0 degrees", compass.headingText.getText().toString());
        assertEquals(-90f, compass.currentDegree, 0f);
    }
}
