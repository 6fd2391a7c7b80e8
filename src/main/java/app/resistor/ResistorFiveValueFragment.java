/*
 * Shows a colour-band calculator. Tapping a colour button for one of four bands stores that band's
 * numeric code, updates that band's label, and recomputes a value shown with a μH or mH unit and a
 * tolerance percentage. onViewCreated finds the labels and buttons and makes the fragment their
 * click listener. onClick and onResume both pass the four band fields to computeResistance, which
 * writes the shared resistance and tolerancePercent fields that the display then reads. onPause
 * saves the four codes to shared preferences and onResume reads them back, so the last choice
 * survives a pause, with brown, black, black, black as the first-run defaults.
 */
package app.resistor;

import com.belrevia.tools.R;

import static android.content.Context.MODE_PRIVATE;

import app.camera.StringUtils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;

/**
 * One listener serves every colour button, and each button is told apart by its view id.
 */
public class ResistorFiveValueFragment extends Fragment implements View.OnClickListener {

    /**
     * Receives the composed text: the formatted value, the unit, the tolerance and a percent sign.
     */
    public TextView valueText;
    /**
     * Labels that show the colour name chosen for each band. onClick writes them when a band
     * changes, and onResume writes all four again after loading the saved codes.
     */
    public TextView firstBandText;
    public TextView secondBandText;
    public TextView multiplierText;
    public TextView toleranceText;

    /**
     * These references are used to attach this fragment as the click listener. The two digit bands
     * offer eleven colours each (black to white plus gold), and the multiplier and tolerance bands
     * offer seven each.
     */
    public Button firstBandBlackButton;
    public Button firstBandGoldButton;
    public Button firstBandRedButton;
    public Button firstBandOrangeButton;
    public Button firstBandYellowButton;
    public Button firstBandGreenButton;
    public Button firstBandBlueButton;
    public Button firstBandVioletButton;
    public Button firstBandGrayButton;
    public Button firstBandWhiteButton;
    public Button firstBandBrownButton;
    public Button secondBandGoldButton;
    public Button secondBandBlackButton;
    public Button secondBandBrownButton;
    public Button secondBandRedButton;
    public Button secondBandOrangeButton;
    public Button secondBandYellowButton;
    public Button secondBandGreenButton;
    public Button secondBandBlueButton;
    public Button secondBandVioletButton;
    public Button secondBandGrayButton;
    public Button secondBandWhiteButton;
    public Button multiplierBlackButton;
    public Button multiplierBrownButton;
    public Button multiplierRedButton;
    public Button multiplierOrangeButton;
    public Button multiplierGoldButton;
    /**
     * Bound to the gold4 id, which onClick maps to the silver multiplier code 11.
     */
    public Button multiplierSilverButton;
    public Button multiplierYellowButton;
    public Button toleranceBlackButton;
    /**
     * Bound to the gold5 id (code 10). The silver button below is bound to gold6 (code 11).
     */
    public Button toleranceGoldButton;
    public Button toleranceSilverButton;
    public Button toleranceBrownButton;
    public Button toleranceRedButton;
    public Button toleranceOrangeButton;
    public Button toleranceYellowButton;

    /**
     * Colour codes are 0 to 9 for black through white, 10 for gold and 11 for silver. The digit
     * bands use 0 to 10, and the multiplier and tolerance bands use 0 to 4, 10 and 11. Each code
     * is 0 (black) until onResume loads saved values.
     */
    public int firstBand, secondBand, multiplier, tolerance;
    /**
     * Result of the last computeResistance call, in the unit the display picks from the multiplier
     * code. It is 0 before the first call.
     */
    public double resistance = 0;
    /**
     * Set by computeResistance from the tolerance field. It keeps its previous value when the
     * tolerance code matches no branch.
     */
    public float tolerancePercent = 0;
    /**
     * Prints at most two fraction digits and no trailing zeros, so 10.0 prints as 10 and 0.47 as
     * 0.47.
     */
    public final DecimalFormat valueFormat = new DecimalFormat("#.##");

