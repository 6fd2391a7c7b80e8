/*
 * Sets up a MagnifierView whose zoom factor and radius follow two seek bars, and an image picker
 * limited to one cropped image whose selection goes to an ImagePickedListener built with this
 * activity. Tapping the add-loupe row is handled by AddLoupeClickListener. The activity registers
 * with the default EventBus in onCreate and unregisters in onDestroy, so it only receives events
 * while alive. Back and the toolbar home button close the screen with RESULT_OK.
 */
package com.belrevia.tools.tools.magnifier;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.shared.common.ads.BannerAdLoader;
import app.shared.common.tools.magnifier.AddLoupeClickListener;
import app.shared.common.tools.magnifier.ImagePickedListener;

import com.belrevia.tools.R;
import com.liuguangqiang.ipicker.IPicker;
import com.liuguangqiang.ipicker.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MagnifierActivity extends AppCompatActivity {

    public MagnifierView magnifierView;

    public Toolbar toolBar;

    public LinearLayout loupeLayout;
    public Bitmap bitmap;
    public SeekBar factorBar;
    public SeekBar radiusBar;
    public SharedPreferences prefs;

    /**
     * Maps bar progress to a factor one higher, so the smallest factor is 1, never 0. For example,
     * progress 2 gives factor 3.
     */
    public SeekBar.OnSeekBarChangeListener factorListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            magnifierView.setMFactor(i + 1);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Passes progress straight through as the radius, so the bar's left end gives a radius of 0.
     */
    public SeekBar.OnSeekBarChangeListener radiusListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            magnifierView.setRadius(i);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK instead of the default RESULT_CANCELED.
        Intent intent = new Intent();
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.form_tool_magnifier);

        toolBar = findViewById(R.id.tool_bar);
        magnifierView = findViewById(R.id.image_view);
        loupeLayout = findViewById(R.id.ll_add_loupe);
        factorBar = findViewById(R.id.factor_bar);
        radiusBar = findViewById(R.id.radius_bar);
        // The listener is attached before setProgress so that the change reaches setMFactor.
        // SeekBar only calls onProgressChanged when the value actually changes; going from 0 to 2
        // calls setMFactor(3).
        factorBar.setOnSeekBarChangeListener(factorListener);
        factorBar.setProgress(2);
        // Sets the radius directly because setProgress(100) raises no callback if the bar already
        // sits at 100. When it does fire, the callback applies the radius again.
        magnifierView.setRadius(100);
        radiusBar.setOnSeekBarChangeListener(radiusListener);
        radiusBar.setProgress(100);

        // Allows a single image per pick and turns on cropping before any pick can start.
        IPicker.setLimit(1);
        IPicker.setCropEnable(true);
        IPicker.setOnSelectedListener(new ImagePickedListener(MagnifierActivity.this));

        // EventBus throws if the same subscriber is registered twice, so the isRegistered check
        // guards this call.
        if (!EventBus.getDefault().isRegistered(MagnifierActivity.this)) {
            EventBus.getDefault().register(MagnifierActivity.this);
        }

        // Makes sure the add-loupe row shows, whatever its visibility in the layout.
        loupeLayout.setVisibility(View.VISIBLE);

        setSupportActionBar(toolBar);
        getSupportActionBar().a(getResources().getString(R.string.magnifier_text));
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().b(R.drawable.ic_action_back);
        toolBar.setTitleTextColor(Color.WHITE);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.owl_pink_500));
        }

        // AddLoupeClickListener gets this activity, so it can reach the views and fields set up
        // above.
        loupeLayout.setOnClickListener(new AddLoupeClickListener(MagnifierActivity.this));

        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        prefs.getBoolean("is_smart_tools_elite", false);

        // Banner ads are switched off on this screen
        if (1 == 0) {
            //Code for ADS
            try {
                LinearLayout linearLayout = (LinearLayout)findViewById(R.id.ll_banner_ad);
                BannerAdLoader.loadBanner(getApplicationContext(),linearLayout);

            }catch (Exception e){
                e.printStackTrace();
                LinearLayout linearLayout = (LinearLayout)findViewById(R.id.ll_banner_ad);
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onEvent(IPickerEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering drops EventBus's reference to this destroyed activity, so it is neither
        // kept in memory nor sent events afterwards.
        if (EventBus.getDefault().isRegistered(MagnifierActivity.this)) {
            EventBus.getDefault().unregister(MagnifierActivity.this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes with RESULT_OK. The super call still runs because finish() does not
        // stop this method.
        if(item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            setResult(-1, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
