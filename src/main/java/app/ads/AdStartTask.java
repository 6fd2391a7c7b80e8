/*
 * Runs one of two ad start-up steps, chosen by mode. Mode 0 initializes the Mobile Ads SDK and
 * then posts a new task with mode 1 to the activity's UI thread. Any other mode reads the ad
 * preferences into application.adPrefs, a field StartCountdown also writes and reads. It then asks
 * the application's ad manager to load an ad, but only for users who are not elite.
 */
package app.ads;

import admanager.AdManager;

import android.content.SharedPreferences;

import com.belrevia.tools.application.SmartToolsApplication;
import com.belrevia.tools.start.StartActivity;
import com.google.android.gms.ads.MobileAds;

public final class AdStartTask implements Runnable {

    public final StartActivity activity;
    /**
     * Selects the step in run: 0 for SDK initialization, any other value for ad loading.
     */
    public final int mode;

    public AdStartTask(StartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int state = StartActivity.INITIAL_STATE;
                MobileAds.initialize(activity, new AdInitListener());
                // The loading step is queued only after initialize has returned, so it always
                // follows it.
                activity.runOnUiThread(new AdStartTask(activity, 1));
                break;
            }
            default: {
                int state = StartActivity.INITIAL_STATE;
                SmartToolsApplication application;
                try {
                    application = (SmartToolsApplication) activity.getApplication();
                } catch (Exception e) {
                    // A failed cast reports through onAdInitError and returns, so no preferences
                    // are read and no ad is loaded.
                    activity.onAdInitError();
                    return;
                }
                try {
                    application.adPrefs = application.getSharedPreferences("dgSmartToolsAdPrefsFile", 0);
                } catch (Exception e) {
                    // A null adPrefs makes the check below skip loading, so a preference failure
                    // means no ad rather than a crash.
                    application.adPrefs = null;
                }
                try {
                    SharedPreferences preferences = application.adPrefs;
                    if (preferences != null) {
                        // The app-open ad is loaded only for users who are not elite.
                        if (!preferences.getBoolean("is_smart_tools_elite", false)) {
                            try {
                                AdManager adManager = application.adManager;
                                // With no ad manager nothing is loaded, and errors from loading
                                // are printed and swallowed.
                                if (adManager != null) {
                                    adManager.loadAd(activity);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

}
