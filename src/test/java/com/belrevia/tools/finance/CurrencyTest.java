/*
 * Robolectric tests of the currency converter, opened as job 13. They cover rates fetched from a
 * local HTTP server, the offline case with nothing cached, and rates taken from a table stored
 * beforehand. The rates() preferences file is the shared state: a test writes the URL or the
 * cached JSON there before open() starts the screen, and the screen writes fetched JSON back.
 * open() runs AsyncTasks inline and drains the main looper, so the converted value is ready on
 * return. keys() taps keypad buttons, and pick() drives the picker activity and hands its result
 * back to the converter.
 */
package com.belrevia.tools.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.finance.currency.CurrencyActivity;
import com.belrevia.tools.finance.currency.CurrencySelectActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Paths;

import rates.RatesServer;

@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {

    /**
     * These are the converter's own preferences. Writes are committed before open() so the screen
     * sees them while it starts.
     */
    private static SharedPreferences rates() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("dfSmartToolsCurrency1151", Context.MODE_PRIVATE);
    }

    private static CurrencyActivity open() {
        // The rates load runs on the thread that starts it, so the screen has them once it is up.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CurrencyActivity screen = HomeScreen.<CurrencyActivity>open(13).get();
        // UI work posted by the finished load runs only once the paused main looper is idled.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static void keys(Activity screen, int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
        }
    }

    private static String converted(CurrencyActivity screen) {
        return screen.toInput.getText().toString();
    }

    /** Opens the picker from a side's currency icon, searches and taps the first match. */
    private static void pick(CurrencyActivity screen, int side, String search) {
        // The end icon inside the side's input layout launches the picker for a result.
        screen.findViewById(side).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records the launch instead of running it, so the picker is built by hand
        // from the recorded Intent.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        CurrencySelectActivity picker = Robolectric.buildActivity(CurrencySelectActivity.class, request).setup().get();
        ShadowLooper.idleMainLooper();
        ((SearchView) picker.findViewById(R.id.action_search)).setQuery(search, false);
        // Idling lets the query filter the list before the first row is taken.
        ShadowLooper.idleMainLooper();
        RecyclerView list = picker.findViewById(R.id.towersview);
        // Position 0 is the first match for the search, and its click sets the picker's result.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's result code and Intent are fed back to the converter as if the picker had
        // returned, which sets that side's currency.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void convertsAtFetchedRatesBetweenPickedCurrencies() throws Exception {
        // The port actually bound is read back from the server's address when the rates URL is
        // built below.
        HttpServer server = RatesServer.start(0, Paths.get("stubs/rates/currency_rates.txt"));
        try {
            rates().edit().putString("currency_rates_url",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/currency_rates.json").commit();
            CurrencyActivity screen = open();
            // The screen converts as soon as it is up, with three decimals, and the fetched table
            // is cached with a GBP entry.
            assertEquals("0.920", converted(screen));
            assertTrue(rates().getString("currency_json_data_key", "").contains("\"GBP\""));

            // Clearing first, then 2, dot and 5, builds the amount 2.5, and 2.5 × 0.92 = 2.300.
            keys(screen, R.id.clear_key, R.id.key_2, R.id.key_dot, R.id.key_5);
            assertEquals("2.5", screen.fromInput.getText().toString());
            assertEquals("2.300", converted(screen));

            pick(screen, R.id.from_input_layout, "british pound");
            pick(screen, R.id.to_input_layout, "JPY");
            assertTrue(screen.fromInputLayout.getHelperText().toString().startsWith("GBP"));
            assertTrue(screen.toInputLayout.getHelperText().toString().startsWith("JPY"));
            // 157 yen and 0.79 pounds a dollar: 198.734 yen a pound.
            assertEquals("496.835", converted(screen));
        } finally {
            // Stopping the server in finally releases it even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void offlineWithoutRatesSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With every network removed and no cached table, the screen shows the unavailable text
        // and converts to 0.000.
        shadowOf(connectivity).clearAllNetworks();
        CurrencyActivity screen = open();
        assertEquals(screen.getString(R.string.currency_rates_unavailable),
                ((TextView) screen.findViewById(R.id.rate_info_view)).getText().toString());
        assertEquals("0.000", converted(screen));
    }

    /** A rate is read from the source currency's own list at the target's place, both ways round. */
    @Test
    public void crossRatesFromTheCachedTable() {
        // Each currency maps to a comma-separated list of rates in the same order, USD then EUR,
        // and the last-update time is set to now along with the table.
        rates().edit().putString("currency_json_data_key", "{\"LAST_UPDATED\":\"1700000000000\",\"USD\":\"1,0.92\",\"EUR\":\"1.1,1\"}")
                .putLong("currency_shared_pref_data_last_update", System.currentTimeMillis()).commit();
        CurrencyActivity screen = open();
        keys(screen, R.id.clear_key, R.id.key_2);
        // For 2 USD, USD's second entry, 0.92, gives 1.840, and the rate line quotes that 0.92.
        assertEquals("1.840", converted(screen));
        assertTrue(((TextView) screen.findViewById(R.id.rate_info_view)).getText().toString().contains(": 0.92 on "));

        // Swapping makes EUR the source, so its list is read at USD's place: 2 × 1.1 = 2.200.
        keys(screen, R.id.swap_layout);
        assertTrue(screen.fromInputLayout.getHelperText().toString().startsWith("EUR"));
        assertEquals("2.200", converted(screen));
    }
}
