/*
 * Lets the user pick colors for four band strips from rows of buttons, then computes an inductance
 * in microhenry or millihenry plus a tolerance percentage and shows both as text. Views are looked
 * up and click handling is wired in onViewCreated. Each tap goes through onClick, which records a
 * color code in one of color2 to color5, repaints that strip, then calls newResistor and formats
 * the value and tolerance fields it fills. newResistor returns nothing: it writes value and
 * tolerance, and it reads the tolerance band from color5 instead of taking it as a parameter. The
 * four codes are written to shared preferences in onPause and read back in onResume, which redraws
 * the strips and the text, so the selections outlast the fragment.
 */
package com.belrevia.tools.science.inductor;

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

public class InductorCode5BandFragment extends Fragment implements View.OnClickListener {

    // private constant
    private static final String PREFS_NAME = "ResistorFiveValueFile";

    /**
     * Color codes as stored in color2 to color5 and in shared preferences. Black through white
     * equal their digit 0 to 9, so a digit band's code can be used in arithmetic directly, while
     * gold and silver take 10 and 11.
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
    public static final int COLOR_NONE = 12;

    // Private global variables
    private int color2;
    /**
     * Along with color2 just above, these hold the codes of the first digit, second digit,
     * multiplier and tolerance bands in that order. They are 0 until onResume loads the saved or
     * default codes.
     */
    private int color3;
    private int color4;
    private int color5;
    /**
     * Result text and the four colored strips, one per band, in the same order as the color
     * fields. All are bound in findAllViewByIds and are null before onViewCreated runs.
     */
    private TextView tvOut;
    private TextView tvCol2;
    private TextView tvCol3;
    private TextView tvCol4;
    private TextView tvCol5;
    /**
     * Output of newResistor: the scaled two-digit number, read in the unit that the caller picks
     * from color4.
     */
    private double value = 0.0;
    /**
     * Tolerance percentage from the last newResistor call. It is 0 before the first call, and a
     * tolerance code with no branch there leaves the previous figure in place.
     */
    private float tolerance = 0;

    /**
     * Buttons for the first digit band; the b2, b3 and b4 groups serve the second digit,
     * multiplier and tolerance bands. Only the multiplier and tolerance groups offer silver, and
     * those two offer no codes from 5 to 9.
     */
    private Button b1Black;
    private Button b1Gold;
    private Button b1Brown;
    private Button b1Red;
    private Button b1Orange;
    private Button b1Yellow;
    private Button b1Green;
    private Button b1Blue;
    private Button b1Violet;
    private Button b1Gray;
    private Button b1White;

    private Button b2Gold;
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

    private Button b3Black;
    private Button b3Brown;
    private Button b3Red;
    private Button b3Orange;
    private Button b3Yellow;
    private Button b3Gold;
    private Button b3Silver;

    private Button b4Black;
    private Button b4Gold;
    private Button b4Silver;
    private Button b4Brown;
    private Button b4Red;
    private Button b4Orange;
    private Button b4Yellow;

    /**
     * Prints at most two decimal places and drops trailing zeros, so 10.0 shows as 10 and 4.7 as
     * 4.7.
     */
    DecimalFormat df = new DecimalFormat("#.##");

