package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK: a banner size. */
public class AdSize {
}
