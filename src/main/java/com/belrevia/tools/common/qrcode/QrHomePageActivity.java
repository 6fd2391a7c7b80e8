/*
 * Menu screen for choosing a QR type. onCreate registers this activity as the one click listener
 * for the contact, event and Wi-Fi layouts, and onClick starts the matching form activity by the
 * tapped view's id. Back and the toolbar home arrow both finish with RESULT_OK and an empty
 * Intent.
 */
package com.belrevia.tools.common.qrcode;

import com.belrevia.tools.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.camera.EdgeToEdgeHelper;
import app.base.ActivityHost;

public class QrHomePageActivity extends ActivityHost implements View.OnClickListener {

    public LinearLayout wifiLayout;
    public LinearLayout eventLayout;
    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onClick(View view) {
        // All three layouts share this listener, so the view id decides the target; views with any
        // other id are ignored.
        if (view.getId() == R.id.contact_layout) {
            // startActivity is used, not startActivityForResult, so nothing comes back to this
            // screen when a form closes.
            startActivity(new Intent(QrHomePageActivity.this, QrVCardActivity.class));
        } else if (view.getId() == R.id.event_layout) {
            startActivity(new Intent(QrHomePageActivity.this, QrVEventActivity.class));
        } else if (view.getId() == R.id.wifi_layout) {
            startActivity(new Intent(QrHomePageActivity.this, QrWifiActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            setContentView(R.layout.activity_qr_home);
            EdgeToEdgeHelper.enable(this);
            toolbar = findViewById(R.id.action_bar);
            wifiLayout = findViewById(R.id.wifi_layout);
            eventLayout = findViewById(R.id.event_layout);
            // The contact layout needs no field because onClick only compares view ids.
            RelativeLayout contactLayout = findViewById(R.id.contact_layout);
            contactLayout.setOnClickListener(this);
            eventLayout.setOnClickListener(this);
            wifiLayout.setOnClickListener(this);
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.cs_action_back);
            toolbar.setTitleTextColor(0xFFFFFFFF);
            getWindow().setStatusBarColor(ContextCompat.getColor(QrHomePageActivity.this, R.color.colorBlack));

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            Intent i = new Intent();
            setResult(RESULT_OK, i);
            finish();
        }
        // The home case falls through to the superclass after finish.
        return super.onOptionsItemSelected(item);
    }
}
