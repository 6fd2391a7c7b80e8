/*
 * Decodes a four-band inductor colour code into an inductance and tolerance shown as text. Each
 * band button sets one of the color fields and repaints that band's swatch. onClick then passes
 * the first three codes to newResistor, which writes the shared value and tolerance fields that
 * the output line is built from. The band codes are saved to SharedPreferences in onPause and read
 * back in onResume, which recomputes and repaints everything. Views are looked up and listeners
 * registered in onViewCreated, which the fragment lifecycle runs before onResume, so the switches
 * there find their TextViews already set.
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
 * A simple {@link Fragment} subclass.
 */
public class InductorCode4BandFragment extends Fragment implements View.OnClickListener {
    /**
     * Band codes: 0 to 9 are the digit values used in the first two bands, and gold (10) and
     * silver (11) are offered only in bands three and four. The switches in onResume and
     * newResistor compare against the raw numbers, so renumbering these constants would break
     * them.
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

    /**
     * Name of the private preferences file; onPause writes the keys color1 to color4 in it and
     * onResume reads them back.
     */
    private static final String PREFS_NAME = "ResistorFourValueFile";

    /**
     * Receives the result line, for example "10μH, ± 20.0%" on first run.
     */
    private TextView tvOut;
    /**
     * Swatches whose background colour shows the band currently chosen; tvCol1 to tvCol4 are
     * assigned in findAllViewByIds.
     */
    private TextView tvCol1;
    private TextView tvCol2;
    private TextView tvCol3;
    private TextView tvCol4;
    private TextView tvCol5;

    /**
     * Current band codes, taken from the constants above; color1 to color4 are the ones persisted,
     * decoded and drawn.
     */
    private int color1, color2,  color3, color4, color5;

    /**
     * Decoded inductance, written by newResistor; its unit, microhenries or millihenries, depends
     * on band three and is chosen where the text is built.
     */
    private double value = 0.0d;
    /**
     * Tolerance in percent from band four; newResistor leaves it unchanged when band four is not
     * black, gold or silver, so it keeps this starting 0.0 until then.
     */
    private float tolerance = 0.0f;



    /**
     * Shows at most two decimals and drops trailing zeros, so 10.0 prints as "10" and a product
     * such as 3.3000000000000003 from the 0.1 multiplier prints as "3.3".
     */
    DecimalFormat df = new DecimalFormat("#.##");

