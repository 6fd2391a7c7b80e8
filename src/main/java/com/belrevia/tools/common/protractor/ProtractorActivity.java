/*
 * Shows a protractor screen. onCreate applies the app theme and builds a toolbar with a back arrow
 * and no title. It then creates a ProtractorView in code, gives it the ruler line colour and the
 * angle text view, starts it at 90 degrees and adds it to the ruler container. Back and the
 * toolbar home arrow both end the screen with RESULT_OK and an empty Intent.
 */
package com.belrevia.tools.common.protractor;

import com.belrevia.tools.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.camera.EdgeToEdgeHelper;
import app.base.ActivityHost;

/**
 * Hosts a ProtractorView: an angle scale with a movable arm, whose angle is shown in degrees.
 */
public class ProtractorActivity extends ActivityHost {

    @Override
    public final void onBackPressed() {
        // The caller receives RESULT_OK with no extras, the same as from the home arrow, so it
        // cannot tell the two exits apart.
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {

            super.onCreate(savedInstanceState);
            setTheme(R.style.ApplicationTheme);
            setContentView(R.layout.activity_protractor);
            EdgeToEdgeHelper.enable(this);
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorDarkBlack));
            Toolbar toolbar = findViewById(R.id.action_bar);
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.cs_action_back);
            toolbar.setTitleTextColor(0xFFFFFFFF);
            final ViewGroup viewGroup = (RelativeLayout) findViewById(R.id.ruler_content);
            ProtractorView protractorView = new ProtractorView(this);
            protractorView.lineColor = ContextCompat.getColor(this, R.color.colorRuler);
            protractorView.angleView = findViewById(R.id.angle_text);
            // The arm starts at 90 degrees, a right angle.
            protractorView.setAngle(90);
            viewGroup.addView(protractorView);
            // Zero for both animation resources turns off the transition into this screen.
            overridePendingTransition(0, 0);

        } catch (Exception e) {
            // Any setup failure closes the screen rather than leaving a partly built protractor.
            e.printStackTrace();
            finish();
            return;
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Hide the keyboard if a view has focus
            final View view = getCurrentFocus();
            // getCurrentFocus returns null when nothing has focus, and hiding the keyboard needs a
            // window token, so the hide is skipped in that case.
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            Intent i = new Intent();
            setResult(RESULT_OK, i);
            finish();
        }

        // finish only schedules the close, so the home item still reaches the superclass handler
        // and its return value.
        return super.onOptionsItemSelected(item);
    }
}
