/*
 * Checks three shell rules: the home adapter's row counts and types as groups expand, the start
 * screen launching home only once when proceed is reached twice, and a purchase answered as unpaid
 * leaving the premium flag false.
 */
package com.belrevia.tools.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import app.adapters.ExpandableGroupAdapter;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.MainActivity;
import com.belrevia.tools.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShellRulesTest {

    /** Rows are one header (type 0) per category plus the tools (type 1) of the expanded ones. */
    @Test
    public void categoryRowsFollowTheExpandedCategories() {
        ExpandableGroupAdapter adapter = new ExpandableGroupAdapter(null, null);
        assertEquals(7, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(6));

        // Expanding the same group twice adds its rows once: 7 headers plus group 0's six tools
        // give 13, with tools at 1 to 6 and the next header at 7.
        adapter.expandGroup(0);
        adapter.expandGroup(0);
        assertEquals(13, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(6));
        assertEquals(0, adapter.getItemViewType(7));

        // Group 1 adds 21 tools at 8 to 28, moving group 2's header to 29; with 34 rows, both 34
        // and -1 are out of range and throw.
        adapter.expandGroup(1);
        assertEquals(13 + 21, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(8));
        assertEquals(0, adapter.getItemViewType(29));
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.getItemViewType(34));
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.getItemViewType(-1));
    }

    /** The start opens the home screen once, whichever path calls proceed again. */
    @Test
    public void startProceedsOnce() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.proceed();
        // onAdInitError is a second route into proceeding, yet only one start of the home screen
        // may result.
        start.onAdInitError();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    /** Billing answers unpaid, so a purchase leaves the premium flag false. */
    @Test
    public void purchaseAnswersUnpaid() {
        MainActivity home = HomeScreen.home();
        MainActivity.startPurchase(home);
        ShadowLooper.idleMainLooper();
        assertFalse(home.getSharedPreferences("dgSmartToolsAdPrefsFile", 0).getBoolean("is_smart_tools_elite", false));
    }
}
