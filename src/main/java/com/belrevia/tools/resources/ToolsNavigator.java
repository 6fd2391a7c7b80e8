/*
 * Turns a numeric tool position into an explicit Intent for the screen of the matching tool, so a
 * caller can start any tool from a single index. The one static method switches on the position
 * and builds an Intent bound to the given Context. Only the notes entry adds extras. Positions
 * that have no case, such as 6, negative numbers or anything above 60, fall through to a null
 * result, so the caller must check for null before starting an activity. The class keeps no state,
 * and the case numbers must stay in step with whatever supplies the positions.
 */
package com.belrevia.tools.resources;

import android.content.Context;
import android.content.Intent;

import com.belrevia.tools.common.AspectRatioActivity;
import com.belrevia.tools.common.CookingMeasurementsActivity;
import com.belrevia.tools.common.FuelCostActivity;
import com.belrevia.tools.common.JewelryPriceActivity;
import com.belrevia.tools.common.awg.AwgActivity;
import com.belrevia.tools.common.barcode.BarCodeActivity;
import com.belrevia.tools.common.battery.BatteryStatusActivity;
import com.belrevia.tools.common.clothing.ClothingActivity;
import com.belrevia.tools.common.compressor.CompressorActivity;
import com.belrevia.tools.common.dog.DogWhistleActivity;
import com.belrevia.tools.common.electricitybill.ElectricityBillActivity;
import com.belrevia.tools.common.energyconsumption.EnergyConsumptionActivity;
import com.belrevia.tools.common.hat.HatActivity;
import com.belrevia.tools.common.hextorgb.HexToRgbActivity;
import com.belrevia.tools.common.magnifier.MagnifierActivity;
import com.belrevia.tools.common.protractor.ProtractorActivity;
import com.belrevia.tools.common.qrcode.QrHomePageActivity;
import com.belrevia.tools.common.ring.RingActivity;
import com.belrevia.tools.common.ruler.RulerActivity;
import com.belrevia.tools.common.shoesize.ShoeActivity;
import com.belrevia.tools.common.text.TextToolsListActivity;
import com.belrevia.tools.essential.CompassActivity;
import com.belrevia.tools.essential.bubble.BubbleLevelActivity;
import com.belrevia.tools.essential.calculator.ToolsCalculatorActivity;
import com.belrevia.tools.essential.torch.TorchActivity;
import com.belrevia.tools.essential.notes.NotesDetailActivity;
import com.belrevia.tools.essential.screenlight.ScreenLightActivity;
import com.belrevia.tools.finance.carloan.CarLoanActivity;
import com.belrevia.tools.finance.currency.CurrencyActivity;
import com.belrevia.tools.health.bmi.BmiActivity;
import com.belrevia.tools.health.pedometer.NewPedometerActivity;
import com.belrevia.tools.maths.CombinationActivity;
import com.belrevia.tools.maths.CounterActivity;
import com.belrevia.tools.maths.PermutationActivity;
import com.belrevia.tools.maths.binary.BinaryActivity;
import com.belrevia.tools.maths.equation.CubicEquationActivity;
import com.belrevia.tools.maths.equation.ExprEvaluatorActivity;
import com.belrevia.tools.maths.equation.LinearEquationActivity;
import com.belrevia.tools.maths.equation.QuadraticEqActivity;
import com.belrevia.tools.maths.number.NumberActivity;
import com.belrevia.tools.maths.numberbase.NumberConversionActivity;
import com.belrevia.tools.maths.random.RandomHomeActivity;
import com.belrevia.tools.maths.sqfoot.SquareFootActivity;
import com.belrevia.tools.science.cryptography.CryptographyActivity;
import com.belrevia.tools.science.inductor.InductorCodeActivity;
import com.belrevia.tools.science.morse.MorseActivity;
import com.belrevia.tools.science.periodictable.PeriodicTableActivity;
import com.belrevia.tools.science.resistor.ResistorCodeActivity;
import com.belrevia.tools.sound.metronome.MetronomeActivity;
import com.belrevia.tools.sound.piano.PianoActivity;
import com.belrevia.tools.sound.signal.SignalGeneratorActivity;
import com.belrevia.tools.sound.SoundStartActivity;
import com.belrevia.tools.sound.texttospeech.TextToSpeechActivity;
import com.belrevia.tools.time.CalendarActivity;
import com.belrevia.tools.time.DateCalculatorActivity;
import com.belrevia.tools.time.WorldTimeZoneSelectActivity;
import com.belrevia.tools.time.agecalculator.AgeCalculatorActivity;
import com.belrevia.tools.time.stopwatch.StopWatchActivity;
import com.belrevia.tools.time.timezone.TimeZoneActivity;
import com.belrevia.tools.unitconverter.UnitConverterHomeActivity;

/**
 * Carries no fields or instance behaviour; the one method below is static, so it is called as
 * ToolsNavigator.navigateUnits without creating an instance.
 */
public class ToolsNavigator implements AllToolsResources {

