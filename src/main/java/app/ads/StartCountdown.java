/*
 * Counts five seconds with one-second ticks for StartActivity, then either shows the app-open ad
 * or proceeds directly. onFinish reloads the ad preferences into the shared application field.
 * Users not marked elite get adManager.showAd with a TaggedDelegate wrapping this timer. Elite
 * users have that delegate's g called at once.
 */
package app.ads;

import admanager.AdManager;

import app.camera.TaggedDelegate;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.belrevia.tools.application.SmartToolsApplication;
import com.belrevia.tools.start.StartActivity;

public final class StartCountdown extends CountDownTimer {

    public final StartActivity activity;

    public StartCountdown(StartActivity activity) {
        // 5000 ms total and a 1000 ms interval; onTick is empty, so only onFinish has any effect.
        super(5000L, 1000L);
        this.activity = activity;
    }


    @Override
    public final void onFinish() {
        Activity activity = this.activity;
        SmartToolsApplication application = (SmartToolsApplication) activity.getApplication();
        // The same delegate is passed to showAd or called directly, so both paths continue through
        // one object.
        TaggedDelegate callback = new TaggedDelegate(this, 29);
        try {
            application.adPrefs = application.getSharedPreferences("dgSmartToolsAdPrefsFile", 0);
        } catch (Exception e) {
            application.adPrefs = null;
        }
        try {
            SharedPreferences preferences = application.adPrefs;
            // If the preferences could not be read, neither branch runs and the delegate is never
            // called.
            if (preferences != null) {
                // Users who are not elite see the app-open ad, whose callback proceeds; elite
                // users proceed at once.
                if (!preferences.getBoolean("is_smart_tools_elite", false)) {
                    try {
                        AdManager adManager = application.adManager;
                        if (adManager != null) {
                            adManager.showAd(activity, callback);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.g();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

}
