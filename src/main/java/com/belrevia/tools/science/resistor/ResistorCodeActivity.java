/*
 * Lets the user build a four-band resistor color code from rows of buttons and shows the resulting
 * reading. Each band is held as an int code in a field. onClick sets the field for the pressed
 * button, recolors that band's swatch, then passes all four codes to ResistorCalculator.calculate
 * and shows calculator.toString() in the result view. onCreate only binds views and wires
 * listeners. The code values come from onResume, which restores them from a private preferences
 * file that onPause writes, so the chosen bands survive leaving and reopening the screen. Back and
 * the toolbar up arrow both finish with RESULT_OK.
 */
package com.belrevia.tools.science.resistor;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import calculator.ResistorCalculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;


import androidx.core.content.ContextCompat;

/**
 * The activity is its own click listener for every band button. The four int fields below are the
 * only input ever handed to the calculator, so any new band button must update one of them inside
 * onClick.
 */
public class ResistorCodeActivity extends ActivityHost implements View.OnClickListener {

    /**
     * Created once in the constructor and reused for every click and every resume. Each calculate
     * call is given all four codes again, so no earlier selection carries over inside the
     * calculator except through these fields.
     */
    public final ResistorCalculator calculator;
    /**
     * resultText holds the calculator's text. The other four views are color swatches: only their
     * background color changes, in onClick and in onResume, and it always mirrors the matching int
     * field below.
     */
    public TextView resultText, digit1View, digit2View, multiplierView, toleranceView;
    /**
     * Each button's number is the code it stores, not its position in the row. The first band has
     * no button for code 0, so the UI can only set digit1Value from 1 to 9.
     */
    public Button digit1Button1, digit1Button2, digit1Button3, digit1Button4, digit1Button5;
    public Button digit1Button6, digit1Button7, digit1Button8, digit1Button9, digit2Button0;
    public Button digit2Button1, digit2Button2, digit2Button3, digit2Button4, digit2Button5;
    public Button digit2Button6, digit2Button7, digit2Button8, digit2Button9, multiplierButton0;
    public Button multiplierButton1, multiplierButton2, multiplierButton3, multiplierButton4;
    public Button multiplierButton5, multiplierButton6, multiplierButton7, multiplierButton8;
    public Button multiplierButton9, multiplierButton10, multiplierButton11, toleranceButton1;
    /**
     * Tolerance buttons exist only for codes 1, 2, 5, 6, 7, 8, 10 and 11. There are no buttons for
     * 3, 4 or 9, so those codes cannot be picked on screen.
     */
    public Button toleranceButton2, toleranceButton5, toleranceButton6, toleranceButton7;
    public Button toleranceButton8, toleranceButton10, toleranceButton11;
    /**
     * Band codes as passed to calculate. They start at 0 until onResume overwrites them with
     * stored values or defaults. From the buttons, digit2Value ranges over 0 to 9 and
     * multiplierValue over 0 to 11.
     */
    public int digit1Value, digit2Value, multiplierValue, toleranceValue;
    public Toolbar toolbar;

    /**
     * Runs before onCreate, so no views exist yet. It only seeds the calculator's resistance with
     * 0.0 and its tolerance with 0.0F, so the object has defined fields before the first calculate
     * call.
     */
    public ResistorCodeActivity() {
        ResistorCalculator calc = new ResistorCalculator();
        calc.resistance = 0.0;
        calc.tolerance = 0.0F;
        calculator = calc;
    }