    // private method to fetch all the view by Ids
    private void findAllViewByIds() {
        // Views are looked up through the host activity rather than the fragment's own view, so an
        // id repeated elsewhere in the activity could resolve to that other view.
        tvOut = getActivity().findViewById(R.id.tv5);
        tvCol2 = getActivity().findViewById(R.id.tv_five_Color2);
        tvCol3 = getActivity().findViewById(R.id.tv_five_Color3);
        tvCol4 = getActivity().findViewById(R.id.tv_five_Color4);
        tvCol5 = getActivity().findViewById(R.id.tv_five_Color5);

        b1Black = getActivity().findViewById(R.id.btn1_five_Black);
        b1Gold = getActivity().findViewById(R.id.btn1_five_Gold);
        b1Brown = getActivity().findViewById(R.id.btn1_five_Brown);
        b1Red = getActivity().findViewById(R.id.btn1_five_Red);
        b1Orange = getActivity().findViewById(R.id.btn1_five_Orange);
        b1Yellow = getActivity().findViewById(R.id.btn1_five_Yellow);
        b1Green = getActivity().findViewById(R.id.btn1_five_Green);
        b1Blue = getActivity().findViewById(R.id.btn1_five_Blue);
        b1Violet = getActivity().findViewById(R.id.btn1_five_Violet);
        b1Gray = getActivity().findViewById(R.id.btn1_five_Gray);
        b1White = getActivity().findViewById(R.id.btn1_five_White);

        b2Gold = getActivity().findViewById(R.id.btn2_five_Gold);
        b2Black = getActivity().findViewById(R.id.btn2_five_Black);
        b2Brown = getActivity().findViewById(R.id.btn2_five_Brown);
        b2Red = getActivity().findViewById(R.id.btn2_five_Red);
        b2Orange = getActivity().findViewById(R.id.btn2_five_Orange);
        b2Yellow = getActivity().findViewById(R.id.btn2_five_Yellow);
        b2Green = getActivity().findViewById(R.id.btn2_five_Green);
        b2Blue = getActivity().findViewById(R.id.btn2_five_Blue);
        b2Violet = getActivity().findViewById(R.id.btn2_five_Violet);
        b2Gray = getActivity().findViewById(R.id.btn2_five_Gray);
        b2White = getActivity().findViewById(R.id.btn2_five_White);

        b3Black = getActivity().findViewById(R.id.btn3_five_Black);
        b3Brown = getActivity().findViewById(R.id.btn3_five_Brown);
        b3Red = getActivity().findViewById(R.id.btn3_five_Red);
        b3Orange = getActivity().findViewById(R.id.btn3_five_Orange);
        b3Yellow = getActivity().findViewById(R.id.btn3_five_Yellow);
        b3Gold = getActivity().findViewById(R.id.btn3_five_Gold);
        b3Silver = getActivity().findViewById(R.id.btn3_five_Silver);

        b4Black = getActivity().findViewById(R.id.btn4_five_Black);
        b4Gold = getActivity().findViewById(R.id.btn4_five_Gold);
        b4Silver = getActivity().findViewById(R.id.btn4_five_Silver);
        b4Brown = getActivity().findViewById(R.id.btn4_five_Brown);
        b4Red = getActivity().findViewById(R.id.btn4_five_Red);
        b4Orange = getActivity().findViewById(R.id.btn4_five_Orange);
        b4Yellow = getActivity().findViewById(R.id.btn4_five_Yellow);
    }


    /**
     * Routes every band button to onClick. This must run after findAllViewByIds, because each
     * button field is null until then.
     */
    private void setAllOnClickListeners() {
        b1Black.setOnClickListener(this);
        b1Gold.setOnClickListener(this);
        b1Brown.setOnClickListener(this);
        b1Red.setOnClickListener(this);
        b1Orange.setOnClickListener(this);
        b1Yellow.setOnClickListener(this);
        b1Green.setOnClickListener(this);
        b1Blue.setOnClickListener(this);
        b1Violet.setOnClickListener(this);
        b1Gray.setOnClickListener(this);
        b1White.setOnClickListener(this);

        b2Gold.setOnClickListener(this);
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
        b3Orange.setOnClickListener(this);
        b3Yellow.setOnClickListener(this);
        b3Gold.setOnClickListener(this);
        b3Silver.setOnClickListener(this);

        b4Black.setOnClickListener(this);
        b4Gold.setOnClickListener(this);
        b4Silver.setOnClickListener(this);
        b4Brown.setOnClickListener(this);
        b4Red.setOnClickListener(this);
        b4Orange.setOnClickListener(this);
        b4Yellow.setOnClickListener(this);
    }

