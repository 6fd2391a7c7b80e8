/*
 * Robolectric tests of the permutation and combination screens, jobs 37 and 40. Both use
 * firstInput for n, secondInput for r, a calculate button, and n_layout and r_layout for errors.
 * calculate() types n and r and reads the latest dialog's message. error() reads a layout's error
 * text, or null when none is set.
 */
package com.belrevia.tools.maths;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 37 and 40: permutations nPr and combinations nCr. */
@RunWith(RobolectricTestRunner.class)
public class CountingTest {

    /** Types n and r, taps calculate and returns the result dialog's message. */
    private static String calculate(Activity screen, String n, String r) {
        ((TextView) screen.findViewById(R.id.firstInput)).setText(n);
        ((TextView) screen.findViewById(R.id.secondInput)).setText(r);
        screen.findViewById(R.id.calculateButton).performClick();
        // The latest dialog is the one this click just showed, so repeated calls on one screen
        // each read their own result.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static String error(Activity screen, int layout) {
        CharSequence error = ((TextInputLayout) screen.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void permutation() {
        Activity screen = HomeScreen.open(37).get();
        // 5P2 = 5! / 3! = 5 × 4 = 20.
        assertEquals("n=5, r=2\nnPr = 20", calculate(screen, "5", "2"));

        ((TextView) screen.findViewById(R.id.firstInput)).setText("");
        screen.findViewById(R.id.calculateButton).performClick();
        // An empty n is flagged on the n layout instead of in a dialog.
        assertEquals("Enter n", error(screen, R.id.n_layout));
    }

    @Test
    public void combination() {
        Activity screen = HomeScreen.open(40).get();
        // 5C2 = 5P2 / 2! = 20 / 2 = 10.
        assertEquals("n=5, r=2\nnCr = 10", calculate(screen, "5", "2"));

        ((TextView) screen.findViewById(R.id.firstInput)).setText("2");
        ((TextView) screen.findViewById(R.id.secondInput)).setText("5");
        screen.findViewById(R.id.calculateButton).performClick();
        // An r greater than n is flagged on the r layout.
        assertEquals("r must not be greater than n", error(screen, R.id.r_layout));
    }

    @Test
    public void edgeCasesOfNprAndNcr() {
        Activity permutation = HomeScreen.open(37).get();
        // r = 0 gives the empty product, 1, and r = n gives 6! = 720.
        assertEquals("n=6, r=0\nnPr = 1", calculate(permutation, "6", "0"));
        assertEquals("n=6, r=6\nnPr = 720", calculate(permutation, "6", "6"));

        Activity combination = HomeScreen.open(40).get();
        // nCr is 1 at both ends, r = 0 and r = n.
        assertEquals("n=6, r=0\nnCr = 1", calculate(combination, "6", "0"));
        assertEquals("n=6, r=6\nnCr = 1", calculate(combination, "6", "6"));
        ((TextView) combination.findViewById(R.id.secondInput)).setText("");
        combination.findViewById(R.id.calculateButton).performClick();
        // An empty r is still flagged after earlier successful results on the same screen.
        assertEquals("Enter r", error(combination, R.id.r_layout));
    }
}