    /**
     * Bands one and two each offer all ten digit colours.
     */
    private Button b1Black, b1Brown, b1Red, b1Orange, b1Yellow, b1Green, b1Blue, b1Violet, b1Gray, b1White;
    private Button b2Black, b2Brown, b2Red, b2Orange, b2Yellow, b2Green, b2Blue, b2Violet, b2Gray, b2White;
    /**
     * Band three offers only the multiplier codes newResistor scales: black to yellow, gold and
     * silver.
     */
    private Button b3Black, b3Brown, b3Red, b3Orange, b3Yellow, b3Gold, b3Silver;
    /**
     * Band four offers the three tolerance colours.
     */
    private Button b4Black, b4Gold, b4Silver;



    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public InductorCode4BandFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself; the container is passed only for layout parameters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.form_inductor_code_4_band, container, false);
    }

    /**
     * Saves only the four band codes; value and tolerance are not stored because onResume rebuilds
     * them from the codes.
     */
    @Override
    public void onPause(){
       super.onPause();

        // We need an Editor object to make preference changes.
        SharedPreferences settings = this.getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply stores the changes in memory at once and writes them to disk in the background, so
        // pausing does not wait on file I/O.
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("color1", color1);
        editor.putInt("color2", color2);
        editor.putInt("color3", color3);
        editor.putInt("color4", color4);


        // Commit the edits!
        editor.apply();
    }

    /**
     * Restores the band codes, decodes them, then repaints the swatches and the output line; it
     * relies on onViewCreated having already filled the view fields.
     */
    @Override
    public void onResume(){
        super.onResume();

        // Restore preferences
        SharedPreferences settings = this.getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        //get the values of the colored bands from preferences. Color values in preferences
        //are saved as integers. Now, associate integers with color code.

        color1 = settings.getInt("color1", 1);
        // With no saved file the defaults are brown, black, black, black, which displays "10μH, ±
        // 20.0%".
        color2 = settings.getInt("color2", 0);
        color3 = settings.getInt("color3", 0);
        color4 = settings.getInt("color4", 0);
        // color4 must already be loaded at this point, because newResistor takes the tolerance
        // from the color4 field rather than from an argument.
        newResistor(color1, color2, color3);
        // A stored code outside 0 to 9 matches no case and leaves the swatch with whatever
        // background it already has.
        switch (color1){
            case 0:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
                break;
            case 1:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
                break;
            case 2:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
                break;
            case 3:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
                break;
            case 4:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
                break;
            case 5:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green));
                break;
            case 6:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue));
                break;
            case 7:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet));
                break;
            case 8:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray));
                break;
            case 9:
                tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white));
                break;
        }

        // Band two uses the same digit-to-colour mapping as band one.
        switch (color2){
            case 0:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
                break;
            case 1:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
                break;
            case 2:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
                break;
            case 3:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
                break;
            case 4:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
                break;
            case 5:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green));
                break;
            case 6:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue));
                break;
            case 7:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet));
                break;
            case 8:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray));
                break;
            case 9:
                tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white));
                break;
        }

        // Band three paints only the codes its buttons can set: 0 to 4, gold and silver.
        switch (color3) {
            case 0:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
                break;
            case 1:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
                break;
            case 2:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
                break;
            case 3:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
                break;
            case 4:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
                break;
            case 10:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
                break;
            case 11:
                tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_silver));
                break;
        }

        // Band four paints only black, gold and silver, the same three codes the tolerance rule in
        // newResistor recognises.
        switch (color4) {
            case 0:
                tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
                break;
            case 10:
                tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
                break;
            case 11:
                tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_silver));
                break;
        }

        // Red, orange and yellow are labelled millihenries because newResistor scales them down by
        // a thousand; every other code, including an unmatched one, is labelled microhenries.
        String unit = (color3 == COLOR_RED || color3 == COLOR_ORANGE || color3 == COLOR_YELLOW) ? "mH" : "\u03BCH";
        // tolerance is a float, so it prints with one decimal, for example "± 5.0%" for a gold
        // fourth band.
        tvOut.setText(df.format(value) + unit + ", \u00B1 "+ tolerance + "%");

    }
    /**
     * Computes value from two digits and a multiplier code, and sets tolerance from the color4
     * field. The base is ten times the first digit plus the second; the branch for a first digit
     * of 1 gives the same 10 + digit2. Black and brown multiply by 1 and 10 in microhenries. Red,
     * orange and yellow multiply by 0.1, 1 and 10, which are 100, 1000 and 10000 expressed in
     * millihenries. Gold and silver multiply by 0.1 and 0.01, and any other code leaves the base
     * unscaled. Example: yellow, violet, red gives 47 × 0.1 = 4.7, shown as 4.7mH.
     */
    public void newResistor(int digit1, int digit2, int multiplier) {

        //Get the base value from first two colored bands.
        if (digit1 == 1)
            value = (double) (10 + digit2);
        else
            value = (double) ((10 * digit1) + digit2);
        //Scale by multiplier (3rd colored band); red and above are shown in mH.
        if (multiplier == 0)
            value *= 1.0;
        else if (multiplier == 1)
            value *= 10.0;
        else if (multiplier == 2)
            value *= 0.1;
        else if (multiplier == 3)
            value *= 1.0;
        else if (multiplier == 4)
            value *= 10.0;
        else if (multiplier == 10)
            value *= 0.1;
        else if (multiplier == 11)
            value *= 0.01;

        //Determine tolerance from the 4th band
        if ((color4 == 0))
            tolerance = 20.0f;
        else if (color4 == 10)
            tolerance = 5.0f;
        else if (color4 == 11)
            tolerance = 10.0f;

    }


    /**
     * Handles every band button: the branch matching the clicked id updates one band code and its
     * swatch, and the value is then recomputed from all current codes, so a change to any band
     * refreshes the output.
     */
    @Override
    public void onClick(View view) {

        // Band-one branches: each stores the digit code and paints tvCol1 the matching colour.
        if (view.getId() == R.id.btn1_four_Black){
            color1 = COLOR_BLACK;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
        } else if (view.getId() == R.id.btn1_four_Brown){
            color1 = COLOR_BROWN;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
        } else if (view.getId() == R.id.btn1_four_Red){
            color1 = COLOR_RED;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
        } else if (view.getId() == R.id.btn1_four_Orange){
            color1 = COLOR_ORANGE;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
        } else if (view.getId() == R.id.btn1_four_Yellow){
            color1 = COLOR_YELLOW;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
        } else if (view.getId() == R.id.btn1_four_Green){
            color1 = COLOR_GREEN;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green));
        } else if (view.getId() == R.id.btn1_four_Blue){
            color1 = COLOR_BLUE;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue));
        } else if (view.getId() == R.id.btn1_four_Violet){
            color1 = COLOR_VIOLET;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet));
        } else if (view.getId() == R.id.btn1_four_Gray){
            color1 = COLOR_GRAY;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray));
        } else if (view.getId() == R.id.btn1_four_White){
            color1 = COLOR_WHITE;
            tvCol1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white));
        } else if (view.getId() == R.id.btn2_four_Black){
            color2 = COLOR_BLACK;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
        } else if (view.getId() == R.id.btn2_four_Brown){
            color2 = COLOR_BROWN;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
        } else if (view.getId() == R.id.btn2_four_Red){
            color2 = COLOR_RED;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
        } else if (view.getId() == R.id.btn2_four_Orange){
            color2 = COLOR_ORANGE;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
        } else if (view.getId() == R.id.btn2_four_Yellow){
            color2 = COLOR_YELLOW;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
        } else if (view.getId() == R.id.btn2_four_Green){
            color2 = COLOR_GREEN;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_green));
        } else if (view.getId() == R.id.btn2_four_Blue){
            color2 = COLOR_BLUE;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_blue));
        } else if (view.getId() == R.id.btn2_four_Violet){
            color2 = COLOR_VIOLET;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_violet));
        } else if (view.getId() == R.id.btn2_four_Gray){
            color2 = COLOR_GRAY;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gray));
        } else if (view.getId() == R.id.btn2_four_White){
            color2 = COLOR_WHITE;
            tvCol2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_white));
        } else if (view.getId() == R.id.btn3_four_Black){
            color3 = COLOR_BLACK;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
        } else if (view.getId() == R.id.btn3_four_Brown){
            color3 = COLOR_BROWN;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_brown));
        } else if (view.getId() == R.id.btn3_four_Red){
            color3 = COLOR_RED;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_red));
        } else if (view.getId() == R.id.btn3_four_Orange){
            color3 = COLOR_ORANGE;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_orange));
        } else if (view.getId() == R.id.btn3_four_Yellow){
            color3 = COLOR_YELLOW;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_yellow));
        } else if (view.getId() == R.id.btn3_four_Gold){
            color3 = COLOR_GOLD;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
        } else if (view.getId() == R.id.btn3_four_Silver){
            color3 = COLOR_SILVER;
            tvCol3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_silver));
        } else if (view.getId() == R.id.btn4_four_Black){
            color4 = COLOR_BLACK;
            tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_black));
        } else if (view.getId() == R.id.btn4_four_Gold){
            color4 = COLOR_GOLD;
            tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_gold));
        } else if (view.getId() == R.id.btn4_four_Silver){
            color4 = COLOR_SILVER;
            tvCol4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.resistor_silver));
        }

        // Recomputes and prints with the same unit rule as onResume. Band-three buttons set only
        // these seven codes, so one branch always matches after a band-three click. A code
        // restored from preferences outside this set leaves the output text unchanged.
        if (color3 == COLOR_BLACK) {
            newResistor(color1, color2, color3);
            // Black multiplies by one: brown, black, black gives 10, printed "10μH".
            tvOut.setText(df.format(value) + "\u03BCH, \u00B1 " + tolerance + "%");
        } else if(color3 ==COLOR_BROWN){
            newResistor(color1, color2, color3);
            tvOut.setText(df.format(value) + "\u03BCH, \u00B1 " + tolerance + "%");
        } else if(color3 == COLOR_RED){
            newResistor(color1, color2, color3);
            // Red scales by 0.1 into millihenries: brown, black, red gives 10 × 0.1 = 1, printed
            // "1mH".
            tvOut.setText(df.format(value) + "mH, \u00B1 " + tolerance + "%");
        } else if(color3 == COLOR_ORANGE){
            newResistor(color1, color2, color3);
            tvOut.setText(df.format(value) + "mH, \u00B1 " + tolerance + "%");
        } else if(color3 == COLOR_YELLOW){
            newResistor(color1, color2, color3);
            tvOut.setText(df.format(value) + "mH, \u00B1 " + tolerance + "%");
        } else if(color3 == COLOR_GOLD){
            newResistor(color1, color2, color3);
            // Gold divides by ten, so yellow, violet, gold prints "4.7μH".
            tvOut.setText(df.format(value) + "\u03BCH, \u00B1 " + tolerance + "%");
        } else if(color3 == COLOR_SILVER){
            newResistor(color1, color2, color3);
            // Silver divides by a hundred, so red, red, silver gives 22 × 0.01, printed "0.22μH".
            tvOut.setText(df.format(value) + "\u03BCH, \u00B1 " + tolerance + "%");
        }
    }





    /**
     * Wires up the views once the fragment's view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        findAllViewByIds();
        // Must follow the lookups, because it calls setOnClickListener on the button fields, which
        // are null until findAllViewByIds fills them.
        setAllOnClickListeners();

    }

    /**
     * Looks every view up through the host activity's view hierarchy rather than the fragment's
     * own view, so these ids must be reachable from the activity when this runs.
     */
    private void findAllViewByIds() {
        //output textview
        tvOut = getActivity().findViewById(R.id.tv4);

        //textviews to display colors
        tvCol1 = getActivity().findViewById(R.id.tv_four_Color1);
        tvCol2 = getActivity().findViewById(R.id.tv_four_Color2);
        tvCol3 = getActivity().findViewById(R.id.tv_four_Color3);
        tvCol4 = getActivity().findViewById(R.id.tv_four_Color4);

        //listen for 1st band colors
        b1Black = getActivity().findViewById(R.id.btn1_four_Black);
        b1Brown = getActivity().findViewById(R.id.btn1_four_Brown);
        b1Red = getActivity().findViewById(R.id.btn1_four_Red);
        b1Orange = getActivity().findViewById(R.id.btn1_four_Orange);
        b1Yellow = getActivity().findViewById(R.id.btn1_four_Yellow);
        b1Green = getActivity().findViewById(R.id.btn1_four_Green);
        b1Blue = getActivity().findViewById(R.id.btn1_four_Blue);
        b1Violet = getActivity().findViewById(R.id.btn1_four_Violet);
        b1Gray = getActivity().findViewById(R.id.btn1_four_Gray);
        b1White = getActivity().findViewById(R.id.btn1_four_White);


        //listen for 2nd band colors
        b2Black = getActivity().findViewById(R.id.btn2_four_Black);
        b2Brown = getActivity().findViewById(R.id.btn2_four_Brown);
        b2Red = getActivity().findViewById(R.id.btn2_four_Red);
        b2Orange = getActivity().findViewById(R.id.btn2_four_Orange);
        b2Yellow = getActivity().findViewById(R.id.btn2_four_Yellow);
        b2Green = getActivity().findViewById(R.id.btn2_four_Green);
        b2Blue = getActivity().findViewById(R.id.btn2_four_Blue);
        b2Violet = getActivity().findViewById(R.id.btn2_four_Violet);
        b2Gray = getActivity().findViewById(R.id.btn2_four_Gray);
        b2White = getActivity().findViewById(R.id.btn2_four_White);

        //listen for 3rd band colors
        b3Black = getActivity().findViewById(R.id.btn3_four_Black);
        b3Brown = getActivity().findViewById(R.id.btn3_four_Brown);
        b3Red = getActivity().findViewById(R.id.btn3_four_Red);
        b3Orange = getActivity().findViewById(R.id.btn3_four_Orange);
        b3Yellow = getActivity().findViewById(R.id.btn3_four_Yellow);
        b3Gold = getActivity().findViewById(R.id.btn3_four_Gold);
        b3Silver = getActivity().findViewById(R.id.btn3_four_Silver);


        //listen for 4th band colors
        b4Black = getActivity().findViewById(R.id.btn4_four_Black);
        b4Gold = getActivity().findViewById(R.id.btn4_four_Gold);
        b4Silver = getActivity().findViewById(R.id.btn4_four_Silver);

    }
    /**
     * Registers this fragment as the single click listener for all thirty band buttons; onClick
     * tells them apart by view id.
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
        b3Orange.setOnClickListener(this);
        b3Yellow.setOnClickListener(this);
        b3Gold.setOnClickListener(this);
        b3Silver.setOnClickListener(this);

        b4Black.setOnClickListener(this);
        b4Gold.setOnClickListener(this);
        b4Silver.setOnClickListener(this);



    }
}
