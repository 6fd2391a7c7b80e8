/*
 * Fills two spinners with the same list of cooking units. When Convert is tapped, it multiplies
 * the entered amount by the table entry for the chosen pair of units and shows the result.
 */
package com.belrevia.tools.common;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;
import com.belrevia.tools.unitconverter.units.formulas.Cooking;

import java.text.DecimalFormat;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;
import app.unitconverter.util.AppHelpers;

/**
 * Converts an amount between two cooking units with the unit converter's Cooking table.
 */
public class CookingMeasurementsActivity extends ActivityHost {
    public Toolbar toolbar;
    public EditText amountInput;
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public TextView resultView;
    public final DecimalFormat decimalFormat = new DecimalFormat("0.####");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooking_measurements);
        EdgeToEdgeHelper.enable(this);
        toolbar = findViewById(R.id.toolbar);
        amountInput = findViewById(R.id.amount_input);
        fromSpinner = findViewById(R.id.from_unit_spinner);
        toSpinner = findViewById(R.id.to_unit_spinner);
        resultView = findViewById(R.id.result_text);
        // Labels follow the order of Cooking's arrays, name then symbol in parentheses, so a
        // spinner position is also a row or column index of Cooking.FORMULAS.
        String[] units = new String[Cooking.UNIT_NAME_TRANSLATED_ARRAY.length];
        for (int i = 0; i < units.length; i++) {
            units[i] = getString(Cooking.UNIT_NAME_TRANSLATED_ARRAY[i]) + " (" + Cooking.UNIT_SYMBOL_ARRAY[i] + ")";
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, units);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromSpinner.setAdapter(adapter);
        // Both spinners share one adapter, so the same position means the same unit in each.
        toSpinner.setAdapter(adapter);
        Button convertButton = findViewById(R.id.convert_button);
        // Nothing converts until the button is tapped; changing a spinner alone leaves the old
        // result on screen.
        convertButton.setOnClickListener(v -> convert());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /** Row "from" of the table holds how many of each unit make one "from" unit. */
    public final void convert() {
        int from = fromSpinner.getSelectedItemPosition();
        int to = toSpinner.getSelectedItemPosition();
        // FORMULAS[from][to] is the factor applied to the amount. An amount of 2 with an entry of
        // 3 shows "6" followed by the target symbol, and decimalFormat trims the result to at most
        // four decimals.
        double result = AppHelpers.getDoubleValue(amountInput) * Cooking.FORMULAS[from][to];
        resultView.setText(decimalFormat.format(result) + " " + Cooking.UNIT_SYMBOL_ARRAY[to]);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
