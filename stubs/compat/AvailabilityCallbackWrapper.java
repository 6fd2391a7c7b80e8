package compat;

import android.hardware.camera2.CameraManager;

/** Stand-in for a CameraX internal that R8 merged into tools.listeners.ActionRunnable (CameraX is not served). */
public final class AvailabilityCallbackWrapper {
    public CameraManager.AvailabilityCallback callback;
}
