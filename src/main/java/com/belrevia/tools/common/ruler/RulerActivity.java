/*
 * Shows a ruler whose marks match physical millimetres on screen. onCreate sets up the toolbar,
 * records "ruler" as lastMode in the default preferences, then builds a RulerView from the
 * pixels-per-millimetre scale and adds it to the ruler_content layout. If setup throws, the stack
 * trace is printed and the screen closes. Both system back and the toolbar arrow finish with
 * RESULT_OK and an empty intent; the calibrate menu item opens CalibrationActivity.
 */
package com.belrevia.tools.common.ruler;

import com.belrevia.tools.R;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.camera.EdgeToEdgeHelper;
import app.base.ActivityHost;
import app.ruler.RulerView;

/**
 * The ruler: hosts a RulerView scaled to physical millimetres. The scale is the stored "dpmm" preference when
 * present, otherwise it comes from the screen's vertical density.
 */
public class RulerActivity extends ActivityHost {

    /**
     * The default shared preferences, assigned in onCreate before they are read.
     */
    public SharedPreferences preferences;

    @Override
    public final void onBackPressed() {
        // Same result as the toolbar arrow, so the caller sees one outcome for both ways out.
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {

            super.onCreate(savedInstanceState);
            setTheme(R.style.ApplicationTheme);
            setContentView(R.layout.activity_ruler);
            EdgeToEdgeHelper.enable(this);
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorDarkBlack));
            Toolbar toolbar = findViewById(R.id.action_bar);
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.cs_action_back);
            toolbar.setTitleTextColor(0xFFFFFFFF);
            //noinspection deprecation
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Written on every creation, before the view is built.
            preferences.edit().putString("lastMode", "ruler").apply();
            final ViewGroup viewGroup = (RelativeLayout) findViewById(R.id.ruler_content);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // A stored dpmm value wins over the density; for example, ydpi 254 and no stored value
            // gives 254 / 25.4 = 10 pixels per millimetre.
            float pixelsPerMm = preferences.getFloat("dpmm", (float) ((double) dm.ydpi / 25.4d));
            Context baseContext = getBaseContext();
            double scale = pixelsPerMm;
            SharedPreferences rulerPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            RulerView rulerView = new RulerView(baseContext);
            rulerView.preferences = rulerPreferences;
            rulerView.pixelsPerMm = scale;
            rulerView.lineColor = ContextCompat.getColor(baseContext, R.color.colorRuler);
            // Sizes in millimetres, converted to pixels
            rulerView.markLength = (int) (2.5 * scale);
            rulerView.lineWidth = (float) (scale * 0.15);
            viewGroup.addView(rulerView);
            // Turns off the transition animation for this screen.
            overridePendingTransition(0, 0);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ruler, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // This branch does not return, so control still reaches the super call at the end.
        if (id == R.id.calibrate) {
            startActivity(new Intent(this, CalibrationActivity.class));
        }

        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        if (id == android.R.id.home) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Hide the keyboard if a view has focus
            final View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            Intent i = new Intent();
            setResult(RESULT_OK, i);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
