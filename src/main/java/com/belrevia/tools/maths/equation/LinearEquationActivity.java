/*
 * A screen that solves two linear equations in x and y from six coefficient fields. onCreate
 * inflates the layout and calls bindViews, then wires the solve button to onClick and styles the
 * toolbar and field outlines. onClick evaluates each field as an expression, applies Cramer's rule
 * and writes the answers into two result views. Those result texts are saved in
 * onSaveInstanceState and restored in onCreate under the keys "x" and "y", so a recreated screen
 * keeps its last answer.
 */
package com.belrevia.tools.maths.equation;

import app.camera.EdgeToEdgeHelper;
import app.calc.Expression;

import theme.ActivityThemeHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.ActivityHost;

import java.lang.reflect.Field;

import androidx.core.content.ContextCompat;

public class LinearEquationActivity extends ActivityHost implements View.OnClickListener {

    /**
     * Outline containers for the six inputs; only applyBoxStrokeColors uses them. They stay null
     * until bindViews runs.
     */
    public TextInputLayout a1Layout, b1Layout, c1Layout;
    public TextInputLayout a2Layout, b2Layout, c2Layout;

    /**
     * Coefficient inputs for a1*x + b1*y = c1 and a2*x + b2*y = c2, read only when the solve
     * button is clicked.
     */
    public TextInputEditText a1Input, b1Input, c1Input;
    public TextInputEditText a2Input, b2Input, c2Input;

    public Button solveButton;

    public Toolbar toolbar;

    public TextView xResultView, yResultView;

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {

        // The zero defaults are never shown, because any failed field makes the method return
        // before solving.
        double a1 = 0, b1 = 0, c1 = 0, a2 = 0, b2 = 0, c2 = 0, x, y;

        // Holds only the most recent failure. All six fields are still evaluated, and any single
        // failure blocks the solve.
        Exception ex = null;
        try {
            // Each field goes through the same pipeline: the names pi and e are bound to their
            // constants, the formula is normalized, then it is evaluated. An input such as "2*pi"
            // therefore becomes about 6.283.
            Expression e = new Expression(a1Input.getText().toString());
            e.putVariable("pi", Math.PI);
            e.putVariable("e", Math.E);

            a1 = e.normalizeFormula().evaluate();
        } catch (Exception exception) {
            ex = exception;
        }
        try {
            Expression e = new Expression(b1Input.getText().toString());
            e.putVariable("pi", Math.PI);
            e.putVariable("e", Math.E);

            b1 = e.normalizeFormula().evaluate();
        } catch (Exception exception) {
            ex = exception;
        }
        try {
            Expression e = new Expression(c1Input.getText().toString());
            e.putVariable("pi", Math.PI);
            e.putVariable("e", Math.E);

            c1 = e.normalizeFormula().evaluate();
        } catch (Exception exception) {
            ex = exception;
        }
        try {
            Expression e = new Expression(a2Input.getText().toString());
            e.putVariable("pi", Math.PI);
            e.putVariable("e", Math.E);

            a2 = e.normalizeFormula().evaluate();
        } catch (Exception exception) {
            ex = exception;
        }
        try {
            Expression e = new Expression(b2Input.getText().toString());
            e.putVariable("pi", Math.PI);
            e.putVariable("e", Math.E);

            b2 = e.normalizeFormula().evaluate();
        } catch (Exception exception) {
            ex = exception;
        }
        try {
            Expression e = new Expression(c2Input.getText().toString());
            e.putVariable("pi", Math.PI);
            e.putVariable("e", Math.E);

            c2 = e.normalizeFormula().evaluate();
        } catch (Exception exception) {
            ex = exception;
        }

        // On any evaluation error, a toast is shown and the old results stay in place.
        if (ex != null) {
            try {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.error_in_equations), Toast.LENGTH_LONG).show();
            } catch (Exception exp) {
                exp.printStackTrace();
            }
            return;
        }

        // This is the negated usual determinant, a1*b2 - a2*b1. The numerators below are negated
        // too, so the signs cancel.
        double d = (a2 * b1) - (b2 * a1);

        if ((d) != 0) {
            // Cramer's rule for a1*x + b1*y = c1, a2*x + b2*y = c2
            x = ((c2 * b1) - (b2 * c1)) / d;
            y = ((a2 * c1) - (a1 * c2)) / d;
            xResultView.setText(x + "");
            yResultView.setText(y + "");
        } else {
            // Reached only when d is exactly zero, so no division by zero happens. A d that is
            // tiny but non-zero still goes through the division above.
            xResultView.setText("They are equations of parallel line");
            yResultView.setText("");
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // bindViews must run before focus, the click listener, state restore and the stroke
            // colours, since all of them use the bound views.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_math_linear_equation_layout);
            EdgeToEdgeHelper.apply(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.grey_100));
            bindViews();
            a1Input.requestFocus();
            solveButton.setOnClickListener(this);

            if (savedInstanceState != null) {
                // The keys match those written in onSaveInstanceState, so a previous answer or the
                // no-solution message reappears after recreation.
                xResultView.setText(savedInstanceState.getString("x"));
                yResultView.setText(savedInstanceState.getString("y"));
            }

            // A toolbar setup failure is swallowed so that the stroke colours and theme are still
            // applied.
            try {
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception ignored) {
            }
            applyBoxStrokeColors();
            ActivityThemeHelper.apply(this);
        } catch (Exception exp) {
            exp.printStackTrace();
            // Any other setup failure closes the screen instead of leaving it half built.
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = LinearEquationActivity.this.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        // Reached even after finish(), so the superclass still sees every menu item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("x", xResultView.getText().toString());
        outState.putString("y", yResultView.getText().toString());
    }

    public final void bindViews() {
        a1Input = findViewById(R.id.a1Input);
        b1Input = findViewById(R.id.b1Input);
        c1Input = findViewById(R.id.c1Input);
        a2Input = findViewById(R.id.a2Input);
        b2Input = findViewById(R.id.b2Input);
        c2Input = findViewById(R.id.c2Input);

        xResultView = findViewById(R.id.xResult);
        yResultView = findViewById(R.id.yResult);
        solveButton = findViewById(R.id.solveButton);

        toolbar = findViewById(R.id.toolbar);

        a1Layout = findViewById(R.id.a1InputLayout);
        b1Layout = findViewById(R.id.b1InputLayout);
        c1Layout = findViewById(R.id.c1InputLayout);

        a2Layout = findViewById(R.id.a2InputLayout);
        b2Layout = findViewById(R.id.b2InputLayout);
        c2Layout = findViewById(R.id.c2InputLayout);
    }

    public final void applyBoxStrokeColors() {
        try {
            // The stroke color field is set by reflection on each layout
            Field boxStrokeColor = TextInputLayout.class.getDeclaredField("z3");
            boxStrokeColor.setAccessible(true);
            boxStrokeColor.set(a1Layout, ContextCompat.getColor(this, R.color.color_accent_500));
            boxStrokeColor.set(b1Layout, ContextCompat.getColor(this, R.color.color_accent_500));
            boxStrokeColor.set(c1Layout, ContextCompat.getColor(this, R.color.color_accent_500));
            boxStrokeColor.set(a2Layout, ContextCompat.getColor(this, R.color.color_accent_500));
            boxStrokeColor.set(b2Layout, ContextCompat.getColor(this, R.color.color_accent_500));
            boxStrokeColor.set(c2Layout, ContextCompat.getColor(this, R.color.color_accent_500));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