    /** Computes the value from the two digit bands and the multiplier, and the tolerance percentage from the tolerance band. */
    public final void computeResistance(int first, int second, int mult) {
        // Both branches give first × 10 + second, so brown then black gives 10 + 0 = 10. A gold
        // digit code of 10 enters the sum as 10, so red then gold gives 2 × 10 + 10 = 30.
        if (first == 1)
            resistance = 10 + second * 1;
        else
            resistance = first * 10 + (second * 1);

        // Scales by the multiplier code: black and orange ×1, brown and yellow ×10, red and gold
        // ×0.1, silver ×0.01. Any other code leaves the two-digit number unscaled. With the unit
        // text chosen later, digits 4 and 7 read as 47 μH for black, 470 μH for brown, 4.7 mH for
        // red, 47 mH for orange, 470 mH for yellow, 4.7 μH for gold and 0.47 μH for silver.
        if (mult == 0)
            resistance *= 1;
        else if (mult == 1)
            resistance *= 10;
        else if (mult == 2)
            resistance *= 0.1;
        else if (mult == 3)
            resistance *= 1;
        else if (mult == 4)
            resistance *= 10;
        else if (mult == 10)
            resistance *= 0.1;
        else if (mult == 11)
            resistance *= 0.01;

        // Reads the tolerance field rather than a parameter, so the caller must set tolerance
        // before calling. Black maps to 20%, gold to 5%, silver to 10%, and brown through yellow
        // (codes 1 to 4) to that same number of percent.
        if (tolerance == 0) {
            tolerancePercent = 20;
        }
        else if (tolerance == 10) {
            tolerancePercent = 5;
        }
        else if (tolerance == 11) {
            tolerancePercent = 10;
        }
        else if (tolerance == 1) {
            tolerancePercent = 1;
        }
        else if (tolerance == 2) {
            tolerancePercent = 2;
        }
        else if (tolerance == 3) {
            tolerancePercent = 3;
        }
        else if (tolerance == 4) {
            tolerancePercent = 4;
        }
    }

