package com.google.android.gms.ads.internal.util.client;

/** R8-outlined helpers (not ads code): k, i = concatenation, n = new StringBuilder(s), c = (a - b) * c + d. */
public final class a_2 {

    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder n(String s) {
        return new StringBuilder(s);
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static float c(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
