package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Stand-in for Play Billing (not served): obfuscated logger; zzn = warn. */
public final class zzc {
    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }
}
