package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Mobile Ads SDK: a banner view that never shows an ad. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
    }
}
