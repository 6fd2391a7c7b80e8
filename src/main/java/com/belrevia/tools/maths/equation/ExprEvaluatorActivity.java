/*
 * Shows the value of a typed expression, or the parser's error message, each time the solve button
 * is pressed, with an up arrow that closes the screen.
 */
package com.belrevia.tools.maths.equation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.ActivityHost;
import app.calc.Expression;
import app.camera.EdgeToEdgeHelper;
import app.camera.ExpressionParseException;

import com.belrevia.tools.R;

import java.text.DecimalFormat;

/**
 * Evaluates a typed expression through app/calc: + - * / % ^, unary minus, brackets, the
 * FunctionToken functions and the constants pi and e. A malformed expression shows the parse
 * error's message.
 */
public class ExprEvaluatorActivity extends ActivityHost implements View.OnClickListener {
    public EditText expressionInput;
    public TextView resultView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expr_evaluator);
        EdgeToEdgeHelper.enable(this);
        expressionInput = findViewById(R.id.expression_input);
        resultView = findViewById(R.id.expression_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        // The activity itself handles the solve button, so onClick serves only that view.
        findViewById(R.id.solveButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // Built afresh on each press, so the text is parsed as it stands at that moment.
            Expression expression = new Expression(expressionInput.getText().toString());
            // The constants are set as variables before the formula is normalized and evaluated.
            expression.putVariable("pi", Math.PI);
            expression.putVariable("e", Math.E);
            // Up to ten decimal places with trailing zeros dropped, so 1/4 shows as 0.25 and 1/3
            // as 0.3333333333.
            resultView.setText(new DecimalFormat("0.##########").format(expression.normalizeFormula().evaluate()));
        } catch (ExpressionParseException e) {
            // Only a parse error is caught, and its message takes the place of the result.
            resultView.setText(e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up returns RESULT_OK with an empty intent and closes; super still runs for every
            // item.
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
