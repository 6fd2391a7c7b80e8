package com.belrevia.tools.finance.currency;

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
import app.base.ActivityHost;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import n0.h;
import currency.ui.CurrencyConstants;

import org.json.JSONObject;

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

    public static String fromCurrencyCode = "USD";
    public static String toCurrencyCode = "EUR";

    public JSONObject cachedJsonData;
    public SharedPreferences pref1;
    public SharedPreferences pref2;
    public SharedPreferences pref3;
    public SharedPreferences pref4;

    public String[] currencyNames;
    public String[] currencyCodes;
    public String[] currencySymbols;
    public final DecimalFormat integerFormat = new DecimalFormat("0");
    public DecimalFormat currencyRateFormat = new DecimalFormat("0.000");
    public long lastUpdatedTime = 0;

    public int fromIndex = 0;
    public int toIndex = 1;
    public boolean isJsonDataFetched = false;
    public boolean isOnline = true;

    public final InputWatcher inputWatcher = new InputWatcher(this, 5);

    public boolean isDecimalPointCommaSeparator = false;

    private static final String LOG_TAG = "CurrencyActivity";
    public Toolbar mToolbar;

    /**
     * Downloads the rate JSON, caches it in pref1 and reloads it through loadCachedRates. It
     * blocks on network I/O, so Android requires it to run off the main thread. pref1 must already
     * be set by setupUi. Every failure path ends in loadCachedRates or handleRatesUnavailable, so
     * the screen always gets a rate source or an unavailable state.
     */
    public static void getCurrencyData(final CurrencyActivity currencyActivity) {

        String strUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/currency_rates.json?alt=media";
        String currencyJson = "";
        boolean isFetched = false;
        BufferedReader inputStream = null;

        try {
            try {
                URL url = new URL(strUrl);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

                // Fall back to the secondary URL when the primary one is not reachable
                boolean isPrimaryAvailable = false;
                // If reading the primary response code throws, isPrimaryAvailable stays false and
                // the secondary URL is tried.
                if (httpURLConnection != null) {
                    try {
                        isPrimaryAvailable = httpURLConnection.getResponseCode() == 200;
                    } catch (Exception ignored) {
                    }
                }

                if (!isPrimaryAvailable) {
                    String strUrl2 = "https://firebasestorage.googleapis.com/v0/b/YOUR_SECONDARY_FIREBASE_BUCKET/o/currency_rates.json?alt=media";
                    Log.i(LOG_TAG, "Trying to connect to secondary currency URL");
                    url = new URL(strUrl2);
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                }

                // The secondary connection is not checked separately. Any exception it throws
                // reaches the catch below and falls back to the cache.
                if (httpURLConnection.getResponseCode() == 200) {
                    inputStream = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                    StringBuilder buffer = new StringBuilder();

                    String line;
                    while ((line = inputStream.readLine()) != null) {
                        // Lines are trimmed and joined with no separator. JSON ignores whitespace
                        // between tokens, so the parsed result only differs if a string value
                        // spans lines.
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
                // If close() throws, the outer catch still reloads the cached rates.
                if (inputStream != null) {
                    inputStream.close();
                }
            }

            if (isFetched) {
                // A 200 response with an empty body leaves the old cache untouched and reports
                // rates as unavailable.
                if (currencyJson == null || currencyJson.equalsIgnoreCase("")) {
                    currencyActivity.isJsonDataFetched = false;
                    currencyActivity.handleRatesUnavailable();
                } else {
                    // apply() updates the in-memory preferences at once, so the loadCachedRates
                    // call below already reads the new JSON, even though the disk write is still
                    // pending.
                    SharedPreferences.Editor editor = currencyActivity.pref1.edit();
                    editor.putString("currency_json_data_key", currencyJson);
                    editor.putLong("currency_shared_pref_data_last_update", System.currentTimeMillis());
                    editor.apply();
                    currencyActivity.isJsonDataFetched = true;
                    currencyActivity.loadCachedRates();
                }
            } else {
                currencyActivity.isJsonDataFetched = false;
                currencyActivity.loadCachedRates();
            }

            Thread.sleep(1250);

        } catch (Exception e12) {
            // loadCachedRates catches its own exceptions, so this path reaches here only from
            // close(), the sleep or the preference edit.
            currencyActivity.isJsonDataFetched = false;
            currencyActivity.loadCachedRates();
            e12.printStackTrace();
        }
    }

    /**
     * fromIndex and toIndex must be valid for all three currency arrays, and setupUi must have
     * filled those arrays first. Otherwise this throws before any intent is sent.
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
     * Must run before setupUi, which dereferences these views without null checks.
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
        LinearLayout keypadLayout = findViewById(R.id.key_two_column_layout);
    }

    public final void setupUi() {

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // DecimalFormat uses the default locale, so 1.23 formats as "1,23" where comma is the
        // decimal mark. That result switches the keypad's separator key.
        isDecimalPointCommaSeparator = decimalFormat.format(1.23).contains(",");

        // Online if any network is connected; if the check itself fails, assume online
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] netArr = cm.getAllNetworks();
            int nLen = netArr.length;

            // With no networks at all, the loop never runs and the screen is treated as offline.
            for (int i = 0; i < nLen; i++) {
                NetworkInfo ni = cm.getNetworkInfo(netArr[i]);
                // getNetworkInfo can return null for a network that has gone away. The resulting
                // exception lands in the catch, which assumes online.
                if (ni.getState().equals(NetworkInfo.State.CONNECTED)) {
                    connected = true;
                    break;
                }
            }

        } catch (Exception ignored) {
            connected = true;
        }
        isOnline = connected;

        // pref2 must be assigned here, before the saved currency codes are read from it further
        // down.
        pref1 = getSharedPreferences("dfSmartToolsCurrency1151", Context.MODE_PRIVATE);
        pref2 = getSharedPreferences("dfSmartToolsCurrencySelectFile1151", Context.MODE_PRIVATE);

        currencyCodes = currencyCodeArr;
        currencyNames = currencyNameArr;
        currencySymbols = currencySymbolArr;

        // Input type 0 is TYPE_NULL, which keeps the soft keyboard closed. Amounts are entered
        // only through the on-screen keypad.
        fromInput.setInputType(0);
        toInput.setInputType(0);
        fromInput.setText(integerFormat.format(1));

        EdgeToEdgeHelper.defaultAmount = "1";
        unitAmountView.setText("1");
        unitAmountView.addTextChangedListener(inputWatcher);

        setActionToolbar(mToolbar);
        setTitle("");

        actionBarHost().show();
        actionBarHost().setHomeVisible(true);
        actionBarHost().setHomeIcon(R.drawable.ic_arrow_back);

        mToolbar.setTitleTextColor(Color.WHITE);

        // The keypad labels come from the same locale-dependent formatter as the amount, so they
        // match the digits it produces.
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

        if (isDecimalPointCommaSeparator) {
            decimalSeparatorButton.setText(",");
        }

        SharedPreferences pref2 = this.pref2;
        // These fields are static, so the last activity to run setupUi sets the codes for every
        // instance.
        fromCurrencyCode = pref2.getString("from_currency_code", "USD");
        toCurrencyCode = pref2.getString("to_currency_code", "EUR");


        // Sets the colour held in TextInputLayout's private "z3" field on both input layouts
        try {
            // The field is looked up by name at runtime. If it is absent in the linked library,
            // the lookup throws and only a stack trace is logged.
            Field field = TextInputLayout.class.getDeclaredField("z3");
            field.setAccessible(true);

            field.set(fromInputLayout, h.getColor(this, R.color.refresh_ui_color_background));
            field.set(toInputLayout, h.getColor(this, R.color.refresh_ui_color_background));

        } catch (Exception e) {
            e.printStackTrace();
        }



        try {
            TypedValue outValue = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            // View.setForeground needs API 23. On older devices, or if the attribute has no
            // drawable, the catch leaves the inputs without a ripple.
            fromInput.setForeground(getDrawable(outValue.resourceId));
            toInput.setForeground(getDrawable(outValue.resourceId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the cached JSON into cachedJsonData and sets lastUpdatedTime from its LAST_UPDATED
     * entry. If nothing is cached, or parsing fails, it reports rates as unavailable.
     */
    public final void loadCachedRates() {

        try {
            if (pref1.contains("currency_json_data_key")) {

                String raw = pref1.getString("currency_json_data_key", "");
                JSONObject data = new JSONObject(raw);
                // This is assigned before LAST_UPDATED is read. If that read then throws,
                // cachedJsonData stays set even though handleRatesUnavailable runs.
                this.cachedJsonData = data;

                // A missing or non-string LAST_UPDATED throws here, which counts as unavailable
                // rates rather than a missing timestamp.
                String lastUpdatedRaw = (String) data.get("LAST_UPDATED");
                long lastUpdate = 0;
                try {
                    lastUpdate = Long.parseLong(lastUpdatedRaw.trim());
                } catch (Exception ignored) {
                }

                lastUpdatedTime = lastUpdate;

                // A zero or unparsable timestamp is shown as the current time, for example "abc"
                // becomes System.currentTimeMillis().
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

}
