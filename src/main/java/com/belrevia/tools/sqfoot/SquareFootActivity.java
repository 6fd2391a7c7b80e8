/*
 * Estimates floor area and cost for a rectangle, a circle or a triangle from lengths in feet plus
 * inches and a price per square foot. A spinner chooses the shape, shows only that shape's input
 * group and records the choice in selectedShape. Pressing calculate parses every field and
 * converts each feet-and-inches pair to decimal feet. It then computes the area for the chosen
 * shape, multiplies it by the price and shows both in a dialog. On start the screen either shows a
 * full-screen ad after a short wait or loads a banner.
 */
package com.belrevia.tools.sqfoot;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.androidapps.apptools.dialogs.DialogHelper;
import com.androidapps.apptools.input.InputParser;
import com.androidapps.apptools.text.TextViewMedium;
import com.belrevia.tools.R;
import com.belrevia.tools.ads.AdManager;

import java.text.DecimalFormat;

public class SquareFootActivity extends AppCompatActivity {
    private static double piApproximation = 3.14;
    double heightInches;
    double pricePerFoot;
    /**
     * Shape names from the sq_foot_interval array; their order must match positions 0 to 2 used by
     * the spinner listener and the calculate switch.
     */
    String intervals[];
    LinearLayout squareLayout;
    LinearLayout triangleLayout;
    LinearLayout circleLayout;
    Toolbar toolbar;
    Spinner shapeSpinner;
    ImageView circleImage;
    TextViewMedium circleLabel;
    EditText widthFeetInput, widthInchesInput, lengthFeetInput, lengthInchesInput, circleFeetInput, circleInchesInput, baseFeetInput, baseInchesInput,
            heightFeetInput, heightInchesInput, pricePerFootInput;
    Button calculateButton;
    ArrayAdapter<String> shapeAdapter;
    double widthFeet, widthInches, lengthFeet, lengthInches, circleFeet, circleInches, baseFeet, baseInches, heightFeet;
    /**
     * 0 is the rectangle, 1 the circle and 2 the triangle; starting at 0 means the rectangle is
     * computed even before the listener fires.
     */
    int selectedShape = 0;
    /**
     * Used for both area and cost, so 126 shows as 126.000.
     */
    DecimalFormat threeDecimalFormat = new DecimalFormat("0.000");
    DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_sq_footage);
        // Views are bound first because every later setup step uses them; loadIntervals must run
        // before setupShapeSpinner because the adapter is built from intervals.
        bindViews();
        loadIntervals();
        setupShapeSpinner();

        setupCalculateButton();

        setupActionBar();

        applyStatusBarColor();

        showBannerOrAd();
    }

    private void showBannerOrAd() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_banner_ad);

        // Exactly one kind of ad per start: either a full-screen ad after a 2400 ms non-cancelable
        // spinner, or a banner inside ll_banner_ad.
        if (AdManager.shouldShowFullScreenAd()) {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.setMessage(getResources().getString(R.string.full_screen_ad_hint));
            dialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Exceptions from dismissing the dialog or showing the ad are swallowed,
                        // so the calculator stays usable.
                        if(dialog!=null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        AdManager.showFullScreenAd(getApplicationContext());
                    } catch (Exception e) {
                    }
                }
            }, 2400);
        } else {
            AdManager.loadBannerAd(getApplicationContext(), layout);
        }
    }

    private void loadIntervals() {
        intervals = getResources().getStringArray(R.array.sq_foot_interval);
    }

    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        calculateButton = (Button) findViewById(R.id.bt_calculate);
        widthFeetInput = (EditText) findViewById(R.id.et_wd_ft);
        widthInchesInput = (EditText) findViewById(R.id.et_wd_in);
        lengthFeetInput = (EditText) findViewById(R.id.et_length_ft);
        lengthInchesInput = (EditText) findViewById(R.id.et_length_in);
        circleFeetInput = (EditText) findViewById(R.id.et_circle_ft);
        circleInchesInput = (EditText) findViewById(R.id.et_circle_in);
        baseFeetInput = (EditText) findViewById(R.id.et_base_ft);
        baseInchesInput = (EditText) findViewById(R.id.et_base_in);
        heightFeetInput = (EditText) findViewById(R.id.et_height_ft);
        heightInchesInput = (EditText) findViewById(R.id.et_height_in);
        pricePerFootInput = (EditText) findViewById(R.id.et_price_per_ft);
        circleLabel = (TextViewMedium) findViewById(R.id.tv_circle);
        shapeSpinner = (Spinner) findViewById(R.id.spinner_sq);
        circleImage = (ImageView) findViewById(R.id.iv_circle);
        circleLayout = (LinearLayout) findViewById(R.id.ll_circle);
        triangleLayout = (LinearLayout) findViewById(R.id.ll_triangle);
        squareLayout = (LinearLayout) findViewById(R.id.ll_square);
    }

    private void setupCalculateButton() {
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // All eleven fields are parsed on every press, including those of hidden
                    // shapes; an exception from any parse skips the switch and lands in the outer
                    // catch, so no dialog appears.
                    widthFeet = InputParser.parseDouble(widthFeetInput);
                    widthInches = InputParser.parseDouble(widthInchesInput);
                    lengthFeet = InputParser.parseDouble(lengthFeetInput);
                    lengthInches = InputParser.parseDouble(lengthInchesInput);
                    circleFeet = InputParser.parseDouble(circleFeetInput);
                    circleInches = InputParser.parseDouble(circleInchesInput);
                    baseFeet = InputParser.parseDouble(baseFeetInput);
                    baseInches = InputParser.parseDouble(baseInchesInput);
                    heightFeet = InputParser.parseDouble(heightFeetInput);
                    heightInches = InputParser.parseDouble(heightInchesInput);
                    pricePerFoot = InputParser.parseDouble(pricePerFootInput);
                    switch (selectedShape) {
                        case 0: // square calculate
                            try {
                                // Inches become fractions of a foot: 10 ft 6 in gives 10.5, and
                                // 10.5 by 12 ft gives 126 sq ft; at a price of 2.50 the cost is
                                // 315.
                                double w = widthFeet + ((widthInches) / 12);
                                double l = lengthFeet + ((lengthInches) / 12);
                                double area = w * l;
                                double totalPrice = pricePerFoot * area;
                                showResult(area, totalPrice);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1: // circle
                            try {
                                // Feet and inches combine into decimal feet the same way as in the
                                // rectangle case.
                                double radius = circleFeet + ((circleInches) / 12);
                                double area = (radius / 2) * (3.14159265 * (radius / 2));
                                double totalPrice = pricePerFoot * area;
                                showResult(area, totalPrice);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:// triangle calculate
                            try {
                                double base = baseFeet + ((baseInches) / 12);
                                double height = heightFeet + ((heightInches) / 12);
                                // Half of base times height: a base of 10 ft and a height of 6 ft
                                // give 30 sq ft.
                                double area = (base * height) / 2;
                                double totalPrice = pricePerFoot * area;
                                showResult(area, totalPrice);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Any value outside 0 to 2 computes nothing and shows no dialog.
                        default:
                            break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        });
    }

    private void showResult(double area, double totalPrice) {
        try {
            // Puts the area and the cost on separate lines under their labels, each with three
            // decimals; the dialog title and button text come from resources.
            String res = getResources().getString(R.string.sq_footage_text) + "\n" + threeDecimalFormat.format(area) + "sq.ft \n";
            res += getResources().getString(R.string.total_cost_text);
            res += "\n $ " + threeDecimalFormat.format(totalPrice) + "\n";
            DialogHelper.showMessage(this, getResources().getString(R.string.square_feet_calculation), res, getResources().getString(R.string.common_go_back_text));
        } catch (Exception ex) {
            String res = getResources().getString(R.string.sq_footage_text) + "\n" + "0" + "sq.ft \n";
            res += getResources().getString(R.string.total_cost_text);
            res += "\n $ " + "0" + "\n";
            DialogHelper.showMessage(this, getResources().getString(R.string.square_feet_calculation), res, getResources().getString(R.string.common_go_back_text));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().a(getResources().getString(R.string.sq_footage_text));
        getSupportActionBar().b(true);
        getSupportActionBar().a(true);
        getSupportActionBar().a(R.drawable.ic_action_back);
        toolbar.setTitleTextColor(Color.WHITE);

    }

    private void applyStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.amber_dark));
        }
    }

    private void setupShapeSpinner() {
        setupSpinnerAdapter();
        // Selecting position 0 here keeps the spinner in step with selectedShape's starting value
        // of 0.
        shapeSpinner.setSelection(0);
        shapeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each case records the shape and makes one of the three input groups visible;
                // GONE hides the other two so they take no space.
                switch (position) {
                    case 0:
                        selectedShape = 0;
                        squareLayout.setVisibility(View.VISIBLE);
                        circleLayout.setVisibility(View.GONE);
                        triangleLayout.setVisibility(View.GONE);
                        break;

                    case 1:
                        selectedShape = 1;
                        squareLayout.setVisibility(View.GONE);
                        circleLayout.setVisibility(View.VISIBLE);
                        triangleLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        selectedShape = 2;
                        squareLayout.setVisibility(View.GONE);
                        circleLayout.setVisibility(View.GONE);
                        triangleLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupSpinnerAdapter() {
        // Closed spinner rows use the app's textviewspinner layout, and the dropdown rows use the
        // platform's standard layout.
        shapeAdapter = new ArrayAdapter<String>(SquareFootActivity.this, R.layout.textviewspinner, intervals);
        shapeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shapeSpinner.setAdapter(shapeAdapter);
    }

}
