package com.belrevia.tools.start;

import android.content.Intent;
import android.os.Bundle;

import app.ads.AdStartTask;
import app.ads.ConsentListener;
import app.ads.StartCountdown;
import app.base.ActivityHost;

import com.belrevia.tools.MainActivity;
import com.belrevia.tools.R;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The launcher's splash: asks for ad consent, starts the ads, and after the 5-second countdown
 * opens the home screen once and finishes, so Back does not return here.
 */
public class StartActivity extends ActivityHost {
    public static int INITIAL_STATE = 0;
    public ConsentInformation consentInformation;
    private boolean proceeded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentListener listener = new ConsentListener(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(), listener, listener);
    }

    public void loadConsentForm() {
        ConsentListener listener = new ConsentListener(this);
        UserMessagingPlatform.loadConsentForm(this, listener, listener);
    }

    public void initAds() {
        new Thread(new AdStartTask(this, 0)).start();
        new StartCountdown(this).start();
    }

    public void onAdInitError() {
        proceed();
    }

    public void proceed() {
        if (proceeded) {
            return;
        }
        proceeded = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
