/*
 * Works out an inductor's inductance from three colour bands and shows it as text. Each colour
 * button records a band code and paints that band's swatch, then onClick passes the three codes to
 * newTheeResistor, which stores the result in the shared value field for display. onViewCreated
 * must look up the views and attach the listeners before onResume and onClick use them. The three
 * band codes are written to SharedPreferences in onPause and read back in onResume, which rebuilds
 * the swatches and the output text from them.
 */
package com.belrevia.tools.science.inductor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belrevia.tools.R;

import java.text.DecimalFormat;

/**
 * One instance serves as the click listener for every colour button, so onClick tells the buttons
 * apart only by view id.
 */
public class InductorCode3BandFragment extends Fragment implements View.OnClickListener {

    /**
     * Codes 0 to 9 equal the digit each colour stands for, so color1 and color2 go straight into
     * the arithmetic as digits. Codes 10 and 11 are only handled as the third band, where they
     * pick the fractional multipliers.
     */
    public static final int COLOR_BLACK = 0;
    public static final int COLOR_BROWN = 1;
    public static final int COLOR_RED = 2;
    public static final int COLOR_ORANGE = 3;
    public static final int COLOR_YELLOW = 4;
    public static final int COLOR_GREEN = 5;
    public static final int COLOR_BLUE = 6;
    public static final int COLOR_VIOLET = 7;
    public static final int COLOR_GRAY = 8;
    public static final int COLOR_WHITE = 9;
    public static final int COLOR_GOLD = 10;
    public static final int COLOR_SILVER = 11;

    /**
     * Holds the result of the most recent newTheeResistor call, and the display code reads it
     * afterwards. Its unit depends on the third band, so it always has to be shown together with
     * the unit that band selects.
     */
    private double value = 0.00f;
    /**
     * Appended to the click output as a float, so it prints as "20.0". onResume writes a fixed
     * "20" instead of reading this field.
     */
    private float tolerance = 20;

    /**
     * Ten buttons for the first digit band and ten for the second, one for each colour code from 0
     * to 9.
     */
    private Button b1Black;
    private Button b1Brown;
    private Button b1Red;
    private Button b1Orange;
    private Button b1Yellow;
    private Button b1Green;
    private Button b1Blue;
    private Button b1Violet;
    private Button b1Gray;
    private Button b1White;

    private Button b2Black;
    private Button b2Brown;
    private Button b2Red;
    private Button b2Orange;
    private Button b2Yellow;
    private Button b2Green;
    private Button b2Blue;
    private Button b2Violet;
    private Button b2Gray;
    private Button b2White;

    /**
     * The third band gets only the seven buttons whose multipliers newTheeResistor handles: black
     * to yellow, plus gold and silver.
     */
    private Button b3Black;
    private Button b3Brown;
    private Button b3Red;
    private Button b3Orange;
    private Button b3Yellow;
    private Button b3Gold;
    private Button b3Silver;

    /**
     * tvOut shows the formatted result, and tvCol1 to tvCol3 are swatches whose background colour
     * mirrors the band chosen for each position.
     */
    private TextView tvOut;
    private TextView tvCol1;
    private TextView tvCol2;
    private TextView tvCol3;

    /**
     * Last selected code for each band. They start at 0 and are overwritten from preferences in
     * onResume, so a click on one band recomputes the result with the other two bands unchanged.
     */
    private int color1, color2, color3;

    /**
     * Name of the preferences file that holds the three band codes between onPause and onResume.
     */
    private static final String PREFS_NAME = "ResistorThreeValueFile";

    /**
     * Keeps at most two decimals and drops trailing zeros. For example 4.7 prints as "4.7" and
     * 10.0 prints as "10".
     */
    DecimalFormat df = new DecimalFormat("#.##");

