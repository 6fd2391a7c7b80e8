/*
 * Sets up a Morse sender. The send and stop buttons, the repeat checkbox and the warning dialog
 * hand their events to ClickHandler, CheckChangeHandler and DialogClickHandler, and a sending
 * thread drives the light through setTorch. On creation it picks a camera with a flash. Without
 * one it warns that the screen will flash; otherwise it asks for the camera permission if needed.
 * running and useScreenFlash are volatile because the UI thread and the sending thread both use
 * them.
 */
package com.belrevia.tools.safety.morseled;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import app.camera.EdgeToEdgeHelper;
import app.controls.CheckChangeHandler;
import app.controls.ClickHandler;
import app.controls.DialogClickHandler;
import app.controls.MorseStatusRunner;
import app.controls.ScreenDialogRunner;

import com.belrevia.tools.R;
import com.google.android.material.chip.ChipGroup;

import theme.ActivityThemeHelper;

/**
 * Sends a typed message, or the checked chip's word, as Morse by the camera torch, or by a
 * full-screen flash where there is no usable torch. Repeat keeps sending until it is unchecked.
 */
public class MorseSignalActivity extends ActivityHost {

    /** International Morse code of each letter, digit and sign, as dots and dashes. */
    public static final ArrayMap<Character, String> MORSE_TABLE = new ArrayMap<>();

    static {
        // Each space-separated entry is a character followed by its code, and the key is always
        // the first character. So an entry whose key is itself a dot or dash still splits
        // correctly, and "A.-" maps 'A' to ".-".
        String[] codes = ("A.- B-... C-.-. D-.. E. F..-. G--. H.... I.. J.--- K-.- L.-.. M-- N-. O--- P.--. Q--.- "
                + "R.-. S... T- U..- V...- W.-- X-..- Y-.-- Z--.. 0----- 1.---- 2..--- 3...-- 4....- 5..... "
                + "6-.... 7--... 8---.. 9----. Ä.-.- Ö---. Ü..-- ß...--... ..-.-.- ,--..-- :---... ;-.-.-. "
                + "?..--.. !-.-.-- --....- _..--.- (-.--. )-.--.- =-...- +.-.-. /-..-. @.--.-. '.----. $...-..-").split(" ");
        for (String code : codes) {
            MORSE_TABLE.put(code.charAt(0), code.substring(1));
        }
    }

    public EditText messageInput;
    public ChipGroup chipGroup;
    public CheckBox modeCheckBox;
    /**
     * Cleared in onPause; volatile so the sending thread sees the change.
     */
    public volatile boolean running = false;
    public Thread signalThread;
    /**
     * Turns on for good once the torch fails to switch, so later calls go straight to the screen.
     */
    public volatile boolean useScreenFlash = false;
    public boolean hasFlash = false;
    /**
     * Null when no camera reports a flash or the camera list could not be read.
     */
    public String cameraId;
    public CameraManager cameraManager;
    public Dialog dialog;
    public View overlayView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morse_signal);
        EdgeToEdgeHelper.enable(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        messageInput = findViewById(R.id.morse_message_input);
        chipGroup = findViewById(R.id.morse_chip_group);
        modeCheckBox = findViewById(R.id.checkbox_repeat);
        Button sendButton = findViewById(R.id.button_send);
        Button stopButton = findViewById(R.id.button_stop);
        // Kind 0 is bound to the send button and kind 1 to stop; the repeat checkbox's changes go
        // to CheckChangeHandler kind 0.
        sendButton.setOnClickListener(new ClickHandler(this, 0));
        stopButton.setOnClickListener(new ClickHandler(this, 1));
        modeCheckBox.setOnCheckedChangeListener(new CheckChangeHandler(this, 0));

        // The first back camera with a flash unit becomes the torch.
        hasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // FLASH_INFO_AVAILABLE can be null, so Boolean.TRUE.equals treats a missing value
                // as no flash.
                Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    cameraId = id;
                    break;
                }
            }
        } catch (Exception e) {
            // A camera list that cannot be queried leaves no torch, which leads to the
            // screen-flash warning below.
            cameraId = null;
        }

        // A torch needs both the system feature and a camera with a flash. Without both the user
        // is only warned, and the camera permission is not requested.
        if (!hasFlash || cameraId == null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle("No flashlight");
            builder.setMessage("This device has no usable flashlight. Messages will be sent by flashing the screen.");
            builder.setPositiveButton("OK", new DialogClickHandler(this, 0));
            builder.show();
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The camera permission is requested only when a torch exists; the answer comes back
            // with this request code.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 61);
        }
        ActivityThemeHelper.apply(this);
    }

    /** Called from the sending thread: lights or darkens the torch, or the screen overlay. */
    public final void setTorch(boolean on, boolean screen) {
        // screen forces the overlay for this one call, while useScreenFlash forces it for all
        // calls. View changes must run on the UI thread, hence runOnUiThread.
        if (screen || useScreenFlash) {
            runOnUiThread(new MorseStatusRunner(this, on, 1));
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, on);
        } catch (Exception e) {
            // The torch cannot be switched; carry on by flashing the screen instead.
            useScreenFlash = true;
            // The two runnables are queued in this order, so the ScreenDialogRunner step runs
            // before the on or off state is applied.
            runOnUiThread(new ScreenDialogRunner(this, 1));
            runOnUiThread(new MorseStatusRunner(this, on, 1));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen ends a send; the sender turns the light off as it stops.
        running = false;
        // No sending thread may exist yet, hence the null check.
        if (signalThread != null) {
            signalThread.interrupt();
        }
    }
}
