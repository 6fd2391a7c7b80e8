/*
 * Tests the torch activity on a Robolectric device with one back camera, "0", that has a flash.
 * The switch lights and darkens the torch through the camera manager, and a missing camera
 * permission triggers a request whose answer decides the switch's state. The spinner modes blink
 * at set rates, and without the camera the controls are disabled. Torch state is read back from
 * the shadow camera manager, and blinking is timed by stepping the paused main looper one
 * millisecond at a time.
 */
package com.belrevia.tools.essential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.essential.torch.TorchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TorchActivityTest {
    ShadowCameraManager cameras;

    /** A device with a back camera "0" that has a flash. */
    @Before
    public void backCameraWithFlash() {
        Context app = RuntimeEnvironment.getApplication();
        // Both the system feature and the camera's characteristics report a flash.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        cameras = shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE));
        // Registered before each test opens the activity; noFlash removes it again before opening.
        cameras.addCamera("0", back);
    }

    /** The switch lights the torch and turns it off; without the camera permission it asks and stays off. */
    @Test
    public void switchTurnsTorchOnAndOff() {
        TorchActivity torch = HomeScreen.<TorchActivity>open(1).get();
        torch.torchSwitch.performClick();
        // Without the permission, the first click asks for CAMERA instead of lighting the torch.
        ShadowActivity.PermissionsRequest request = shadowOf(torch).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The test delivers the answer itself; a denial leaves the switch off.
        torch.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(torch.torchSwitch.isChecked());

        // With the permission granted, the click lights the torch directly; the button shows at
        // full opacity while lit and at half opacity when off.
        shadowOf(torch.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        torch.torchSwitch.performClick();
        assertTrue(cameras.getTorchMode("0"));
        assertEquals(1f, torch.torchButton.getAlpha(), 0f);
        torch.torchSwitch.performClick();
        assertFalse(cameras.getTorchMode("0"));
        assertEquals(0.5f, torch.torchButton.getAlpha(), 0f);
    }

    /** Granting the asked permission turns the switch on and lights the torch. */
    @Test
    public void grantLightsTorch() {
        TorchActivity torch = HomeScreen.<TorchActivity>open(1).get();
        torch.torchSwitch.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(torch).getLastRequestedPermission();
        // Granting before the callback means any permission check made inside it passes too.
        shadowOf(torch.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        torch.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(torch.torchSwitch.isChecked());
        assertTrue(cameras.getTorchMode("0"));
    }

    /** Spinner modes blink with half-periods of 500, 250 and 100 ms; the torch goes off when the screen stops. */
    @Test
    public void blinkModes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        var controller = HomeScreen.<TorchActivity>open(1);
        TorchActivity torch = controller.get();
        // Lights the torch, then tries spinner positions 1 to 3 in turn; position 0 is not checked
        // here.
        torch.torchSwitch.performClick();
        long[] halfPeriods = {500, 250, 100};
        for (int position = 1; position <= 3; position++) {
            torch.modeSpinner.setSelection(position);
            // The first flip after a mode change falls at an unknown point in the old cycle, so it
            // is skipped, and the gap to the next flip is one half-period.
            nextFlip();
            assertEquals(halfPeriods[position - 1], nextFlip());
        }
        // Pausing and stopping the activity through its controller must leave the torch off.
        controller.pause().stop();
        assertFalse(cameras.getTorchMode("0"));
    }

    /** Milliseconds until the torch next changes state. */
    long nextFlip() {
        // Checks the torch after each 1 ms step and returns the step count at the first change; it
        // returns -1 if nothing changes within 1000 ms, which fails every mode's check.
        boolean lit = cameras.getTorchMode("0");
        for (long ms = 1; ms <= 1000; ms++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            if (cameras.getTorchMode("0") != lit) {
                return ms;
            }
        }
        return -1;
    }

    /** Without a flash the controls are off and the switch does nothing. */
    @Test
    public void noFlash() {
        // Removed before the activity opens, so the activity starts with no camera although the
        // flash feature flag is still set.
        cameras.removeCamera("0");
        TorchActivity torch = HomeScreen.<TorchActivity>open(1).get();
        assertFalse(torch.torchSwitch.isEnabled());
        assertFalse(torch.modeSpinner.isEnabled());
    }
}