    /**
     * Finds every view through the host activity, not through the fragment's own root view. All of
     * these ids must therefore be reachable from the activity's view hierarchy when this runs.
     */
    private void findAllViewByIds() {

        tvOut = getActivity().findViewById(R.id.tv1);
        tvCol1 = getActivity().findViewById(R.id.tv_Color1);
        tvCol2 = getActivity().findViewById(R.id.tv_Color2);
        tvCol3 = getActivity().findViewById(R.id.tv_Color3);

        b1Black = getActivity().findViewById(R.id.btn1_Black);
        b1Brown = getActivity().findViewById(R.id.btn1_Brown);
        b1Red = getActivity().findViewById(R.id.btn1_Red);
        b1Orange = getActivity().findViewById(R.id.btn1_Orange);
        b1Yellow = getActivity().findViewById(R.id.btn1_Yellow);
        b1Green = getActivity().findViewById(R.id.btn1_Green);
        b1Blue = getActivity().findViewById(R.id.btn1_Blue);
        b1Violet = getActivity().findViewById(R.id.btn1_Violet);
        b1Gray = getActivity().findViewById(R.id.btn1_Gray);
        b1White = getActivity().findViewById(R.id.btn1_White);

        b2Black = getActivity().findViewById(R.id.btn2_Black);
        b2Brown = getActivity().findViewById(R.id.btn2_Brown);
        b2Red = getActivity().findViewById(R.id.btn2_Red);
        b2Orange = getActivity().findViewById(R.id.btn2_Orange);
        b2Yellow = getActivity().findViewById(R.id.btn2_Yellow);
        b2Green = getActivity().findViewById(R.id.btn2_Green);
        b2Blue = getActivity().findViewById(R.id.btn2_Blue);
        b2Violet = getActivity().findViewById(R.id.btn2_Violet);
        b2Gray = getActivity().findViewById(R.id.btn2_Gray);
        b2White = getActivity().findViewById(R.id.btn2_White);

        b3Black = getActivity().findViewById(R.id.btn3_Black);
        b3Brown = getActivity().findViewById(R.id.btn3_Brown);
        b3Red = getActivity().findViewById(R.id.btn3_Red);
        b3Gold = getActivity().findViewById(R.id.btn3_Gold);
        b3Silver = getActivity().findViewById(R.id.btn3_Silver);
        b3Orange = getActivity().findViewById(R.id.btn3_Orange);
        b3Yellow = getActivity().findViewById(R.id.btn3_Yellow);

    }

    /**
     * Attaches this fragment to all 27 buttons found above. It has to run after findAllViewByIds,
     * because a lookup that returned null would fail here.
     */
    private void setAllOnClickListeners() {

        b1Black.setOnClickListener(this);
        b1Brown.setOnClickListener(this);
        b1Red.setOnClickListener(this);
        b1Orange.setOnClickListener(this);
        b1Yellow.setOnClickListener(this);
        b1Green.setOnClickListener(this);
        b1Blue.setOnClickListener(this);
        b1Violet.setOnClickListener(this);
        b1Gray.setOnClickListener(this);
        b1White.setOnClickListener(this);

        b2Black.setOnClickListener(this);
        b2Brown.setOnClickListener(this);
        b2Red.setOnClickListener(this);
        b2Orange.setOnClickListener(this);
        b2Yellow.setOnClickListener(this);
        b2Green.setOnClickListener(this);
        b2Blue.setOnClickListener(this);
        b2Violet.setOnClickListener(this);
        b2Gray.setOnClickListener(this);
        b2White.setOnClickListener(this);

        b3Black.setOnClickListener(this);
        b3Brown.setOnClickListener(this);
        b3Red.setOnClickListener(this);
        b3Gold.setOnClickListener(this);
        b3Silver.setOnClickListener(this);
        b3Orange.setOnClickListener(this);
        b3Yellow.setOnClickListener(this);

    }

    // Result is in µH for black, brown, gold and silver multipliers, in mH for red, orange and yellow
    public void newTheeResistor(int val1, int val2, int val3) {
        // Takes the first band as tens and the second as units. When val1 is 1 the shortcut gives
        // the same result, for example brown and violet give 7 + 10 = 17.
        if (val1 == 1)
            value = val2 + 10;
        else
            value = val1 * 10 + val2;
        // Scales the two-digit base according to the third band. Black, brown, gold and silver
        // leave the result in microhenries (×1, ×10, ×0.1, ×0.01). Red, orange and yellow express
        // ×100, ×1000 and ×10000 µH as ×0.1, ×1 and ×10 mH. For example yellow, violet, red gives
        // 47 × 0.1 = 4.7 mH. Any other third-band code leaves value at the plain base.
        if (val3 == COLOR_BLACK)
            value = value * 1;
        else if (val3 == COLOR_BROWN)
            value = value * 10;
        else if (val3 == COLOR_RED)
            value = value * 0.1;
        else if (val3 == COLOR_ORANGE)
            value = value * 1;
        else if (val3 == COLOR_YELLOW)
            value = value * 10;
        else if (val3 == COLOR_GOLD)
            value = value * 0.1;
        else if (val3 == COLOR_SILVER)
            value = value * 0.01;

    }

