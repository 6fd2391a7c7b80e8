/*
 * Evaluates typed expressions through the expression screen's input field, solve button and result
 * view. The tests cover operator precedence and associativity, unary minus, named functions and
 * constants, and the messages for malformed input. Whole results print without a decimal part, and
 * long fractions print to ten decimals.
 */
package com.belrevia.tools.maths;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 36, the expression evaluator, and the rules of the app/calc engine it shares. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionTest {

    private Activity screen;

    @Before
    public void open() {
        // A fresh screen per test keeps one test's input out of the next.
        screen = HomeScreen.open(36).get();
    }

    /**
     * Errors come back through the same result view as values, so a failed parse is just a
     * different string.
     */
    private String evaluate(String expression) {
        ((TextView) screen.findViewById(R.id.expression_input)).setText(expression);
        screen.findViewById(R.id.solveButton).performClick();
        return ((TextView) screen.findViewById(R.id.expression_result)).getText().toString();
    }

    @Test
    public void evaluatesATypedExpressionAndShowsAParseError() {
        assertEquals("14", evaluate("2+3*4"));
        // The position counts from zero: '$' is the third character of 2+$3.
        assertEquals("Unable to parse character at position 2: '$'", evaluate("2+$3"));
    }

    @Test
    public void precedenceAndAssociativity() {
        // ^ groups to the right, so 2^3 = 8 and (1−5)^8 = 65536. Then 4·2/65536 = 0.0001220703125,
        // and 3 plus that prints to ten decimals.
        assertEquals("3.0001220703", evaluate("3+4*2/(1-5)^2^3"));
        // Subtraction groups to the left: (7−2)−1 = 4, not 6.
        assertEquals("4", evaluate("7-2-1"));
        // Division groups to the left: (8/2)/2 = 2, not 8.
        assertEquals("2", evaluate("8/2/2"));
        // Right grouping gives 2^(3^2) = 2^9 = 512, not 64.
        assertEquals("512", evaluate("2^3^2"));
        // % binds tighter than -, so 7%4 = 3 and 10 − 3 = 7.
        assertEquals("7", evaluate("10-7%4"));
        assertEquals("20", evaluate("(2+3)*4"));
    }

    @Test
    public void unaryMinus() {
        // Negation ranks above ^ in StringUtils.priority (4 against 3), so -2^2 is (-2)^2.
        assertEquals("4", evaluate("-2^2"));
        assertEquals("0.25", evaluate("2^-2"));
        assertEquals("-6", evaluate("2*-3"));
        assertEquals("-1", evaluate("-(4-3)"));
        assertEquals("5", evaluate("3--2"));
    }

    @Test
    public void functionsAndConstants() {
        assertEquals("3", evaluate("sqrt(9)"));
        assertEquals("1", evaluate("sin(pi/2)"));
        // log is the natural logarithm here: log(e)*3 adds 3 to abs(-2) = 2.
        assertEquals("5", evaluate("abs(-2)+log(e)*3"));
        // floor(2.7) = 2 and ceil(1.2) = 2.
        assertEquals("4", evaluate("floor(2.7)+ceil(1.2)"));
    }

    @Test
    public void malformedExpressions() {
        assertEquals("Unknown function: foo", evaluate("foo(2)"));
        assertEquals("Unbalanced brackets", evaluate("(2+3"));
        // A stray closing bracket, a trailing operator and a number with two points all give the
        // generic message, unlike the unclosed bracket above.
        assertEquals("Invalid expression", evaluate("2+3)"));
        assertEquals("Invalid expression", evaluate("2+"));
        assertEquals("Invalid expression", evaluate("1.2.3"));
    }
}
