/*
 * Gates the sound meter on the RECORD_AUDIO permission. onCreate sets up the toolbar and status
 * bar colour, then checkPermissions takes one of three paths. If the permission is already granted
 * it opens SoundLevelActivity and finishes. Otherwise it either shows an explanation dialog whose
 * button requests the permission, or requests it directly. Every request uses code 202, which
 * onRequestPermissionsResult matches to open the meter on grant, or to show a snackbar and finish
 * on denial.
 */
package com.belrevia.tools.sound;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.ActivityHost;

import com.belrevia.tools.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Entry screen for the sound meter. It opens SoundLevelActivity and finishes itself only once
 * RECORD_AUDIO is granted. Otherwise it asks for it.
 */
public class SoundStartActivity extends ActivityHost {
    Toolbar toolbar;
    boolean permissionsGranted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_dummy_sound_level);
        bindToolbar();
        setupActionBar();
        applyStatusBarColor();
        // Runs last because the denial path in onRequestPermissionsResult anchors its snackbar on
        // toolbar, which bindToolbar has assigned by then.
        checkPermissions(this);

    }

    private void bindToolbar() {
        toolbar = findViewById(R.id.tool_bar);
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar just above having installed the toolbar as the action bar.
        getSupportActionBar().setTitle(getResources().getString(R.string.sound_permission_text));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_back);
        toolbar.setTitleTextColor(Color.WHITE);
    }

    private void applyStatusBarColor() {
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.red_dark));
        }
    }


    private void checkPermissions(final Context context) {
        // Holds the one permission requested; the result handler reads only index 0.
        final String sound_storage_permissions[] = {Manifest.permission.RECORD_AUDIO};
        final int audioRecordPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);

        if (audioRecordPermission == PackageManager.PERMISSION_GRANTED) {
            permissionsGranted = true;
            Intent soundLevel = new Intent(this, SoundLevelActivity.class);
            startActivity(soundLevel);
            // finish removes this screen so Back from the meter does not return to it.
            finish();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.RECORD_AUDIO)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.camera_storage_permission_hint));
            builder.setTitle(getResources().getString(R.string.permission_text));
            builder.setPositiveButton(getResources().getText(R.string.common_proceed_text), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions((Activity) context, sound_storage_permissions, 202);
                }
            });
            builder.show();
        } else
            ActivityCompat.requestPermissions((Activity) context, sound_storage_permissions, 202);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // 202 is the code every request in checkPermissions uses; other codes fall through and
            // do nothing.
            case 202:
                // Index 0 is audio. An empty result counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = true;
                    Intent sound = new Intent(this, SoundLevelActivity.class);
                    startActivity(sound);
                    finish();
                } else {
                    Snackbar.make(toolbar, getResources().getString(R.string.permission_denied_text), Snackbar.LENGTH_SHORT).show();
                    // Both the grant and the denial branches close this screen, so there is no
                    // retry from here.
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home and simply closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }
}
