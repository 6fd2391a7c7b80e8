/*
 * Collects a trip's distance and two more numbers, each with a unit picked on a spinner, and
 * leaves the arithmetic to ClickHandler kind 3 when the button is pressed. The three spinners
 * share this activity as their one selection listener. That listener stores each chosen position
 * in the matching index field, which, like the public doubles, is left for the handler. onCreate
 * binds every view before the spinners and the button are wired to them.
 */
package com.belrevia.tools.common;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;

import java.text.DecimalFormat;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;
import app.tools.clicks.ClickHandler;

/**
 * Fuel cost of a trip from its distance, the fuel price and the car's efficiency, each in the unit
 * its spinner picks (the screen of the older tool/FuelCostActivity). ClickHandler kind 3 does the
 * arithmetic; it reads the price from fuelAmountInput and the efficiency from priceInput.
 */
public class FuelCostActivity extends ActivityHost implements AdapterView.OnItemSelectedListener {
    public Toolbar toolbar;
    public EditText distanceInput;
    public EditText fuelAmountInput;
    public EditText priceInput;
    public Spinner distanceUnitSpinner;
    public Spinner efficiencyUnitSpinner;
    public Spinner priceUnitSpinner;
    public Button calculateButton;
    /**
     * Always three decimals, e.g. 1.23456 formats as "1.235" and 2 as "2.000".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.000");
    public double distanceValue;
    public double fuelValue;
    public double priceValue;
    public double resultValue;
    /**
     * Spinner positions: distance 0 km, 1 miles; efficiency 0 km/L, 1 mpg, 2 L/100 km; price 0 per
     * liter, 1 per gallon.
     */
    public int distanceUnitIndex = 0;
    public int efficiencyUnitIndex = 0;
    public int priceUnitIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_fuel_cost);
        EdgeToEdgeHelper.enable(this);
        toolbar = findViewById(R.id.tool_bar);
        distanceInput = findViewById(R.id.et_distance);
        fuelAmountInput = findViewById(R.id.et_gas_price);
        priceInput = findViewById(R.id.et_fuel_efficiency);
        calculateButton = findViewById(R.id.bt_calculate);
        distanceUnitSpinner = findViewById(R.id.spinner_distance);
        efficiencyUnitSpinner = findViewById(R.id.spinner_fuel_efficiency);
        priceUnitSpinner = findViewById(R.id.spinner_gas_price);
        // The order of each array fixes which position means which unit, so reordering an array
        // changes the index the handler receives.
        setUnits(distanceUnitSpinner, new String[]{"kilometers - km", "Miles - mi"});
        setUnits(efficiencyUnitSpinner, new String[]{"kilometers / liter", "miles / gallon", "liters / 100 km"});
        setUnits(priceUnitSpinner, new String[]{"per liter", "per gallon"});
        calculateButton.setOnClickListener(new ClickHandler(this, 3));
        // setSupportActionBar must come first, because getSupportActionBar returns null until a
        // toolbar is installed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public final void setUnits(Spinner spinner, String[] units) {
        // The closed spinner draws through the app's textviewspinner layout, and its open list
        // uses the platform's dropdown row.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.textviewspinner, units);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Every spinner passed here reports to this activity, which is why onItemSelected tells
        // them apart by reference.
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent == distanceUnitSpinner) {
            distanceUnitIndex = position;
        } else if (parent == efficiencyUnitSpinner) {
            efficiencyUnitIndex = position;
        } else {
            priceUnitIndex = position;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the screen, yet the item still goes to super, whose answer is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
