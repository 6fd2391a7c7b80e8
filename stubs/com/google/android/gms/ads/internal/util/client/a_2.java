package com.google.android.gms.ads.internal.util.client;

/** R8-outlined string helpers (not ads code): k = concatenation, n = new StringBuilder(s). */
public final class a_2 {

    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder n(String s) {
        return new StringBuilder(s);
    }
}
