package com.belrevia.tools.finance.currency;

import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import app.tools.util.ToolHelper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrevia.tools.essential.calculator.ToolsCalculatorActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.task.LoaderTask;
import com.belrevia.tools.utils.UnitsHelper;
import L3.b_2;
import g.d_2;
import g.j_2;
import n0.h;
import currency.ui.CurrencyClickListener;
import currency.ui.CurrencyConstants;
import currency.ui.CurrencyDialogListener;
import currency.ui.CurrencyLongClickListener;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONObject;

public class CurrencyActivity extends j_2 implements
        View.OnClickListener,
        CurrencyConstants {
    /**
     * Holds from_currency_code and to_currency_code, which are written on every refreshSelection.
     */
    public SharedPreferences selectionPreferences;
    /**
     * Static, so the selection is shared by every instance and outlives any one of them. Both
     * values must be entries of currencyNames for the lookup in refreshSelection to succeed.
     */
    public static String fromCurrencyCode = "USD";
    public static String toCurrencyCode = "EUR";
    /** Controls how the converted amount is formatted when displayed */
    public DecimalFormat rateFormat = new DecimalFormat("0.000");
    public ImageView toFlagIcon;
    /** Exchange rates keyed by currency code */
    public JSONObject ratesJson;
    /** Indicates whether decimals are entered with a comma separator */
    public boolean usesCommaDecimal = false;
    // Decimal places preferences
    public SharedPreferences favoritesPreferences;
    // Number format preferences
    public SharedPreferences historyPreferences;
    /**
     * Formats whole numbers with no grouping or decimals; for example, 7 becomes "7".
     */
    public final DecimalFormat integerFormat = new DecimalFormat("0");
    /** (TextView.class instance of from currency value) */
    public TextView unitAmountView;
    /** (TextInputLayout.class instance of from currency value) */
    public TextInputLayout fromInputLayout;
    /** (TextInputEditText.class instance of from currency value) */
    public TextInputEditText fromInput;
    /** (TextInputLayout.class instance of to currency value) */
    public TextInputLayout toInputLayout;
    /** (TextInputEditText.class instance of to currency value) */
    public TextInputEditText toInput;
    /** Shows the applied rate and the time it was last updated */
    public TextView rateInfoView;
    public TextView labelView;
    /** Timestamp (in milliseconds) of the last rate update */
    public long lastUpdatedTime = 0;
    /**
     * Positions in the parallel currency arrays. refreshSelection overwrites both from the two
     * code fields.
     */
    public int fromIndex = 0;
    public int toIndex = 1;
    public String[] currencyNames;
    public String[] currencyCodes;
    public String[] currencySymbols;
    public ImageView fromFlagIcon;
    public ImageView swapIcon;
    public RelativeLayout fromCurrencyLayout, toCurrencyLayout, swapLayout;
    public RelativeLayout fromFlagLayout, toFlagLayout;
    public RelativeLayout resultLayout, rateLayout, historyLayout, favoriteLayout;
    public RelativeLayout keypadLayoutOne, keypadLayoutTwo, keypadLayoutThree;
    public RelativeLayout keypadLayoutFour, keypadLayoutFive, keypadLayoutSix;
    public RelativeLayout backspaceButtonLayout, clearButtonLayout;
    public ExtendedFloatingActionButton shareButton;
    public LinearLayout adContainer;

    /**
     * One catch covers all six clears, so an exception stops the ones after it.
     */
    public final void clearPreferences() {
        try {
            SharedPreferences prefs1 = getSharedPreferences("dfSmartToolsCurrency1133", MODE_PRIVATE);
            if (prefs1 != null) {
                prefs1.edit().clear().apply();
            }

            SharedPreferences prefs2 = getSharedPreferences("dfSmartToolsCurrencySelectFile1133", MODE_PRIVATE);
            if (prefs2 != null) {
                prefs2.edit().clear().apply();
            }

            SharedPreferences prefs3 = getSharedPreferences("dgUnitCurrencyFile2130", MODE_PRIVATE);
            if (prefs3 != null) {
                prefs3.edit().clear().apply();
            }

            SharedPreferences prefs4 = getSharedPreferences("dgUnitCurrencySelectFile2130", MODE_PRIVATE);
            if (prefs4 != null) {
                prefs4.edit().clear().apply();
            }

            SharedPreferences prefs5 = getSharedPreferences("simpleUnitCurrencyConverterValueDetails", MODE_PRIVATE);
            if (prefs5 != null) {
                prefs5.edit().clear().apply();
            }

            SharedPreferences prefs6 = getSharedPreferences("unitConverterSelectCurrencyFileName", MODE_PRIVATE);
            if (prefs6 != null) {
                prefs6.edit().clear().apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Most views route to onClick, which tells them apart by view id. Long clicks, share and the
     * two end icons use separate listener objects, each with its own id.
     */
    public final void setupClickListeners() {
        backspaceButtonLayout.setOnClickListener(this);
        fromCurrencyLayout.setOnClickListener(this);
        toCurrencyLayout.setOnClickListener(this);
        swapLayout.setOnClickListener(this);
        fromFlagLayout.setOnClickListener(this);
        toFlagLayout.setOnClickListener(this);
        resultLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        clearButtonLayout.setOnClickListener(this);
        keypadLayoutSix.setOnClickListener(this);
        adContainer.setOnClickListener(this);
        keypadLayoutFive.setOnClickListener(this);
        swapIcon.setOnClickListener(this);
        keypadLayoutOne.setOnClickListener(this);
        keypadLayoutTwo.setOnClickListener(this);
        keypadLayoutThree.setOnClickListener(this);
        keypadLayoutFour.setOnClickListener(this);
        fromInput.setOnClickListener(this);
        toInput.setOnClickListener(this);
        favoriteLayout.setOnClickListener(this);
        swapIcon.setOnLongClickListener(new CurrencyLongClickListener(this, 0));
        keypadLayoutSix.setOnLongClickListener(new CurrencyLongClickListener(this, 1));
        shareButton.setOnClickListener(new CurrencyClickListener(this, 0));
        fromInputLayout.setEndIconOnClickListener(new CurrencyClickListener(this, 1));
        toInputLayout.setEndIconOnClickListener(new CurrencyClickListener(this, 2));
    }

    public final void refreshSelection() {
        SharedPreferences.Editor editor = selectionPreferences.edit();
        editor.putString("from_currency_code", fromCurrencyCode);
        editor.putString("to_currency_code", toCurrencyCode);
        editor.apply();
        // The two code fields hold entries of currencyNames, not of currencyCodes, because both
        // this lookup and the swap go through currencyNames. A value absent from that array gives
        // index -1, and the array reads below then throw.
        fromIndex = Arrays.asList(currencyNames).indexOf(fromCurrencyCode);
        toIndex = Arrays.asList(currencyNames).indexOf(toCurrencyCode);
        // currencyCodes, currencySymbols, currencyNames and flagResources are all read with the
        // same index, so they must keep the same order and length.
        fromInputLayout.setHelperText(currencyCodes[fromIndex] + " - " + currencySymbols[fromIndex] + " - " + currencyNames[fromIndex]);
        toInputLayout.setHelperText(currencyCodes[toIndex] + " - " + currencySymbols[toIndex] + " - " + currencyNames[toIndex]);
        fromFlagIcon.setImageResource(flagResources[fromIndex]);
        toFlagIcon.setImageResource(flagResources[toIndex]);
        updateConversion();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries the calculator answer. The input shows it with a comma when
        // usesCommaDecimal is set, while lastResult and unitAmountView keep the dot form.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View currentFocus = this.getCurrentFocus();
                if (currentFocus != null)
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                try {
                    String resultValue = data.getStringExtra("calculator_result");
                    EdgeToEdgeHelper.lastResult = resultValue;
                    if (usesCommaDecimal) {
                        String decimalValue = resultValue.replace(".", ",");
                        fromInput.setText(decimalValue);
                    } else {
                        fromInput.setText(resultValue);
                    }
                    unitAmountView.setText(resultValue); // Keep actual number without format
                } catch (Exception exception) {
                    // A missing result, including a null data intent, resets the amount to 1 in
                    // all three places.
                    fromInput.setText(integerFormat.format(1));
                    EdgeToEdgeHelper.lastResult = "1";
                    unitAmountView.setText("1");
                }
            }
        }
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Codes 2 and 3 differ only in the side assumed when from_flag is absent: 2
                // defaults to the source and 3 to the target.
                boolean isFrom = data.getBooleanExtra("from_flag", true);
                String updatedCurrencyCode = data.getStringExtra("currency_code_value");
                if (isFrom) {
                    fromCurrencyCode = updatedCurrencyCode;
                } else {
                    toCurrencyCode = updatedCurrencyCode;
                }
                refreshSelection();
            }
        }
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                boolean isFrom = data.getBooleanExtra("from_flag", false);
                String updatedCurrencyCode = data.getStringExtra("currency_code_value");
                if (isFrom) {
                    fromCurrencyCode = updatedCurrencyCode;
                } else {
                    toCurrencyCode = updatedCurrencyCode;
                }
                refreshSelection();
            }
        }
        // Code 11 reloads the same two preference values that onCreate uses, with the same
        // defaults of 1 and 3.
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                // Rebuild the format after the number format or decimal places changed
                int formatChoice = historyPreferences.getInt("number_format_choice", 1);
                int decimalValue = favoritesPreferences.getInt("decimal_places_value", 3); // Default 3 decimals
                rateFormat = UnitsHelper.getNumberDecimalFormatValue(formatChoice, decimalValue);
                updateConversion();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back and the home button both finish with RESULT_OK and an empty intent.
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Each digit key passes the current text and the digit to appendInput, then copies
        // EdgeToEdgeHelper.lastResult into unitAmountView. This keeps the plain value in step with
        // the displayed text.
        if (view.getId() == 2131362968) {
            fromInput.setText(
                    EdgeToEdgeHelper.appendInput(
                            fromInput.getText().toString(),
                            integerFormat.format(0),
                            "0",
                            false
                    )
            );
            unitAmountView.setText(EdgeToEdgeHelper.lastResult); // Keep actual number without format
        } else if (view.getId() == 2131362945) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(1),
                            "1",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == 2131362964) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(2),
                            "2",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == 2131362959) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(3),
                            "3",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == 2131362937) {
            fromInput.setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                    integerFormat.format(4),
                    "4",
                    false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == 2131362936) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(5),
                            "5",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == 2131362955) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(6),
                            "6",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == 2131362953) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(7),
                            "7",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == 2131362935) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(8),
                            "8",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == 2131362944) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(9),
                            "9",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == 2131362934) {
            // The decimal key inserts the separator chosen by usesCommaDecimal. Only the comma
            // branch passes true as the last argument.
            if (usesCommaDecimal) {
                fromInput
                        .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                                ",",
                                ",",
                                true));
                unitAmountView.setText(EdgeToEdgeHelper.lastResult);
            } else {
                fromInput
                        .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                                ".",
                                ".",
                                false));
                unitAmountView.setText(EdgeToEdgeHelper.lastResult);
            }
        } else if (view.getId() == 2131362928) {
            fromInput.setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(), "del", "del", false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == 2131362401) {
            try {
                // The source-side dialog uses fromIndex with CurrencyDialogListener ids 0 and 1.
                // The target-side one below uses toIndex with ids 2 and 3.
                b_2 builder = new b_2(this);
                d_2 params = (d_2) builder.Y;
                params.d = currencyNames[fromIndex] + " (" + currencyCodes[fromIndex] + " - " + currencySymbols[fromIndex] + " ) ";
                params.f = fromInput.getText().toString();
                String buttonText = getResources().getString(2131951891);
                CurrencyDialogListener buttonListener = new CurrencyDialogListener(this, 1);
                params.k = buttonText;
                params.l = buttonListener;
                builder.h(getResources().getString(2131953700), new CurrencyDialogListener(this, 0));
                builder.i(getResources().getString(2131951942), null);
                builder.g();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else if (view.getId() == 2131362435) {
            try {
                b_2 builder = new b_2(this);
                d_2 params = (d_2) builder.Y;
                params.d = currencyNames[toIndex] + " (" + currencyCodes[toIndex] + " - " + currencySymbols[toIndex] + " ) ";
                params.f = toInput.getText().toString();
                String buttonText = getResources().getString(2131951891);
                CurrencyDialogListener buttonListener = new CurrencyDialogListener(this, 3);
                params.k = buttonText;
                params.l = buttonListener;
                builder.h(getResources().getString(2131953700), new CurrencyDialogListener(this, 2));
                builder.i(getResources().getString(2131951942), null);
                builder.g();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else if (view.getId() == 2131362602) {
            // Swaps through the same array that refreshSelection searches, so each side lands back
            // on the other's index.
            String temp = currencyNames[fromIndex];
            fromCurrencyCode = currencyNames[toIndex];
            toCurrencyCode = temp;
            refreshSelection();
        } else if (view.getId() == 2131362930) {
            // Clear resets the field, lastResult and unitAmountView together, so all three read 0.
            fromInput.setText(integerFormat.format(0));
            EdgeToEdgeHelper.lastResult = "0";
            unitAmountView.setText("0");
        } else if (view.getId() == 2131362648) {
            String fromCurrency = fromInput.getText().toString();
            // These locals shadow the static fromCurrencyCode and toCurrencyCode fields. The
            // copied text uses entries of currencyCodes, and the fields stay unchanged.
            String fromCurrencyCode = currencyCodes[fromIndex];
            String fromCurrencyName = currencyNames[fromIndex];
            String fromCurrencySymbol = currencySymbols[fromIndex];
            String toCurrency = toInput.getText().toString();
            String toCurrencyCode = currencyCodes[toIndex];
            String toCurrencyName = currencyNames[toIndex];
            String toCurrencySymbol = currencySymbols[toIndex];
            String appLink = "https://play.google.com/store/apps/details?id=com.belrevia.tools";
            String textToCopy = fromCurrency + " " + fromCurrencyName + " (" + fromCurrencyCode + " - " + fromCurrencySymbol + ") = " + toCurrency + " " + toCurrencyName + " (" + toCurrencyCode + " - " + toCurrencySymbol + ")" + "\n\n -- Source -- \n\n" + appLink;
            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(getResources().getString(2131953978), textToCopy);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, getResources().getString(2131952049), Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        } else if (view.getId() == 2131362947) {
            Intent intent = new Intent();
            intent.setClass(this, ToolsCalculatorActivity.class);
            // The four arithmetic keys differ only in value_from_arithmetic, 1 to 4. Each passes
            // the value parsed from unitAmountView and expects its answer on request code 1.
            intent.putExtra("value_from_arithmetic", 1);
            intent.putExtra("unit_from_value",
                    ToolHelper.parseDoubleOrZero(unitAmountView.getText().toString()));
            intent.putExtra("is_arithmetic_operation", true);
            startActivityForResult(intent, 1);
        } else if (view.getId() == 2131362942) {
            Intent intent = new Intent();
            intent.setClass(this, ToolsCalculatorActivity.class);
            intent.putExtra("value_from_arithmetic", 2);
            intent.putExtra("unit_from_value",
                    ToolHelper.parseDoubleOrZero(unitAmountView.getText().toString()));
            intent.putExtra("is_arithmetic_operation", true);
            startActivityForResult(intent, 1);
        } else if (view.getId() == 2131362943) {
            Intent intent = new Intent();
            intent.setClass(this, ToolsCalculatorActivity.class);
            intent.putExtra("value_from_arithmetic", 3);
            intent.putExtra("unit_from_value",
                    ToolHelper.parseDoubleOrZero(unitAmountView.getText().toString()));
            intent.putExtra("is_arithmetic_operation", true);
            startActivityForResult(intent, 1);
        } else if (view.getId() == 2131362933) {
            Intent intent = new Intent();
            intent.setClass(this, ToolsCalculatorActivity.class);
            intent.putExtra("value_from_arithmetic", 4);
            intent.putExtra("unit_from_value",
                    ToolHelper.parseDoubleOrZero(unitAmountView.getText().toString()));
            intent.putExtra("is_arithmetic_operation", true);
            startActivityForResult(intent, 1);
        }
        // Runs after every click and puts both cursors at the end of their text.
        fromInput.setSelection(fromInput.getText().length());
        toInput.setSelection(toInput.getText().length());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during this setup closes the activity.
        try {
            setContentView(2131558502);
            EdgeToEdgeHelper.enableEdgeToEdge(this);
            bindViews();
            getWindow().setStatusBarColor(h.getColor(this, 2131100791));
            // Clear stored currency preferences
            clearPreferences();
            favoritesPreferences = getSharedPreferences("decimalValuePrefsFile", 0);
            historyPreferences = getSharedPreferences("numberFormatPrefsFile", 0);
            int formatChoice = historyPreferences.getInt("number_format_choice", 1); // Default 1
            int decimalPlaces = favoritesPreferences.getInt("decimal_places_value", 3); // Default 3 decimals
            rateFormat = UnitsHelper.getNumberDecimalFormatValue(formatChoice, decimalPlaces);
            setupUi();
            // Runs before refreshSelection, whose updateConversion reads ratesJson. If ratesJson
            // is still null at that point, the first conversion shows 0.
            loadCachedRates();
            refreshSelection();
            new LoaderTask(this, 2).execute();
            // Listeners are attached last, so no click is handled before the views, formats and
            // selection are set.
            setupClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent resultIntent = new Intent();
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void updateConversion() {
        try {
            // The amount comes from unitAmountView, which holds the plain number, and not from
            // fromInput, which may show a comma as the separator.
            double amount = ToolHelper.parseDoubleOrZero(unitAmountView.getText().toString());
            // With the same currency on both sides no rate is looked up, and the rate text keeps
            // its previous content.
            if (fromIndex == toIndex) {
                double result = amount;
                toInput.setText(rateFormat.format(result));
            } else {
                // The entry for the source currency is one comma-separated string of rates, and
                // the value at position toIndex is the rate into the target, so that list must
                // follow the order of currencyNames. For example, amount 2 with entry "0.92" gives
                // 1.84, which a "0.000" format shows as 1.840.
                String rates = ((String) ratesJson.get(currencyNames[fromIndex])).split(",")[toIndex].trim();
                double ratesValue = ToolHelper.parseDoubleOrZero(rates);
                double result = (amount) * ratesValue;
                toInput.setText(rateFormat.format(result));
                //currency formatted date on a particular format
                long time = lastUpdatedTime;
                String pattern = "dd-MMM-yyyy hh:mm:ss a";
                DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                Calendar calendar = new GregorianCalendar();
                calendar.setTimeInMillis(time);
                String date = dateFormat.format(calendar.getTime());
                rateInfoView.setText(getResources().getString(2131952339) + " : " + rates + " on " + date);
            }
        } catch (Exception exception) {
            toInput.setText(rateFormat.format(0.0));
            exception.printStackTrace();
        }
    }

}
