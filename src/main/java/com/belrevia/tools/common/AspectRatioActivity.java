/*
 * Reads the width and height when the calculate button is tapped and divides both by their
 * greatest common divisor to get a ratio. When a new width is entered, it also appends the
 * matching height. The activity itself is the button's click listener, wired in onCreate.
 */
package com.belrevia.tools.common;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.unitconverter.util.AppHelpers;

import theme.ActivityThemeHelper;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputEditText;

import java.math.BigInteger;
import java.text.DecimalFormat;


import androidx.core.content.ContextCompat;

/**
 * Reduces a width and height to their aspect ratio (1920 x 1080 gives 16:9) and, given a new
 * width, the height that keeps that ratio (1280 gives 720).
 */
public class AspectRatioActivity extends ActivityHost implements View.OnClickListener {

    public Toolbar toolbar;
    public TextInputEditText widthInput, heightInput, newWidthInput;
    public Button calculateButton;
    public TextView resultText;
    public final DecimalFormat decimalFormat = new DecimalFormat("0.##");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any exception during setup, such as a missing view or action bar, is printed and the
        // screen closes instead of staying half-built.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_aspect_ratio);
            EdgeToEdgeHelper.enable(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.tools_color_aspect_ratio));
            toolbar = findViewById(R.id.toolbar);
            widthInput = findViewById(R.id.ratio_width_input);
            heightInput = findViewById(R.id.ratio_height_input);
            newWidthInput = findViewById(R.id.ratio_new_width_input);
            calculateButton = findViewById(R.id.ratio_calculate_button);
            resultText = findViewById(R.id.ratio_result);
            calculateButton.setOnClickListener(this);
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_white);
            toolbar.setTitleTextColor(Color.WHITE);
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int width = AppHelpers.getIntValue(widthInput);
        int height = AppHelpers.getIntValue(heightInput);
        // Empty, zero or unreadable sides have no ratio.
        if (width <= 0 || height <= 0) {
            Toast.makeText(this, getResources().getString(R.string.aspect_ratio_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        // Both sides are positive here, so gcd is at least 1 and the divisions are exact; 1280 and
        // 1024 share 256, giving 5:4.
        int gcd = BigInteger.valueOf(width).gcd(BigInteger.valueOf(height)).intValue();
        String result = (width / gcd) + ":" + (height / gcd);
        // A blank new-width field leaves only the ratio line; a filled one is read with
        // getDoubleValue and adds a second line.
        if (!AppHelpers.isTextEmpty(newWidthInput)) {
            double newWidth = AppHelpers.getDoubleValue(newWidthInput);
            // The new height is computed in doubles as newWidth × height / width, so 1000 against
            // 1280 x 1024 gives 800; decimalFormat keeps at most two decimals.
            result += "\n" + decimalFormat.format(newWidth) + " x " + decimalFormat.format(newWidth * height / width);
        }
        resultText.setText(result);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item is still passed to super, and super's return
        // value is the one returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
