/*
 * Presses the calculator's keys by their labels and checks the input and result texts. The tests
 * cover operator precedence, division by zero, deleting keys and whole functions, reuse of a
 * result, implicit multiplication and brackets that close themselves. A further test covers a
 * request from another screen that preloads a value and an operator and takes the result back.
 * keys() turns each label into a view id and clicks that view, so the input builds exactly as taps
 * on the keypad would.
 */
package com.belrevia.tools.essential;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.essential.calculator.ToolsCalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsCalculatorActivityTest {

    /** Taps the keys named by their labels ("=" and "DEL" too). */
    static void keys(ToolsCalculatorActivity calc, String... labels) {
        for (String label : labels) {
            // Named keys map to fixed ids, and the four operator symbols map by their position in
            // "+−×÷" to the ids in the same order; anything else is looked up as "digit_" plus the
            // label. Subtraction must be written with the minus sign −, since a hyphen falls
            // through to the digit lookup.
            int id = label.equals("DEL") ? R.id.del : label.equals("=") ? R.id.eq
                    : label.equals("(") ? R.id.lparen : label.equals(")") ? R.id.rparen
                    : label.equals(".") ? R.id.dec_point : label.equals("sin") ? R.id.fun_sin
                    : label.equals("√") ? R.id.fun_sqrt : "+−×÷".indexOf(label) >= 0
                    ? new int[]{R.id.op_add, R.id.op_sub, R.id.op_mul, R.id.op_div}["+−×÷".indexOf(label)]
                    : calc.getResources().getIdentifier("digit_" + label, "id", calc.getPackageName());
            calc.findViewById(id).performClick();
        }
    }

    static String input(ToolsCalculatorActivity calc) {
        return calc.inputView.getText().toString();
    }

    static String result(ToolsCalculatorActivity calc) {
        return calc.resultView.getText().toString();
    }

    /** 12+3×4 = 24.0 from the keypad; 5÷0 shows the divide-by-zero message. */
    @Test
    public void keypadCalculates() {
        ToolsCalculatorActivity calc = HomeScreen.<ToolsCalculatorActivity>open(7).get();
        keys(calc, "1", "2", "+", "3", "×", "4");
        assertEquals("12+3×4", input(calc));
        keys(calc, "=");
        // × binds before +: 3×4 is 12, plus 12 gives 24, shown as a double.
        assertEquals("24.0", result(calc));

        // A long press on DEL clears input and result before the next sum.
        calc.deleteButton.performLongClick();
        keys(calc, "5", "÷", "0", "=");
        assertEquals("Can't divide by 0", result(calc));
    }

    /** DEL drops the last key or a whole function, and nothing while a result shows; a long press clears all; "(" alone is invalid. */
    @Test
    public void delete() {
        ToolsCalculatorActivity calc = HomeScreen.<ToolsCalculatorActivity>open(7).get();
        // sin goes in as one token, so a single DEL removes the whole function.
        keys(calc, "2", "×", "sin", "DEL");
        assertEquals("2×", input(calc));
        // Trace: DEL leaves "2", then the keys give "25" and "25.", and the two DELs remove the
        // point and the 5.
        keys(calc, "DEL", "5", ".", "DEL", "DEL");
        assertEquals("2", input(calc));
        // Once "=" has shown 5.0, DEL leaves the input unchanged.
        keys(calc, "+", "3", "=", "DEL");
        assertEquals("2+3", input(calc));
        assertEquals("5.0", result(calc));
        calc.deleteButton.performLongClick();
        assertEquals("", input(calc) + result(calc));
        keys(calc, "(", "=");
        assertEquals("Invalid expression", result(calc));
    }

    /** After "=" an operator goes on from the result and a digit starts anew; open brackets close themselves. */
    @Test
    public void resultReuseAndBrackets() {
        ToolsCalculatorActivity calc = HomeScreen.<ToolsCalculatorActivity>open(7).get();
        // "(" straight after a digit inserts ×; "=" evaluates with the bracket closed, although
        // the input still shows it open.
        keys(calc, "2", "(", "1", "+", "2", "=");
        assertEquals("2×(1+2", input(calc));
        assertEquals("6.0", result(calc));
        // An operator after a result continues from the result text "6.0", and 6÷4 is 1.5.
        keys(calc, "÷", "4", "=");
        assertEquals("6.0÷4", input(calc));
        assertEquals("1.5", result(calc));
        // A digit after a result starts a new input; "×" right after "+" replaces it, and "." with
        // no digit gives "0.". The second "." is ignored since the number already has one, and
        // 7×0.5 is 3.5.
        keys(calc, "7", "+", "×", ".", "5", ".", "=");
        assertEquals("7×0.5", input(calc));
        assertEquals("3.5", result(calc));
        // √ of 9, closed with ")", is 3.0.
        keys(calc, "√", "9", ")", "=");
        assertEquals("3.0", result(calc));
    }

    /** The currency screen's request: its value and operator preload the input; accept returns the result. */
    @Test
    public void currencyRequest() {
        // The extras mark an arithmetic request that preloads 2.5; operator value 3 gives the ×
        // seen in the input.
        Intent request = new Intent(HomeScreen.home(), ToolsCalculatorActivity.class)
                .putExtra("is_arithmetic_operation", true).putExtra("unit_from_value", 2.5)
                .putExtra("value_from_arithmetic", 3);
        ToolsCalculatorActivity calc = Robolectric.buildActivity(ToolsCalculatorActivity.class, request).setup().get();
        keys(calc, "4");
        assertEquals("2.5×4", input(calc));
        shadowOf(calc).clickMenuItem(R.id.action_accept);
        assertEquals(Activity.RESULT_OK, shadowOf(calc).getResultCode());
        // The result goes back as a string extra: 2.5×4 is 10.0.
        assertEquals("10.0", shadowOf(calc).getResultIntent().getStringExtra("calculator_result"));
    }
}
