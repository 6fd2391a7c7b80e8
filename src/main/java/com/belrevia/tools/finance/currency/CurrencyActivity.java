/*
 * Runs a currency converter screen: a custom keypad builds an amount in the source field, and
 * updateConversion multiplies it by a rate taken from a cached JSON object to fill the target
 * field. onCreate wires things in a fixed order: views are bound, the number format is read from
 * two preference files, setupUi opens the rate and selection stores, loadCachedRates parses the
 * stored JSON, and refreshSelection turns the saved currency codes into indexes and converts. Only
 * after that are a background loader and the click listeners started. getCurrencyData refreshes
 * the stored JSON from the network and reloads it. The parallel currency arrays, the two indexes,
 * cachedJsonData and the static currency codes are the shared state every conversion reads, and
 * results from the calculator and the currency picker come back through onActivityResult.
 */
package com.belrevia.tools.finance.currency;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import input.InputWatcher;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.belrevia.tools.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import androidx.core.content.ContextCompat;
import currency.ui.CurrencyConstants;

import app.tools.util.ToolHelper;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import com.belrevia.tools.essential.calculator.ToolsCalculatorActivity;
import app.task.LoaderTask;
import com.belrevia.tools.utils.UnitsHelper;
import currency.ui.CurrencyClickListener;
import currency.ui.CurrencyDialogListener;
import currency.ui.CurrencyLongClickListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements CurrencyConstants, which supplies currencyCodeArr, currencyNameArr, currencySymbolArr
 * and flagResources. The code indexes all four with the same fromIndex and toIndex, so they must
 * stay in the same order. The activity is also its own click listener for most views.
 */
public class CurrencyActivity extends ActivityHost implements View.OnClickListener, CurrencyConstants {

    public TextView digitZeroButton, digitOneButton, digitTwoButton, digitThreeButton, digitFourButton;
    public TextView digitFiveButton, digitSixButton, digitSevenButton, digitEightButton, digitNineButton;
    public TextView decimalSeparatorButton;
    public TextView unitAmountView;
    public RelativeLayout clearButtonLayout, backspaceButtonLayout;
    public RelativeLayout swapLayout, fromCurrencyLayout, toCurrencyLayout, fromFlagLayout, toFlagLayout, resultLayout, rateLayout, historyLayout, favoriteLayout;
    public RelativeLayout keypadLayoutOne, keypadLayoutTwo, keypadLayoutThree, keypadLayoutFour, keypadLayoutFive, keypadLayoutSix;
    public ExtendedFloatingActionButton shareButton;
    public LinearLayout adContainerLayout, bottomBarLinearLayout;

    public TextInputEditText fromInput;
    public TextInputEditText toInput;
    public TextInputLayout fromInputLayout;
    public TextInputLayout toInputLayout;

    public ImageView fromFlagIcon;
    public ImageView swapIcon;
    public ImageView toFlagIcon;

    public TextView dotButtonLabel;

    /**
     * Static, so the selected codes are shared by every instance and outlive the activity. setupUi
     * overwrites them from selectionPrefs on each start, and refreshSelection writes them back.
     */
    public static String fromCurrencyCode = "USD";
    public static String toCurrencyCode = "EUR";

    /** Exchange rates keyed by currency code */
    public JSONObject cachedJsonData;
    /**
     * Holds the downloaded rate JSON under currency_json_data_key, a download timestamp, and an
     * optional currency_rates_url override read by getCurrencyData.
     */
    public SharedPreferences ratesPrefs;
    /**
     * Holds from_currency_code and to_currency_code. refreshSelection writes both on every change,
     * and setupUi reads them on start.
     */
    public SharedPreferences selectionPrefs;
    public SharedPreferences pref3;
    public SharedPreferences pref4;

