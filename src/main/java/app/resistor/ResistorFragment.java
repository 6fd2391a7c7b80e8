/*
 * Lets the user pick three color bands with buttons, turns them into a number and shows it with a
 * unit and a tolerance. onViewCreated looks up the labels and twenty-seven buttons and makes the
 * fragment their click listener; each click sets one band index, recolors that band's label and,
 * for most multiplier indices, recomputes and rewrites the result. onPause saves the three indices
 * to private shared preferences and onResume reads them back, recolors the labels and redraws the
 * result. computeResistance turns indices into the value and leaves it in the resistance field.
 */
package app.resistor;

import com.belrevia.tools.R;

import app.camera.StringUtils;

import android.content.Context;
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
 * The fragment itself listens to every band button, so onClick tells them apart by view ID.
 */
public class ResistorFragment extends Fragment implements
		View.OnClickListener {

	/**
	 * Null until onViewCreated finds it in the host activity.
	 */
	public TextView resultText = null;
	public TextView firstBandLabel = null;
	public TextView secondBandLabel = null;
	public TextView multiplierLabel = null;
	public Button firstBandBlack = null;
	public Button firstBandBrown = null;
	public Button firstBandRed = null;
	public Button firstBandOrange = null;
	public Button firstBandYellow = null;
	public Button firstBandGreen = null;
	public Button firstBandBlue = null;
	public Button firstBandViolet = null;
	public Button firstBandGray = null;
	public Button firstBandWhite = null;
	public Button secondBandBlack = null;
	public Button secondBandBrown = null;
	public Button secondBandRed = null;
	public Button secondBandOrange = null;
	public Button secondBandYellow = null;
	public Button secondBandGreen = null;
	public Button secondBandBlue = null;
	public Button secondBandViolet = null;
	public Button secondBandGray = null;
	public Button secondBandWhite = null;
	public Button multiplierBlack = null;
	public Button multiplierBrown = null;
	public Button multiplierRed = null;
	public Button multiplierGold = null;
	public Button multiplierSilver = null;
	public Button multiplierOrange = null;
	public Button multiplierYellow = null;

	/**
	 * Written by computeResistance and read right after each call by onClick and onResume; it
	 * holds only the last computed value.
	 */
	public double resistance = 0;

	/**
	 * Digit of the first band, 0 for black through 9 for white, as onClick assigns it.
	 */
	public int firstBandIndex = 0;
	public int secondBandIndex = 0;
	/**
	 * 0 to 9 follow the digit colors, 10 is gold and 11 is silver.
	 */
	public int multiplierIndex = 0;

	/**
	 * Only onClick reads this; onResume writes a literal 20% suffix, so both places must change
	 * together.
	 */
	public final float tolerancePercent = 20;

	/**
	 * Prints at most two decimals and drops trailing zeros, so 4.7 stays 4.7 and 10.0 prints as
	 * 10.
	 */
	public final DecimalFormat valueFormat = new DecimalFormat("#.##");

	/**
	 * Forms a two-digit number from the first two bands and scales it by the multiplier index,
	 * storing the result in resistance instead of returning it.
	 */
	public final void computeResistance(int i, int j, int k){
		// The brown branch gives j + 10, the same as the general formula with i = 1.
		if (i == 1) {
			resistance = j + 10;
		} else {
			resistance = ((i * 10) + j);
		}
		// Scale table: 0 and 3 keep the value, 1 and 4 multiply by 10, 2 and 10 by 0.1, 11 by
		// 0.01; indices 5 to 9 match no branch and leave the two-digit number. Example: red 2,
		// violet 7, multiplier 11 gives 27 * 0.01, which prints as 0.27.
		if (k == 0) {
			resistance = resistance * 1;
		} else if (k == 1) {
			resistance = resistance * 10;
		} else if (k == 2) {
			resistance = resistance * 0.1;
		} else if (k == 3) {
			resistance = resistance * 1;
		} else if (k == 4) {
			resistance = resistance * 10;
		} else if (k == 10) {
			resistance = resistance * 0.1;
		} else if (k == 11) {
			resistance = resistance * 0.01;
		}
	}

    @Override
	public final void onClick(View v) {
		// One branch per button ID; a click changes only the matching index and label color, and
		// an unlisted ID changes neither but still reaches the result update below.
		if (v.getId() == R.id.firstBand_black) {
			StringUtils.applyColor(this, R.color.black, firstBandLabel);
			firstBandIndex = 0;
		} else if (v.getId() == R.id.firstBand_brown) {
			StringUtils.applyColor(this, R.color.brown, firstBandLabel);
			firstBandIndex = 1;
		} else if (v.getId() == R.id.firstBand_red) {
			StringUtils.applyColor(this, R.color.red, firstBandLabel);
			firstBandIndex = 2;
		} else if (v.getId() == R.id.firstBand_orange) {
			StringUtils.applyColor(this, R.color.orange, firstBandLabel);
			firstBandIndex = 3;
		} else if (v.getId() == R.id.firstBand_yellow) {
			StringUtils.applyColor(this, R.color.yellow, firstBandLabel);
			firstBandIndex = 4;
		} else if (v.getId() == R.id.firstBand_green) {
			StringUtils.applyColor(this, R.color.green, firstBandLabel);
			firstBandIndex = 5;
		} else if (v.getId() == R.id.firstBand_blue) {
			StringUtils.applyColor(this, R.color.blue, firstBandLabel);
			firstBandIndex = 6;
		} else if (v.getId() == R.id.firstBand_violet) {
			StringUtils.applyColor(this, R.color.violet, firstBandLabel);
			firstBandIndex = 7;
		} else if (v.getId() == R.id.firstBand_gray) {
			StringUtils.applyColor(this, R.color.gray, firstBandLabel);
			firstBandIndex = 8;
		} else if (v.getId() == R.id.firstBand_white) {
			StringUtils.applyColor(this, R.color.white, firstBandLabel);
			firstBandIndex = 9;
		} else if (v.getId() == R.id.secondBand_black) {
			StringUtils.applyColor(this, R.color.black, secondBandLabel);
			secondBandIndex = 0;
		} else if (v.getId() == R.id.secondBand_brown) {
			StringUtils.applyColor(this, R.color.brown, secondBandLabel);
			secondBandIndex = 1;
		} else if (v.getId() == R.id.secondBand_red) {
			StringUtils.applyColor(this, R.color.red, secondBandLabel);
			secondBandIndex = 2;
		} else if (v.getId() == R.id.secondBand_orange) {
			StringUtils.applyColor(this, R.color.orange, secondBandLabel);
			secondBandIndex = 3;
		} else if (v.getId() == R.id.secondBand_yellow) {
			StringUtils.applyColor(this, R.color.yellow, secondBandLabel);
			secondBandIndex = 4;
		} else if (v.getId() == R.id.secondBand_green) {
			StringUtils.applyColor(this, R.color.green, secondBandLabel);
			secondBandIndex = 5;
		} else if (v.getId() == R.id.secondBand_blue) {
			StringUtils.applyColor(this, R.color.blue, secondBandLabel);
			secondBandIndex = 6;
		} else if (v.getId() == R.id.secondBand_violet) {
			StringUtils.applyColor(this, R.color.violet, secondBandLabel);
			secondBandIndex = 7;
		} else if (v.getId() == R.id.secondBand_gray) {
			StringUtils.applyColor(this, R.color.gray, secondBandLabel);
			secondBandIndex = 8;
		} else if (v.getId() == R.id.secondBand_white) {
			StringUtils.applyColor(this, R.color.white, secondBandLabel);
			secondBandIndex = 9;
		} else if (v.getId() == R.id.multiplier_black) {
			StringUtils.applyColor(this, R.color.black, multiplierLabel);
			multiplierIndex = 0;
		} else if (v.getId() == R.id.multiplier_brown) {
			StringUtils.applyColor(this, R.color.brown, multiplierLabel);
			multiplierIndex = 1;
		} else if (v.getId() == R.id.multiplier_red) {
			StringUtils.applyColor(this, R.color.red, multiplierLabel);
			multiplierIndex = 2;
		} else if (v.getId() == R.id.multiplier_orange) {
			StringUtils.applyColor(this, R.color.orange, multiplierLabel);
			multiplierIndex = 3;
		} else if (v.getId() == R.id.multiplier_yellow) {
			StringUtils.applyColor(this, R.color.yellow, multiplierLabel);
			multiplierIndex = 4;
		} else if (v.getId() == R.id.multiplier_green) {
			StringUtils.applyColor(this, R.color.green, multiplierLabel);
			multiplierIndex = 5;
		} else if (v.getId() == R.id.multiplier_blue) {
			StringUtils.applyColor(this, R.color.blue, multiplierLabel);
			multiplierIndex = 6;
		} else if (v.getId() == R.id.multiplier_violet) {
			StringUtils.applyColor(this, R.color.violet, multiplierLabel);
			multiplierIndex = 7;
		} else if (v.getId() == R.id.multiplier_gray) {
			StringUtils.applyColor(this, R.color.gray, multiplierLabel);
			multiplierIndex = 8;
		} else if (v.getId() == R.id.multiplier_white) {
			StringUtils.applyColor(this, R.color.white, multiplierLabel);
			multiplierIndex = 9;
		} else if (v.getId() == R.id.multiplier_gold) {
			StringUtils.applyColor(this, R.color.gold, multiplierLabel);
			multiplierIndex = 10;
		} else if (v.getId() == R.id.multiplier_silver) {
			StringUtils.applyColor(this, R.color.silver, multiplierLabel);
			multiplierIndex = 11;
		}
		// The result is rebuilt from all three stored indices, not only from the band just
		// clicked.
		final int multiplierValue = multiplierIndex;
		final float tolerance = tolerancePercent;
		final DecimalFormat format = valueFormat;
		// Only indices 0 to 4, 10 and 11 rewrite the result; for 5 to 9 computeResistance is not
		// called and resultText keeps its previous text.
		if (multiplierValue == 0) {
			computeResistance(firstBandIndex, secondBandIndex, multiplierValue);
			final StringBuilder builder = new StringBuilder();
			// The builder goes through two StringUtils calls that receive, in order, the unit
			// suffix, then the tolerance and the percent sign.
			StringUtils.appendFormatted(format, resistance, builder, "μH, ± ");
			StringUtils.appendAndSetText(builder, tolerance, "%", resultText);
		} else if (multiplierValue == 1) {
			computeResistance(firstBandIndex, secondBandIndex, multiplierValue);
			final StringBuilder builder = new StringBuilder();
			StringUtils.appendFormatted(format, resistance, builder, "μH, ± ");
			StringUtils.appendAndSetText(builder, tolerance, "%", resultText);
		} else if (multiplierValue == 2) {
			computeResistance(firstBandIndex, secondBandIndex, multiplierValue);
			final StringBuilder builder = new StringBuilder();
			StringUtils.appendFormatted(format, resistance, builder, "mH, ± ");
			StringUtils.appendAndSetText(builder, tolerance, "%", resultText);
		} else if (multiplierValue == 3) {
			computeResistance(firstBandIndex, secondBandIndex, multiplierValue);
			final StringBuilder builder = new StringBuilder();
			StringUtils.appendFormatted(format, resistance, builder, "mH, ± ");
			StringUtils.appendAndSetText(builder, tolerance, "%", resultText);
		} else if (multiplierValue == 4) {
			computeResistance(firstBandIndex, secondBandIndex, multiplierValue);
			final StringBuilder builder = new StringBuilder();
			StringUtils.appendFormatted(format, resistance, builder, "mH, ± ");
			StringUtils.appendAndSetText(builder, tolerance, "%", resultText);
		} else if (multiplierValue == 10) {
			computeResistance(firstBandIndex, secondBandIndex, multiplierValue);
			final StringBuilder builder = new StringBuilder();
			StringUtils.appendFormatted(format, resistance, builder, "μH, ± ");
			StringUtils.appendAndSetText(builder, tolerance, "%", resultText);
		} else if (multiplierValue == 11) {
			computeResistance(firstBandIndex, secondBandIndex, multiplierValue);
			final StringBuilder builder = new StringBuilder();
			StringUtils.appendFormatted(format, resistance, builder, "μH, ± ");
			StringUtils.appendAndSetText(builder, tolerance, "%", resultText);
		}

	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_resistor, container,
				false);
	}

	@Override
    public final void onPause() {
	    super.onPause();
	    // Same file that onResume reads; keys color1 to color3 hold the first band, second band
	    // and multiplier indices.
	    SharedPreferences sharedPref = this.getActivity().getSharedPreferences("ResistorThreeValueFile", Context.MODE_PRIVATE);

	    SharedPreferences.Editor editor = sharedPref.edit();
	    editor.putInt("color1", firstBandIndex);
	    editor.putInt("color2", secondBandIndex); 
	    editor.putInt("color3", multiplierIndex);
	    // apply writes asynchronously, so the values can reach storage after onPause returns.
	    editor.apply();
    }
	
	@Override
	public final void onResume() {
		super.onResume();
		SharedPreferences sharedPref = this.getActivity().getSharedPreferences("ResistorThreeValueFile", Context.MODE_PRIVATE);
		// With nothing saved yet the bands are brown, black, black, which computeResistance turns
		// into 10 * 1 = 10.
		firstBandIndex = sharedPref.getInt("color1", 1);
		secondBandIndex = sharedPref.getInt("color2", 0);
		multiplierIndex = sharedPref.getInt("color3", 0);
		// Unlike onClick, this recomputes for every multiplier index, including 5 to 9.
		computeResistance(firstBandIndex, secondBandIndex, multiplierIndex);
		// A stored index with no branch here leaves that label's color unchanged.
		if(firstBandIndex == 0){
			StringUtils.applyColor(this, R.color.black, firstBandLabel);
		} else if(firstBandIndex == 1){
			StringUtils.applyColor(this, R.color.brown, firstBandLabel);
		} else if(firstBandIndex == 2){
			StringUtils.applyColor(this, R.color.red, firstBandLabel);
		} else if(firstBandIndex == 3){
			StringUtils.applyColor(this, R.color.orange, firstBandLabel);
		} else if(firstBandIndex == 4){
			StringUtils.applyColor(this, R.color.yellow, firstBandLabel);
		} else if(firstBandIndex == 5){
			StringUtils.applyColor(this, R.color.green, firstBandLabel);
		} else if(firstBandIndex == 6){
			StringUtils.applyColor(this, R.color.blue, firstBandLabel);
		} else if(firstBandIndex == 7){
			StringUtils.applyColor(this, R.color.violet, firstBandLabel);
		} else if(firstBandIndex == 8){
			StringUtils.applyColor(this, R.color.gray, firstBandLabel);
		} else if(firstBandIndex == 9){
			StringUtils.applyColor(this, R.color.white, firstBandLabel);
		}
		if(secondBandIndex == 0){
			StringUtils.applyColor(this, R.color.black, secondBandLabel);
		} else if(secondBandIndex == 1){
			StringUtils.applyColor(this, R.color.brown, secondBandLabel);
		} else if(secondBandIndex == 2){
			StringUtils.applyColor(this, R.color.red, secondBandLabel);
		} else if(secondBandIndex == 3){
			StringUtils.applyColor(this, R.color.orange, secondBandLabel);
		} else if(secondBandIndex == 4){
			StringUtils.applyColor(this, R.color.yellow, secondBandLabel);
		} else if(secondBandIndex == 5){
			StringUtils.applyColor(this, R.color.green, secondBandLabel);
		} else if(secondBandIndex == 6){
			StringUtils.applyColor(this, R.color.blue, secondBandLabel);
		} else if(secondBandIndex == 7){
			StringUtils.applyColor(this, R.color.violet, secondBandLabel);
		} else if(secondBandIndex == 8){
			StringUtils.applyColor(this, R.color.gray, secondBandLabel);
		} else if(secondBandIndex == 9){
			StringUtils.applyColor(this, R.color.white, secondBandLabel);
		}
		// Multiplier indices 5 to 9 get no color here, so that label keeps its current color.
		if(multiplierIndex == 0) {
			StringUtils.applyColor(this, R.color.black, multiplierLabel);
		} else if (multiplierIndex == 1) {
			StringUtils.applyColor(this, R.color.brown, multiplierLabel);
		} else if (multiplierIndex == 2) {
			StringUtils.applyColor(this, R.color.red, multiplierLabel);
		} else if (multiplierIndex == 10) {
			StringUtils.applyColor(this, R.color.gold, multiplierLabel);
		} else if (multiplierIndex == 11) {
			StringUtils.applyColor(this, R.color.silver, multiplierLabel);
		}
		// Orange and yellow sit in a separate chain; the two chains test different values, so at
		// most one color is applied.
		if (multiplierIndex == 3) {
			StringUtils.applyColor(this, R.color.orange, multiplierLabel);
		} else if (multiplierIndex == 4) {
			StringUtils.applyColor(this, R.color.yellow, multiplierLabel);
		}
		
		// Picks mH for indices 2 to 4 and μH otherwise, the same unit choice onClick makes for the
		// indices it handles, with a fixed 20% tolerance.
		resultText.setText(StringUtils.formatWithLabel(valueFormat, resistance, new StringBuilder(), (multiplierIndex >= 2 && multiplierIndex <= 4) ? "mH, ± 20%" : "μH, ± 20%"));
	}

    /**
     * Runs before onResume in the fragment lifecycle, so the labels and result view are set by the
     * time onResume colors them.
     */
    @Override
	public final void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Lookups search the host activity's view hierarchy rather than the view passed in.
		resultText = getActivity().findViewById(R.id.result);
		firstBandLabel = getActivity()
				.findViewById(R.id.band1_label);
		secondBandLabel = getActivity()
				.findViewById(R.id.band2_label);
		multiplierLabel = getActivity()
				.findViewById(R.id.multiplur_label);
		firstBandBlack = getActivity().findViewById(
				R.id.firstBand_black);
		firstBandBrown = getActivity().findViewById(
				R.id.firstBand_brown);
		firstBandRed = getActivity().findViewById(
				R.id.firstBand_red);
		firstBandOrange = getActivity().findViewById(
				R.id.firstBand_orange);
		firstBandYellow = getActivity().findViewById(
				R.id.firstBand_yellow);
		firstBandGreen = getActivity().findViewById(
				R.id.firstBand_green);
		firstBandBlue = getActivity().findViewById(
				R.id.firstBand_blue);
		firstBandViolet = getActivity().findViewById(
				R.id.firstBand_violet);
		firstBandGray = getActivity().findViewById(R.id.firstBand_gray);
		firstBandWhite = getActivity().findViewById(
				R.id.firstBand_white);
		secondBandBlack = getActivity().findViewById(
				R.id.secondBand_black);
		secondBandBrown = getActivity().findViewById(
				R.id.secondBand_brown);
		secondBandRed = getActivity().findViewById(
				R.id.secondBand_red);
		secondBandOrange = getActivity().findViewById(
				R.id.secondBand_orange);
		secondBandYellow = getActivity().findViewById(
				R.id.secondBand_yellow);
		secondBandGreen = getActivity().findViewById(
				R.id.secondBand_green);
		secondBandBlue = getActivity().findViewById(
				R.id.secondBand_blue);
		secondBandViolet = getActivity().findViewById(
				R.id.secondBand_violet);
		secondBandGray = getActivity().findViewById(
				R.id.secondBand_gray);
		secondBandWhite = getActivity().findViewById(
				R.id.secondBand_white);
		multiplierBlack = getActivity().findViewById(
				R.id.multiplier_black);
		multiplierBrown = getActivity().findViewById(
				R.id.multiplier_brown);
		multiplierRed = getActivity().findViewById(
				R.id.multiplier_red);
		multiplierGold = getActivity().findViewById(
				R.id.multiplier_gold);
		multiplierSilver = getActivity().findViewById(
				R.id.multiplier_silver);
		multiplierOrange = getActivity().findViewById(
				R.id.multiplier_orange);
		multiplierYellow = getActivity().findViewById(
				R.id.multiplier_yellow);

		// A button absent from that hierarchy would be null here and the call would throw a
		// NullPointerException.
		firstBandBlack.setOnClickListener(this);
		firstBandBrown.setOnClickListener(this);
		firstBandRed.setOnClickListener(this);
		firstBandOrange.setOnClickListener(this);
		firstBandYellow.setOnClickListener(this);
		firstBandGreen.setOnClickListener(this);
		firstBandBlue.setOnClickListener(this);
		firstBandViolet.setOnClickListener(this);
		firstBandGray.setOnClickListener(this);
		firstBandWhite.setOnClickListener(this);
		secondBandBlack.setOnClickListener(this);
		secondBandBrown.setOnClickListener(this);
		secondBandRed.setOnClickListener(this);
		secondBandOrange.setOnClickListener(this);
		secondBandYellow.setOnClickListener(this);
		secondBandGreen.setOnClickListener(this);
		secondBandBlue.setOnClickListener(this);
		secondBandViolet.setOnClickListener(this);
		secondBandGray.setOnClickListener(this);
		secondBandWhite.setOnClickListener(this);
		multiplierBlack.setOnClickListener(this);
		multiplierBrown.setOnClickListener(this);
		multiplierRed.setOnClickListener(this);
		multiplierGold.setOnClickListener(this);
		multiplierSilver.setOnClickListener(this);
		multiplierOrange.setOnClickListener(this);
		multiplierYellow.setOnClickListener(this);
	}

}
