package com.google.android.gms.ads.interstitial;

/** Stand-in for the Mobile Ads SDK: an interstitial ad (none is ever loaded). */
public abstract class InterstitialAd {
}