    /**
     * Runs four independent if-chains, one per band, each comparing this view's id with that
     * band's button ids. A given id matches at most one branch across the four chains, so one
     * click changes one band code and its label. The value is then recomputed and redisplayed from
     * all four current codes.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.re_resistor_black) {
            firstBand = 0;
            StringUtils.setText(this, R.string.resistor_black, firstBandText);
        } else if (v.getId() == R.id.re_resistor_brown) {
            firstBand = 1;
            StringUtils.setText(this, R.string.resistor_brown, firstBandText);
        } else if (v.getId() == R.id.re_resistor_red) {
            firstBand = 2;
            StringUtils.setText(this, R.string.resistor_red, firstBandText);
        } else if (v.getId() == R.id.re_resistor_orange) {
            firstBand = 3;
            StringUtils.setText(this, R.string.resistor_orange, firstBandText);
        } else if (v.getId() == R.id.re_resistor_yellow) {
            firstBand = 4;
            StringUtils.setText(this, R.string.resistor_yellow, firstBandText);
        } else if (v.getId() == R.id.re_resistor_green) {
            firstBand = 5;
            StringUtils.setText(this, R.string.resistor_green, firstBandText);
        } else if (v.getId() == R.id.re_resistor_blue) {
            firstBand = 6;
            StringUtils.setText(this, R.string.resistor_blue, firstBandText);
        } else if (v.getId() == R.id.re_resistor_violet) {
            firstBand = 7;
            StringUtils.setText(this, R.string.resistor_violet, firstBandText);
        } else if (v.getId() == R.id.re_resistor_gray) {
            firstBand = 8;
            StringUtils.setText(this, R.string.resistor_gray, firstBandText);
        } else if (v.getId() == R.id.re_resistor_white) {
            firstBand = 9;
            StringUtils.setText(this, R.string.resistor_white, firstBandText);
        } else if (v.getId() == R.id.re_resistor_gold) {
            firstBand = 10;
            StringUtils.setText(this, R.string.resistor_gold, firstBandText);
        }

        // Second-band ids end in 2. The colour order mirrors the first band, including gold as
        // code 10.
        if (v.getId() == R.id.re_resistor_black2) {
            secondBand = 0;
            StringUtils.setText(this, R.string.resistor_black, secondBandText);
        } else if (v.getId() == R.id.re_resistor_brown2) {
            secondBand = 1;
            StringUtils.setText(this, R.string.resistor_brown, secondBandText);
        } else if (v.getId() == R.id.re_resistor_red2) {
            secondBand = 2;
            StringUtils.setText(this, R.string.resistor_red, secondBandText);
        } else if (v.getId() == R.id.re_resistor_orange2) {
            secondBand = 3;
            StringUtils.setText(this, R.string.resistor_orange, secondBandText);
        } else if (v.getId() == R.id.re_resistor_yellow2) {
            secondBand = 4;
            StringUtils.setText(this, R.string.resistor_yellow, secondBandText);
        } else if (v.getId() == R.id.re_resistor_green2) {
            secondBand = 5;
            StringUtils.setText(this, R.string.resistor_green, secondBandText);
        } else if (v.getId() == R.id.re_resistor_blue2) {
            secondBand = 6;
            StringUtils.setText(this, R.string.resistor_blue, secondBandText);
        } else if (v.getId() == R.id.re_resistor_violet2) {
            secondBand = 7;
            StringUtils.setText(this, R.string.resistor_violet, secondBandText);
        } else if (v.getId() == R.id.re_resistor_gray2) {
            secondBand = 8;
            StringUtils.setText(this, R.string.resistor_gray, secondBandText);
        } else if (v.getId() == R.id.re_resistor_white2) {
            secondBand = 9;
            StringUtils.setText(this, R.string.resistor_white, secondBandText);
        } else if (v.getId() == R.id.re_resistor_gold2) {
            secondBand = 10;
            StringUtils.setText(this, R.string.resistor_gold, secondBandText);
        }

        // Multiplier ids end in 3, except silver, which uses the gold4 id and stores code 11.
        if (v.getId() == R.id.re_resistor_black3) {
            multiplier = 0;
            StringUtils.setText(this, R.string.resistor_black, multiplierText);
        } else if (v.getId() == R.id.re_resistor_brown3) {
            multiplier = 1;
            StringUtils.setText(this, R.string.resistor_brown, multiplierText);
        } else if (v.getId() == R.id.re_resistor_red3) {
            multiplier = 2;
            StringUtils.setText(this, R.string.resistor_red, multiplierText);
        } else if (v.getId() == R.id.re_resistor_orange3) {
            multiplier = 3;
            StringUtils.setText(this, R.string.resistor_orange, multiplierText);
        } else if (v.getId() == R.id.re_resistor_yellow3) {
            multiplier = 4;
            StringUtils.setText(this, R.string.resistor_yellow, multiplierText);
        } else if (v.getId() == R.id.re_resistor_gold3) {
            multiplier = 10;
            StringUtils.setText(this, R.string.resistor_gold, multiplierText);
        } else if (v.getId() == R.id.re_resistor_gold4) {
            multiplier = 11;
            StringUtils.setText(this, R.string.resistor_silver, multiplierText);
        }

        // Tolerance ids end in 4, except gold, which uses gold5 (code 10), and silver, which uses
        // gold6 (code 11).
        if (v.getId() == R.id.re_resistor_black4) {
            tolerance = 0;
            StringUtils.setText(this, R.string.resistor_black, toleranceText);
        } else if (v.getId() == R.id.re_resistor_brown4) {
            tolerance = 1;
            StringUtils.setText(this, R.string.resistor_brown, toleranceText);
        } else if (v.getId() == R.id.re_resistor_red4) {
            tolerance = 2;
            StringUtils.setText(this, R.string.resistor_red, toleranceText);
        } else if (v.getId() == R.id.re_resistor_orange4) {
            tolerance = 3;
            StringUtils.setText(this, R.string.resistor_orange, toleranceText);
        } else if (v.getId() == R.id.re_resistor_yellow4) {
            tolerance = 4;
            StringUtils.setText(this, R.string.resistor_yellow, toleranceText);
        } else if (v.getId() == R.id.re_resistor_gold5) {
            tolerance = 10;
            StringUtils.setText(this, R.string.resistor_gold, toleranceText);
        } else if (v.getId() == R.id.re_resistor_gold6) {
            tolerance = 11;
            StringUtils.setText(this, R.string.resistor_silver, toleranceText);
        }

        // Every branch recomputes and formats the same way, and only the unit text differs: μH for
        // codes 0, 1, 10 and 11, and mH for 2, 3 and 4. A multiplier code outside these seven
        // leaves valueText unchanged. Example: brown, black, red, gold gives 10 × 0.1 = 1 in mH,
        // with tolerancePercent 5.
        if (multiplier == 0) {
            computeResistance(firstBand, secondBand, multiplier);
            StringBuilder builder = new StringBuilder();
            // Each click starts a new builder. The formatted resistance and its unit text are
            // added first, then tolerancePercent and "%" are passed with valueText to the second
            // helper.
            StringUtils.appendFormatted(valueFormat, resistance, builder, "\u03bcH, \u00B1 ");
            StringUtils.appendAndSetText(builder, tolerancePercent, "%", valueText);
        } else if (multiplier == 1) {
            computeResistance(firstBand, secondBand, multiplier);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(valueFormat, resistance, builder, "\u03bcH, \u00B1 ");
            StringUtils.appendAndSetText(builder, tolerancePercent, "%", valueText);
        } else if (multiplier == 2) {
            computeResistance(firstBand, secondBand, multiplier);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(valueFormat, resistance, builder, "mH, \u00B1 ");
            StringUtils.appendAndSetText(builder, tolerancePercent, "%", valueText);
        } else if (multiplier == 3) {
            computeResistance(firstBand, secondBand, multiplier);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(valueFormat, resistance, builder, "mH, \u00B1 ");
            StringUtils.appendAndSetText(builder, tolerancePercent, "%", valueText);
        } else if (multiplier == 4) {
            computeResistance(firstBand, secondBand, multiplier);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(valueFormat, resistance, builder, "mH, \u00B1 ");
            StringUtils.appendAndSetText(builder, tolerancePercent, "%", valueText);
        } else if (multiplier == 10) {
            computeResistance(firstBand, secondBand, multiplier);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(valueFormat, resistance, builder, "\u03bcH, \u00B1 ");
            StringUtils.appendAndSetText(builder, tolerancePercent, "%", valueText);
        } else if (multiplier == 11) {
            computeResistance(firstBand, secondBand, multiplier);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(valueFormat, resistance, builder, "\u03bcH, \u00B1 ");
            StringUtils.appendAndSetText(builder, tolerancePercent, "%", valueText);
        }
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_resistor_five, container, false);
    }

    /**
     * Saves the four codes under the same file name and keys that onResume reads. If either side
     * changes its names, onResume silently falls back to its defaults.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("ResistorFiveValueFile", MODE_PRIVATE).edit();
        editor.putInt("color2", firstBand);
        editor.putInt("color3", secondBand);
        editor.putInt("color4", multiplier);
        editor.putInt("color5", tolerance);
        // apply() queues the disk write in the background, so onPause does not wait for storage.
        editor.apply();
    }

    /**
     * Restores the four codes, recomputes the value, then rewrites every band label and valueText
     * from the restored state. In the fragment lifecycle this runs after onViewCreated, so the
     * label fields are already set.
     */
    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferences prefs = getActivity().getSharedPreferences("ResistorFiveValueFile", MODE_PRIVATE);
        // The defaults 1, 0, 0, 0 (brown, black, black, black) give 10 × 1 = 10 in μH at ±20% on
        // first run.
        firstBand = prefs.getInt("color2", 1);
        secondBand = prefs.getInt("color3", 0);
        multiplier = prefs.getInt("color4", 0);
        tolerance = prefs.getInt("color5", 0);

