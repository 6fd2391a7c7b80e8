package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK: banner callbacks (never called, no ad loads). */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
