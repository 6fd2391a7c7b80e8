package com.google.android.gms.ads.initialization;

/** Stand-in for the Mobile Ads SDK: the initialization status (nothing to report). */
public interface InitializationStatus {
}