    /**
     * Always reports RESULT_OK with an empty Intent, so the caller gets no extras back. The
     * selection itself is still saved because finishing the activity passes through onPause.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Four separate if/else-if chains, one per band, each test the clicked id. Ids are distinct,
     * so a click matches at most one branch, and the other three fields keep their values.
     * Example: with 1, 0, 1, 10 selected, pressing digit2Button4 sets digit2Value to 4 and turns
     * the second swatch yellow. It then calls calculate(1, 4, 1, 10). Recalculation runs after
     * every click.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.digit1Button1) {
            digit1Value = 1;
            digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.brown));
        } else if (view.getId() == R.id.digit1Button2) {
            digit1Value = 2;
            digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
        } else if (view.getId() == R.id.digit1Button3) {
            digit1Value = 3;
            digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.orange));
        } else if (view.getId() == R.id.digit1Button4) {
            digit1Value = 4;
            digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
        } else if (view.getId() == R.id.digit1Button5) {
            digit1Value = 5;
            digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
        } else if (view.getId() == R.id.digit1Button6) {
            digit1Value = 6;
            digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
        } else if (view.getId() == R.id.digit1Button7) {
            digit1Value = 7;
            digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.violet));
        } else if (view.getId() == R.id.digit1Button8) {
            digit1Value = 8;
            digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.grey));
        } else if (view.getId() == R.id.digit1Button9) {
            digit1Value = 9;
            digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }

        // This is a fresh if, not an else-if of the chain above. It is still evaluated after a
        // first-band match, but it cannot match the same id.
        if (view.getId() == R.id.digit2Button0) {
            digit2Value = 0;
            digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        } else if (view.getId() == R.id.digit2Button1) {
            digit2Value = 1;
            digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.brown));
        } else if (view.getId() == R.id.digit2Button2) {
            digit2Value = 2;
            digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
        } else if (view.getId() == R.id.digit2Button3) {
            digit2Value = 3;
            digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.orange));
        } else if (view.getId() == R.id.digit2Button4) {
            digit2Value = 4;
            digit2View.setBackgroundColor(ContextCompat.getColor(this,R.color.yellow));
        } else if (view.getId() == R.id.digit2Button5) {
            digit2Value = 5;
            digit2View.setBackgroundColor(ContextCompat.getColor(this,R.color.green));
        } else if (view.getId() == R.id.digit2Button6) {
            digit2Value = 6;
            digit2View.setBackgroundColor(ContextCompat.getColor(this,R.color.blue));
        } else if (view.getId() == R.id.digit2Button7) {
            digit2Value = 7;
            digit2View.setBackgroundColor(ContextCompat.getColor(this,R.color.violet));
        } else if (view.getId() == R.id.digit2Button8) {
            digit2Value = 8;
            digit2View.setBackgroundColor(ContextCompat.getColor(this,R.color.grey));
        } else if (view.getId() == R.id.digit2Button9) {
            digit2Value = 9;
            digit2View.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        }

        // The multiplier has two more codes than the digit bands. Code 10 is gold and code 11 is
        // silver, and onResume uses the same pairing.
        if (view.getId() == R.id.multiplierButton0) {
            multiplierValue = 0;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.black));
        } else if (view.getId() == R.id.multiplierButton1) {
            multiplierValue = 1;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.brown));
        } else if (view.getId() == R.id.multiplierButton2) {
            multiplierValue = 2;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.red));
        } else if (view.getId() == R.id.multiplierButton3) {
            multiplierValue = 3;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.orange));
        } else if (view.getId() == R.id.multiplierButton4) {
            multiplierValue = 4;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.yellow));
        } else if (view.getId() == R.id.multiplierButton5) {
            multiplierValue = 5;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.green));
        } else if (view.getId() == R.id.multiplierButton6) {
            multiplierValue = 6;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.blue));
        } else if (view.getId() == R.id.multiplierButton7) {
            multiplierValue = 7;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.violet));
        } else if (view.getId() == R.id.multiplierButton8) {
            multiplierValue = 8;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.grey));
        } else if (view.getId() == R.id.multiplierButton9) {
            multiplierValue = 9;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        } else if (view.getId() == R.id.multiplierButton10) {
            multiplierValue = 10;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.gold));
        } else if (view.getId() == R.id.multiplierButton11) {
            multiplierValue = 11;
            multiplierView.setBackgroundColor(ContextCompat.getColor(this,R.color.silver));
        }

        // Tolerance codes follow the same color order as the digits, with gold 10 and silver 11.
        // Code 5 is green and 6 is blue, exactly as in the other bands.
        if (view.getId() == R.id.toleranceButton1) {
            toleranceValue = 1;
            toleranceView.setBackgroundColor(ContextCompat.getColor(this,R.color.brown));
        } else if (view.getId() == R.id.toleranceButton2) {
            toleranceValue = 2;
            toleranceView.setBackgroundColor(ContextCompat.getColor(this,R.color.red));
        } else if (view.getId() == R.id.toleranceButton5) {
            toleranceValue = 5;
            toleranceView.setBackgroundColor(ContextCompat.getColor(this,R.color.green));
        } else if (view.getId() == R.id.toleranceButton6) {
            toleranceValue = 6;
            toleranceView.setBackgroundColor(ContextCompat.getColor(this,R.color.blue));
        } else if (view.getId() == R.id.toleranceButton7) {
            toleranceValue = 7;
            toleranceView.setBackgroundColor(ContextCompat.getColor(this,R.color.violet));
        } else if (view.getId() == R.id.toleranceButton8) {
            toleranceValue = 8;
            toleranceView.setBackgroundColor(ContextCompat.getColor(this,R.color.grey));
        } else if (view.getId() == R.id.toleranceButton10) {
            toleranceValue = 10;
            toleranceView.setBackgroundColor(ContextCompat.getColor(this,R.color.gold));
        } else if (view.getId() == R.id.toleranceButton11) {
            toleranceValue = 11;
            toleranceView.setBackgroundColor(ContextCompat.getColor(this,R.color.silver));
        }
        // Runs for every click with the current values of all four fields. The displayed text is
        // read back from the calculator only after calculate returns.
        calculator.calculate(digit1Value, digit2Value, multiplierValue, toleranceValue);
        resultText.setText(calculator.toString());
    }

    /**
     * Binds views and wires listeners but sets no band values or swatch colors. That is left to
     * onResume, which Android runs after onCreate each time the screen becomes visible.
     * setContentView must come first, because every findViewById below looks inside that layout. A
     * missing id would yield null and make the setOnClickListener calls fail.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resistor_code);
        EdgeToEdgeHelper.apply(this);
        resultText = findViewById(R.id.ScreenText);
        digit1View = findViewById(R.id.digit1);
        digit2View = findViewById(R.id.digit2);
        multiplierView = findViewById(R.id.multiplier);
        toleranceView = findViewById(R.id.tolerance);

        // Each field is looked up by the id of the same name. This is what lets onClick compare
        // view.getId() against these ids.
        digit1Button1 = findViewById(R.id.digit1Button1);
        digit1Button2 = findViewById(R.id.digit1Button2);
        digit1Button3 = findViewById(R.id.digit1Button3);
        digit1Button4 = findViewById(R.id.digit1Button4);
        digit1Button5 = findViewById(R.id.digit1Button5);
        digit1Button6 = findViewById(R.id.digit1Button6);
        digit1Button7 = findViewById(R.id.digit1Button7);
        digit1Button8 = findViewById(R.id.digit1Button8);
        digit1Button9 = findViewById(R.id.digit1Button9);

        digit2Button0 = findViewById(R.id.digit2Button0);
        digit2Button1 = findViewById(R.id.digit2Button1);
        digit2Button2 = findViewById(R.id.digit2Button2);
        digit2Button3 = findViewById(R.id.digit2Button3);
        digit2Button4 = findViewById(R.id.digit2Button4);
        digit2Button5 = findViewById(R.id.digit2Button5);
        digit2Button6 = findViewById(R.id.digit2Button6);
        digit2Button7 = findViewById(R.id.digit2Button7);
        digit2Button8 = findViewById(R.id.digit2Button8);
        digit2Button9 = findViewById(R.id.digit2Button9);

        multiplierButton0 = findViewById(R.id.multiplierButton0);
        multiplierButton1 = findViewById(R.id.multiplierButton1);
        multiplierButton2 = findViewById(R.id.multiplierButton2);
        multiplierButton3 = findViewById(R.id.multiplierButton3);
        multiplierButton4 = findViewById(R.id.multiplierButton4);
        multiplierButton5 = findViewById(R.id.multiplierButton5);
        multiplierButton6 = findViewById(R.id.multiplierButton6);
        multiplierButton7 = findViewById(R.id.multiplierButton7);
        multiplierButton8 = findViewById(R.id.multiplierButton8);
        multiplierButton9 = findViewById(R.id.multiplierButton9);
        multiplierButton10 = findViewById(R.id.multiplierButton10);
        multiplierButton11 = findViewById(R.id.multiplierButton11);

        toleranceButton1 = findViewById(R.id.toleranceButton1);
        toleranceButton2 = findViewById(R.id.toleranceButton2);
        toleranceButton5 = findViewById(R.id.toleranceButton5);
        toleranceButton6 = findViewById(R.id.toleranceButton6);
        toleranceButton7 = findViewById(R.id.toleranceButton7);
        toleranceButton8 = findViewById(R.id.toleranceButton8);
        toleranceButton10 = findViewById(R.id.toleranceButton10);
        toleranceButton11 = findViewById(R.id.toleranceButton11);

        // Registering this activity on every button sends all band selections through the single
        // onClick method.
        digit1Button1.setOnClickListener(this);
        digit1Button2.setOnClickListener(this);
        digit1Button3.setOnClickListener(this);
        digit1Button4.setOnClickListener(this);
        digit1Button5.setOnClickListener(this);
        digit1Button6.setOnClickListener(this);
        digit1Button7.setOnClickListener(this);
        digit1Button8.setOnClickListener(this);
        digit1Button9.setOnClickListener(this);

        // Only the second band has a code-0 (black) button among the digit rows.
        digit2Button0.setOnClickListener(this);
        digit2Button1.setOnClickListener(this);
        digit2Button2.setOnClickListener(this);
        digit2Button3.setOnClickListener(this);
        digit2Button4.setOnClickListener(this);
        digit2Button5.setOnClickListener(this);
        digit2Button6.setOnClickListener(this);
        digit2Button7.setOnClickListener(this);
        digit2Button8.setOnClickListener(this);
        digit2Button9.setOnClickListener(this);

        // All twelve multiplier buttons, codes 0 through 11, route to onClick.
        multiplierButton0.setOnClickListener(this);
        multiplierButton1.setOnClickListener(this);
        multiplierButton2.setOnClickListener(this);
        multiplierButton3.setOnClickListener(this);
        multiplierButton4.setOnClickListener(this);
        multiplierButton5.setOnClickListener(this);
        multiplierButton6.setOnClickListener(this);
        multiplierButton7.setOnClickListener(this);
        multiplierButton8.setOnClickListener(this);
        multiplierButton9.setOnClickListener(this);
        multiplierButton10.setOnClickListener(this);
        multiplierButton11.setOnClickListener(this);

        // The eight tolerance buttons route to onClick as well. Codes 3, 4 and 9 have no button to
        // wire.
        toleranceButton1.setOnClickListener(this);
        toleranceButton2.setOnClickListener(this);
        toleranceButton5.setOnClickListener(this);
        toleranceButton6.setOnClickListener(this);
        toleranceButton7.setOnClickListener(this);
        toleranceButton8.setOnClickListener(this);
        toleranceButton10.setOnClickListener(this);
        toleranceButton11.setOnClickListener(this);

        // Uses the layout's toolbar as the action bar, clears the title and shows the custom arrow
        // as the home-as-up button. That arrow's presses reach onOptionsItemSelected as
        // android.R.id.home.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.setTitle("");
        this.getSupportActionBar().show();
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow);
        toolbar.setTitleTextColor(Color.WHITE);
        // Sets the status bar to the dark background color from resources.
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.backgroundDark));

        ActivityThemeHelper.apply(this);
    }

    /**
     * Treats the up arrow exactly like back: RESULT_OK with an empty Intent, then finish. Every
     * item, including home, is still passed on to super, and its return value is what this method
     * returns.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Persists the four codes under keys color1 to color4 in the private "ResistorValueFile"
     * preferences. The keys and file name must match onResume exactly, or the restore falls back
     * to defaults.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences colorPref = getSharedPreferences("ResistorValueFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = colorPref.edit();

        editor.putInt("color1", digit1Value);
        editor.putInt("color2", digit2Value);
        editor.putInt("color3", multiplierValue);
        editor.putInt("color4", toleranceValue);
        // apply writes asynchronously. The in-memory preferences are updated at once, so a
        // following onResume reads the new values.
        editor.apply();
    }

    /**
     * Restores the four codes, recomputes the result and repaints all four swatches. This runs on
     * first open as well as on every return to the screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences colorPref = getSharedPreferences("ResistorValueFile", MODE_PRIVATE);
        // Defaults used when nothing is stored yet are 1, 0, 1 and 10. Through the switches below
        // they show brown, black, brown and gold.
        digit1Value = colorPref.getInt("color1", 1);
        digit2Value = colorPref.getInt("color2", 0);
        multiplierValue = colorPref.getInt("color3", 1);
        toleranceValue = colorPref.getInt("color4", 10);
        // Calculated before the swatches are repainted. The result text is set only at the end,
        // after all four switches.
        calculator.calculate(digit1Value, digit2Value, multiplierValue, toleranceValue);
        // These switches repeat onClick's code-to-color mapping. If a color or code changes in one
        // place, it must change here too, or a restored band shows a different color than a
        // clicked one.
        switch (digit1Value) {
            case 1:
                digit1View.setBackgroundColor(ContextCompat.getColor(this,R.color.brown));
                break;
            case 2:
                digit1View.setBackgroundColor(ContextCompat.getColor(this,R.color.red));
                break;
            case 3:
                digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.orange));
                break;
            case 4:
                digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
                break;
            case 5:
                digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
                break;
            case 6:
                digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
                break;
            case 7:
                digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.violet));
                break;
            case 8:
                digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.grey));
                break;
            case 9:
                digit1View.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                break;
            // A code outside 1 to 9 (for example the int default 0 before any save) matches
            // nothing and leaves the swatch's current background unchanged.
            default:
                break;
        }
        switch (digit2Value) {
            case 0:
                digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                break;
            case 1:
                digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.brown));
                break;
            case 2:
                digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
                break;
            case 3:
                digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.orange));
                break;
            case 4:
                digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
                break;
            case 5:
                digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
                break;
            case 6:
                digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
                break;
            case 7:
                digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.violet));
                break;
            case 8:
                digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.grey));
                break;
            case 9:
                digit2View.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                break;
            // A second-band value outside 0 to 9 leaves the swatch's background as it is.
            default:
                break;
        }
        switch (multiplierValue) {
            case 0:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                break;
            case 1:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.brown));
                break;
            case 2:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
                break;
            case 3:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.orange));
                break;
            case 4:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
                break;
            case 5:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
                break;
            case 6:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
                break;
            case 7:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.violet));
                break;
            case 8:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey));
                break;
            case 9:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 10:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.gold));
                break;
            case 11:
                multiplierView.setBackgroundColor(ContextCompat.getColor(this, R.color.silver));
                break;
            // Codes above 11 or below 0 leave the multiplier swatch as it is.
            default:
                break;
        }
        // Only the eight codes that have tolerance buttons have cases here. A stored 3, 4 or 9
        // would not recolor the swatch.
        switch (toleranceValue) {
            case 1:
                toleranceView.setBackgroundColor(ContextCompat.getColor(this, R.color.brown));
                break;
            case 2:
                toleranceView.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
                break;
            case 5:
                toleranceView.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
                break;
            case 6:
                toleranceView.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
                break;
            case 7:
                toleranceView.setBackgroundColor(ContextCompat.getColor(this, R.color.violet));
                break;
            case 8:
                toleranceView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey));
                break;
            case 10:
                toleranceView.setBackgroundColor(ContextCompat.getColor(this, R.color.gold));
                break;
            case 11:
                toleranceView.setBackgroundColor(ContextCompat.getColor(this, R.color.silver));
                break;
            // An unmapped tolerance code still reaches calculate unchanged; only the swatch color
            // is skipped.
            default:
                break;
        }
        // Shows the reading computed from the restored codes, so the text matches the swatches
        // before any click.
        resultText.setText(calculator.toString());
    }
}
