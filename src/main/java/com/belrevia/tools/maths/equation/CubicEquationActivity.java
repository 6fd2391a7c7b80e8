/*
 * Solves a cubic from four coefficient fields by reducing it to a depressed cubic in t and
 * choosing by the sign of its discriminant. The three cases are repeated roots, three distinct
 * real roots by the trigonometric formula, or Cardano's formula for one real root and a complex
 * pair. It reuses QuadraticEqActivity's view binding, input checks and number formatting.
 * bindViews must run in onCreate to fill coefficientLayouts and resultView before any click.
 */
package com.belrevia.tools.maths.equation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import static com.belrevia.tools.maths.equation.QuadraticEqActivity.format;
import static com.belrevia.tools.maths.equation.QuadraticEqActivity.formatComplex;

/**
 * Roots of ax³ + bx² + cx + d on the quadratic screen's layout: three real roots in ascending
 * order, or one real root and a complex pair.
 */
public class CubicEquationActivity extends ActivityHost implements View.OnClickListener {
    /**
     * Filled by QuadraticEqActivity.bindViews with the a, b, c and d fields in that order.
     */
    public TextInputLayout[] coefficientLayouts;
    public TextView resultView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polynomial_equation);
        EdgeToEdgeHelper.enable(this);
        QuadraticEqActivity.bindViews(this, 4);
    }

    @Override
    public void onClick(View v) {
        double[] k = QuadraticEqActivity.readCoefficients(coefficientLayouts, 4);
        if (k == null) {
            return;
        }
        double a = k[0], b = k[1], c = k[2], d = k[3];
        // x = t - b/3a turns the equation into t³ + pt + q = 0.
        double shift = -b / (3 * a);
        double p = (3 * a * c - b * b) / (3 * a * a);
        double q = (2 * b * b * b - 9 * a * b * c + 27 * a * a * d) / (27 * a * a * a);
        // Below zero there are three distinct real roots and above zero one real root; within
        // 1e-12 of zero the roots count as repeated. For x³ - 3x + 2, p = -3 and q = 2 give 1 - 1
        // = 0, so the roots are -2, 1 and 1.
        double disc = q * q / 4 + p * p * p / 27;
        if (Math.abs(disc) < 1e-12) {
            // Repeated roots: 3q/p once and -3q/2p twice, or 0 three times when p is 0.
            double[] roots = p == 0 ? new double[]{0, 0, 0} : new double[]{3 * q / p, -3 * q / (2 * p), -3 * q / (2 * p)};
            showReal(roots, shift);
        } else if (disc < 0) {
            // For x³ - 6x² + 11x - 6, shift is 2, p = -1 and q = 0, so r ≈ 1.1547 and phi = π/2.
            // That gives t = 1, 0 and -1, and x = 3, 2 and 1.
            double r = 2 * Math.sqrt(-p / 3);
            double phi = Math.acos(3 * q / (p * r));
            showReal(new double[]{r * Math.cos(phi / 3), r * Math.cos((phi - 2 * Math.PI) / 3),
                    r * Math.cos((phi - 4 * Math.PI) / 3)}, shift);
        } else {
            // For x³ - 1, p = 0, q = -1 and disc = 0.25, so u = 1 and w = 0. Then x1 = 1 and the
            // pair is -0.5 ± 0.866i; Math.cbrt takes negative arguments, so no sign handling is
            // needed.
            double u = Math.cbrt(-q / 2 + Math.sqrt(disc)), w = Math.cbrt(-q / 2 - Math.sqrt(disc));
            double re = -(u + w) / 2 + shift, im = Math.sqrt(3) / 2 * (u - w);
            resultView.setText("x1 = " + format(u + w + shift) + "\nx2 = " + formatComplex(re, im)
                    + "\nx3 = " + formatComplex(re, -im));
        }
    }

    /**
     * Shifts the depressed-cubic roots back to x in place and lists them in ascending order; roots
     * must hold exactly three values.
     */
    private void showReal(double[] roots, double shift) {
        for (int i = 0; i < roots.length; i++) {
            roots[i] += shift;
        }
        Arrays.sort(roots);
        resultView.setText("x1 = " + format(roots[0]) + "\nx2 = " + format(roots[1]) + "\nx3 = " + format(roots[2]));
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
