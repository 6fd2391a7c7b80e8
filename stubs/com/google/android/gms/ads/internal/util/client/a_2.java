package com.google.android.gms.ads.internal.util.client;

/** Obfuscated string and number helpers that the build merged into the ads SDK. */
public final class a_2 {

    /** Linear blend: (a - b) * t + c. */
    public static float c(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }
}
