/*
 * Drives the linear, quadratic and cubic equation screens under Robolectric. Each test types
 * coefficients into the fields, clicks solve and reads back the result view, a toast or a field
 * error. The solve helper fills fields in the order of COEFFICIENTS, so a screen's first
 * coefficient always goes into aLayout. Each test opens its own screen through HomeScreen.open.
 * Within one test the fields keep whatever the previous call typed.
 */
package com.belrevia.tools.maths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.maths.equation.QuadraticEqActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 26, 27 and 35: the linear, quadratic and cubic equation screens. */
@RunWith(RobolectricTestRunner.class)
public class EquationsTest {

    /**
     * Order matters here: solve writes its i-th value into the i-th layout, so it can take at most
     * four values, and the quadratic calls pass three.
     */
    private static final int[] COEFFICIENTS = {R.id.aLayout, R.id.bLayout, R.id.cLayout, R.id.dLayout};

    /** Types the coefficients into the equation screen, taps solve and returns the result text. */
    private static String solve(Activity screen, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((TextInputLayout) screen.findViewById(COEFFICIENTS[i])).getEditText().setText(values[i]);
        }
        // The result text is read straight after the click, so the screen must write it
        // synchronously.
        screen.findViewById(R.id.solveButton).performClick();
        return ((TextView) screen.findViewById(R.id.equation_result)).getText().toString();
    }

    @Test
    public void linearEquationSolvesTwoLinesAndRejectsABadField() {
        Activity screen = HomeScreen.open(26).get();
        int[] fields = {R.id.a1Input, R.id.b1Input, R.id.c1Input, R.id.a2Input, R.id.b2Input, R.id.c2Input};
        // The fields take expressions, so 6/2 and pi/pi evaluate to 3 and 1. That gives x + y = 3
        // and x - y = 1, whose solution is x = 2, y = 1.
        String[] values = {"1", "1", "6/2", "1", "-1", "pi/pi"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) screen.findViewById(fields[i])).setText(values[i]);
        }
        screen.findViewById(R.id.solveButton).performClick();
        assertEquals("2.0", ((TextView) screen.findViewById(R.id.xResult)).getText().toString());
        assertEquals("1.0", ((TextView) screen.findViewById(R.id.yResult)).getText().toString());

        ((TextView) screen.findViewById(R.id.c2Input)).setText("");
        // With c2 empty, the screen shows a toast instead of results.
        screen.findViewById(R.id.solveButton).performClick();
        assertEquals("Error in equations: check each field", ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.a2Input)).setText("2");
        ((TextView) screen.findViewById(R.id.b2Input)).setText("2");
        ((TextView) screen.findViewById(R.id.c2Input)).setText("1");
        // With a1·b2 − a2·b1 = 1·2 − 2·1 = 0, 2x + 2y = 1 has the same slope as x + y = 3, so the
        // x result shows the parallel message.
        screen.findViewById(R.id.solveButton).performClick();
        assertEquals("They are equations of parallel line", ((TextView) screen.findViewById(R.id.xResult)).getText().toString());
    }

    @Test
    public void quadraticGivesRootsAndLoadsTheGraph() throws InterruptedException {
        QuadraticEqActivity screen = HomeScreen.<QuadraticEqActivity>open(27).get();
        // For x² − 3x + 2 the discriminant is 9 − 8 = 1, so (3 ± 1)/2 gives 2 and 1, larger root
        // first. Whole roots print without a decimal part.
        assertEquals("x1 = 2\nx2 = 1", solve(screen, "1", "-3", "2"));
        // The graph image arrives asynchronously, so this polls for up to 5 seconds of uptime.
        // Each pass sleeps 20 ms and runs pending main-looper tasks. If no drawable comes, the
        // assertNotNull below fails instead of the test hanging.
        long end = SystemClock.uptimeMillis() + 5000;
        while (screen.resultImage.getDrawable() == null && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(screen.resultImage.getDrawable());
        assertEquals("Graph loaded", ShadowToast.getTextOfLatestToast());

        // With a = 0 the equation is not quadratic, so the screen puts an error on the a field;
        // solve's returned text is ignored here.
        solve(screen, "0", "2", "1");
        assertEquals("a must not be 0", ((TextInputLayout) screen.findViewById(R.id.aLayout)).getError().toString());
    }

    @Test
    public void discriminantSignPicksComplexOrRealRoots() {
        Activity screen = HomeScreen.open(27).get();
        // For x² + 2x + 5 the discriminant 4 − 20 = −16 is negative, so the roots are −1 ± 2i,
        // with the plus sign first.
        assertEquals("x1 = -1 + 2i\nx2 = -1 - 2i", solve(screen, "1", "2", "5"));
        // For x² − 2x + 1 the zero discriminant gives the double root 1, still listed twice.
        assertEquals("x1 = 1\nx2 = 1", solve(screen, "1", "-2", "1"));
    }

    @Test
    public void cubicGivesThreeRootsAndAsksForEachCoefficient() {
        Activity screen = HomeScreen.open(35).get();
        // (x − 1)(x − 2)(x − 3) expands to x³ − 6x² + 11x − 6, and the roots come out in ascending
        // order.
        assertEquals("x1 = 1\nx2 = 2\nx3 = 3", solve(screen, "1", "-6", "11", "-6"));

        // An empty d leaves the other three as typed here and puts the error on the d layout.
        solve(screen, "1", "-6", "11", "");
        assertEquals("Enter a number", ((TextInputLayout) screen.findViewById(R.id.dLayout)).getError().toString());
    }

    @Test
    public void cubicDiscriminantBranches() {
        // For x³ − 1 the complex pair is −0.5 ± (√3/2)i, and √3/2 ≈ 0.8660 prints to three
        // decimals as 0.866.
        Activity screen = HomeScreen.open(35).get();
        // One real root and a complex pair.
        assertEquals("x1 = 1\nx2 = -0.5 + 0.866i\nx3 = -0.5 - 0.866i", solve(screen, "1", "0", "0", "-1"));
        // Repeated roots: (x-1)²(x-2), and the triple root of (x-1)³.
        assertEquals("x1 = 1\nx2 = 1\nx3 = 2", solve(screen, "1", "-4", "5", "-2"));
        // (x − 1)³ expands to x³ − 3x² + 3x − 1, and its single root is printed three times.
        assertEquals("x1 = 1\nx2 = 1\nx3 = 1", solve(screen, "1", "-3", "3", "-1"));
    }
}
