package com.belrevia.tools.flashlight.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import android.view.View;
import android.widget.Toast;

import com.belrevia.tools.R;

/**
 * Provides methods to check and request camera permissions
 */
@TargetApi(Build.VERSION_CODES.M)
public final class PermissionUtils {

    /**
     * Single-element array for requestPermissions. Every request uses code 0, so
     * onRequestPermissionsResult always receives 0 from this class.
     */
    private static final String[] PERMISSION_CAMERA = {Manifest.permission.CAMERA};

    /**
     * Throws even when reached through reflection, so the class is never instantiated.
     */
    private PermissionUtils() {
        throw new AssertionError();
    }

    /**
     * Checks if the camera permission has been granted
     *
     * @param context Context
     * @return {@code true} if camera permission has been granted
     */
    public static boolean hasCameraPermissions(Context context) {
        // Going through ContextCompat lets the same check run below API 23 as well.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the platform asks for a rationale before requesting the permission again.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Requests the camera permission, showing the rationale in a
     * snackbar anchored to the given view when needed
     *
     * @param context Context
     * @param view    View
     */
    public static void requestCameraPermissions(final Activity context, final View view) {
        // if needed, show a snackbar explaining why the
        // permission is needed
        boolean shouldShowRationale =
                context.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);

        // This is true only after an earlier denial without "don't ask again". On a first request,
        // or after a permanent denial, the request goes out directly.
        if (shouldShowRationale) {
            // The snackbar stays until its action is tapped, and the permission is requested only
            // from that OK action.
            Snackbar.make(view,
                    R.string.permission_rationale_camera,
                    Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(ContextCompat.getColor(context, R.color.accent))
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.requestPermissions(PERMISSION_CAMERA, 0);
                        }
                    }).show();

        } else {
            // otherwise request permission
            context.requestPermissions(PERMISSION_CAMERA, 0);
        }
    }

    /**
     * Variant for callers that have no view to anchor a snackbar.
     */
    public static void requestCameraPermissions(final Activity context) {
        boolean shouldShowRationale =
                context.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);

        // Unlike the view overload, this shows only the toast and makes no request when a
        // rationale is due.
        if (shouldShowRationale) {
            Toast.makeText(context, R.string.permission_rationale_camera, Toast.LENGTH_LONG).show();
        } else {
            context.requestPermissions(PERMISSION_CAMERA, 0);
        }
    }
}
