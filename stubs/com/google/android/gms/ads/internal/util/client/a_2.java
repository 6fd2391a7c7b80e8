package com.google.android.gms.ads.internal.util.client;

/** Stand-in for an obfuscated string helper of the ads SDK (not served): i = message followed by the number. */
public final class a_2 {
    public static String i(int value, String message) {
        return message + value;
    }
}
