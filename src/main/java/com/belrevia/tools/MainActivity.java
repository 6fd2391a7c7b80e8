package com.belrevia.tools;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ExpandableGroupAdapter;
import app.adapters.MultiTypeAdapter;
import app.adapters.PurchaseListener;
import app.base.ActivityHost;
import app.tools.util.ToolHelper;

import billing.BillingClientImpl;
import billing.BillingResult;

import com.belrevia.tools.billing.BillingConstants;
import com.belrevia.tools.sound.audio.activities.AudioRecorderActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

/**
 * The home screen: the tool categories, each expanding to its tools, above the grid of all tools.
 * A tapped tool opens through ToolHelper.createToolIntent; the audio recorder through its own screen.
 */
public class MainActivity extends ActivityHost implements PurchaseListener {
    public static boolean premiumPending;
    public int pendingIndex;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);
        RecyclerView categories = findViewById(R.id.recyclerView);
        categories.setLayoutManager(new LinearLayoutManager(this));
        categories.setAdapter(new ExpandableGroupAdapter(this, this));
        RecyclerView tools = findViewById(R.id.toolsRecyclerView);
        tools.setLayoutManager(new GridLayoutManager(this, 3));
        tools.setAdapter(new MultiTypeAdapter(this, this));
    }

    /** Opens the tool at the given position; position 6, the audio recorder, has no screen. */
    public void openFeature(int position) {
        Intent intent = ToolHelper.createToolIntent(this, position);
        if (intent != null) {
            startActivity(intent);
        }
    }

    /** Opens the audio recorder, which has no tool position of its own. */
    public void openAudioRecorder(MainActivity activity) {
        activity.startActivity(new Intent(activity, AudioRecorderActivity.class));
    }

    /** Starts the purchase of the premium version; the result arrives in onPurchasesUpdated. */
    public static void startPurchase(MainActivity activity) {
        new BillingClientImpl(activity).launchBillingFlow(activity, BillingConstants.APP_ITEM_SKU);
    }

    /** A completed purchase makes the user elite, which the ad start-up reads. */
    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        if (result.getResponseCode() == 0 && purchases != null && !purchases.isEmpty()) {
            getSharedPreferences("dgSmartToolsAdPrefsFile", 0).edit().putBoolean("is_smart_tools_elite", true).apply();
        }
    }
}
