package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing (not served): obfuscated reason of a logged billing result. */
public enum zzie {
    EXECUTE_ASYNC_TIMEOUT
}
