package com.belrevia.tools.application;

import admanager.AdManager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's Application: keeps the app context, the ad preferences and the app-open ad manager.
 */
public class SmartToolsApplication extends Application {
    public static Context appContext;
    public SharedPreferences adPrefs;
    public AdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        adPrefs = getSharedPreferences("dgSmartToolsAdPrefsFile", 0);
        adManager = new AdManager();
        org.litepal.LitePal.initialize(this);
    }
}