    /**
     * Each click updates exactly one band's code and swatch, then recomputes the result from all
     * three stored codes.
     */
    @Override
    public void onClick(View v) {

        // The chain compares against every band id, so a matching id only needs to appear once.
        // Ids that match nothing leave all codes and swatches unchanged.
        if (v.getId() == R.id.btn1_Black) {
            color1 = COLOR_BLACK;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
        } else if (v.getId() == R.id.btn1_Brown) {
            color1 = COLOR_BROWN;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
        } else if (v.getId() == R.id.btn1_Red) {
            color1 = COLOR_RED;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
        } else if (v.getId() == R.id.btn1_Orange) {
            color1 = COLOR_ORANGE;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
        } else if (v.getId() == R.id.btn1_Yellow) {
            color1 = COLOR_YELLOW;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
        } else if (v.getId() == R.id.btn1_Green) {
            color1 = COLOR_GREEN;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green));
        } else if (v.getId() == R.id.btn1_Blue) {
            color1 = COLOR_BLUE;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue));
        } else if (v.getId() == R.id.btn1_Violet) {
            color1 = COLOR_VIOLET;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet));
        } else if (v.getId() == R.id.btn1_Gray) {
            color1 = COLOR_GRAY;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray));
        } else if (v.getId() == R.id.btn1_White) {
            color1 = COLOR_WHITE;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white));
        } else if (v.getId() == R.id.btn2_Black) {
            color2 = COLOR_BLACK;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
        } else if (v.getId() == R.id.btn2_Brown) {
            color2 = COLOR_BROWN;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
        } else if (v.getId() == R.id.btn2_Red) {
            color2 = COLOR_RED;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
        } else if (v.getId() == R.id.btn2_Orange) {
            color2 = COLOR_ORANGE;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
        } else if (v.getId() == R.id.btn2_Yellow) {
            color2 = COLOR_YELLOW;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
        } else if (v.getId() == R.id.btn2_Green) {
            color2 = COLOR_GREEN;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green));
        } else if (v.getId() == R.id.btn2_Blue) {
            color2 = COLOR_BLUE;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue));
        } else if (v.getId() == R.id.btn2_Violet) {
            color2 = COLOR_VIOLET;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet));
        } else if (v.getId() == R.id.btn2_Gray) {
            color2 = COLOR_GRAY;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray));
        } else if (v.getId() == R.id.btn2_White) {
            color2 = COLOR_WHITE;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white));
        } else if (v.getId() == R.id.btn3_Black) {
            color3 = COLOR_BLACK;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
        } else if (v.getId() == R.id.btn3_Brown) {
            color3 = COLOR_BROWN;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
        } else if (v.getId() == R.id.btn3_Red) {
            color3 = COLOR_RED;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
        } else if (v.getId() == R.id.btn3_Orange) {
            color3 = COLOR_ORANGE;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
        } else if (v.getId() == R.id.btn3_Yellow) {
            color3 = COLOR_YELLOW;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
        } else if (v.getId() == R.id.btn3_Green) {
            color3 = COLOR_GREEN;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green));
        } else if (v.getId() == R.id.btn3_Blue) {
            color3 = COLOR_BLUE;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue));
        } else if (v.getId() == R.id.btn3_Violet) {
            color3 = COLOR_VIOLET;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet));
        } else if (v.getId() == R.id.btn3_Gray) {
            color3 = COLOR_GRAY;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray));
        } else if (v.getId() == R.id.btn3_White) {
            color3 = COLOR_WHITE;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white));
        } else if (v.getId() == R.id.btn3_Gold) {
            color3 = COLOR_GOLD;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
        } else if (v.getId() == R.id.btn3_Silver) {
            color3 = COLOR_SILVER;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_silver));
        }

        // The output is rewritten only when the third band is one of the seven handled
        // multipliers. The branch chosen also picks the unit: μH for black, brown, gold and
        // silver, mH for red, orange and yellow. With other third-band codes, tvOut keeps its
        // previous text.
        if (color3 == COLOR_BLACK) {
            newTheeResistor(color1, color2, color3);
            tvOut.setText(df.format(value) + "\u03BCH" + ", \u00B1 " + tolerance + "%");
        } else if (color3 == COLOR_BROWN) {
            newTheeResistor(color1, color2, color3);
            tvOut.setText(df.format(value) + "\u03BCH" + ", \u00B1 " + tolerance + "%");
        } else if (color3 == COLOR_RED) {
            newTheeResistor(color1, color2, color3);
            tvOut.setText(df.format(value) + "mH" + ", \u00B1 " + tolerance + "%");
        } else if (color3 == COLOR_ORANGE) {
            newTheeResistor(color1, color2, color3);
            tvOut.setText(df.format(value) + "mH" + ", \u00B1 " + tolerance + "%");
        } else if (color3 == COLOR_YELLOW) {
            newTheeResistor(color1, color2, color3);
            tvOut.setText(df.format(value) + "mH" + ", \u00B1 " + tolerance + "%");
        } else if (color3 == COLOR_GOLD) {
            newTheeResistor(color1, color2, color3);
            tvOut.setText(df.format(value) + "\u03BCH" + ", \u00B1 " + tolerance + "%");
        } else if (color3 == COLOR_SILVER) {
            newTheeResistor(color1, color2, color3);
            tvOut.setText(df.format(value) + "\u03BCH" + ", \u00B1 " + tolerance + "%");
        }
    }

    /**
     * Only inflates the layout. The view lookups and listeners wait until onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_inductor_code_3_band, container, false);
    }

    /**
     * Saves the current band codes every time the fragment leaves the foreground, so onResume can
     * restore the same selection later.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences appSharedPrefs = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        prefsEditor.putInt("color1", color1);
        prefsEditor.putInt("color2", color2);
        prefsEditor.putInt("color3", color3);
        // apply() queues the write to disk without blocking the UI thread.
        prefsEditor.apply();
    }

    /**
     * Restores the saved codes, recomputes value, repaints the three swatches and rewrites the
     * output. It relies on onViewCreated having already filled the view fields, which the fragment
     * lifecycle runs first.
     */
    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences appSharedPrefs = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // With no saved state the defaults are brown, black and black. That traces to 10 × 1 and
        // shows "10μH, ± 20%".
        color1 = appSharedPrefs.getInt("color1", 1);
        color2 = appSharedPrefs.getInt("color2", 0);
        color3 = appSharedPrefs.getInt("color3", 0);

        // Computes value before the swatches are painted, and the final setText reads it.
        newTheeResistor(color1, color2, color3);

        // Codes outside 0 to 9 match no case and leave the swatch with whatever background it
        // already has.
        switch (color1) {
            case COLOR_BLACK:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black)); break;
            case COLOR_BROWN:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown)); break;
            case COLOR_RED:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red)); break;
            case COLOR_ORANGE:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange)); break;
            case COLOR_YELLOW:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow)); break;
            case COLOR_GREEN:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green)); break;
            case COLOR_BLUE:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue)); break;
            case COLOR_VIOLET:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet)); break;
            case COLOR_GRAY:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray)); break;
            case COLOR_WHITE:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white)); break;
        }

        switch (color2) {
            case COLOR_BLACK:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black)); break;
            case COLOR_BROWN:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown)); break;
            case COLOR_RED:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red)); break;
            case COLOR_ORANGE:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange)); break;
            case COLOR_YELLOW:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow)); break;
            case COLOR_GREEN:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green)); break;
            case COLOR_BLUE:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue)); break;
            case COLOR_VIOLET:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet)); break;
            case COLOR_GRAY:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray)); break;
            case COLOR_WHITE:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white)); break;
        }

        // Here the third swatch is painted only for black, brown, red, gold and silver. The two
        // checks that follow cover orange and yellow.
        switch (color3) {
            case COLOR_BLACK:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black)); break;
            case COLOR_BROWN:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown)); break;
            case 2:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red)); break;
            case COLOR_GOLD:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold)); break;
            case COLOR_SILVER:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_silver)); break;
        }

        // Together with the switch above, this covers all seven codes that the third band's
        // buttons can produce.
        if (color3 == COLOR_ORANGE) {
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
        } else if (color3 == COLOR_YELLOW) {
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
        }

        // Uses the same unit rule as onClick: mH for red, orange and yellow, μH for every other
        // code.
        String unit = (color3 == COLOR_RED || color3 == COLOR_ORANGE || color3 == COLOR_YELLOW) ? "mH" : "\u03BCH";
        tvOut.setText(df.format(value) + unit + ", \u00B1 20%");

    }

    /**
     * Runs after onCreateView has built the layout, so the views exist when they are looked up.
     * Lookups must finish before the listeners are set, and both must finish before onResume
     * touches the views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findAllViewByIds();
        setAllOnClickListeners();
    }

}