    /**
     * Builds a new Intent on each call whose component is the activity class chosen by pos, with
     * mContext supplying the package for that explicit component. For example, pos 3 gives an
     * Intent for UnitConverterHomeActivity, pos 12 gives the notes Intent with two false extras,
     * and pos 6 or 61 gives null.
     */
    public static Intent navigateUnits(Context mContext, int pos, int prefix) {
        // Each case returns at once, so no case falls through into the next tool; the labels run
        // from 0 to 60 with 6 missing.
        switch (pos) {
            // Positions 0 to 2 open the three tools in the essential package: compass, torch and
            // bubble level.
            case 0:
                return new Intent(mContext, CompassActivity.class);
            case 1:
                return new Intent(mContext, TorchActivity.class);
            case 2:
                return new Intent(mContext, BubbleLevelActivity.class);
            case 3:
                return new Intent(mContext, UnitConverterHomeActivity.class);
            case 4:
                return new Intent(mContext, PianoActivity.class);
            case 5:
                return new Intent(mContext, SoundStartActivity.class);
            // There is no case 6 between 5 and 7, so position 6 drops out of the switch and
            // reaches the null return.
            case 7:
                return new Intent(mContext, ToolsCalculatorActivity.class);
            case 8:
                return new Intent(mContext, NewPedometerActivity.class);
            case 9:
                return new Intent(mContext, StopWatchActivity.class);
            case 10:
                return new Intent(mContext, BarCodeActivity.class);
            case 11:
                return new Intent(mContext, QrHomePageActivity.class);
            case 12:
                // The notes screen is the only target that gets extras; both flags are set to
                // false, and the key strings must match exactly what the receiving side reads, or
                // it will fall back to its own defaults.
                Intent i = new Intent(mContext, NotesDetailActivity.class);
                i.putExtra("is_first_entry", false);
                i.putExtra("is_from_home", false);
                return i;
            // Positions 13 to 60 follow no package grouping; for example, the equation solvers sit
            // at 26, 27 and 35, so the numbers cannot be worked out from the imports.
            case 13:
                return new Intent(mContext, CurrencyActivity.class);
            case 14:
                return new Intent(mContext, JewelryPriceActivity.class);
            case 15:
                return new Intent(mContext, SquareFootActivity.class);
            case 16:
                return new Intent(mContext, TextToSpeechActivity.class);
            case 17:
                return new Intent(mContext, WorldTimeZoneSelectActivity.class);
            case 18:
                return new Intent(mContext, DateCalculatorActivity.class);
            case 19:
                return new Intent(mContext, ProtractorActivity.class);
            case 20:
                return new Intent(mContext, RulerActivity.class);
            case 21:
                return new Intent(mContext, TimeZoneActivity.class);
            // Positions 22 to 25 all open screens from the science package (cryptography, resistor
            // code, inductor code and Morse); the periodic table, which is also in that package,
            // is far away at 58.
            case 22:
                return new Intent(mContext, CryptographyActivity.class);
            case 23:
                return new Intent(mContext, ResistorCodeActivity.class);
            case 24:
                return new Intent(mContext, InductorCodeActivity.class);
            case 25:
                return new Intent(mContext, MorseActivity.class);
            case 26:
                return new Intent(mContext, LinearEquationActivity.class);
            case 27:
                return new Intent(mContext, QuadraticEqActivity.class);
            case 28:
                return new Intent(mContext, BmiActivity.class);
            case 29:
                return new Intent(mContext, CookingMeasurementsActivity.class);
            case 30:
                return new Intent(mContext, ScreenLightActivity.class);
            case 31:
                return new Intent(mContext, CarLoanActivity.class);
            case 32:
                return new Intent(mContext, FuelCostActivity.class);
            case 33:
                return new Intent(mContext, BatteryStatusActivity.class);
            case 34:
                return new Intent(mContext, AgeCalculatorActivity.class);
            case 35:
                return new Intent(mContext, CubicEquationActivity.class);
            case 36:
                return new Intent(mContext, ExprEvaluatorActivity.class);
            // Permutation at 37 and combination at 40 are separate maths screens with unrelated
            // numbers in between, so swapping them would send each to the wrong tool without any
            // error.
            case 37:
                return new Intent(mContext, PermutationActivity.class);
            case 38:
                return new Intent(mContext, NumberConversionActivity.class);
            case 39:
                return new Intent(mContext, CalendarActivity.class);
            case 40:
                return new Intent(mContext, CombinationActivity.class);
            case 41:
                return new Intent(mContext, ShoeActivity.class);
            case 42:
                return new Intent(mContext, MetronomeActivity.class);
            case 43:
                return new Intent(mContext, SignalGeneratorActivity.class);
            case 44:
                return new Intent(mContext, DogWhistleActivity.class);
            case 45:
                return new Intent(mContext, RandomHomeActivity.class);
            case 46:
                return new Intent(mContext, CounterActivity.class);
            case 47:
                return new Intent(mContext, ClothingActivity.class);
            case 48:
                return new Intent(mContext, HatActivity.class);
            case 49:
                return new Intent(mContext, RingActivity.class);
            case 50:
                return new Intent(mContext, AwgActivity.class);
            case 51:
                return new Intent(mContext, BinaryActivity.class);
            case 52:
                return new Intent(mContext, NumberActivity.class);
            case 53:
                return new Intent(mContext, MagnifierActivity.class);
            case 54:
                return new Intent(mContext, CompressorActivity.class);
            case 55:
                return new Intent(mContext, HexToRgbActivity.class);
            case 56:
                return new Intent(mContext, TextToolsListActivity.class);
            case 57:
                return new Intent(mContext, AspectRatioActivity.class);
            case 58:
                return new Intent(mContext, PeriodicTableActivity.class);
            case 59:
                return new Intent(mContext, ElectricityBillActivity.class);
            // 60 is the highest position handled; a new tool needs its own case label here, or its
            // position will return null.
            case 60:
                return new Intent(mContext, EnergyConsumptionActivity.class);
        }
        // Reached for any pos without a matching label, including out-of-range values; starting an
        // activity with this null would fail, so the caller has to handle it.
        return null;
    }


}