    /**
     * Parallel arrays assigned in setupUi. Position i in each describes the same currency, and
     * that position is also the column index into every rate list in cachedJsonData.
     */
    public String[] currencyNames;
    public String[] currencyCodes;
    public String[] currencySymbols;
    /**
     * Formats whole numbers with the default locale's digits. It is used for the keypad labels,
     * the digit passed to appendInput and the reset values 0 and 1.
     */
    public final DecimalFormat integerFormat = new DecimalFormat("0");
    /**
     * Epoch milliseconds of the loaded rates, shown in the rate line. loadCachedRates sets it from
     * the JSON's LAST_UPDATED field or, when that is unusable, from the current time.
     */
    public long lastUpdatedTime = 0;

    /**
     * Positions of fromCurrencyCode and toCurrencyCode in currencyCodes. The starting 0 and 1 are
     * replaced by refreshSelection during onCreate, before any conversion.
     */
    public int fromIndex = 0;
    public int toIndex = 1;
    /**
     * Set by getCurrencyData: true only when a non-empty body was downloaded and stored.
     */
    public boolean isJsonDataFetched = false;
    /**
     * Set once by setupUi from the connectivity check.
     */
    public boolean isOnline = true;

    /**
     * Attached to unitAmountView in setupUi, after the initial text is set.
     */
    public final InputWatcher inputWatcher = new InputWatcher(this, 5);

    /**
     * True when the default locale writes decimals with a comma. setupUi derives it, and the
     * decimal key and the calculator result follow it.
     */
    public boolean isDecimalPointCommaSeparator = false;

    private static final String LOG_TAG = "CurrencyActivity";
    public Toolbar mToolbar;

    /** Controls how the converted amount is formatted when displayed */
    public DecimalFormat rateFormat = new DecimalFormat("0.000");
    // Decimal places preferences
    public SharedPreferences favoritesPreferences;
    // Number format preferences
    public SharedPreferences historyPreferences;
    /** Shows the applied rate and the time it was last updated */
    public TextView rateInfoView;
    public TextView labelView;

