/*
 * Solves a quadratic from three coefficient fields and draws its parabola. It also holds the
 * static helpers that CubicEquationActivity reuses to bind the shared layout, read and check
 * coefficients, and format numbers. A press on solve reads the fields and writes the roots at once
 * on the UI thread. It then starts a thread that renders a bitmap and posts it to graphHandler as
 * a message. bindViews must run in onCreate before any click so the fields and views are set.
 */
package com.belrevia.tools.maths.equation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.ActivityHost;
import app.broadcast.ActionHandler;
import app.camera.EdgeToEdgeHelper;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;

/**
 * Roots of ax² + bx + c, real or complex, and the graph of y = ax² + bx + c, drawn on a worker
 * thread and handed to ActionHandler's graph mode.
 */
public class QuadraticEqActivity extends ActivityHost implements View.OnClickListener {
    public TextInputLayout[] coefficientLayouts;
    public TextView resultView;
    public ImageView resultImage;
    /**
     * Receives the plot: message 1 carries a BitmapDrawable as obj, and an empty message 0 reports
     * that plotting failed.
     */
    public ActionHandler graphHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polynomial_equation);
        EdgeToEdgeHelper.enable(this);
        bindViews(this, 3);
        graphHandler = new ActionHandler(this, 4);
    }

    /**
     * Finds the shared equation views of screen, shows its first count coefficient fields and the
     * graph only for the quadratic.
     */
    public static void bindViews(ActivityHost screen, int count) {
        // The four fields in coefficient order; fields from count onward are hidden, so 3 hides d
        // and 4 hides none.
        TextInputLayout[] layouts = {screen.findViewById(R.id.aLayout), screen.findViewById(R.id.bLayout),
                screen.findViewById(R.id.cLayout), screen.findViewById(R.id.dLayout)};
        for (int i = count; i < layouts.length; i++) {
            layouts[i].setVisibility(View.GONE);
        }
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        screen.setSupportActionBar(toolbar);
        screen.setTitle("");
        screen.getSupportActionBar().show();
        screen.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        screen.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        // screen must implement View.OnClickListener and be either this class or
        // CubicEquationActivity, since any other class fails a cast.
        screen.findViewById(R.id.solveButton).setOnClickListener((View.OnClickListener) screen);
        if (screen instanceof QuadraticEqActivity) {
            QuadraticEqActivity quadratic = (QuadraticEqActivity) screen;
            quadratic.coefficientLayouts = layouts;
            quadratic.resultView = screen.findViewById(R.id.equation_result);
            quadratic.resultImage = screen.findViewById(R.id.equation_graph);
        } else {
            CubicEquationActivity cubic = (CubicEquationActivity) screen;
            cubic.coefficientLayouts = layouts;
            cubic.resultView = screen.findViewById(R.id.equation_result);
            // The cubic gets no graph, so its image view is hidden.
            screen.findViewById(R.id.equation_graph).setVisibility(View.GONE);
        }
    }

    /**
     * The first count coefficients, or null after marking the field at fault: an empty field, a
     * value that is not a number, or a leading coefficient of 0.
     */
    public static double[] readCoefficients(TextInputLayout[] layouts, int count) {
        double[] values = new double[count];
        for (int i = 0; i < count; i++) {
            // Clears the field's old mark before the field is checked again.
            layouts[i].setError(null);
            try {
                // An empty field throws NumberFormatException like any other non-number, so
                // reading stops at the first bad field.
                values[i] = Double.parseDouble(layouts[i].getEditText().getText().toString().trim());
            } catch (NumberFormatException e) {
                layouts[i].setError("Enter a number");
                return null;
            }
        }
        // Also true for -0. A zero leading coefficient would leave a lower-degree equation, and
        // the solvers divide by a.
        if (values[0] == 0) {
            layouts[0].setError("a must not be 0");
            return null;
        }
        return values;
    }

    public static String format(double value) {
        // Adding 0.0 turns -0.0 into 0.0, so a zero root never shows as -0; at most four decimals
        // are kept, so 1/3 shows as 0.3333.
        return new DecimalFormat("0.####").format(value + 0.0);
    }

    /**
     * re + im i, with the sign of im between the parts.
     */
    public static String formatComplex(double re, double im) {
        // For re = -1 and im = -2 this gives "-1 - 2i"; for im = 0 the plus sign is used.
        return format(re) + (im < 0 ? " - " : " + ") + format(Math.abs(im)) + "i";
    }

    @Override
    public void onClick(View v) {
        double[] k = readCoefficients(coefficientLayouts, 3);
        if (k == null) {
            return;
        }
        double a = k[0], b = k[1], c = k[2];
        // Zero or above gives two real roots, which are equal at zero; below zero gives a complex
        // pair. For a = 1, b = -3, c = 2, d = 1 and the roots are 2 and 1.
        double d = b * b - 4 * a * c;
        if (d >= 0) {
            resultView.setText("x1 = " + format((-b + Math.sqrt(d)) / (2 * a)) + "\nx2 = " + format((-b - Math.sqrt(d)) / (2 * a)));
        } else {
            // For a = 1, b = 2, c = 5, d = -16 gives re = -1 and im = 2, shown as -1 + 2i and -1 -
            // 2i. With a negative a, im comes out negative and formatComplex still puts the right
            // sign on each root.
            double re = -b / (2 * a), im = Math.sqrt(-d) / (2 * a);
            resultView.setText("x1 = " + formatComplex(re, im) + "\nx2 = " + formatComplex(re, -im));
        }
        // Drawing runs off the UI thread with a, b and c captured as they were at this press. Any
        // exception, including one from creating the bitmap, sends message 0 instead of a
        // drawable.
        new Thread(() -> {
            try {
                graphHandler.obtainMessage(1, new BitmapDrawable(getResources(), plot(a, b, c))).sendToTarget();
            } catch (Exception e) {
                graphHandler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * y = ax² + bx + c around its vertex, with the x axis and, where it is in range, the y axis.
     */
    public static Bitmap plot(double a, double b, double c) {
        int w = 600, h = 400;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // The roots lie sqrt(|d|)/(2|a|) from the vertex, so this half-width puts them halfway
        // out, with at least 5 on each side. For a = 1, b = -3, c = 2 it is 5, so x runs from -3.5
        // to 6.5.
        double half = Math.max(Math.sqrt(Math.abs(b * b - 4 * a * c)) / Math.abs(a), 5);
        double xMin = -b / (2 * a) - half, xMax = -b / (2 * a) + half;
        double[] ys = new double[w];
        // Starting both at 0 keeps y = 0 in range, so the x axis always falls inside the image.
        double yMin = 0, yMax = 0;
        for (int i = 0; i < w; i++) {
            // Pixel column i maps linearly onto xMin to xMax with both ends included, and the
            // polynomial is evaluated in Horner form.
            double x = xMin + (xMax - xMin) * i / (w - 1);
            ys[i] = (a * x + b) * x + c;
            yMin = Math.min(yMin, ys[i]);
            yMax = Math.max(yMax, ys[i]);
        }
        // Pixels per unit of y; yMax - yMin is above 0 because a non-zero a keeps the curve from
        // being flat.
        double yScale = (h - 1) / (yMax - yMin);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        // The x axis sits at the row where y = 0 lands: rows run from yMax at row 0 down to yMin
        // at row 399.
        canvas.drawLine(0, (float) (yMax * yScale), w, (float) (yMax * yScale), paint);
        if (xMin < 0 && xMax > 0) {
            // Column of x = 0: for x from -3.5 to 6.5 it is 3.5 / 10 × 599 ≈ 209.7.
            float x0 = (float) (-xMin / (xMax - xMin) * (w - 1));
            canvas.drawLine(x0, 0, x0, h, paint);
        }
        Path path = new Path();
        for (int i = 0; i < w; i++) {
            // Subtracting from yMax flips the axis so that larger values are drawn higher.
            float y = (float) ((yMax - ys[i]) * yScale);
            if (i == 0) {
                path.moveTo(i, y);
            } else {
                path.lineTo(i, y);
            }
        }
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
        return bitmap;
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