        // Must come after the four reads, since computeResistance uses the tolerance field
        // directly.
        computeResistance(firstBand, secondBand, multiplier);

        // Each switch maps a code back to its colour string. A code with no case, such as a stored
        // value outside the ranges above, leaves that label unchanged.
        switch (firstBand) {
            case 0:
                StringUtils.setText(this, R.string.resistor_black, firstBandText);
                break;
            case 1:
                StringUtils.setText(this, R.string.resistor_brown, firstBandText);
                break;
            case 2:
                StringUtils.setText(this, R.string.resistor_red, firstBandText);
                break;
            case 3:
                StringUtils.setText(this, R.string.resistor_orange, firstBandText);
                break;
            case 4:
                StringUtils.setText(this, R.string.resistor_yellow, firstBandText);
                break;
            case 5:
                StringUtils.setText(this, R.string.resistor_green, firstBandText);
                break;
            case 6:
                StringUtils.setText(this, R.string.resistor_blue, firstBandText);
                break;
            case 7:
                StringUtils.setText(this, R.string.resistor_violet, firstBandText);
                break;
            case 8:
                StringUtils.setText(this, R.string.resistor_gray, firstBandText);
                break;
            case 9:
                StringUtils.setText(this, R.string.resistor_white, firstBandText);
                break;
            case 10:
                StringUtils.setText(this, R.string.resistor_gold, firstBandText);
                break;
        }