    /**
     * Computes the figure shown in tvOut. The two digit codes form a two-digit number, the
     * multiplier code scales it, and the tolerance comes from the color5 field. Results land in
     * value and tolerance, so callers read those fields right after the call.
     */
    public void newResistor(int digit1, int digit2, int multiplier) {
        // A first digit of 1 gives 10 plus the second digit, the same result the general formula
        // gives. For example, brown then red gives 12.
        if (digit1 == 1) { value = digit2 + 10;
        } else {
            // A gold first band passes code 10, so gold then black gives 10 × 10 + 0 = 100.
            value = digit1 * 10 + digit2;
        }

        // Each factor pairs with the unit the caller prints. Black ×1 and brown ×10 are read in
        // microhenry. Red ×0.1, orange ×1 and yellow ×10 are read in millihenry. Gold ×0.1 and
        // silver ×0.01 are read in microhenry. For example, yellow, violet, red gives 47 × 0.1 =
        // 4.7 mH.
        if (multiplier == 0) {
            value = value * 1;
        } else if (multiplier == 1) {
            value = value * 10;
        } else if (multiplier == 2) {
            value = value * 0.1;
        } else if (multiplier == 3) {
            value = value * 1;
        } else if (multiplier == 4) {
            value = value * 10;
        } else if (multiplier == 10) {
            value = value * 0.1;
        } else if (multiplier == 11) {
            // Silver example: 47 × 0.01 = 0.47 μH. A multiplier code outside these seven branches
            // leaves the two-digit number unscaled.
            value = value * 0.01;
        }

        // The band is read from the field, not from a parameter, so onClick and onResume must
        // store color5 before calling.
        int tolBand = this.color5;
            // Black maps to 20%, gold to 5% and silver to 10%, while brown through yellow give
            // their own digit as the percentage. Any other code keeps the earlier tolerance.
            if (tolBand == 0) {
                tolerance = (float) 20.0;
            } else if (tolBand == 10) {
                tolerance = (float) 5.0;
            } else if (tolBand == 11) {
                tolerance = (float) 10.0;
            } else if (tolBand == 1) {
                tolerance = (float) 1.0;
            } else if (tolBand == 2) {
                tolerance = (float) 2.0;
            } else if (tolBand == 3) {
                tolerance = (float) 3.0;
            } else if (tolBand == 4) {
                tolerance = (float) 4.0;
            }
    }

