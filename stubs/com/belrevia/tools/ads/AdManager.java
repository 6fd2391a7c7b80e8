package com.belrevia.tools.ads;

import android.content.Context;

/** Stand-in for the app's full-screen ad manager over the ads SDK, which no registry serves: no ad is ever due. */
public class AdManager {

    public static boolean shouldShowAd() {
        return false;
    }

    public static boolean shouldShowFullScreenAd() {
        return false;
    }

    public static void showFullScreenAd(Context context) {
    }
}