        switch (secondBand) {
            case 0:
                StringUtils.setText(this, R.string.resistor_black, secondBandText);
                break;
            case 1:
                StringUtils.setText(this, R.string.resistor_brown, secondBandText);
                break;
            case 2:
                StringUtils.setText(this, R.string.resistor_red, secondBandText);
                break;
            case 3:
                StringUtils.setText(this, R.string.resistor_orange, secondBandText);
                break;
            case 4:
                StringUtils.setText(this, R.string.resistor_yellow, secondBandText);
                break;
            case 5:
                StringUtils.setText(this, R.string.resistor_green, secondBandText);
                break;
            case 6:
                StringUtils.setText(this, R.string.resistor_blue, secondBandText);
                break;
            case 7:
                StringUtils.setText(this, R.string.resistor_violet, secondBandText);
                break;
            case 8:
                StringUtils.setText(this, R.string.resistor_gray, secondBandText);
                break;
            case 9:
                StringUtils.setText(this, R.string.resistor_white, secondBandText);
                break;
            case 10:
                StringUtils.setText(this, R.string.resistor_gold, secondBandText);
                break;
        }

        // The multiplier and tolerance bands share one code set: 0 to 4, 10 for gold and 11 for
        // silver.
        switch (multiplier) {
            case 0:
                StringUtils.setText(this, R.string.resistor_black, multiplierText);
                break;
            case 1:
                StringUtils.setText(this, R.string.resistor_brown, multiplierText);
                break;
            case 2:
                StringUtils.setText(this, R.string.resistor_red, multiplierText);
                break;
            case 3:
                StringUtils.setText(this, R.string.resistor_orange, multiplierText);
                break;
            case 4:
                StringUtils.setText(this, R.string.resistor_yellow, multiplierText);
                break;
            case 10:
                StringUtils.setText(this, R.string.resistor_gold, multiplierText);
                break;
            case 11:
                StringUtils.setText(this, R.string.resistor_silver, multiplierText);
                break;
        }