    /**
     * Handles every band button. The four if-chains are tested in turn, and a view id belongs to
     * one button, so at most one chain matches. The matching branch stores the code and paints the
     * strip with the same color, then the value and text are recomputed.
     */
    @Override
    public void onClick(View view) {
        // The following code checks which button has been tapped by user and assigns the respective values to the declared variables.

        // Tape Button_1
        if (view.getId() == R.id.btn1_five_Gold) {
            // On a digit band, gold stores code 10, which newResistor uses like any digit.
            this.color2 = 10;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
        } else if (view.getId() == R.id.btn1_five_Black) {
            this.color2 = 0;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
        } else if (view.getId() == R.id.btn1_five_Brown) {
            this.color2 = 1;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
        } else if (view.getId() == R.id.btn1_five_Red) {
            this.color2 = 2;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
        } else if (view.getId() == R.id.btn1_five_Orange) {
            this.color2 = 3;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
        } else if (view.getId() == R.id.btn1_five_Yellow) {
            this.color2 = 4;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
        } else if (view.getId() == R.id.btn1_five_Green) {
            this.color2 = 5;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green));
        } else if (view.getId() == R.id.btn1_five_Blue) {
            this.color2 = 6;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue));
        } else if (view.getId() == R.id.btn1_five_Violet) {
            this.color2 = 7;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet));
        } else if (view.getId() == R.id.btn1_five_Gray) {
            this.color2 = 8;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray));
        } else if (view.getId() == R.id.btn1_five_White) {
            this.color2 = 9;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white));
        }

        // Taps on Button_2
        if (view.getId() == R.id.btn2_five_Gold) {
            // Second digit band: the stored code is added as the units digit of the two-digit
            // number.
            this.color3 = 10;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
        } else if (view.getId() == R.id.btn2_five_Black) {
            this.color3 = 0;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
        } else if (view.getId() == R.id.btn2_five_Brown) {
            this.color3 = 1;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
        } else if (view.getId() == R.id.btn2_five_Red) {
            this.color3 = 2;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
        } else if (view.getId() == R.id.btn2_five_Orange) {
            this.color3 = 3;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
        } else if (view.getId() == R.id.btn2_five_Yellow) {
            this.color3 = 4;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
        } else if (view.getId() == R.id.btn2_five_Green) {
            this.color3 = 5;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green));
        } else if (view.getId() == R.id.btn2_five_Blue) {
            this.color3 = 6;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue));
        } else if (view.getId() == R.id.btn2_five_Violet) {
            this.color3 = 7;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet));
        } else if (view.getId() == R.id.btn2_five_Gray) {
            this.color3 = 8;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray));
        } else if (view.getId() == R.id.btn2_five_White) {
            this.color3 = 9;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white));
        }

        //Button_3 Taps
        if (view.getId() == R.id.btn3_five_Black) {
            // Multiplier band: the stored code picks the factor in newResistor and also decides
            // the unit printed below.
            this.color4 = 0;
            tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
        } else if (view.getId() == R.id.btn3_five_Brown) {
            this.color4 = 1;
            tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
        } else if (view.getId() == R.id.btn3_five_Red) {
            this.color4 = 2;
            tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
        } else if (view.getId() == R.id.btn3_five_Orange) {
            this.color4 = 3;
            tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
        } else if (view.getId() == R.id.btn3_five_Yellow) {
            this.color4 = 4;
            tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
        } else if (view.getId() == R.id.btn3_five_Gold) {
            this.color4 = 10;
            tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
        } else if (view.getId() == R.id.btn3_five_Silver) {
            this.color4 = 11;
            tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_silver));
        }

        // Button_4 Taps
        if (view.getId() == R.id.btn4_five_Black) {
            // Tolerance band: only the field is set here. newResistor turns the code into a
            // percentage during the recompute below.
            this.color5 = 0;
            tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
        } else if (view.getId() == R.id.btn4_five_Gold) {
            this.color5 = 10;
            tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
        } else if (view.getId() == R.id.btn4_five_Silver) {
            this.color5 = 11;
            tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_silver));
        } else if (view.getId() == R.id.btn4_five_Brown) {
            this.color5 = 1;
            tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
        } else if (view.getId() == R.id.btn4_five_Red) {
            this.color5 = 2;
            tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
        } else if (view.getId() == R.id.btn4_five_Orange) {
            this.color5 = 3;
            tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
        } else if (view.getId() == R.id.btn4_five_Yellow) {
            this.color5 = 4;
            tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
        }

        // Runs after every tap, including taps that match no band. Each branch makes the same
        // newResistor call and differs only in the unit text. A multiplier code outside these
        // seven leaves both the fields and the text unchanged.
        if (color4 == 0) {
            newResistor(color2, color3, color4);
            // tolerance is a float, so the percentage prints with one decimal place. For example,
            // brown, black, black, black reads "10μH, ± 20.0%".
            tvOut.setText(df.format(value) + "μH, ± " + tolerance + "%");
        } else if (color4 == 1) {
            newResistor(color2, color3, color4);
            tvOut.setText(df.format(value) + "μH, ± " + tolerance + "%");
        } else if (color4 == 2) {
            newResistor(color2, color3, color4);
            // Red example: brown, black, red gives 10 × 0.1 = 1, shown as "1mH".
            tvOut.setText(df.format(value) + "mH, ± " + tolerance + "%");
        } else if (color4 == 3) {
            newResistor(color2, color3, color4);
            tvOut.setText(df.format(value) + "mH, ± " + tolerance + "%");
        } else if (color4 == 4) {
            newResistor(color2, color3, color4);
            tvOut.setText(df.format(value) + "mH, ± " + tolerance + "%");
        } else if (color4 == 10) {
            newResistor(color2, color3, color4);
            tvOut.setText(df.format(value) + "μH, ± " + tolerance + "%");
        } else if (color4 == 11) {
            newResistor(color2, color3, color4);
            tvOut.setText(df.format(value) + "μH, ± " + tolerance + "%");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. View lookup waits for onViewCreated, once the layout exists.
        return inflater.inflate(R.layout.form_inductor_code_5_band, container, false);
    }

    @Override
    public void onPause() {
        // Saves the four band codes so onResume can restore them. value and tolerance are not
        // stored because they are recomputed from the codes.
        super.onPause();
        // We need an Editor object to make preference changes.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences(PREFS_NAME, 0).edit();

        editor.putInt("color2", color2);
        editor.putInt("color3", color3);
        editor.putInt("color4", color4);
        editor.putInt("color5", color5);
        // Apply the edits
        editor.apply();
    }

    @Override
    public void onResume() {
        // Restores the saved codes, falling back to brown, black, black, black when nothing is
        // saved, then recomputes and redraws. The fragment lifecycle runs this after
        // onViewCreated, and the tvCol and tvOut fields rely on that order.
        super.onResume();
        // The previous selected values of color bands are stored as Shared Preferences and re-read in this section.
        SharedPreferences settings = getActivity().getSharedPreferences(PREFS_NAME, 0);
        // With the defaults, newResistor gives 10 × 1 = 10 and black tolerance gives 20%, so the
        // text reads "10μH, ± 20.0%".
        color2 = settings.getInt("color2", InductorCode5BandFragment.COLOR_BROWN);
        color3 = settings.getInt("color3", InductorCode5BandFragment.COLOR_BLACK);
        color4 = settings.getInt("color4", InductorCode5BandFragment.COLOR_BLACK);
        color5 = settings.getInt("color5", InductorCode5BandFragment.COLOR_BLACK);

        // Called before the text is set below, so value and tolerance match the restored codes,
        // including color5.
        newResistor(color2, color3, color4);

        // A code with no case here, such as silver on a digit band, leaves the strip with whatever
        // background it already has.
        switch (color2) {
            case COLOR_BLACK:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
                break;
            case COLOR_BROWN:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
                break;
            case COLOR_RED:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
                break;
            case COLOR_ORANGE:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
                break;
            case COLOR_YELLOW:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
                break;
            case COLOR_GREEN:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green));
                break;
            case COLOR_BLUE:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue));
                break;
            case COLOR_VIOLET:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet));
                break;
            case COLOR_GRAY:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray));
                break;
            case COLOR_WHITE:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white));
                break;
            case COLOR_GOLD:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
                break;
        }

        switch (color3) {
            case COLOR_BLACK:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
                break;
            case COLOR_BROWN:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
                break;
            case COLOR_RED:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
                break;
            case COLOR_ORANGE:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
                break;
            case COLOR_YELLOW:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
                break;
            case COLOR_GREEN:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green));
                break;
            case COLOR_BLUE:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue));
                break;
            case COLOR_VIOLET:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet));
                break;
            case COLOR_GRAY:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray));
                break;
            case COLOR_WHITE:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white));
                break;
            case COLOR_GOLD:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
                break;
        }

        // These cases match the codes the multiplier buttons can store.
        switch (color4) {
            case COLOR_BLACK:
                tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
                break;
            case COLOR_BROWN:
                tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
                break;
            case COLOR_RED:
                tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
                break;
            case COLOR_ORANGE:
                tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
                break;
            case COLOR_YELLOW:
                tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
                break;
            case COLOR_GOLD:
                tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
                break;
            case COLOR_SILVER:
                tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_silver));
                break;
        }

        // These cases match the tolerance buttons: black, brown through yellow, gold and silver.
        switch (color5) {
            case COLOR_BLACK:
                tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
                break;
            case COLOR_BROWN:
                tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
                break;
            case COLOR_RED:
                tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
                break;
            case COLOR_ORANGE:
                tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
                break;
            case COLOR_YELLOW:
                tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
                break;
            case COLOR_GOLD:
                tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
                break;
            case COLOR_SILVER:
                tvCol5.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_silver));
                break;
        }
        // Red, orange and yellow multipliers are shown in millihenry, as in onClick
        String unit = (color4 == COLOR_RED || color4 == COLOR_ORANGE || color4 == COLOR_YELLOW) ? "mH" : "μH";
        // Unlike onClick, this writes the text for any color4, using μH for every code other than
        // red, orange and yellow.
        tvOut.setText(df.format(value) + unit + ", ± " + tolerance + "%");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Lookup must come before wiring, because setAllOnClickListeners dereferences the button
        // fields that findAllViewByIds fills.
        super.onViewCreated(view, savedInstanceState);
        findAllViewByIds();
        setAllOnClickListeners();
    }
}