    /**
     * Downloads the rate JSON, caches it in ratesPrefs and reloads it through loadCachedRates. It
     * blocks on network I/O, so Android requires it to run off the main thread. ratesPrefs must already
     * be set by setupUi. Every failure path ends in loadCachedRates or handleRatesUnavailable, so
     * the screen always gets a rate source or an unavailable state.
     */
    public static void getCurrencyData(final CurrencyActivity currencyActivity) {

        // The rates server is a setting; the primary URL defaults to the original placeholder.
        String strUrl = currencyActivity.ratesPrefs.getString("currency_rates_url", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/currency_rates.json?alt=media");
        // Stays empty unless a 200 response is read in full.
        String currencyJson = "";
        boolean isFetched = false;
        BufferedReader inputStream = null;

        try {
            try {
                URL url = new URL(strUrl);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

                // Fall back to the secondary URL when the primary one is not reachable
                boolean isPrimaryAvailable = false;
                // A primary server that answers with anything but 200, or throws while connecting,
                // counts as unavailable. The exception is swallowed so that the secondary address
                // is still tried.
                if (httpURLConnection != null) {
                    try {
                        isPrimaryAvailable = httpURLConnection.getResponseCode() == 200;
                    } catch (Exception ignored) {
                    }
                }

                if (!isPrimaryAvailable) {
                    // The secondary address is fixed and does not use the currency_rates_url
                    // setting.
                    String strUrl2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_SECONDARY_FIREBASE_BUCKET/o/currency_rates.json?alt=media";
                    Log.i(LOG_TAG, "Trying to connect to secondary currency URL");
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    url = new URL(strUrl2);
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                }

                // Whichever connection is left is read only on a 200 status. Any other status
                // leaves isFetched false, which leads to the cached rates below.
                if (httpURLConnection.getResponseCode() == 200) {
                    inputStream = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                    StringBuilder buffer = new StringBuilder();

                    String line;
                    // Each line is trimmed and joined with no separator, so the stored text loses
                    // line breaks and the whitespace at line ends, which JSON does not need
                    // between tokens.
                    while ((line = inputStream.readLine()) != null) {
                        buffer.append(line.trim());
                    }
                    currencyJson = buffer.toString();
                    isFetched = true;
                }

            } catch (Exception ignored) {
                // A failed download falls back to the cached rates below
                currencyJson = "";
                isFetched = false;
            } finally {
                if (inputStream != null) {
                    // Runs whether or not reading failed. An exception from close itself goes to
                    // the outer catch.
                    inputStream.close();
                }
            }

            // There are three outcomes. An empty body marks the rates unavailable without touching
            // the cache, a non-empty body replaces the cache and is reloaded, and a failed
            // download reloads whatever was cached earlier.
            if (isFetched) {
                if (currencyJson == null || currencyJson.equalsIgnoreCase("")) {
                    currencyActivity.isJsonDataFetched = false;
                    currencyActivity.handleRatesUnavailable();
                } else {
                    SharedPreferences.Editor editor = currencyActivity.ratesPrefs.edit();
                    editor.putString("currency_json_data_key", currencyJson);
                    // Stored with the JSON, but loadCachedRates takes its time from the JSON's own
                    // LAST_UPDATED field, not from this value.
                    editor.putLong("currency_shared_pref_data_last_update", System.currentTimeMillis());
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // loadCachedRates right after already sees the new text.
                    editor.apply();
                    currencyActivity.isJsonDataFetched = true;
                    currencyActivity.loadCachedRates();
                }
            } else {
                currencyActivity.isJsonDataFetched = false;
                currencyActivity.loadCachedRates();
            }

            // Holds the calling thread for 1250 ms after the rates are loaded. An interrupt lands
            // in the catch below, which loads the cache a second time.
            Thread.sleep(1250);

        } catch (Exception e12) {
            // Reached on an error while closing the reader or an interrupted sleep. This path
            // still ends with the cached rates.
            currencyActivity.isJsonDataFetched = false;
            currencyActivity.loadCachedRates();
            e12.printStackTrace();
        }
    }

    /**
     * Builds one line of the form amount name (code - symbol) = amount name (code - symbol), adds
     * a source footer and a store link, and offers it through a chooser. The amounts are the field
     * texts as displayed, so they carry the comma separator and rateFormat's rounding.
     */
    public static void shareConversion(CurrencyActivity currencyActivity) {

        String cv1 = currencyActivity.fromInput.getText().toString();
        String cName1 = currencyActivity.currencyNames[currencyActivity.fromIndex];
        String cCd1 = currencyActivity.currencyCodes[currencyActivity.fromIndex];
        String cSymbol1 = currencyActivity.currencySymbols[currencyActivity.fromIndex];

        String cv2 = currencyActivity.toInput.getText().toString();
        String cName2 = currencyActivity.currencyNames[currencyActivity.toIndex];
        String cCd2 = currencyActivity.currencyCodes[currencyActivity.toIndex];
        String cSymbol2 = currencyActivity.currencySymbols[currencyActivity.toIndex];

        String share = cv1 + " " + cName1 + " (" + cCd1 + " - " + cSymbol1 + ") = ";
        share += cv2 + " " + cName2 + " (" + cCd2 + " - " + cSymbol2 + ")";

        String msgFooter = "\n\n----source----";
        String msgUrl = "\n\nhttps://play.google.com/store/apps/details?id=com.example.tools";
        share = share + msgFooter + msgUrl;

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, currencyActivity.getResources().getString(R.string.share_tools_subject));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, share);
        currencyActivity.startActivity(Intent.createChooser(sharingIntent, currencyActivity.getResources().getString(R.string.share_message_title_currency)));
    }

    /**
     * Looks up every view from activity_currency. It must run after setContentView and before
     * setupUi, setupClickListeners or any conversion, because those dereference these fields
     * without null checks.
     */
    public final void bindViews() {
        mToolbar = findViewById(R.id.tool_bar);
        fromInput = findViewById(R.id.from_input);
        toInput = findViewById(R.id.to_input);
        fromInputLayout = findViewById(R.id.from_input_layout);
        toInputLayout = findViewById(R.id.to_input_layout);
        unitAmountView = findViewById(R.id.currency_amount_view);
        digitZeroButton = findViewById(R.id.key_0);
        digitOneButton = findViewById(R.id.key_1);
        digitTwoButton = findViewById(R.id.key_2);
        digitThreeButton = findViewById(R.id.key_3);
        digitFourButton = findViewById(R.id.key_4);
        digitFiveButton = findViewById(R.id.key_5);
        digitSixButton = findViewById(R.id.key_6);
        digitSevenButton = findViewById(R.id.key_7);
        digitEightButton = findViewById(R.id.key_8);
        digitNineButton = findViewById(R.id.key_9);
        decimalSeparatorButton = findViewById(R.id.key_dot);
        clearButtonLayout = findViewById(R.id.clear_key);
        backspaceButtonLayout = findViewById(R.id.back_key);
        fromCurrencyLayout = findViewById(R.id.from_layout);
        toCurrencyLayout = findViewById(R.id.to_layout);
        swapLayout = findViewById(R.id.swap_layout);
        fromFlagLayout = findViewById(R.id.from_icon_layout);
        toFlagLayout = findViewById(R.id.to_icon_layout);
        resultLayout = findViewById(R.id.result_layout);
        rateLayout = findViewById(R.id.rate_layout);
        historyLayout = findViewById(R.id.hist_layout);
        favoriteLayout = findViewById(R.id.fav_layout);
        adContainerLayout = findViewById(R.id.ad_view_container);
        keypadLayoutFive = findViewById(R.id.key_five_layout);
        keypadLayoutSix = findViewById(R.id.key_six_layout);
        shareButton = findViewById(R.id.share_button);
        bottomBarLinearLayout = findViewById(R.id.bottom_bar);
        fromFlagIcon = findViewById(R.id.fromLogo);
        toFlagIcon = findViewById(R.id.toLogo);
        dotButtonLabel = findViewById(R.id.dot_num_view);
        keypadLayoutOne = findViewById(R.id.key_one_layout);
        keypadLayoutTwo = findViewById(R.id.key_two_layout);
        keypadLayoutThree = findViewById(R.id.key_three_layout);
        keypadLayoutFour = findViewById(R.id.key_four_layout);
        swapIcon = findViewById(R.id.swapBtn);
        rateInfoView = findViewById(R.id.rate_info_view);
        LinearLayout keypadLayout = findViewById(R.id.key_two_column_layout);
    }

    /**
     * Prepares the state later steps depend on: the separator flag, the online flag, both
     * preference stores, the currency arrays, the initial amount of 1 and the saved currency
     * codes. The codes are only loaded here; refreshSelection is what turns them into indexes.
     */
    public final void setupUi() {

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // DecimalFormat follows the default locale, so 1.23 formats as 1,23 wherever a comma is
        // the decimal separator, and that sets the flag.
        isDecimalPointCommaSeparator = decimalFormat.format(1.23).contains(",");

        // Online if any network is connected; if the check itself fails, assume online
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] netArr = cm.getAllNetworks();
            int nLen = netArr.length;

            for (int i = 0; i < nLen; i++) {
                NetworkInfo ni = cm.getNetworkInfo(netArr[i]);
                // A null NetworkInfo throws here and lands in the catch, which also counts as
                // online.
                if (ni.getState().equals(NetworkInfo.State.CONNECTED)) {
                    connected = true;
                    break;
                }
            }

        } catch (Exception ignored) {
            connected = true;
        }
        isOnline = connected;

        // selectionPrefs must be assigned here, before the saved currency codes are read from it further
        // down.
        ratesPrefs = getSharedPreferences("dfSmartToolsCurrency1151", Context.MODE_PRIVATE);
        selectionPrefs = getSharedPreferences("dfSmartToolsCurrencySelectFile1151", Context.MODE_PRIVATE);

        currencyCodes = currencyCodeArr;
        currencyNames = currencyNameArr;
        currencySymbols = currencySymbolArr;

        // Input type 0 means no soft keyboard opens for either field. Text reaches them only
        // through the on-screen keypad and setText.
        fromInput.setInputType(0);
        toInput.setInputType(0);
        // Starts at an amount of 1. fromInput shows the locale-formatted digit, while lastResult
        // and unitAmountView keep the plain string that updateConversion parses.
        fromInput.setText(integerFormat.format(1));

        EdgeToEdgeHelper.lastResult = "1";
        unitAmountView.setText("1");
        // Added after setText, so the initial value does not reach the watcher.
        unitAmountView.addTextChangedListener(inputWatcher);

        setSupportActionBar(mToolbar);
        setTitle("");

        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        mToolbar.setTitleTextColor(Color.WHITE);

        // The labels go through integerFormat so they use the locale's digits, matching what the
        // keys pass to appendInput.
        digitZeroButton.setText(integerFormat.format(0));
        digitOneButton.setText(integerFormat.format(1));
        digitTwoButton.setText(integerFormat.format(2));
        digitThreeButton.setText(integerFormat.format(3));
        digitFourButton.setText(integerFormat.format(4));
        digitFiveButton.setText(integerFormat.format(5));
        digitSixButton.setText(integerFormat.format(6));
        digitSevenButton.setText(integerFormat.format(7));
        digitEightButton.setText(integerFormat.format(8));
        digitNineButton.setText(integerFormat.format(9));

        // Only the comma case changes the key; otherwise the layout's own label stays.
        if (isDecimalPointCommaSeparator) {
            decimalSeparatorButton.setText(",");
        }

        // USD and EUR apply on first run. Whatever is stored must exist in currencyCodes for
        // refreshSelection to find it.
        fromCurrencyCode = selectionPrefs.getString("from_currency_code", "USD");
        toCurrencyCode = selectionPrefs.getString("to_currency_code", "EUR");


        // Sets the colour held in TextInputLayout's private "z3" field on both input layouts
        try {
            Field field = TextInputLayout.class.getDeclaredField("z3");
            field.setAccessible(true);

            field.set(fromInputLayout, ContextCompat.getColor(this, R.color.refresh_ui_color_background));
            field.set(toInputLayout, ContextCompat.getColor(this, R.color.refresh_ui_color_background));

        } catch (Exception e) {
            e.printStackTrace();
        }



        // Gives both read-only fields the theme's touch feedback as a foreground. A failure is
        // only logged.
        try {
            TypedValue outValue = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            fromInput.setForeground(getDrawable(outValue.resourceId));
            toInput.setForeground(getDrawable(outValue.resourceId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the stored JSON into cachedJsonData and derives lastUpdatedTime. It sets no views
     * itself, so the worker thread in getCurrencyData can call it. With no stored entry, or when
     * parsing fails, it shows the unavailable state instead.
     */
    public final void loadCachedRates() {

        try {
            if (ratesPrefs.contains("currency_json_data_key")) {

                String raw = ratesPrefs.getString("currency_json_data_key", "");
                JSONObject data = new JSONObject(raw);
                // Assigned before LAST_UPDATED is read, so when that field is missing or not a
                // string the rates stay loaded while the catch below still sets the unavailable
                // text.
                this.cachedJsonData = data;

                // LAST_UPDATED must be a string of epoch milliseconds. A non-string value throws
                // on the cast.
                String lastUpdatedRaw = (String) data.get("LAST_UPDATED");
                long lastUpdate = 0;
                try {
                    lastUpdate = Long.parseLong(lastUpdatedRaw.trim());
                } catch (Exception ignored) {
                }

                lastUpdatedTime = lastUpdate;

                // A zero or unparsable timestamp falls back to now. For example, "abc" fails to
                // parse, stays 0 and becomes the current time.
                if (lastUpdate == 0) {
                    final long nTime = System.currentTimeMillis();
                    lastUpdatedTime = nTime;
                }

            } else {
                handleRatesUnavailable();
            }

        } catch (Exception ex) {
            handleRatesUnavailable();
            ex.printStackTrace();
        }
    }

    /**
     * No rates are cached or fetched: the rate line says so. The loader calls this from its
     * worker thread, so the view is set on the UI thread.
     */
    public final void handleRatesUnavailable() {
        runOnUiThread(() -> rateInfoView.setText(R.string.currency_rates_unavailable));
    }

    /**
     * Empties six preference files by name. None of them is the rates or selection file that
     * setupUi opens, so the cached rates and the saved currency pair survive. onCreate calls this
     * before either of those is read.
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
     * two end icons use separate listener objects, each with its own id. The digit and decimal
     * keys reach onClick through android:onClick in the layout.
     */
    public final void setupClickListeners() {
        // Must run after bindViews. onCreate calls it last, so no handler fires before the first
        // conversion.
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
        adContainerLayout.setOnClickListener(this);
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

    /**
     * Saves the current pair, resolves both codes to indexes, sets each helper text in the form
     * code - symbol - name, sets the flags and then reconverts. Both swaps and picker results for
     * either currency go through here.
     */
    public final void refreshSelection() {
        SharedPreferences.Editor editor = selectionPrefs.edit();
        editor.putString("from_currency_code", fromCurrencyCode);
        editor.putString("to_currency_code", toCurrencyCode);
        editor.apply();
        // The two code fields hold entries of currencyCodes. A value absent from that array gives
        // index -1, and the array reads below then throw.
        fromIndex = Arrays.asList(currencyCodes).indexOf(fromCurrencyCode);
        toIndex = Arrays.asList(currencyCodes).indexOf(toCurrencyCode);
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
        // isDecimalPointCommaSeparator is set, while lastResult and unitAmountView keep the dot form.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Hides any soft keyboard left open by the focused view when returning from the
                // calculator.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View currentFocus = this.getCurrentFocus();
                if (currentFocus != null)
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                try {
                    String resultValue = data.getStringExtra("calculator_result");
                    EdgeToEdgeHelper.lastResult = resultValue;
                    if (isDecimalPointCommaSeparator) {
                        String decimalValue = resultValue.replace(".", ",");
                        fromInput.setText(decimalValue);
                    } else {
                        fromInput.setText(resultValue);
                    }
                    unitAmountView.setText(resultValue); // Keep actual number without format
                } catch (Exception exception) {
                    // Any exception while applying the result resets the field, lastResult and
                    // unitAmountView to 1, so the displayed and parsed amounts agree.
                    fromInput.setText(integerFormat.format(1));
                    EdgeToEdgeHelper.lastResult = "1";
                    unitAmountView.setText("1");
                }
            }
        }
        // Requests 2 and 3 both return a chosen code and differ only in the default of from_flag.
        // Without the extra, request 2 updates the source currency and request 3 the target.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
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
        // Request 11 reloads the decimal places and number format, the same two values onCreate
        // reads, and reconverts with the new rateFormat.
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

    /**
     * Back and the toolbar home button both finish with RESULT_OK and an empty intent.
     */
    @Override
    public final void onBackPressed() {
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Digit, decimal and backspace keys pass the current text and the key to
     * EdgeToEdgeHelper.appendInput and show its return value. unitAmountView is then set from
     * EdgeToEdgeHelper.lastResult, the plain form that updateConversion parses. Other ids open
     * dialogs, swap or copy the pair, or start the calculator.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.key_0) {
            fromInput.setText(
                    EdgeToEdgeHelper.appendInput(
                            fromInput.getText().toString(),
                            integerFormat.format(0),
                            "0",
                            false
                    )
            );
            unitAmountView.setText(EdgeToEdgeHelper.lastResult); // Keep actual number without format
        } else if (view.getId() == R.id.key_1) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(1),
                            "1",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == R.id.key_2) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(2),
                            "2",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == R.id.key_3) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(3),
                            "3",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == R.id.key_4) {
            fromInput.setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                    integerFormat.format(4),
                    "4",
                    false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == R.id.key_5) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(5),
                            "5",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == R.id.key_6) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(6),
                            "6",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == R.id.key_7) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(7),
                            "7",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == R.id.key_8) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(8),
                            "8",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == R.id.key_9) {
            fromInput
                    .setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(),
                            integerFormat.format(9),
                            "9",
                            false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == R.id.key_dot) {
            // The decimal key inserts the separator chosen by isDecimalPointCommaSeparator. Only the comma
            // branch passes true as the last argument.
            if (isDecimalPointCommaSeparator) {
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
        } else if (view.getId() == R.id.back_key) {
            // Backspace passes "del" as both key forms.
            fromInput.setText(EdgeToEdgeHelper.appendInput(fromInput.getText().toString(), "del", "del", false));
            unitAmountView.setText(EdgeToEdgeHelper.lastResult);
        } else if (view.getId() == R.id.from_input) {
            try {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                // The title reads name (code - symbol ). The source dialog's neutral and negative
                // buttons use listener ids 1 and 0, and the target dialog below uses 3 and 2.
                builder.setTitle(currencyNames[fromIndex] + " (" + currencyCodes[fromIndex] + " - " + currencySymbols[fromIndex] + " ) ");
                builder.setMessage(fromInput.getText().toString());
                String buttonText = getResources().getString(R.string.change);
                CurrencyDialogListener buttonListener = new CurrencyDialogListener(this, 1);
                builder.setNeutralButton(buttonText, buttonListener);
                builder.setNegativeButton(getResources().getString(R.string.share), new CurrencyDialogListener(this, 0));
                builder.setPositiveButton(getResources().getString(R.string.common_go_back_text), null);
                builder.show();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else if (view.getId() == R.id.to_input) {
            try {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                builder.setTitle(currencyNames[toIndex] + " (" + currencyCodes[toIndex] + " - " + currencySymbols[toIndex] + " ) ");
                builder.setMessage(toInput.getText().toString());
                String buttonText = getResources().getString(R.string.change);
                CurrencyDialogListener buttonListener = new CurrencyDialogListener(this, 3);
                builder.setNeutralButton(buttonText, buttonListener);
                builder.setNegativeButton(getResources().getString(R.string.share), new CurrencyDialogListener(this, 2));
                builder.setPositiveButton(getResources().getString(R.string.common_go_back_text), null);
                builder.show();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else if (view.getId() == R.id.swap_layout) {
            // Swaps the pair. For example, USD to EUR becomes EUR to USD, and refreshSelection
            // then saves, reindexes and reconverts the current amount.
            String temp = currencyCodes[fromIndex];
            fromCurrencyCode = currencyCodes[toIndex];
            toCurrencyCode = temp;
            refreshSelection();
        } else if (view.getId() == R.id.clear_key) {
            // Clear resets all three amount holders to 0, so the displayed and parsed forms agree.
            fromInput.setText(integerFormat.format(0));
            EdgeToEdgeHelper.lastResult = "0";
            unitAmountView.setText("0");
        } else if (view.getId() == R.id.swapBtn) {
            // The copy icon builds the same text as shareConversion with its own link and puts it
            // on the clipboard. These locals shadow the static fromCurrencyCode and
            // toCurrencyCode, so the selected pair is not changed here.
            String fromCurrency = fromInput.getText().toString();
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
                ClipData clip = ClipData.newPlainText(getResources().getString(R.string.text_label), textToCopy);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, getResources().getString(R.string.copy_clipboard), Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        } else if (view.getId() == R.id.key_one_layout) {
            // Keypad layouts one to four open the calculator with value_from_arithmetic 1 to 4 and
            // the current plain amount. All of them use request code 1, so the answer returns
            // through onActivityResult.
            Intent intent = new Intent();
            intent.setClass(this, ToolsCalculatorActivity.class);
            intent.putExtra("value_from_arithmetic", 1);
            intent.putExtra("unit_from_value",
                    ToolHelper.parseDoubleOrZero(unitAmountView.getText().toString()));
            intent.putExtra("is_arithmetic_operation", true);
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.key_two_layout) {
            Intent intent = new Intent();
            intent.setClass(this, ToolsCalculatorActivity.class);
            intent.putExtra("value_from_arithmetic", 2);
            intent.putExtra("unit_from_value",
                    ToolHelper.parseDoubleOrZero(unitAmountView.getText().toString()));
            intent.putExtra("is_arithmetic_operation", true);
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.key_three_layout) {
            Intent intent = new Intent();
            intent.setClass(this, ToolsCalculatorActivity.class);
            intent.putExtra("value_from_arithmetic", 3);
            intent.putExtra("unit_from_value",
                    ToolHelper.parseDoubleOrZero(unitAmountView.getText().toString()));
            intent.putExtra("is_arithmetic_operation", true);
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.key_four_layout) {
            Intent intent = new Intent();
            intent.setClass(this, ToolsCalculatorActivity.class);
            intent.putExtra("value_from_arithmetic", 4);
            intent.putExtra("unit_from_value",
                    ToolHelper.parseDoubleOrZero(unitAmountView.getText().toString()));
            intent.putExtra("is_arithmetic_operation", true);
            startActivityForResult(intent, 1);
        }
        // After every click, both cursors move to the end of their text.
        fromInput.setSelection(fromInput.getText().length());
        toInput.setSelection(toInput.getText().length());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is logged and the activity finishes.
        try {
            setContentView(R.layout.activity_currency);
            EdgeToEdgeHelper.enableEdgeToEdge(this);
            bindViews();
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
            // Clear stored currency preferences
            clearPreferences();
            // Mode 0 is MODE_PRIVATE.
            favoritesPreferences = getSharedPreferences("decimalValuePrefsFile", 0);
            historyPreferences = getSharedPreferences("numberFormatPrefsFile", 0);
            int formatChoice = historyPreferences.getInt("number_format_choice", 1); // Default 1
            int decimalPlaces = favoritesPreferences.getInt("decimal_places_value", 3); // Default 3 decimals
            // rateFormat must be built before refreshSelection, because its conversion formats the
            // result with it.
            rateFormat = UnitsHelper.getNumberDecimalFormatValue(formatChoice, decimalPlaces);
            setupUi();
            // Runs before refreshSelection, whose updateConversion reads cachedJsonData. If it is
            // still null at that point, the first conversion shows 0.
            loadCachedRates();
            refreshSelection();
            // Started after refreshSelection, so the screen already shows the cached rates while
            // the loader runs.
            new LoaderTask(this, 2).execute();
            setupClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes like back, and the superclass still receives the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            Intent resultIntent = new Intent();
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts the plain amount in unitAmountView into the target field using rateFormat, then
     * refreshes the rate line with the rate and the time of the loaded data.
     */
    public final void updateConversion() {
        try {
            double amount = ToolHelper.parseDoubleOrZero(unitAmountView.getText().toString());
            // The same currency on both sides skips the rate lookup, so the rate line keeps its
            // previous text.
            if (fromIndex == toIndex) {
                double result = amount;
                toInput.setText(rateFormat.format(result));
            } else {
                // The entry for the source currency is one comma-separated string of rates, and
                // the value at position toIndex is the rate into the target, so that list must
                // follow the order of currencyCodes. For example, amount 2 with entry "0.92" gives
                // 1.84, which a "0.000" format shows as 1.840.
                String rates = ((String) cachedJsonData.get(currencyCodes[fromIndex])).split(",")[toIndex].trim();
                double ratesValue = ToolHelper.parseDoubleOrZero(rates);
                double result = (amount) * ratesValue;
                toInput.setText(rateFormat.format(result));
                //currency formatted date on a particular format
                long time = lastUpdatedTime;
                // Day, abbreviated month, four-digit year and 12-hour time with an AM/PM marker,
                // in the default locale and time zone.
                String pattern = "dd-MMM-yyyy hh:mm:ss a";
                DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                Calendar calendar = new GregorianCalendar();
                calendar.setTimeInMillis(time);
                String date = dateFormat.format(calendar.getTime());
                rateInfoView.setText(getResources().getString(R.string.exchange_rate) + " : " + rates + " on " + date);
            }
        } catch (Exception exception) {
            // A null cachedJsonData, a missing currency entry or a short rate list all end here
            // and show zero in rateFormat, for example 0.000 with the default three places.
            toInput.setText(rateFormat.format(0.0));
            exception.printStackTrace();
        }
    }

}
