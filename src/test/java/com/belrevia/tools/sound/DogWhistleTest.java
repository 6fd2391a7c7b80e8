/*
 * Drives the dog whistle screen end to end: a button tap must start WhistleService, and running
 * that service's intent handler must write one second of whistle samples to the Devices.Speaker
 * shadow and then show a toast. The samples are read through the shadow's static count and samples
 * fields, so count is zeroed before the service runs.
 */
package com.belrevia.tools.sound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.common.dog.DogWhistleActivity;
import com.belrevia.tools.common.dog.WhistleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Devices.Speaker.class)
public class DogWhistleTest {

    @Test
    public void buttonBlowsWhistleFromService() {
        DogWhistleActivity screen = HomeScreen.<DogWhistleActivity>open(44).get();
        screen.findViewById(2131362126).performClick();
        Intent blow = shadowOf(screen).getNextStartedService();
        assertEquals(WhistleService.class.getName(), blow.getComponent().getClassName());
        Devices.Speaker.count = 0;
        // Calls onHandleIntent directly on a created service, so every sample is written on the
        // test thread before the assertions read them.
        Robolectric.buildService(WhistleService.class, blow).create().get().onHandleIntent(blow);
        // One second at 44.1 kHz: the sign flips every sample (22.05 kHz) under a sine swell.
        short[] s = Devices.Speaker.samples;
        assertEquals(44100, Devices.Speaker.count);
        assertEquals(0, s[0]);
        assertEquals(-32767, s[22050]);
        assertEquals(32767, s[22051]);
        assertEquals(-s[1000], s[1001]);
        // The toast is posted to the main looper, and idling it makes that toast the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.whistle_blown), ShadowToast.getTextOfLatestToast());
    }
}
