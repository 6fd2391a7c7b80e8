/*
 * Runs a camera code scanner behind a permission check. onCreate binds the views and calls
 * requestCameraPermission. If CAMERA is already granted, the scanner starts at once; otherwise the
 * user sees either a rationale dialog or the system prompt, and a grant under request code 202
 * reaches startScanner through onRequestPermissionsResult. startScanner creates the CodeScanner
 * over scannerView and sends decode results to a TaggedDelegate. onResume and onPause start and
 * release the preview only once scanner exists, and back press or the up arrow returns RESULT_OK
 * with an empty Intent.
 */
package com.belrevia.tools.common.barcode;

import androidx.core.app.ActivityCompat;
import app.base.ActivityHost;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;
import app.camera.TaggedDelegate;

import app.tools.clicks.ClickHandler;


import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.button.MaterialButton;


import androidx.core.content.ContextCompat;


import app.dialog.actions.PermissionRequestClickListener;

public class BarCodeActivity extends ActivityHost {

    public String resultText;

    // scanner view
    public CodeScannerView scannerView;
    // scanner
    public CodeScanner scanner;

    // Button clickview
    public MaterialButton scanButton;


    // toolbar
    public Toolbar toolbar;


    // activity
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate sits outside the try, so a failure there propagates instead of being
        // turned into finish().
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_bar_code);

            EdgeToEdgeHelper.enable(this);

            toolbar = findViewById(R.id.toolbar);
            // button
            scanButton = findViewById(R.id.scan_button);
            // scaner view
            scannerView = findViewById(R.id.scanner_view);

            // request camera permission
            requestCameraPermission(BarCodeActivity.this);

            // toolbar
            try {
                // The toolbar gets a separate catch so that a missing action bar does not finish
                // the activity after the permission request has already gone out.
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                // show back button on toolbar
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // set back icon
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_white);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception ignored) {
            }

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));

            // The scan button's behaviour is handed to ClickHandler, chosen by the value 5.
            scanButton.setOnClickListener(new ClickHandler(this, 5));

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    // request camera permission
    public final void requestCameraPermission(BarCodeActivity calledActivity) {
        // The same single-entry array serves both the rationale dialog and the direct system
        // request.
        final String[] mPermissionsCamera = { Manifest.permission.CAMERA };

        // There are three outcomes: if the permission is already held, scanning starts now; if it
        // was denied before, an explanation dialog comes first; otherwise the system prompt is
        // requested directly.
        if (ContextCompat.checkSelfPermission(calledActivity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(calledActivity, Manifest.permission.CAMERA)) {
                // The dialog's positive button passes the permission array and the value 0 to
                // PermissionRequestClickListener; the dialog itself never calls startScanner.
                AlertDialog.Builder permDialogAlert = new AlertDialog.Builder(calledActivity);
                permDialogAlert.setMessage(getResources().getString(R.string.camera_permission_text));
                permDialogAlert.setTitle(getResources().getString(R.string.permission_title));
                permDialogAlert.setPositiveButton(getResources().getText(R.string.request_permission),
                        new PermissionRequestClickListener(calledActivity, mPermissionsCamera,
                                0));
                permDialogAlert.show();
            } else {
                // call system dialog to request permission
                ActivityCompat.requestPermissions(calledActivity, mPermissionsCamera,
                        202);
            }
        } else {
            // When the permission is already held, the scanner is created during onCreate, so the
            // onResume that follows finds it non-null and starts the preview.
            startScanner();
        }
    }

    // permission request
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 202, the one used for the direct system prompt, is handled here. An
        // empty grantResults array, as when the request is cancelled, leaves the scanner
        // unstarted.
        if (requestCode == 202) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                startScanner();
            }
        }
    }

    // start scanning
    public final void startScanner() {
        // The scanner view is made visible only once the camera permission is held.
        scannerView.setVisibility(View.VISIBLE);
        // Each call builds a new CodeScanner and replaces any earlier one held in the field.
        scanner = new CodeScanner(BarCodeActivity.this, scannerView);
        // scanner callback listener
        TaggedDelegate decodeCallback = new TaggedDelegate(this, 21);
        // Decoded results go to the TaggedDelegate built with this activity and 21, not to code in
        // this class.
        scanner.setDecodeCallback(decodeCallback);
    }

    // on resume
    @Override
    public final void onResume() {
        super.onResume();
        // scanner stays null until the permission is granted, so a resume before that starts no
        // preview.
        if (scanner != null) {
            scanner.startPreview();
        }
    }

    // on pause
    @Override
    public final void onPause() {
        // The scanner (and an active preview) is released before super.onPause.
        if (scanner != null) {
            // releaseResources frees the camera while the screen is not in front; the next
            // onResume restarts the preview on the same scanner instance.
            scanner.releaseResources();
        }

        super.onPause();
    }

    // Overflow menu
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow ends the screen the same way onBackPressed does.
        if (id == android.R.id.home) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    // activity
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
