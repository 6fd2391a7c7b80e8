package com.google.android.ump;

import android.content.Context;

import i4.d_2;
import i4.e_2;
import i4.h;

/** Stand-in for the UMP consent SDK: no consent form can be loaded. */
public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadConsentForm(Context context, d_2 onSuccess, e_2 onFailure) {
        onFailure.onConsentFormLoadFailure(new h("No consent form"));
    }
}
