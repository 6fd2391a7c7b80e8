/*
 * Keeps ad-display state in one private SharedPreferences file: flags for whether an ad, the first
 * ad and the first action have happened, a start timestamp, an interval and an alternating skip
 * switch. isTimeToShowAd measures the seconds since the timestamp written by resetTimeToShowAd and
 * compares them with the stored interval. shouldSkipShowingAd flips the switch on each call, so
 * callers get alternating answers. loadGoogleAdaptiveBannerAds puts an AdView into a given layout
 * and hides the layout when loading fails or no connection is reported.
 */
package com.belrevia.tools.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.PinkiePie;
import com.belrevia.tools.utils.DataConnectivityDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdUtils {
    public static final String PREMIUM_KEY = "is_smart_tools_elite";
    /**
     * Interval in seconds, used when AD_INTERVAL_LOAD_TIME_KEY holds no value; no method here
     * writes that key.
     */
    public static final long DEFAULT_AD_TIME_INTERVAL = 90L;
    public static long COUNT_INTERSTITIAL_TIMER;
    public static final String CURRENT_SYSTEM_TIME_KEY = "current_system_time_key";
    public static final String AD_PREFS_FILE_NAME = "dgSmartToolsAdPrefsFile";
    private static final String FIRST_AD_SHOWED_KEY = "first_ad_showed_key";
    private static final String FIRST_ACTION_EXECUTED_KEY = "first_action_executed";
    private static final String AD_SHOWED_KEY = "ad_showed_key";
    private static final String AD_INTERVAL_LOAD_TIME_KEY = "ad_interval_load_time_key";
    private static final  String AD_SKIP_SWITCH_KEY = "ad_skip_switch_key";
    public static final String TEST_BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String LIVE_BANNER_AD_UNIT_ID = "YOUR_LIVE_BANNER_AD_UNIT_ID";
    public static final String TEST_INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String LIVE_INTERSTITIAL_AD_UNIT_ID = "YOUR_LIVE_INTERSTITIAL_AD_UNIT_ID";
    public static final Boolean isDebugMode = false;

    public static String getInterstitialAdUnitId(){
        if(isDebugMode){
            return "";
        } else {
            return "";
        }
    }

    /**
     * False until saveAdShowed has stored a value.
     */
    public static boolean isAdShowed(Context context){
        return context.getSharedPreferences(AD_PREFS_FILE_NAME, Context.MODE_PRIVATE).getBoolean(AD_SHOWED_KEY,false);
    }

    public static void saveAdShowed(Context context, boolean isAdShowed){
        SharedPreferences.Editor editor = context.getSharedPreferences(AD_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(AD_SHOWED_KEY,isAdShowed);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read sees the new value.
        editor.apply();
    }

    /**
     * True only when strictly more whole seconds than the interval have passed. Example: reset at
     * 1,000,000 ms and now 1,095,500 ms gives 95 s, and 95 > 90 is true. At 1,090,999 ms the
     * integer division gives 90 s, which is not > 90, so it returns false.
     */
    public static boolean isTimeToShowAd(Context context){
        long timeElapsedInSeconds;
        long adTimeInSeconds;
        try{
            SharedPreferences preferences = context.getSharedPreferences(AD_PREFS_FILE_NAME, Context.MODE_PRIVATE);
            // With no saved timestamp the default is the current time, so the elapsed time is 0
            // and the method returns false on every call until resetTimeToShowAd runs.
            long timeInMilli = preferences.getLong(AdUtils.CURRENT_SYSTEM_TIME_KEY, System.currentTimeMillis());
            timeElapsedInSeconds = (System.currentTimeMillis() - timeInMilli) / 1000;
            adTimeInSeconds = preferences.getLong(AD_INTERVAL_LOAD_TIME_KEY,DEFAULT_AD_TIME_INTERVAL);
        } catch (Exception e){
            e.printStackTrace();
            // A failure while reading the preferences counts as time to show an ad.
            return true;
        }
        return timeElapsedInSeconds > adTimeInSeconds;
    }

    public static void saveFirstAdShowed(Context context, boolean isFirstAdShowed){
        SharedPreferences.Editor editor = context.getSharedPreferences(AD_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(FIRST_AD_SHOWED_KEY,isFirstAdShowed);
        editor.apply(); }

    public static boolean isFirstAdShowed(Context context){
        return context.getSharedPreferences(AD_PREFS_FILE_NAME, Context.MODE_PRIVATE).getBoolean(FIRST_AD_SHOWED_KEY, false);
    }

    public static boolean isFirstActionExecuted(Context context){
        return context.getSharedPreferences(AD_PREFS_FILE_NAME, Context.MODE_PRIVATE).getBoolean(FIRST_ACTION_EXECUTED_KEY, false);
    }

    public static void saveFirstActionExecuted(Context context, boolean isFirstActionExecuted){
        SharedPreferences.Editor editor = context.getSharedPreferences(AD_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(FIRST_ACTION_EXECUTED_KEY,isFirstActionExecuted);
        editor.apply(); }

    /**
     * Starts the interval that isTimeToShowAd measures.
     */
    public static void resetTimeToShowAd(Context context){
        SharedPreferences.Editor editor = context.getSharedPreferences(AD_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(CURRENT_SYSTEM_TIME_KEY, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Adds a new AdView, sized by adaptiveAdSize, to the layout. The layout's visibility then
     * follows the load result and the connectivity check.
     */
    public static void loadGoogleAdaptiveBannerAds(Context context, LinearLayout adaptiveBannerLayout, AdSize adaptiveAdSize) {
        try{
            String adUnitId = "";
            if(isDebugMode){
            }

            // The completion listener is empty, so the rest of the method runs without waiting for
            // initialization to finish. Initialization is requested on every call.
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Each call creates a new AdView and appends it, so calling twice on one layout leaves
            // two ad views in it.
            AdView mAdView = new AdView(context);
            mAdView.setAdUnitId(adUnitId);
            adaptiveBannerLayout.addView(mAdView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdSize(adaptiveAdSize);

            PinkiePie.DianePie();

            mAdView.setAdListener(new AdListener(){
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Collapses the layout so a failed banner takes no space.
                    adaptiveBannerLayout.setVisibility(View.GONE);
                }
                public void onAdLoaded() {
                    adaptiveBannerLayout.setVisibility(View.VISIBLE);
                }
                public void onAdOpened() {
                }
            });
            // This check has its own try block. Its failure only prints the stack trace and leaves
            // the layout's visibility as it is, instead of reaching the outer catch, which hides
            // the banner.
            try {
                DataConnectivityDialog dataConnectivityDialog = new DataConnectivityDialog(context);
                boolean hasInternet = dataConnectivityDialog.isConnectingToInternet();
                // With no connection the banner is hidden at once rather than only after
                // onAdFailedToLoad.
                if(!hasInternet) {
                    adaptiveBannerLayout.setVisibility(View.GONE);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e){
            e.printStackTrace();
            // A null layout makes addView throw, and that exception lands here; the guard stops a
            // second NullPointerException in the handler.
            if(adaptiveBannerLayout != null) {
                adaptiveBannerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the stored switch and stores its opposite. The first call finds no key, returns true
     * and stores false; the second returns false and stores true; the third returns true again, so
     * ads are skipped on every other call.
     */
    public static boolean shouldSkipShowingAd(Context context){
        boolean shouldSkip = true;
        try {
            SharedPreferences preferences = context.getSharedPreferences(AD_PREFS_FILE_NAME, Context.MODE_PRIVATE);
            shouldSkip = preferences.getBoolean(AD_SKIP_SWITCH_KEY, true);
            SharedPreferences.Editor editor = preferences.edit();
            if(shouldSkip){
                editor.putBoolean(AD_SKIP_SWITCH_KEY, false);
                editor.apply();
                shouldSkip = true;
            } else {
                editor.putBoolean(AD_SKIP_SWITCH_KEY, true);
                editor.apply();
                shouldSkip = false;
            }
        } catch (Exception e){
            e.printStackTrace();
            // If the preferences cannot be read, the ad is not skipped.
            shouldSkip = false;
        }

        return shouldSkip;
    }

    /**
     * Sets the value the next shouldSkipShowingAd call returns; saving true makes that call return
     * true.
     */
    public static void saveSkipSwitch(Context context, boolean shouldSkip){
        SharedPreferences.Editor editor = context.getSharedPreferences(AD_PREFS_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(AD_SKIP_SWITCH_KEY, shouldSkip);
        editor.apply();
    }

}
