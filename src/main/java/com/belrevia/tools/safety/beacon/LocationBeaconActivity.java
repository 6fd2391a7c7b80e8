/*
 * Locates the device on request and keeps the latest fix for the copy, share, maps and plus-code
 * buttons. Each button and the toolbar's navigation go to a LocationBeaconClickListener, told
 * apart by kind. Permission and settings results come back to LocationBeaconCallback.
 * requestLocation starts the chain, and updateLocation ends it by storing the fix and showing it.
 * latitude, longitude, accuracy and plusCode stay null until the first fix.
 */
package com.belrevia.tools.safety.beacon;

import app.base.ActivityHost;
import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.beacon.listeners.LocationBeaconCallback;
import app.beacon.listeners.LocationBeaconClickListener;
import app.camera.EdgeToEdgeHelper;

import com.belrevia.tools.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.openlocationcode.OpenLocationCode;

import java.util.Locale;

import theme.ActivityThemeHelper;

/**
 * Finds the current location (location settings, then a fresh fix, then the last known one) and
 * offers it to copy, share as a maps link, open in a map app, or copy as a plus code.
 */
public class LocationBeaconActivity extends ActivityHost {
    /**
     * Boxed so that null can mean no fix yet.
     */
    public Double latitude;
    public Double longitude;
    /**
     * Also null when a fix carries no accuracy.
     */
    public Float accuracy;
    public String plusCode;
    public TextView statusText;
    public TextView locationText;
    public ProgressBar progressBar;
    public FusedLocationProviderClient fusedLocationClient;
    public final CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
    public ActivityResultLauncher<IntentSenderRequest> settingsLauncher;
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_beacon);
        EdgeToEdgeHelper.enable(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Kind 0 is the navigation arrow; kinds 1 to 5 below are bound to the locate, copy, share,
        // maps and plus-code buttons.
        toolbar.setNavigationOnClickListener(new LocationBeaconClickListener(this, 0));

        statusText = findViewById(R.id.text_status);
        locationText = findViewById(R.id.text_location);
        progressBar = findViewById(R.id.progress_location);
        Button locateButton = findViewById(R.id.button_locate);
        Button copyButton = findViewById(R.id.button_copy);
        Button shareButton = findViewById(R.id.button_share);
        Button mapsButton = findViewById(R.id.button_maps);
        Button plusCodeButton = findViewById(R.id.button_plus_code);
        locateButton.setOnClickListener(new LocationBeaconClickListener(this, 1));
        copyButton.setOnClickListener(new LocationBeaconClickListener(this, 2));
        shareButton.setOnClickListener(new LocationBeaconClickListener(this, 3));
        mapsButton.setOnClickListener(new LocationBeaconClickListener(this, 4));
        plusCodeButton.setOnClickListener(new LocationBeaconClickListener(this, 5));

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Both launchers are registered here because the Activity Result API allows registration
        // only before the activity is started. Kind 0 gets the settings dialog's result and kind 1
        // the permission answer.
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new LocationBeaconCallback(this, 0));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new LocationBeaconCallback(this, 1));
        ActivityThemeHelper.apply(this);
    }

    /** Asks for the permission first; with it, checks the location settings (LocationBeaconCallback kind 0). */
    public final void requestLocation() {
        // Without fine location, the request goes to the permission launcher and this call ends;
        // the answer arrives at LocationBeaconCallback kind 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            return;
        }
        setStatus("Getting location…", true);
        // High accuracy at a 10-second interval; this request only tells the settings check what
        // the device must allow.
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build();
        // Success and failure of the check both go to a kind 0 callback, the same kind as the
        // settings launcher's result.
        LocationServices.getSettingsClient(this)
                .checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(request).build())
                .addOnSuccessListener(new LocationBeaconCallback(this, 0))
                .addOnFailureListener(new LocationBeaconCallback(this, 0));
    }

    public final void updateLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // getAccuracy means something only when hasAccuracy is true; otherwise the accuracy line
        // is left out.
        accuracy = location.hasAccuracy() ? location.getAccuracy() : null;
        // The plus code of the fix, at the library's default code length.
        plusCode = new OpenLocationCode(latitude, longitude).getCode();
        // Locale.US keeps a dot as the decimal separator whatever the device language. Coordinates
        // get six decimals and accuracy one, e.g. "Lat: 12.345678" and "Accuracy: ±4.0 m".
        locationText.setText(String.format(Locale.US, "Lat: %.6f\nLon: %.6f", latitude, longitude)
                + (accuracy != null ? String.format(Locale.US, "\nAccuracy: ±%.1f m", accuracy) : "")
                + "\nPlus Code: " + plusCode);
        setStatus("Location found.", false);
    }

    public final void setStatus(String status, boolean busy) {
        statusText.setText(status);
        // The progress bar shows only while busy and takes no space otherwise.
        progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void copyPlusCode() {
        // isEmpty is also true for null, the state before the first fix.
        if (TextUtils.isEmpty(plusCode)) {
            showToast("No plus code yet.");
            return;
        }
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Plus Code", plusCode));
        showToast("Plus Code copied.");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the token after the screen is gone drops any pending location lookup made
        // with it.
        cancellationTokenSource.cancel();
    }
}
