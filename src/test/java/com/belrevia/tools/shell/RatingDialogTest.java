/*
 * Checks the rating dialog's Proceed button and never-show checkbox against a SharedPreferences
 * file whose key rated holds the stored choice. With no active network Proceed only shows a
 * connection message; with one it sets rated and opens the store page for the package, and each
 * checkbox click flips rated.
 */
package com.belrevia.tools.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.MainActivity;
import com.belrevia.tools.R;
import com.belrevia.tools.utils.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    @Test
    public void proceedStoresTheChoiceAndOpensTheStoreWhenOnline() {
        MainActivity home = HomeScreen.home();
        SharedPreferences prefs = home.getSharedPreferences("rating", Context.MODE_PRIVATE);
        RatingDialog rating = new RatingDialog(home, prefs, home, home.getPackageName(), "rated");

        ConnectivityManager network = home.getSystemService(ConnectivityManager.class);
        // The active network is saved before being cleared so the online case can restore it.
        NetworkInfo online = network.getActiveNetworkInfo();
        // Offline, Proceed only tells the user so.
        shadowOf(network).setActiveNetworkInfo(null);
        rating.displayRatingDialog();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please check your connection and try again.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(prefs.getBoolean("rated", false));
        assertNull(shadowOf(home).getNextStartedActivity());

        rating.displayRatingDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.cb_rating_never_show).performClick();
        assertTrue(prefs.getBoolean("rated", false));
        ShadowDialog.getLatestDialog().findViewById(R.id.cb_rating_never_show).performClick();
        assertFalse(prefs.getBoolean("rated", false));

        shadowOf(network).setActiveNetworkInfo(online);
        // The latest dialog is the second rating dialog, still open after the checkbox steps, so
        // Proceed runs with rated false and sets it.
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("rated", false));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.belrevia.tools", store.getDataString());
    }

    /**
     * Clicks a button of the most recent dialog, which must be an androidx AlertDialog for the
     * cast, then runs pending main-looper work so anything it triggers exists before the caller
     * asserts.
     */
    private static void click(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
