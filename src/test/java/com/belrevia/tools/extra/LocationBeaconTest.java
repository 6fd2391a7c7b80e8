/*
 * Opens the location beacon through the app's tool intent and drives it from having no location,
 * through a refused and then a granted location permission, to a location handed straight to its
 * success callback. The granted path is waited on in real time because its settings check answers
 * asynchronously. The test then reads the status and location text, the clipboard and the text
 * inside the share chooser.
 */
package com.belrevia.tools.extra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.safety.beacon.LocationBeaconActivity;

import app.beacon.listeners.LocationBeaconCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 66: the location beacon shows the current location and shares it as a maps link. */
@RunWith(RobolectricTestRunner.class)
public class LocationBeaconTest {

    static String text(LocationBeaconActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLocationCopiesItAndSharesTheMapsLink() throws InterruptedException {
        LocationBeaconActivity screen = Extra.open(LocationBeaconActivity.class, 66).get();
        screen.findViewById(R.id.button_copy).performClick();
        assertEquals("No location yet.", ShadowToast.getTextOfLatestToast());

        // Locate asks for the location permission first; a refusal is reported.
        screen.findViewById(R.id.button_locate).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // The permission result is delivered by calling the activity's callback with the request's
        // own code and permissions, so only the DENIED grant result is chosen here.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied.", text(screen, R.id.text_status));
        assertEquals("Location permission denied.", ShadowToast.getTextOfLatestToast());

        // Granted, it checks the location settings through Play services, which Robolectric lacks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.findViewById(R.id.button_locate).performClick();
        // Polls for up to 10 s (10_000_000_000 ns), idling the main looper and sleeping 10 ms a
        // round, until the status leaves its waiting text; on timeout the assert below fails
        // rather than the test hanging.
        for (long end = System.nanoTime() + 10_000_000_000L; text(screen, R.id.text_status).equals("Getting location…") && System.nanoTime() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("Location settings issue.", text(screen, R.id.text_status));

        // So the fix comes in where the fused location client hands its current location on.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.858093);
        fix.setLongitude(2.294694);
        fix.setAccuracy(5f);
        // Calling onSuccess directly puts a known Location through the same path a delivered one
        // would take.
        new LocationBeaconCallback(screen, 1).onSuccess(fix);
        assertEquals("Location found.", text(screen, R.id.text_status));
        // Latitude and longitude keep six decimals, and the accuracy of 5f prints as ±5.0 m.
        assertEquals("Lat: 48.858093\nLon: 2.294694\nAccuracy: ±5.0 m\nPlus Code: 8FW4V75V+6V", text(screen, R.id.text_location));

        screen.findViewById(R.id.button_copy).performClick();
        assertEquals("Copied.", ShadowToast.getTextOfLatestToast());
        assertEquals("Lat: 48.858093, Lon: 2.294694 (±5.0 m)\nPlus Code: 8FW4V75V+6V",
                screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.button_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is a heading line, then the clipboard text, then a maps link whose q
        // parameter is latitude,longitude.
        assertEquals("My location:\nLat: 48.858093, Lon: 2.294694 (±5.0 m)\nPlus Code: 8FW4V75V+6V\nhttps://maps.google.com/?q=48.858093,2.294694",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }
}
