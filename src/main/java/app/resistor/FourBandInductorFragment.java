/*
 * Decodes a four-band colour-coded inductor into an inductance and a tolerance and shows them as
 * text. The band buttons are all wired to this one listener in onViewCreated. Each click sets an
 * integer index and tints a band view, then runs calculate on the current indexes and rewrites the
 * result text. The indexes are the shared state: calculate reads three of them as parameters and
 * the fourth from its field, and it writes the inductance and tolerance fields that the display
 * code reads. onPause saves the four indexes to shared preferences, and onResume restores them,
 * recomputes, recolours each band and redraws the result.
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
 * The fragment is the click listener for every band button, so onClick can tell buttons apart only
 * by view id.
 */
public class FourBandInductorFragment extends Fragment implements View.OnClickListener {

    /**
     * Result of the last calculate call, overwritten on every call. Its unit (μH or mH) is not
     * stored here; the display code chooses it from thirdBandIndex.
     */
    public double inductance = 0;
    /**
     * Percentage shown after "± ". It starts at 0 and stays 0 until calculate first runs.
     */
    public float tolerance = 0;

    /**
     * Digit 0–9 of the first band, used as the tens digit in calculate.
     */
    public int firstBandIndex;
    /**
     * Digit 0–9 of the second band, used as the units digit in calculate.
     */
    public int secondBandIndex;
    /**
     * Scale code of the third band: 0–4 from the first five buttons, and 10 and 11 from the last
     * two. calculate and the unit-label choice both branch on these exact codes, so a new button
     * must store a code that both of them handle.
     */
    public int thirdBandIndex;
    /**
     * Despite its name, calculate uses this only to pick the tolerance. The buttons store 7, 10 or
     * 11; 0 appears only as the field's initial value and the preference default.
     */
    public int multiplierIndex;

    /**
     * Only resultView receives text; the other four views are just tinted to show each band's
     * chosen colour.
     */
    public TextView resultView;
    public TextView multiplierView;
    public TextView thirdBandView;
    public TextView secondBandView;
    public TextView firstBandView;

    public Button firstBandButton0;
    public Button firstBandButton1;
    public Button firstBandButton2;
    public Button firstBandButton3;
    public Button firstBandButton4;
    public Button firstBandButton5;
    public Button firstBandButton6;
    public Button firstBandButton7;
    public Button firstBandButton8;
    public Button firstBandButton9;

    public Button secondBandButton0;
    public Button secondBandButton1;
    public Button secondBandButton2;
    public Button secondBandButton3;
    public Button secondBandButton4;
    public Button secondBandButton5;
    public Button secondBandButton6;
    public Button secondBandButton7;
    public Button secondBandButton8;
    public Button secondBandButton9;

    /**
     * The suffixes 10 and 11 match the thirdBandIndex codes these buttons store, not their
     * position in the row.
     */
    public Button thirdBandButton0;
    public Button thirdBandButton1;
    public Button thirdBandButton2;
    public Button thirdBandButton3;
    public Button thirdBandButton4;
    public Button thirdBandButton10;
    public Button thirdBandButton11;

