package com.google.android.gms.ads.internal.util.client;

/** R8-outlined StringBuilder helpers (not ads code): n = new StringBuilder(s). */
public final class a_2 {

    public static StringBuilder n(String s) {
        return new StringBuilder(s);
    }
}
