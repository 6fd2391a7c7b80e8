/*
 * Computes a trip's fuel cost and fuel volume from a distance, a fuel price and a fuel efficiency,
 * each entered with a unit picked from a spinner. onCreate binds the views, fills the unit arrays,
 * builds the spinner adapters and listeners, then shows an ad. The spinner listeners store the
 * chosen positions in three index fields, and the calculate button reads those fields only when it
 * is pressed. onClick validates the three text fields. calculate then converts everything to a
 * common basis, builds a multi-line text and shows it in a dialog.
 */
package com.belrevia.tools.tool;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.androidapps.apptools.dialog.DialogUtils;
import com.androidapps.apptools.input.InputUtils;
import com.belrevia.tools.R;
import com.belrevia.tools.ads.AdManager;

import java.text.DecimalFormat;

/**
 * Activity to calculate the fuel cost of a trip from its distance.
 */

public class FuelCostActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Numeric inputs are parsed again on every calculation, and the last computed cost is kept
     * here. Each press of the calculate button overwrites them, and gasPrice may be replaced by
     * its per-liter equivalent.
     */
    double distance, gasPrice, efficiency, estimatedCost;
    EditText distanceInput, priceInput, efficiencyInput;
    Toolbar toolbar;
    Button calculateButton;
    String[] distanceUnits;
    String[] efficiencyUnits;
    String[] priceUnits;
    ArrayAdapter<String> distanceAdapter;
    ArrayAdapter<String> efficiencyAdapter;
    ArrayAdapter<String> priceAdapter;
    Spinner distanceUnitSpinner;
    Spinner efficiencyUnitSpinner;
    Spinner priceUnitSpinner;
    /**
     * Positions of the current selection in each unit spinner, in the same order as the arrays in
     * initUnitOptions. calculate switches on these values, so reordering those arrays changes
     * which formula runs.
     */
    int distanceUnitIndex = 0;
    int efficiencyUnitIndex = 0;
    int priceUnitIndex = 0; //0 = per liter, 1 = per gallon
    DecimalFormat f = new DecimalFormat("0");
    /**
     * Every number in the result text uses three decimals, e.g. 2.64172 becomes 2.642. Inside
     * calculate, a local double named f shadows the field f above.
     */
    DecimalFormat decimalF = new DecimalFormat("0.000");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_fuel_cost);
        findViews();
        initUnitOptions();
        setupToolbar();
        applyStatusBarColor();
        setClickListeners();
        setupSpinnerListeners();
        showAd();
    }

    /**
     * AdManager.isFullScreenAdDue picks one of two paths. Either a progress dialog is shown and,
     * after 2400 ms, dismissed before a full-screen ad is requested, or a banner is placed in the
     * layout's ad container.
     */
    private void showAd() {
        LinearLayout ad = (LinearLayout) findViewById(R.id.ll_banner_ad);
        if (AdManager.isFullScreenAdDue()) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            // The dialog can't be cancelled, so it stays up for the whole delay; only the delayed
            // runnable closes it.
            progressDialog.setCancelable(false);
            //Set the progress dialog message
            progressDialog.setMessage(getResources().getString(R.string.full_screen_ad_hint));
            progressDialog.show();
            //Show the full screen ad after a short delay.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Any exception from dismissing the dialog or from the ad call is caught and
                    // dropped, so it doesn't propagate out of the runnable.
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        //Show full screen ad
                        AdManager.showFullScreenAd(getApplicationContext());
                    } catch (Exception e) {
                        //Ignored
                    }
                }
            }, 2400);
        } else {
            AdManager.showBannerAd(getApplicationContext(), ad);
        }
    }

    /**
     * The index order of these labels is what calculate relies on. Distance: 0 is km, 1 is miles.
     * Efficiency: 0 is km/L, 1 is mpg, 2 is L/100 km. Price: 0 is per liter, 1 is per gallon.
     */
    private void initUnitOptions() {
        distanceUnits = new String[]{"kilometers - km", "Miles - mi"};
        efficiencyUnits = new String[]{"kilometers / liter", "miles / gallon", "liters / 100 km"};
        priceUnits = new String[]{"per liter", "per gallon"};
    }

    private void setClickListeners() {
        calculateButton.setOnClickListener(this);
    }

    private void findViews() {
        distanceInput = (EditText) findViewById(R.id.et_distance);
        priceInput = (EditText) findViewById(R.id.et_gas_price);
        efficiencyInput = (EditText) findViewById(R.id.et_fuel_efficiency);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        calculateButton = (Button) findViewById(R.id.bt_calculate);
        distanceUnitSpinner = (Spinner) findViewById(R.id.spinner_distance);
        efficiencyUnitSpinner = (Spinner) findViewById(R.id.spinner_fuel_efficiency);
        priceUnitSpinner = (Spinner) findViewById(R.id.spinner_gas_price);
    }

    @Override
    public void onClick(View v) {
        // Only the calculate button registers this listener. Invalid input shows an error dialog
        // instead of a result.
        switch (v.getId()) {
            case R.id.bt_calculate:
                if (validateInputs()) {
                    calculate();
                } else {
                    DialogUtils.showDialog(this, getResources().getString(R.string.validation_finance_title), getResources().getString(R.string.validation_finance_hint), getResources().getString(R.string.common_go_back_text));
                }
                break;
        }
    }

    private boolean validateInputs() {
        // True only when all three fields are filled and parse to a non-zero value. Rejecting a
        // zero efficiency keeps the divisions in calculate from dividing by zero.
        if (!isDistanceEmpty() && !isDistanceZero() && !isGasPriceEmpty() && !isGasPriceZero() && !isEfficiencyEmpty() && !isEfficiencyZero()) {
            return true;
        }
        return false;
    }

    private void calculate() {
        // Brings the inputs to one basis before dividing. Miles become km by multiplying by
        // 1.60934, efficiency becomes km per liter, and a per-gallon price becomes per liter by
        // dividing by 3.78541. Cost is distance times price over km per liter, and fuel is
        // distance over km per liter. The liters are also shown as gallons using 0.264172.
        distance = InputUtils.getDoubleValue(distanceInput);
        gasPrice = InputUtils.getDoubleValue(priceInput);
        efficiency = InputUtils.getDoubleValue(efficiencyInput);
        StringBuilder resultText = new StringBuilder();

        // The nested switch covers all six combinations of distance and efficiency unit; each case
        // handles the price unit itself.
        switch (distanceUnitIndex) {
            case 0://km:
                switch (efficiencyUnitIndex) {
                    case 0://km/liter:
                        if (priceUnitIndex == 1) {
                            gasPrice = gasPrice / 3.78541;//Convert to per liter;
                        }
                        // Example: 100 km at 1.5 per liter with 10 km/L gives 150 / 10 = 15.000 $.
                        // It needs 10.000 liters, which is 10 * 0.264172 = 2.642 gallons.
                        estimatedCost = (distance * gasPrice) / efficiency;
                        double f = distance / efficiency;
                        resultText.append(getResources().getString(R.string.estimated_cost_text) + " : " + decimalF.format(estimatedCost) + " $\n");
                        resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f) + " liters\n");
                        resultText.append(" or \n");
                        resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f * 0.264172) + " gallons");
                        break;
                    case 1://miles/gallon:
                        if (priceUnitIndex == 1) {
                            gasPrice = gasPrice / 3.78541;//Convert to per liter;
                        }
                        // One mile per gallon equals 0.425144 km/L, since 1.60934 / 3.78541 is
                        // about 0.425144. For example, 30 mpg becomes about 12.754 km/L.
                        double kmPerLiter = efficiency * 0.425144;//Km per liter
                        estimatedCost = (distance * gasPrice) / kmPerLiter;
                        f = distance / kmPerLiter;
                        resultText.append(getResources().getString(R.string.estimated_cost_text) + " : " + decimalF.format(estimatedCost) + " $\n");
                        resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f) + " liters\n");
                        resultText.append(" or \n");
                        resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f * 0.264172) + " gallons");
                        break;
                    case 2://liters / hundred km:
                        if (priceUnitIndex == 1) {
                            gasPrice = gasPrice / 3.78541;//Convert to per liter;
                        }
                        // Inverts liters per 100 km into km per liter. For example, 8 L/100 km
                        // gives 12.5 km/L, so 200 km at 1.5 per liter costs 24.000 $ and needs
                        // 16.000 liters.
                        kmPerLiter = 100 / efficiency;//in km/liters
                        estimatedCost = (distance * gasPrice) / kmPerLiter;
                        f = distance / kmPerLiter;
                        resultText.append(getResources().getString(R.string.estimated_cost_text) + " : " + decimalF.format(estimatedCost) + " $\n");
                        resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f) + " liters\n");
                        resultText.append(" or \n");
                        resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f * 0.264172) + " gallons");
                        break;
                }
                break;
            case 1://miles:
                switch (efficiencyUnitIndex) {
                    case 0://km/liter:
                        if (priceUnitIndex == 1) {
                            gasPrice = gasPrice / 3.78541;//Convert to per liter;
                        }
                        // Miles are converted to km inside the formula; for example, 50 mi is
                        // 80.467 km.
                        estimatedCost = (distance * 1.60934 * gasPrice) / efficiency;
                        double f = (distance * 1.60934) / efficiency;
                        resultText.append(getResources().getString(R.string.estimated_cost_text) + " : " + decimalF.format(estimatedCost) + " $\n");
                        resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f) + " liters\n");
                        resultText.append(" or \n");
                        resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f * 0.264172) + " gallons");
                        break;
                    case 1://miles/gallon:
                        // With miles, miles per gallon and a per-gallon price, the units already
                        // match, so no conversion runs. The main volume is gallons, and the second
                        // line converts it to liters with 3.78541. Example: 100 mi at 3 per gallon
                        // with 25 mpg gives 12.000 $, 4.000 gallons and 15.142 liters.
                        if (priceUnitIndex == 1) {
                            estimatedCost = (distance * gasPrice) / efficiency;
                            f = distance / efficiency;
                            resultText.append(getResources().getString(R.string.estimated_cost_text) + " : " + decimalF.format(estimatedCost) + " $\n");
                            resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f) + " Gallons\n");
                            resultText.append(" or \n");
                            resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f * 3.78541) + " liters");
                        } else {
                            // With a per-liter price, both distance and efficiency are moved to
                            // metric units so the price can be applied per liter.
                            double kmPerLiter = efficiency * 0.425144;//Km per liter
                            estimatedCost = ((distance * 1.60934) * gasPrice) / kmPerLiter;
                            f = (1.60934 * distance) / kmPerLiter;
                            resultText.append(getResources().getString(R.string.estimated_cost_text) + " : " + decimalF.format(estimatedCost) + " $\n");
                            resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f) + " liters\n");
                            resultText.append(" or \n");
                            resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f * 0.264172) + " gallons");
                        }
                        break;
                    case 2://liters / hundred km:
                        if (priceUnitIndex == 1) {
                            gasPrice = gasPrice / 3.78541;//Convert to per liter;
                        }
                        double kmPerLiter = 100 / efficiency;//in km/liters
                        estimatedCost = ((distance * 1.60934) * gasPrice) / kmPerLiter;
                        f = (distance * 1.60934) / kmPerLiter;
                        resultText.append(getResources().getString(R.string.estimated_cost_text) + " : " + decimalF.format(estimatedCost) + " $\n");
                        resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f) + " liters\n");
                        resultText.append(" or \n");
                        resultText.append(getResources().getString(R.string.fuel_required_text) + " : " + decimalF.format(f * 0.264172) + " gallons");
                        break;
                }
                break;
        }
        // resultText stays empty for any combination of indexes not handled by the switches above.
        showResult(resultText.toString());
    }

    private void showResult(String result) {
        DialogUtils.showDialog(this, getResources().getString(R.string.result_text), result, getResources().getString(R.string.common_go_back_text));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar shows a back icon set in setupToolbar, and pressing it closes this screen.
        // The event is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupSpinnerListeners() {
        // Adapters are attached before setSelection because a selection position indexes into the
        // adapter's items. Each listener only records the position, and nothing is recalculated
        // until the button is pressed.
        setupSpinnerAdapters();
        efficiencyUnitSpinner.setSelection(0);
        distanceUnitSpinner.setSelection(0);
        priceUnitSpinner.setSelection(0);
        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FuelCostActivity.this.priceUnitIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        distanceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FuelCostActivity.this.distanceUnitIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        efficiencyUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FuelCostActivity.this.efficiencyUnitIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupSpinnerAdapters() {
        // Each spinner uses a custom layout for its closed view and the platform's standard
        // dropdown layout for the open list.
        efficiencyAdapter = new ArrayAdapter<>(this,
                R.layout.textviewspinner, efficiencyUnits);
        efficiencyAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        efficiencyUnitSpinner.setAdapter(efficiencyAdapter);

        distanceAdapter = new ArrayAdapter<>(this,
                R.layout.textviewspinner, distanceUnits);
        distanceAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        distanceUnitSpinner.setAdapter(distanceAdapter);

        priceAdapter = new ArrayAdapter<>(this,
                R.layout.textviewspinner, priceUnits);
        priceAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        priceUnitSpinner.setAdapter(priceAdapter);
    }

    private void setupToolbar() {
        // The toolbar must become the support action bar before the getSupportActionBar calls
        // below, so that they act on this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().a(getResources().getString(R.string.fuel_cost_text));
        getSupportActionBar().b(true);
        getSupportActionBar().a(true);
        getSupportActionBar().a(R.drawable.ic_action_back);
        toolbar.setTitleTextColor(Color.WHITE);
    }

    private void applyStatusBarColor() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue_dark));
        }
    }

    private boolean isDistanceEmpty() {
        // Each check reads its field afresh, so validation and calculate parse the same text
        // separately.
        return InputUtils.isEmpty(distanceInput);
    }

    private boolean isDistanceZero() {
        // This is an exact comparison with 0, so a value such as 0.001 passes validation.
        return InputUtils.getDoubleValue(distanceInput) == 0;
    }

    private boolean isGasPriceEmpty() {
        return InputUtils.isEmpty(priceInput);
    }

    private boolean isGasPriceZero() {
        return InputUtils.getDoubleValue(priceInput) == 0;
    }

    private boolean isEfficiencyEmpty() {
        return InputUtils.isEmpty(efficiencyInput);
    }

    private boolean isEfficiencyZero() {
        return InputUtils.getDoubleValue(efficiencyInput) == 0;
    }

}
