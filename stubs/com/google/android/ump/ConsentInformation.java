package com.google.android.ump;

import android.app.Activity;

import i4.i_2;
import i4.j_2;

/** Stand-in for the UMP consent SDK: consent is never required and no form is available. */
public class ConsentInformation {
    public static final int NOT_REQUIRED = 1;

    public int getConsentStatus() {
        return NOT_REQUIRED;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            i_2 onSuccess, j_2 onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
