package com.belrevia.tools.essential.calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;

import app.base.ActivityHost;
import app.calc.Expression;
import app.camera.EdgeToEdgeHelper;
import app.tools.clicks.ClickHandler;
import app.tools.ui.ToolLongClickListener;

import java.math.BigDecimal;

/**
 * Keypad calculator: digits, ".", + − × ÷, brackets and sin( cos( tan( √( build the expression in
 * inputView; "=" shows its value in resultView, or "Invalid expression" / "Can't divide by 0".
 * DEL removes the last key (ClickHandler 24), a long press on DEL clears everything
 * (ToolLongClickListener). Accept returns the value as "calculator_result" (RESULT_OK). The
 * currency screen may preload a value and an operator ("unit_from_value", "value_from_arithmetic"
 * 1..4 = + − × ÷, "is_arithmetic_operation").
 */
public class ToolsCalculatorActivity extends ActivityHost implements View.OnClickListener {

    public Toolbar toolbar;
    public TextView inputView, resultView;
    public TextView deleteButton;

    /** The expression as shown in inputView. */
    public String expression = "";
    /** The number being typed since the last operator or bracket. */
    public String operandString = "";
    /** The last value "=" gave; resultView shows it as Double.toString prints it. */
    public double lastResult;
    public boolean hasResult;
    /** 1 while the number being typed has a decimal point. */
    public int dotCount;
    public int operatorCount, digitCount, bracketCount;
    /** The expression ends with a digit or ")", so an operator may follow. */
    public boolean endsWithDigit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_calculator);
        EdgeToEdgeHelper.apply(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        inputView = findViewById(R.id.calculator_input);
        resultView = findViewById(R.id.calculator_result);
        deleteButton = findViewById(R.id.del);
        deleteButton.setOnClickListener(new ClickHandler(this, 24));
        deleteButton.setOnLongClickListener(new ToolLongClickListener(this, 2));
        for (int id : new int[]{R.id.digit_0, R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4, R.id.digit_5,
                R.id.digit_6, R.id.digit_7, R.id.digit_8, R.id.digit_9, R.id.dec_point, R.id.op_add, R.id.op_sub,
                R.id.op_mul, R.id.op_div, R.id.lparen, R.id.rparen, R.id.fun_sin, R.id.fun_cos, R.id.fun_tan,
                R.id.fun_sqrt, R.id.eq}) {
            findViewById(id).setOnClickListener(this);
        }
        Intent intent = getIntent();
        if (intent.getBooleanExtra("is_arithmetic_operation", false)) {
            expression = BigDecimal.valueOf(intent.getDoubleExtra("unit_from_value", 0)).stripTrailingZeros().toPlainString();
            expression += "+−×÷".charAt(intent.getIntExtra("value_from_arithmetic", 1) - 1);
            inputView.setText(expression);
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        expression = inputView.getText().toString();
        if (id == R.id.eq) {
            calculate();
            return;
        }
        String key = ((TextView) view).getText().toString();
        boolean operator = id == R.id.op_add || id == R.id.op_sub || id == R.id.op_mul || id == R.id.op_div;
        if (hasResult) {
            // After "=" an operator goes on from the result; any other key starts a new expression.
            expression = operator ? Double.toString(lastResult) : "";
            hasResult = false;
            resultView.setText(null);
        }
        // The number being typed, the open brackets and whether a digit or ")" ends the
        // expression, read off the expression (DEL edits it).
        endsWithDigit = expression.matches(".*[0-9)]");
        int start = expression.length();
        while (start > 0 && (Character.isDigit(expression.charAt(start - 1)) || expression.charAt(start - 1) == '.')) {
            start--;
        }
        operandString = expression.substring(start);
        dotCount = operandString.contains(".") ? 1 : 0;
        bracketCount = openBrackets(expression);
        if (operator) {
            if (!expression.isEmpty() && "+−×÷".indexOf(expression.charAt(expression.length() - 1)) >= 0) {
                // A second operator replaces the first.
                expression = expression.substring(0, expression.length() - 1);
            } else if (!endsWithDigit && !expression.endsWith("(") && !(expression.isEmpty() && id == R.id.op_sub)) {
                return;
            }
            expression += key;
        } else if (id == R.id.dec_point) {
            if (dotCount > 0 || expression.endsWith(")")) {
                return;
            }
            expression += operandString.isEmpty() ? "0." : ".";
        } else if (id == R.id.rparen) {
            if (bracketCount == 0 || !endsWithDigit) {
                return;
            }
            expression += ")";
        } else if (id == R.id.lparen || id == R.id.fun_sin || id == R.id.fun_cos || id == R.id.fun_tan || id == R.id.fun_sqrt) {
            if (endsWithDigit) {
                expression += "×";
            }
            expression += id == R.id.lparen ? "(" : key + "(";
        } else {
            if (expression.endsWith(")")) {
                return;
            }
            expression += key;
        }
        inputView.setText(expression);
    }

    /** Brackets opened and not yet closed in the expression. */
    public static int openBrackets(String text) {
        int open = 0;
        for (char c : text.toCharArray()) {
            open += c == '(' ? 1 : c == ')' ? -1 : 0;
        }
        return open;
    }

    /** "=": evaluates the expression (open brackets closed) and shows the value or the error. */
    public final boolean calculate() {
        expression = inputView.getText().toString();
        if (expression.isEmpty()) {
            return false;
        }
        StringBuilder formula = new StringBuilder(expression.replace('×', '*').replace('÷', '/').replace('−', '-').replace("√", "sqrt"));
        for (int i = openBrackets(expression); i > 0; i--) {
            formula.append(')');
        }
        double value;
        try {
            value = new Expression(formula.toString()).normalizeFormula().evaluate();
        } catch (Exception e) {
            value = Double.NaN;
        }
        if (Double.isNaN(value)) {
            resultView.setText("Invalid expression");
            return false;
        }
        if (Double.isInfinite(value)) {
            resultView.setText("Can't divide by 0");
            return false;
        }
        lastResult = value;
        hasResult = true;
        resultView.setText(Double.toString(value));
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_accept, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.action_accept && (hasResult || calculate())) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("calculator_result", Double.toString(lastResult)));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
