package com.google.android.gms.ads.internal.util.client;

/**
 * R8-outlined helpers (not ads code): c = linear blend (a - b) * t + c, i/k = concatenation,
 * n = new StringBuilder(s).
 */
public final class a_2 {

    public static float c(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder n(String s) {
        return new StringBuilder(s);
    }
}
