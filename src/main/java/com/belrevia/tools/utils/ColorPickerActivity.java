package com.belrevia.tools.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;

import app.base.ActivityHost;

/**
 * Picks a colour with red, green and blue sliders (0..255) over a preview. "Select" returns
 * RESULT_OK with the colour as "#RRGGBB" in "HEX_COLOR_CODE"; back or home returns nothing.
 */
public class ColorPickerActivity extends ActivityHost implements SeekBar.OnSeekBarChangeListener {

    public SeekBar redSlider, greenSlider, blueSlider;

    public View colorPreview;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_picker);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        colorPreview = findViewById(R.id.color_preview);
        redSlider = findViewById(R.id.red_slider);
        greenSlider = findViewById(R.id.green_slider);
        blueSlider = findViewById(R.id.blue_slider);
        redSlider.setOnSeekBarChangeListener(this);
        greenSlider.setOnSeekBarChangeListener(this);
        blueSlider.setOnSeekBarChangeListener(this);
        onProgressChanged(null, 0, false);
        findViewById(R.id.select_color_button).setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra("HEX_COLOR_CODE", String.format("#%06X", color() & 0xFFFFFF)));
            finish();
        });
    }

    public final int color() {
        return Color.rgb(redSlider.getProgress(), greenSlider.getProgress(), blueSlider.getProgress());
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        colorPreview.setBackgroundColor(color());
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
