package com.google.android.gms.ads.initialization;

/** Stand-in for the Mobile Ads SDK: called when initialization completes. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