        // Tolerance 0 shows black here and maps to 20% in computeResistance.
        switch (tolerance) {
            case 0:
                StringUtils.setText(this, R.string.resistor_black, toleranceText);
                break;
            case 1:
                StringUtils.setText(this, R.string.resistor_brown, toleranceText);
                break;
            case 2:
                StringUtils.setText(this, R.string.resistor_red, toleranceText);
                break;
            case 3:
                StringUtils.setText(this, R.string.resistor_orange, toleranceText);
                break;
            case 4:
                StringUtils.setText(this, R.string.resistor_yellow, toleranceText);
                break;
            case 10:
                StringUtils.setText(this, R.string.resistor_gold, toleranceText);
                break;
            case 11:
                StringUtils.setText(this, R.string.resistor_silver, toleranceText);
                break;

        }
        // Red, orange and yellow multipliers give values in mH, the others in μH
        String unitText = (multiplier == 2 || multiplier == 3 || multiplier == 4) ? "mH, \u00B1 " : "\u03bcH, \u00B1 ";
        // Unlike onClick, this path displays any multiplier code. A code outside the seven known
        // values shows unscaled, with the μH unit.
        StringBuilder builder = new StringBuilder();
        StringUtils.appendFormatted(valueFormat, resistance, builder, unitText);
        StringUtils.appendAndSetText(builder, tolerancePercent, "%", valueText);
    }

    /**
     * Finds each label and button by id through the activity rather than through the view passed
     * in. It then registers this fragment as the click listener for all 36 buttons, so that
     * onClick can tell them apart by id.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These label fields must be set before onResume or onClick write to them.
        valueText = getActivity().findViewById(R.id.resistor_value_text);
        firstBandText = getActivity().findViewById(R.id.revalue_resistor_text);
        secondBandText = getActivity().findViewById(R.id.value_resistor_text);
        multiplierText = getActivity().findViewById(R.id.multiplier_resistor_text);
        toleranceText = getActivity().findViewById(R.id.tolerance_resistor_text);

        firstBandBlackButton = getActivity().findViewById(R.id.re_resistor_black);
        firstBandGoldButton = getActivity().findViewById(R.id.re_resistor_gold);
        firstBandRedButton = getActivity().findViewById(R.id.re_resistor_red);
        firstBandOrangeButton = getActivity().findViewById(R.id.re_resistor_orange);
        firstBandYellowButton = getActivity().findViewById(R.id.re_resistor_yellow);
        firstBandGreenButton = getActivity().findViewById(R.id.re_resistor_green);
        firstBandBlueButton = getActivity().findViewById(R.id.re_resistor_blue);
        firstBandVioletButton = getActivity().findViewById(R.id.re_resistor_violet);
        firstBandGrayButton = getActivity().findViewById(R.id.re_resistor_gray);
        firstBandWhiteButton = getActivity().findViewById(R.id.re_resistor_white);
        firstBandBrownButton = getActivity().findViewById(R.id.re_resistor_brown);

        secondBandGoldButton = getActivity().findViewById(R.id.re_resistor_gold2);
        secondBandBlackButton = getActivity().findViewById(R.id.re_resistor_black2);
        secondBandBrownButton = getActivity().findViewById(R.id.re_resistor_brown2);
        secondBandRedButton = getActivity().findViewById(R.id.re_resistor_red2);
        secondBandOrangeButton = getActivity().findViewById(R.id.re_resistor_orange2);
        secondBandYellowButton = getActivity().findViewById(R.id.re_resistor_yellow2);
        secondBandGreenButton = getActivity().findViewById(R.id.re_resistor_green2);
        secondBandBlueButton = getActivity().findViewById(R.id.re_resistor_blue2);
        secondBandVioletButton = getActivity().findViewById(R.id.re_resistor_violet2);
        secondBandGrayButton = getActivity().findViewById(R.id.re_resistor_gray2);
        secondBandWhiteButton = getActivity().findViewById(R.id.re_resistor_white2);

        multiplierBlackButton = getActivity().findViewById(R.id.re_resistor_black3);
        multiplierBrownButton = getActivity().findViewById(R.id.re_resistor_brown3);
        multiplierRedButton = getActivity().findViewById(R.id.re_resistor_red3);
        multiplierOrangeButton = getActivity().findViewById(R.id.re_resistor_orange3);
        multiplierGoldButton = getActivity().findViewById(R.id.re_resistor_gold3);
        // The silver multiplier button takes the gold4 id, and onClick maps that id to code 11.
        multiplierSilverButton = getActivity().findViewById(R.id.re_resistor_gold4);
        multiplierYellowButton = getActivity().findViewById(R.id.re_resistor_yellow3);

        toleranceBlackButton = getActivity().findViewById(R.id.re_resistor_black4);
        toleranceGoldButton = getActivity().findViewById(R.id.re_resistor_gold5);
        // The silver tolerance button takes the gold6 id, and onClick maps that id to code 11.
        toleranceSilverButton = getActivity().findViewById(R.id.re_resistor_gold6);
        toleranceBrownButton = getActivity().findViewById(R.id.re_resistor_brown4);
        toleranceRedButton = getActivity().findViewById(R.id.re_resistor_red4);
        toleranceOrangeButton = getActivity().findViewById(R.id.re_resistor_orange4);
        toleranceYellowButton = getActivity().findViewById(R.id.re_resistor_yellow4);

        // Each registered button's id must have a branch in onClick. A button without one would
        // only trigger a recompute and redisplay, without changing any band.
        firstBandBlackButton.setOnClickListener(this);
        firstBandGoldButton.setOnClickListener(this);
        firstBandRedButton.setOnClickListener(this);
        firstBandOrangeButton.setOnClickListener(this);
        firstBandYellowButton.setOnClickListener(this);
        firstBandGreenButton.setOnClickListener(this);
        firstBandBlueButton.setOnClickListener(this);
        firstBandVioletButton.setOnClickListener(this);
        firstBandGrayButton.setOnClickListener(this);
        firstBandWhiteButton.setOnClickListener(this);
        firstBandBrownButton.setOnClickListener(this);

        secondBandGoldButton.setOnClickListener(this);
        secondBandBlackButton.setOnClickListener(this);
        secondBandBrownButton.setOnClickListener(this);
        secondBandRedButton.setOnClickListener(this);
        secondBandOrangeButton.setOnClickListener(this);
        secondBandYellowButton.setOnClickListener(this);
        secondBandGreenButton.setOnClickListener(this);
        secondBandBlueButton.setOnClickListener(this);
        secondBandVioletButton.setOnClickListener(this);
        secondBandGrayButton.setOnClickListener(this);
        secondBandWhiteButton.setOnClickListener(this);

        multiplierBlackButton.setOnClickListener(this);
        multiplierBrownButton.setOnClickListener(this);
        multiplierRedButton.setOnClickListener(this);
        multiplierOrangeButton.setOnClickListener(this);
        multiplierGoldButton.setOnClickListener(this);
        multiplierSilverButton.setOnClickListener(this);
        multiplierYellowButton.setOnClickListener(this);

        toleranceBlackButton.setOnClickListener(this);
        toleranceGoldButton.setOnClickListener(this);
        toleranceSilverButton.setOnClickListener(this);
        toleranceBrownButton.setOnClickListener(this);
        toleranceRedButton.setOnClickListener(this);
        toleranceOrangeButton.setOnClickListener(this);
        toleranceYellowButton.setOnClickListener(this);
    }
}