    /**
     * Each suffix equals the multiplierIndex value that a click on that button stores.
     */
    public Button multiplierButton7;
    public Button multiplierButton10;
    public Button multiplierButton11;
    /**
     * Pattern "#.##" prints at most two decimals and drops trailing zeros, so 10.0 prints as 10.
     * Because the integer part is #, a value below one prints without a leading zero, e.g. 0.47 as
     * .47.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceStateBundle) {
        // Inflates the layout by its numeric resource id with attachToRoot false. The fragment
        // machinery adds the returned view to the container itself, so attaching it here would
        // give it a parent too early.
        return layoutInflater.inflate(2131558514, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceStateBundle) {
        super.onViewCreated(view, savedInstanceStateBundle);

        // Every lookup goes through the hosting activity rather than the view passed in, so each
        // id must resolve in the activity's hierarchy at this point. A button that is not found
        // stays null, and its setOnClickListener call below throws.
        resultView = getActivity().findViewById(R.id.resultView);
        firstBandView = getActivity().findViewById(R.id.firstBandView);
        secondBandView = getActivity().findViewById(R.id.secondBandView);
        thirdBandView = getActivity().findViewById(R.id.thirdBandView);
        multiplierView = getActivity().findViewById(R.id.multiplierView);

        firstBandButton0 = getActivity().findViewById(R.id.BF3_0);
        firstBandButton1 = getActivity().findViewById(R.id.BF3_1);
        firstBandButton2 = getActivity().findViewById(R.id.BF3_2);
        firstBandButton3 = getActivity().findViewById(R.id.BF3_3);
        firstBandButton4 = getActivity().findViewById(R.id.BF3_4);
        firstBandButton5 = getActivity().findViewById(R.id.BF3_5);
        firstBandButton6 = getActivity().findViewById(R.id.BF3_6);
        firstBandButton7 = getActivity().findViewById(R.id.BF3_7);
        firstBandButton8 = getActivity().findViewById(R.id.BF3_8);
        firstBandButton9 = getActivity().findViewById(R.id.BF3_9);

        secondBandButton0 = getActivity().findViewById(R.id.BS3_0);
        secondBandButton1 = getActivity().findViewById(R.id.BS3_1);
        secondBandButton2 = getActivity().findViewById(R.id.BS3_2);
        secondBandButton3 = getActivity().findViewById(R.id.BS3_3);
        secondBandButton4 = getActivity().findViewById(R.id.BS3_4);
        secondBandButton5 = getActivity().findViewById(R.id.BS3_5);
        secondBandButton6 = getActivity().findViewById(R.id.BS3_6);
        secondBandButton7 = getActivity().findViewById(R.id.BS3_7);
        secondBandButton8 = getActivity().findViewById(R.id.BS3_8);
        secondBandButton9 = getActivity().findViewById(R.id.BS3_9);

        thirdBandButton0 = getActivity().findViewById(R.id.BL3_0);
        thirdBandButton1 = getActivity().findViewById(R.id.BL3_1);
        thirdBandButton2 = getActivity().findViewById(R.id.BL3_2);
        thirdBandButton3 = getActivity().findViewById(R.id.BL3_3);
        thirdBandButton4 = getActivity().findViewById(R.id.BL3_4);
        // The ids with a double underscore are the third-band buttons that store codes 10 and 11.
        thirdBandButton10 = getActivity().findViewById(R.id.BL3__1);
        thirdBandButton11 = getActivity().findViewById(R.id.BL3__2);


        // Only three last-band buttons exist, so a click can change multiplierIndex only to 7, 10
        // or 11.
        multiplierButton7 = getActivity().findViewById(R.id.BT3_7);
        multiplierButton10 = getActivity().findViewById(R.id.BT3__1);
        multiplierButton11 = getActivity().findViewById(R.id.BT3__2);

        // Registering this fragment on all 30 buttons (10, 10, 7 and 3 per band) routes every band
        // choice through onClick.
        firstBandButton0.setOnClickListener(this);
        firstBandButton1.setOnClickListener(this);
        firstBandButton2.setOnClickListener(this);
        firstBandButton3.setOnClickListener(this);
        firstBandButton4.setOnClickListener(this);
        firstBandButton5.setOnClickListener(this);
        firstBandButton6.setOnClickListener(this);
        firstBandButton7.setOnClickListener(this);
        firstBandButton8.setOnClickListener(this);
        firstBandButton9.setOnClickListener(this);

        secondBandButton0.setOnClickListener(this);
        secondBandButton1.setOnClickListener(this);
        secondBandButton2.setOnClickListener(this);
        secondBandButton3.setOnClickListener(this);
        secondBandButton4.setOnClickListener(this);
        secondBandButton5.setOnClickListener(this);
        secondBandButton6.setOnClickListener(this);
        secondBandButton7.setOnClickListener(this);
        secondBandButton8.setOnClickListener(this);
        secondBandButton9.setOnClickListener(this);

        thirdBandButton0.setOnClickListener(this);
        thirdBandButton1.setOnClickListener(this);
        thirdBandButton2.setOnClickListener(this);
        thirdBandButton3.setOnClickListener(this);
        thirdBandButton10.setOnClickListener(this);
        thirdBandButton4.setOnClickListener(this);
        thirdBandButton11.setOnClickListener(this);

        multiplierButton7.setOnClickListener(this);
        multiplierButton10.setOnClickListener(this);
        multiplierButton11.setOnClickListener(this);

    }

    // Inductance from the two digit bands and the third band's factor; tolerance from the last band.
    public final void calculate(int color1, int color2, int color3) {
        // Two-digit value from the first two bands: for example, 4 and 7 give 47, and 1 and 5 give
        // 15.
        if (color1 == 1) {
            inductance = color2 + 10;
        } else inductance = color1 * 10 + color2;

        // The third-band code scales the two-digit value. Codes 1 and 4 multiply by 10, codes 2
        // and 10 by 0.1, code 11 by 0.01, and codes 0 and 3 leave it as is; any other code also
        // leaves it unscaled. Example: 4 and 7 with code 2 give 4.7, which the caller labels mH.
        if (color3 == 0) inductance *= 1;
        else if (color3 == 1) inductance *= 10;
        else if (color3 == 2) inductance *= 1e-1;
        else if (color3 == 3) inductance *= 1e+0;
        else if (color3 == 4) inductance *= 10;
        else if (color3 == 10) inductance *= 1e-1;
        else if (color3 == 11) inductance *= 1e-2;

        // Tolerance is read from the multiplierIndex field, not from a parameter. 0 and 7 give 20,
        // 10 gives 5 and 11 gives 10. For any other value, tolerance keeps whatever it held
        // before, starting at 0.
        if (multiplierIndex == 0 || multiplierIndex == 7) tolerance = 20;
        else if (multiplierIndex == 10) tolerance = 5;
        else if (multiplierIndex == 11) tolerance = 10;
    }

    /**
     * A click matches at most one of the four if-chains below, which updates one index and tints
     * its band view. The whole result is then recomputed from all four current indexes, so a
     * last-band click also refreshes the displayed value.
     */
    @Override
    public final void onClick(View v) {

        // The second argument of applyColor is the band's color resource id.
        if (v.getId() == R.id.BF3_0) {
            firstBandIndex = 0;
            StringUtils.applyColor(this, 2131100763, firstBandView);
        } else if (v.getId() == R.id.BF3_1) {
            firstBandIndex = 1;
            StringUtils.applyColor(this, 2131100765, firstBandView);
        } else if (v.getId() == R.id.BF3_2) {
            firstBandIndex = 2;
            StringUtils.applyColor(this, 2131100771, firstBandView);
        } else if (v.getId() == R.id.BF3_3) {
            firstBandIndex = 3;
            StringUtils.applyColor(this, 2131100770, firstBandView);
        } else if (v.getId() == R.id.BF3_4) {
            firstBandIndex = 4;
            StringUtils.applyColor(this, 2131100775, firstBandView);
        } else if (v.getId() == R.id.BF3_5) {
            firstBandIndex = 5;
            StringUtils.applyColor(this, 2131100769, firstBandView);
        } else if (v.getId() == R.id.BF3_6) {
            firstBandIndex = 6;
            StringUtils.applyColor(this, 2131100764, firstBandView);
        } else if (v.getId() == R.id.BF3_7) {
            firstBandIndex = 7;
            StringUtils.applyColor(this, 2131100773, firstBandView);
        } else if (v.getId() == R.id.BF3_8) {
            firstBandIndex = 8;
            StringUtils.applyColor(this, 2131100768, firstBandView);
        } else if (v.getId() == R.id.BF3_9) {
            firstBandIndex = 9;
            StringUtils.applyColor(this, 2131100774, firstBandView);
        }

        // The second-band chain mirrors the first: same digit values and same colour ids, applied
        // to secondBandView.
        if (v.getId() == R.id.BS3_0) {
            secondBandIndex = 0;
            StringUtils.applyColor(this, 2131100763, secondBandView);
        } else if (v.getId() == R.id.BS3_1) {
            secondBandIndex = 1;
            StringUtils.applyColor(this, 2131100765, secondBandView);
        } else if (v.getId() == R.id.BS3_2) {
            secondBandIndex = 2;
            StringUtils.applyColor(this, 2131100771, secondBandView);
        } else if (v.getId() == R.id.BS3_3) {
            secondBandIndex = 3;
            StringUtils.applyColor(this, 2131100770, secondBandView);
        } else if (v.getId() == R.id.BS3_4) {
            secondBandIndex = 4;
            StringUtils.applyColor(this, 2131100775, secondBandView);
        } else if (v.getId() == R.id.BS3_5) {
            secondBandIndex = 5;
            StringUtils.applyColor(this, 2131100769, secondBandView);
        } else if (v.getId() == R.id.BS3_6) {
            secondBandIndex = 6;
            StringUtils.applyColor(this, 2131100764, secondBandView);
        } else if (v.getId() == R.id.BS3_7) {
            secondBandIndex = 7;
            StringUtils.applyColor(this, 2131100773, secondBandView);
        } else if (v.getId() == R.id.BS3_8) {
            secondBandIndex = 8;
            StringUtils.applyColor(this, 2131100768, secondBandView);
        } else if (v.getId() == R.id.BS3_9) {
            secondBandIndex = 9;
            StringUtils.applyColor(this, 2131100774, secondBandView);
        }

        // Codes 0–4 reuse the colour ids of digits 0–4. Codes 10 and 11 have their own colour ids,
        // which the last-band buttons reuse.
        if (v.getId() == R.id.BL3_0) {
            thirdBandIndex = 0;
            StringUtils.applyColor(this, 2131100763, thirdBandView);
        } else if (v.getId() == R.id.BL3_1) {
            thirdBandIndex = 1;
            StringUtils.applyColor(this, 2131100765, thirdBandView);
        } else if (v.getId() == R.id.BL3_2) {
            thirdBandIndex = 2;
            StringUtils.applyColor(this, 2131100771, thirdBandView);
        } else if (v.getId() == R.id.BL3_3) {
            thirdBandIndex = 3;
            StringUtils.applyColor(this, 2131100770, thirdBandView);
        } else if (v.getId() == R.id.BL3_4) {
            thirdBandIndex = 4;
            StringUtils.applyColor(this, 2131100775, thirdBandView);
        } else if (v.getId() == R.id.BL3__1) {
            thirdBandIndex = 10;
            StringUtils.applyColor(this, 2131100766, thirdBandView);
        } else if (v.getId() == R.id.BL3__2) {
            thirdBandIndex = 11;
            StringUtils.applyColor(this, 2131100772, thirdBandView);
        }

        // Code 7 shares its colour id with digit 0, and codes 10 and 11 share theirs with
        // third-band codes 10 and 11.
        if (v.getId() == R.id.BT3_7) {
            multiplierIndex = 7;
            StringUtils.applyColor(this, 2131100763, multiplierView);
        } else if (v.getId() == R.id.BT3__1) {
            multiplierIndex = 10;
            StringUtils.applyColor(this, 2131100766, multiplierView);
        } else if (v.getId() == R.id.BT3__2) {
            multiplierIndex = 11;
            StringUtils.applyColor(this, 2131100772, multiplierView);
        }
        // The seven branches differ only in the unit label: codes 2, 3 and 4 show mH, and codes 0,
        // 1, 10 and 11 show μH. An index outside these seven codes skips the update and leaves the
        // previous result text in place.
        if (thirdBandIndex == 0) {
            calculate(firstBandIndex, secondBandIndex, thirdBandIndex);
            // A fresh builder is made per click. The formatted inductance and its label go in
            // first, then the tolerance and "%" are added and the text is set on resultView. For
            // example, bands 4 and 7 with code 0 and last band 7 give "47μH, ± 20%".
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(decimalFormat, inductance, builder, "μH, ± ");
            StringUtils.appendAndSetText(builder, tolerance, "%", resultView);
        } else if (thirdBandIndex == 1) {
            calculate(firstBandIndex, secondBandIndex, thirdBandIndex);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(decimalFormat, inductance, builder, "μH, ± ");
            StringUtils.appendAndSetText(builder, tolerance, "%", resultView);
        } else if (thirdBandIndex == 2) {
            calculate(firstBandIndex, secondBandIndex, thirdBandIndex);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(decimalFormat, inductance, builder, "mH, ± ");
            StringUtils.appendAndSetText(builder, tolerance, "%", resultView);
        } else if (thirdBandIndex == 3) {
            calculate(firstBandIndex, secondBandIndex, thirdBandIndex);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(decimalFormat, inductance, builder, "mH, ± ");
            StringUtils.appendAndSetText(builder, tolerance, "%", resultView);
        } else if (thirdBandIndex == 4) {
            calculate(firstBandIndex, secondBandIndex, thirdBandIndex);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(decimalFormat, inductance, builder, "mH, ± ");
            StringUtils.appendAndSetText(builder, tolerance, "%", resultView);
        } else if (thirdBandIndex == 10) {
            calculate(firstBandIndex, secondBandIndex, thirdBandIndex);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(decimalFormat, inductance, builder, "μH, ± ");
            StringUtils.appendAndSetText(builder, tolerance, "%", resultView);
        } else if (thirdBandIndex == 11) {
            calculate(firstBandIndex, secondBandIndex, thirdBandIndex);
            StringBuilder builder = new StringBuilder();
            StringUtils.appendFormatted(decimalFormat, inductance, builder, "μH, ± ");
            StringUtils.appendAndSetText(builder, tolerance, "%", resultView);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the four indexes are saved, not the computed result, so onResume must recompute it.
        // The file name and the keys color1 to color4 must match the ones read in onResume, where
        // color4 carries multiplierIndex.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ResistorFourValueFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("color1", firstBandIndex);
        editor.putInt("color2", secondBandIndex);
        editor.putInt("color3", thirdBandIndex);
        editor.putInt("color4", multiplierIndex);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so pausing does not wait on storage.
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads the same private file that onPause writes. This runs on every resume, so the
        // restored values replace whatever the indexes held before.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ResistorFourValueFile", Context.MODE_PRIVATE);
        // These defaults apply only when the file has no saved value. They give 1 and 0 → 10, ×1
        // for the third band, and tolerance 20 from multiplier 0, shown as "10μH, ± 20%". No
        // button sets multiplier 0; the black button sets 7, which also gives 20%.
        firstBandIndex = sharedPreferences.getInt("color1", 1);
        secondBandIndex = sharedPreferences.getInt("color2", 0);
        thirdBandIndex = sharedPreferences.getInt("color3", 0);
        multiplierIndex = sharedPreferences.getInt("color4", 0);

        // The recompute must come before the result text is built at the end, so that inductance
        // and tolerance reflect the restored indexes rather than stale values.
        calculate(firstBandIndex, secondBandIndex, thirdBandIndex);
        // The index-to-colour mapping here must stay identical to the one in onClick, or a
        // restored band shows a different colour from the one the user picked. An index with no
        // matching case leaves the view's colour unchanged.
        switch (firstBandIndex) {
            case 0: {
                StringUtils.applyColor(this, 2131100763, firstBandView);
                break;
            }
            case 1: {
                StringUtils.applyColor(this, 2131100765, firstBandView);
                break;
            }
            case 2: {
                StringUtils.applyColor(this, 2131100771, firstBandView);
                break;
            }
            case 3: {
                StringUtils.applyColor(this, 2131100770, firstBandView);
                break;
            }
            case 4: {
                StringUtils.applyColor(this, 2131100775, firstBandView);
                break;
            }
            case 5: {
                StringUtils.applyColor(this, 2131100769, firstBandView);
                break;
            }
            case 6: {
                StringUtils.applyColor(this, 2131100764, firstBandView);
                break;
            }
            case 7: {
                StringUtils.applyColor(this, 2131100773, firstBandView);
                break;
            }
            case 8: {
                StringUtils.applyColor(this, 2131100768, firstBandView);
                break;
            }
            case 9: {
                StringUtils.applyColor(this, 2131100774, firstBandView);
                break;
            }
        }

        // Same digit-to-colour mapping as the first band, applied to secondBandView.
        switch (secondBandIndex) {
            case 0: {
                StringUtils.applyColor(this, 2131100763, secondBandView);
                break;
            }
            case 1: {
                StringUtils.applyColor(this, 2131100765, secondBandView);
                break;
            }
            case 2: {
                StringUtils.applyColor(this, 2131100771, secondBandView);
                break;
            }
            case 3: {
                StringUtils.applyColor(this, 2131100770, secondBandView);
                break;
            }
            case 4: {
                StringUtils.applyColor(this, 2131100775, secondBandView);
                break;
            }
            case 5: {
                StringUtils.applyColor(this, 2131100769, secondBandView);
                break;
            }
            case 6: {
                StringUtils.applyColor(this, 2131100764, secondBandView);
                break;
            }
            case 7: {
                StringUtils.applyColor(this, 2131100773, secondBandView);
                break;
            }
            case 8: {
                StringUtils.applyColor(this, 2131100768, secondBandView);
                break;
            }
            case 9: {
                StringUtils.applyColor(this, 2131100774, secondBandView);
                break;
            }
        }

        // Covers exactly the seven codes the third-band buttons can store.
        switch (thirdBandIndex) {
            case 0: {
                StringUtils.applyColor(this, 2131100763, thirdBandView);
                break;
            }
            case 1: {
                StringUtils.applyColor(this, 2131100765, thirdBandView);
                break;
            }
            case 2: {
                StringUtils.applyColor(this, 2131100771, thirdBandView);
                break;
            }
            case 3: {
                StringUtils.applyColor(this, 2131100770, thirdBandView);
                break;
            }
            case 4: {
                StringUtils.applyColor(this, 2131100775, thirdBandView);
                break;
            }
            case 10: {
                StringUtils.applyColor(this, 2131100766, thirdBandView);
                break;
            }
            case 11: {
                StringUtils.applyColor(this, 2131100772, thirdBandView);
                break;
            }
        }

        // There is no case for 0, so with the default multiplierIndex the last band view keeps its
        // layout colour while the tolerance still reads 20.
        switch (multiplierIndex) {
            case 7: {
                StringUtils.applyColor(this, 2131100763, multiplierView);
                break;
            }
            case 10: {
                StringUtils.applyColor(this, 2131100766, multiplierView);
                break;
            }
            case 11: {
                StringUtils.applyColor(this, 2131100772, multiplierView);
                break;
            }
        }

        // Third bands 2, 3 and 4 use the mH label, and the others use μH, as in onClick.
        StringBuilder builder = new StringBuilder();
        // Unlike onClick, this always writes the result. A third-band index outside 0–4, 10 and 11
        // gets the μH label and the unscaled two-digit value, e.g. code 5 with bands 4 and 7 would
        // show 47μH.
        StringUtils.appendFormatted(decimalFormat, inductance, builder, (thirdBandIndex >= 2 && thirdBandIndex <= 4) ? "mH, ± " : "μH, ± ");
        StringUtils.appendAndSetText(builder, tolerance, "%", resultView);
    }
}
