/*
 * Drives the camera LED as a flashlight, either held on or blinking. onCreate picks a camera that
 * has a flash, wires the mode spinner and the on/off switch to listeners, and disables both when
 * no flash is found. startBlinking checks the camera permission, maps the mode to an interval, and
 * either lights the torch steadily through setTorch or posts a BlinkRunnable on the shared
 * main-thread handler. onStart and onStop register and unregister a TorchCallback on that same
 * handler, and onStop and onDestroy both stop blinking and switch the torch off.
 */
package com.belrevia.tools.essential.torch;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belrevia.tools.R;

import app.controls.CheckChangeHandler;

import dialogs.AlertDialogBuilder;

import app.snackbar.SnackbarBuilder;

import app.base.ActivityHost;
import dialogs.AlertDialogParams;

import java.util.Objects;

import widget.SpinnerSelectionListener;

import com.belrevia.tools.flashlight.util.PermissionUtils;

import torch.BlinkRunnable;
import torch.DialogClickListener;
import torch.TorchCallback;

import util.BlinkModeMapper;

public class TorchActivity extends ActivityHost {

    public static final int STEADY_MODE = 0;

    public Toolbar toolbar;
    public ImageView torchButton;
    public SwitchCompat torchSwitch;

    public Spinner modeSpinner;

    // Torch / camera
    public CameraManager cameraManager;
    /**
     * Id of the camera whose flash is driven; null means no usable flash, and setTorch then does
     * nothing.
     */
    public String cameraId;
    public boolean hasFlash = false;

    // Blink handling
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean blinkPending = false;
    public boolean blinking = false;
    /**
     * Starts at 1, whereas the spinner opens on position STEADY_MODE (0).
     */
    public int blinkMode = 1;

    // Permission
    public ActivityResultLauncher<String> permissionLauncher;

