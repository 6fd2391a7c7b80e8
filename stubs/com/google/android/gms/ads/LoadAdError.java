package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK: a load failure. */
public class LoadAdError {
}
