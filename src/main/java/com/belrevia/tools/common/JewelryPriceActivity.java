/*
 * Binds four text fields and a button, then wires the button to ClickHandler kind 4, which reads
 * those fields. The public doubles and decimalFormat are kept here for that handler. Up in the
 * toolbar closes the screen.
 */
package com.belrevia.tools.common;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputEditText;

import java.text.DecimalFormat;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;
import app.tools.clicks.ClickHandler;

/**
 * Jewelry price from weight and rate, plus a making charge and a markup in percent. ClickHandler
 * kind 4 does the arithmetic and shows the price.
 */
public class JewelryPriceActivity extends ActivityHost {
    public Toolbar toolbar;
    public TextInputEditText weightInput;
    public TextInputEditText purityInput;
    public TextInputEditText priceInput;
    public TextInputEditText markupInput;
    public Button calculateButton;
    /**
     * Always three decimals, e.g. 12.5 formats as "12.500".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.000");
    public double weight;
    public double purity;
    public double price;
    public double markup;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jewelry_price);
        EdgeToEdgeHelper.enable(this);
        toolbar = findViewById(R.id.toolbar);
        weightInput = findViewById(R.id.weight_input);
        // purityInput holds the rate field and priceInput holds the making-charge field, so code
        // that reads them must follow these bindings.
        purityInput = findViewById(R.id.rate_input);
        priceInput = findViewById(R.id.making_charge_input);
        markupInput = findViewById(R.id.markup_input);
        calculateButton = findViewById(R.id.calculateButton);
        calculateButton.setOnClickListener(new ClickHandler(this, 4));
        // setSupportActionBar must run before getSupportActionBar, which is null until then.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, and the item still goes to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