    // Torch state callback
    public TorchCallback torchCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep the screen on while the torch screen is open
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_torch);

        toolbar = findViewById(R.id.toolbar);
        torchButton = findViewById(R.id.torchButton);

        torchSwitch = findViewById(R.id.torchSwitch);


        modeSpinner = findViewById(R.id.modeSpinner);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Flashlight");

        // Spinner items
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item,
                new String[]{"Steady (On)", "Blink - Slow", "Blink - Medium", "Blink - Fast"});
        modeSpinner.setAdapter(spinnerAdapter);
        modeSpinner.setSelection(STEADY_MODE);
        modeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));

        // Permission launcher
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> {
                    // A grant turns the switch on, which lights the torch in blinkMode; a denied
                    // grant turns it back off, so the switch never shows "on" while the torch
                    // cannot light.
                    if (Boolean.TRUE.equals(granted)) {
                        torchSwitch.setChecked(true);
                    } else {
                        torchSwitch.setChecked(false);
                    }
                });

        // Camera init
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // hasSystemFeature only answers whether the device has a flash at all; the loops below
            // still have to find a camera id that reports one, and any failure here counts as no
            // flash.
            hasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        } catch (Throwable t) {
            hasFlash = false;
        }

        if (hasFlash && cameraManager != null) {
            try {
                // Prefer the back camera that announces FLASH_INFO_AVAILABLE
                for (String id : cameraManager.getCameraIdList()) {
                    CameraCharacteristics cc = cameraManager.getCameraCharacteristics(id);
                    Boolean flash = cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    Integer facing = cc.get(CameraCharacteristics.LENS_FACING);
                    if (flash != null && flash && facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                        cameraId = id;
                        break;
                    }
                }
                // Fallback pass: if no back camera qualified, the first camera of any facing that
                // reports a flash is used, for example a device whose only flash sits beside the
                // front lens.
                if (cameraId == null) {
                    for (String id : cameraManager.getCameraIdList()) {
                        CameraCharacteristics cc = cameraManager.getCameraCharacteristics(id);
                        Boolean flash = cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        if (flash != null && flash) {
                            cameraId = id;
                            break;
                        }
                    }
                }
            } catch (CameraAccessException e) {
                showMessage("Cannot access camera: " + e.getMessage(), false);
            } catch (Throwable t) {
                showMessage("Unexpected camera error: " + t.getMessage(), false);
            }
            // An exception during the scan, or a scan with no match, leaves cameraId null;
            // hasFlash is then cleared so the check below disables the switch and spinner.
            if (cameraId == null) hasFlash = false;
        } else {
            cameraId = null;
        }

        if (!hasFlash || cameraId == null) {
            // Disable controls if no flash
            torchSwitch.setEnabled(false);
            modeSpinner.setEnabled(false);
            showMessage("Flash not available on this device", true);
        }

        torchCallback = new TorchCallback(this);

        torchSwitch.setOnCheckedChangeListener(new CheckChangeHandler(this, 2));
    }

    /**
     * Always cancels any running blink first, so changing mode never leaves two runnables posted.
     * Without the camera permission it only asks for it and returns.
     */
    public final void startBlinking(int mode) {
        stopBlinking();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Nothing is scheduled yet. The permission callback turns the switch on, which calls
            // startBlinking again with blinkMode once access is granted.
            requestCameraPermission();
            return;
        }
        long interval = 0;
        // Delay codes map to intervals, a shorter one meaning faster blinking: code 1 gives 500, 2
        // gives 250, 3 gives 100, and 0 or any unknown code gives 0, which lights the torch
        // steadily and schedules nothing.
        switch (BlinkModeMapper.delayCode(mode)) {
            case 1:
                interval = 500;
                break;
            case 2:
                interval = 250;
                break;
            case 3:
                interval = 100;
                break;
            case STEADY_MODE:
            default:
                interval = 0;
                break;
        }
        if (interval <= 0) {
            setTorch(true);
            return;
        }
        // Schedule blinking
        blinkPending = false;
        BlinkRunnable br = new BlinkRunnable(this, interval);
        handler.post(br);
    }

    public final void setTorch(boolean on) {
        // Returns quietly when no flash camera was found or the permission is missing, leaving the
        // button state untouched.
        if (cameraManager == null || cameraId == null) return;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission needed
            return;
        }
        try {
            // The button is updated only after setTorchMode returns, so a failed call leaves it
            // showing the previous state; each failure type becomes its own short message.
            cameraManager.setTorchMode(cameraId, on);
            updateTorchButton(on);
        } catch (CameraAccessException e) {
            showMessage("Camera access error: " + e.getReason(), false);
        } catch (SecurityException e) {
            showMessage("No permission to control torch", false);
        } catch (IllegalArgumentException e) {
            showMessage("Torch not available on this camera", false);
        } catch (Throwable t) {
            showMessage("Torch error: " + t.getMessage(), false);
        }
    }

    public final void updateTorchButton(boolean on) {
        torchButton.setActivated(on);
        torchButton.setAlpha(on ? 1.0f : 0.5f);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Blink posts are removed before the torch is switched off, so no queued post can run
        // after that.
        stopBlinking();
        setTorch(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is skipped if onCreate got no camera service; errors become a message
        // instead of crashing the start.
        if (cameraManager != null && torchCallback != null) {
            try {
                cameraManager.registerTorchCallback(torchCallback, handler);
            } catch (Throwable t) {
                showMessage("Unable to observe torch state: " + t.getMessage(), false);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen always turns the light off, and the torch callback is unregistered to
        // pair with onStart; failures while unregistering are ignored.
        stopBlinking();
        setTorch(false);
        blinking = false;
        if (cameraManager != null && torchCallback != null) {
            try {
                cameraManager.unregisterTorchCallback(torchCallback);
            } catch (Throwable ignored) {
            }
        }
    }

    // -------------------- Helpers --------------------

    public final void stopBlinking() {
        // Passing null removes every pending post and message on the shared handler, not just
        // blink runnables.
        handler.removeCallbacksAndMessages(null);
        blinkPending = false;
    }

    public final void requestCameraPermission() {
        // When the system says a rationale should be shown, the explanation dialog comes first and
        // its buttons take over; otherwise the system prompt is launched directly, and its result
        // arrives in the launcher callback set up in onCreate.
        if (PermissionUtils.shouldShowRationale(this, Manifest.permission.CAMERA)) {
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            AlertDialogParams params = (AlertDialogParams) builder.params;
            params.title = "Camera permission needed";
            params.message = "Flashlight control requires Camera permission to access the LED flash.";
            builder.setPositiveButton("Allow", new DialogClickListener(this, 0));
            builder.setNegativeButton("Cancel", new DialogClickListener(this, 1));
            builder.show();
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    public final void showMessage(String message, boolean longDuration) {
        View content = findViewById(android.R.id.content);
        // Uses a snackbar on the content view when it exists and falls back to a toast otherwise,
        // keeping the same long or short choice.
        if (content != null) {
            // Snackbar durations: 0 is long, -1 is short
            SnackbarBuilder.make(content, message,
                    longDuration ? 0 : -1).show();
        } else {
            Toast.makeText(this, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishing here leads to onStop and onDestroy, which switch the torch off; the caller
        // gets RESULT_OK with an empty intent.
        this.setResult(Activity.RESULT_OK, new Intent());
        this.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            this.setResult(Activity.RESULT_OK, new Intent());
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
