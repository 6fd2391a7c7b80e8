/*
 * Runs one of three background loads, picked by kind, for the activity passed in as its host, and
 * writes the results straight into that activity's fields. Kind 0 builds TimeZoneModel entries for
 * TimeZoneSelectActivity. Kind 1 builds 1387 UnitItem entries across categories 0 to 65, plus a
 * parallel list of SearchModel rows, for SearchUnitsActivity. Any other kind refreshes cached
 * currency rates for CurrencyActivity. doInBackground fills these fields off the UI thread and
 * returns null on every path that completes; onPostExecute then reads the same fields on the UI
 * thread to attach adapters, close the screen or show a toast. onPreExecute opens a progress
 * dialog only for kind 1, and onPostExecute dismisses it.
 */
package app.task;

import android.graphics.Color;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.MultiTypeAdapter;
import app.camera.StringUtils;
import listeners.ConversionListener;
import app.model.UnitItem;
import data.UnitSearchData;
import app.units.WeightUnits;
import app.units.StorageUnits;
import app.units.ForceUnits;
import app.units.FrequencyUnits;
import com.belrevia.tools.unitconverter.units.formulas.Image;
import app.units.RadiationUnits;
import app.units.LengthUnits;
import app.units.PowerUnits;
import app.units.FlowUnits;
import app.units.DensityUnits;
import app.units.SpeedUnits;
import com.belrevia.tools.unitconverter.units.formulas.Inductance;
import com.belrevia.tools.unitconverter.units.formulas.Inertia;
import app.units.VolumeUnits;
import app.units.RadiationActivityUnits;
import app.units.RadiationAbsorptionUnits;
import com.belrevia.tools.unitconverter.units.formulas.RadiationExposure;
import app.units.TimeUnits;
import com.belrevia.tools.unitconverter.units.formulas.Calcium;
import app.units.AreaUnits;
import app.units.FuelUnits;
import app.units.PressureUnits;
import app.units.EnergyUnits;
import app.units.ConcentrationUnits;
import app.units.AngleUnits;
import app.units.AngularAccelerationUnits;
import app.units.AngularVelocityUnits;
import app.units.Capacitance;
import app.units.ElectricCharge;
import app.units.SubstanceConcentration;
import app.units.SurfaceTension;
import app.units.Temperature;
import app.units.MolarConcentrationUnits2;
import app.units.MassConcentrationUnits2;
import app.units.SolutionConcentrationUnits;
import app.units.ConductanceUnits;
import app.units.DynamicViscosityUnits;
import com.belrevia.tools.unitconverter.units.formulas.Conductivity;
import com.belrevia.tools.unitconverter.units.formulas.Cooking;
import com.belrevia.tools.unitconverter.units.formulas.Creatinine;
import com.belrevia.tools.unitconverter.units.formulas.Current;
import app.units.MagneticFieldUnits;
import app.units.ElectricPotentialUnits;
import app.units.CatalyticActivityUnits;
import app.units.MassConcentrationUnits3;
import app.units.ElectricFieldUnits;
import app.units.MolarConcentrationUnits;
import app.units.MassConcentrationUnits;
import app.units.ResistivityUnits;
import app.units.SpecificVolumeUnits;
import app.units.SpecificHeatUnits2;
import app.units.HeatFluxUnits;
import app.units.HeatTransferUnits;
import app.units.LuminousIntensityUnits;
import app.units.LuminanceUnits;
import app.units.LogarithmicUnits;
import app.units.MagneticFluxUnits;
import app.units.PermeabilityUnits;
import app.units.EnergyDensityUnits;
import app.units.DotDensityUnits;
import app.units.IlluminanceUnits;
import app.units.SpecificHeatUnits;
import app.units.SiPrefixes;
import app.units.SpecificEnergyUnits;
import app.units.ElectricalResistanceUnits;
import app.units.TorqueUnits;

import com.belrevia.tools.R;
import com.belrevia.tools.finance.currency.CurrencyActivity;
import com.belrevia.tools.time.timezone.TimeZoneModel;
import com.belrevia.tools.time.timezone.TimeZoneSelectActivity;
import com.belrevia.tools.unitconverter.search.SearchModel;
import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;

import app.base.ActivityHost;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Uses the raw AsyncTask type, so params and results are plain Objects. The result never carries
 * data, and the callbacks cast the null result to Void only to hand it to the superclass.
 */
public final class LoaderTask extends AsyncTask {
    /**
     * Picks the branch in all three callbacks: 0 is time zones, 1 is unit search, and every other
     * value is currency. It must match the runtime class of target, or the cast in each callback
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * The activity that each branch both reads inputs from and writes results into; it is held for
     * the life of this task object.
     */
    public final ActivityHost target;

    /**
     * Only stores the two values. Nothing is loaded until the task is executed, and the same kind
     * then steers every callback.
     */
    public LoaderTask(ActivityHost host, int kind){
        super();
        this.kind = kind;
        this.target = host;
    }

    /**
     * Runs on the worker thread. The branches mutate the host's fields instead of returning data,
     * which is why onPostExecute ignores its argument and reads the host directly.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        // Kinds 0 and 1 have their own cases; any other value, negative numbers included, falls to
        // the currency branch.
        switch(this.kind){
            case 0: {
                // Assumes zoneIds and allZones are already set on the activity. allZones is
                // appended to and never cleared here, so running this kind twice on one activity
                // adds every zone a second time.
                TimeZoneSelectActivity timeZoneActivity = (TimeZoneSelectActivity) this.target;
                try {
                    // Each ID is looked up twice, once for the name and once for the offset text.
                    // TimeZone.getTimeZone returns GMT for an ID it does not recognise instead of
                    // failing, so an unknown ID still yields an entry.
                    for (String zoneId : timeZoneActivity.zoneIds) {
                        ArrayList zones = timeZoneActivity.allZones;
                        // getDisplayName() with no arguments gives the long, standard-time name in
                        // the device's default locale.
                        String displayName = TimeZone.getTimeZone(zoneId).getDisplayName();
                        String gmtOffset = TimeZoneSelectActivity.formatGmtOffset(TimeZone.getTimeZone(zoneId));
                        zones.add(new TimeZoneModel(zoneId, displayName, gmtOffset));
                    }
                } catch (Exception unused) {
                }
                // Any exception ends the loop and is discarded. Zones added before it stay in
                // allZones, and onPostExecute closes the screen only when none were added.
                return null;
            }
            case 1: {
                // This branch assigns unitSearchData, unitList and allUnits fresh, so each run
                // replaces earlier search data instead of adding to it.
                SearchUnitsActivity searchActivity = (SearchUnitsActivity) this.target;
                searchActivity.unitSearchData = new UnitSearchData(20);
                // Index for the second phase only, which copies unitList into allUnits; the unit
                // loops use their own counters.
                int i = 0;
                // Sized for exactly 1387 entries, the sum of all the per-category loop counts
                // below.
                ArrayList units = new ArrayList(1387);
                // Counter for the Temperature entries, which use a while loop instead of the for
                // shape used below.
                int i2 = 0;
                int[] iArr;
                // iArr is read from ConversionListener.categoryColors at the top of every pass,
                // and once more when i2 reaches 8, so it is set before the break and reused by
                // every later loop. The array needs an entry for each category index used below,
                // up to 65.
                while (true) {
                    iArr = ConversionListener.categoryColors;
                    if (i2 >= 8) {
                        break;
                    }
                    // Each entry takes its localized name from a string resource and its plain
                    // name and symbol from parallel arrays at the same index. Every array must
                    // hold at least as many items as its loop count, or
                    // ArrayIndexOutOfBoundsException ends the task on the worker thread.
                    String displayName = searchActivity.getResources().getString(Temperature.nameResIds[i2]);
                    String unitName = Temperature.unitNames[i2];
                    String unitSymbol = Temperature.unitSymbols[i2];
                    // Category 0 fills positions 0 to 7 of units. The second argument is the
                    // unit's index inside its own category arrays, which lets a search row point
                    // back to that exact unit.
                    units.add(new UnitItem(0, i2, R.drawable.ic_temperature, iArr[0], displayName, unitName, unitSymbol));
                    i2++;
                }
                // WeightUnits, category 1, positions 8 to 77. Every later loop has this shape: the
                // first UnitItem argument is the category ID, which also picks the color from iArr
                // and, later, the search icon.
                for (int unitIndex = 0; unitIndex < 70; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(WeightUnits.resourceIds[unitIndex]);
                    String unitName = WeightUnits.unitNames[unitIndex];
                    String unitSymbol = WeightUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(1, unitIndex, R.drawable.ic_length, iArr[1], displayName, unitName, unitSymbol));
                }
                // LengthUnits, category 2, positions 78 to 169; at 92 entries this is the largest
                // category.
                for (int unitIndex = 0; unitIndex < 92; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(LengthUnits.resourceIds[unitIndex]);
                    String unitName = LengthUnits.unitNames[unitIndex];
                    String unitSymbol = LengthUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(2, unitIndex, R.drawable.ic_area, iArr[2], displayName, unitName, unitSymbol));
                }
                // SpeedUnits, category 3, positions 170 to 201.
                for (int unitIndex = 0; unitIndex < 32; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(SpeedUnits.resourceIds[unitIndex]);
                    String unitName = SpeedUnits.unitNames[unitIndex];
                    String unitSymbol = SpeedUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(3, unitIndex, R.drawable.ic_volume, iArr[3], displayName, unitName, unitSymbol));
                }
                // VolumeUnits, category 4, positions 202 to 277.
                for (int unitIndex = 0; unitIndex < 76; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(VolumeUnits.resourceIds[unitIndex]);
                    String unitName = VolumeUnits.unitNames[unitIndex];
                    String unitSymbol = VolumeUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(4, unitIndex, R.drawable.ic_mass, iArr[4], displayName, unitName, unitSymbol));
                }
                // TimeUnits, category 5, positions 278 to 310.
                for (int unitIndex = 0; unitIndex < 33; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(TimeUnits.resourceIds[unitIndex]);
                    String unitName = TimeUnits.unitNames[unitIndex];
                    String unitSymbol = TimeUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(5, unitIndex, R.drawable.ic_density, iArr[5], displayName, unitName, unitSymbol));
                }
                // AreaUnits, category 6, positions 311 to 349.
                for (int unitIndex = 0; unitIndex < 39; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(AreaUnits.resourceIds[unitIndex]);
                    String unitName = AreaUnits.unitNames[unitIndex];
                    String unitSymbol = AreaUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(6, unitIndex, R.drawable.ic_time, iArr[6], displayName, unitName, unitSymbol));
                }
                // FuelUnits, category 7, positions 350 to 386.
                for (int unitIndex = 0; unitIndex < 37; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(FuelUnits.resourceIds[unitIndex]);
                    String unitName = FuelUnits.unitNames[unitIndex];
                    String unitSymbol = FuelUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(7, unitIndex, R.drawable.ic_flow, iArr[7], displayName, unitName, unitSymbol));
                }
                // PressureUnits, category 8, positions 387 to 438.
                for (int unitIndex = 0; unitIndex < 52; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(PressureUnits.resourceIds[unitIndex]);
                    String unitName = PressureUnits.unitNames[unitIndex];
                    String unitSymbol = PressureUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(8, unitIndex, R.drawable.ic_pressure, iArr[8], displayName, unitName, unitSymbol));
                }
                // EnergyUnits, category 9, positions 439 to 492.
                for (int unitIndex = 0; unitIndex < 54; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(EnergyUnits.resourceIds[unitIndex]);
                    String unitName = EnergyUnits.unitNames[unitIndex];
                    String unitSymbol = EnergyUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(9, unitIndex, R.drawable.ic_energy, iArr[9], displayName, unitName, unitSymbol));
                }
                // StorageUnits, category 10, positions 493 to 533.
                for (int unitIndex = 0; unitIndex < 41; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(StorageUnits.resourceIds[unitIndex]);
                    String unitName = StorageUnits.unitNames[unitIndex];
                    String unitSymbol = StorageUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(10, unitIndex, R.drawable.ic_force, iArr[10], displayName, unitName, unitSymbol));
                }
                // LuminanceUnits, category 11, positions 534 to 552. These arrays are named names
                // and symbols instead of unitNames and unitSymbols, and the same holds for several
                // classes below.
                for (int unitIndex = 0; unitIndex < 19; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(LuminanceUnits.resourceIds[unitIndex]);
                    String unitName = LuminanceUnits.names[unitIndex];
                    String unitSymbol = LuminanceUnits.symbols[unitIndex];
                    // Category 11 alone takes its color from the R.color.yellow_dot resource
                    // instead of iArr[11], so all 19 of these entries carry that resource ID as
                    // colorResId.
                    units.add(new UnitItem(11, unitIndex, R.drawable.ic_luminance, R.color.yellow_dot, displayName, unitName, unitSymbol));
                }
                // Current, category 12, positions 553 to 562. It and the other classes read
                // through UNIT_NAME_TRANSLATED_ARRAY keep the same three parallel arrays under
                // different field names.
                for (int unitIndex = 0; unitIndex < 10; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(Current.UNIT_NAME_TRANSLATED_ARRAY[unitIndex]);
                    String unitName = Current.UNIT_NAME_ARRAY[unitIndex];
                    String unitSymbol = Current.UNIT_SYMBOL_ARRAY[unitIndex];
                    units.add(new UnitItem(12, unitIndex, R.drawable.ic_electric_current, iArr[12], displayName, unitName, unitSymbol));
                }
                // ForceUnits, category 13, positions 563 to 595.
                for (int unitIndex = 0; unitIndex < 33; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(ForceUnits.resourceIds[unitIndex]);
                    String unitName = ForceUnits.unitNames[unitIndex];
                    String unitSymbol = ForceUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(13, unitIndex, R.drawable.ic_moment, iArr[13], displayName, unitName, unitSymbol));
                }
                // LogarithmicUnits, category 14, positions 596 to 598; with only 3 entries it is
                // the smallest category.
                for (int unitIndex = 0; unitIndex < 3; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(LogarithmicUnits.nameResourceIds[unitIndex]);
                    String unitName = LogarithmicUnits.names[unitIndex];
                    String unitSymbol = LogarithmicUnits.symbols[unitIndex];
                    units.add(new UnitItem(14, unitIndex, R.drawable.ic_power, iArr[14], displayName, unitName, unitSymbol));
                }
                // FrequencyUnits, category 15, positions 599 to 632.
                for (int unitIndex = 0; unitIndex < 34; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(FrequencyUnits.resourceIds[unitIndex]);
                    String unitName = FrequencyUnits.unitNames[unitIndex];
                    String unitSymbol = FrequencyUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(15, unitIndex, R.drawable.ic_acceleration, iArr[15], displayName, unitName, unitSymbol));
                }
                // Image, category 16, positions 633 to 647, the last loop before the category IDs
                // stop running in order.
                for (int unitIndex = 0; unitIndex < 15; unitIndex++) {
                    String displayName = searchActivity.getResources().getString(Image.UNIT_NAME_TRANSLATED_ARRAY[unitIndex]);
                    String unitName = Image.UNIT_NAME_ARRAY[unitIndex];
                    String unitSymbol = Image.UNIT_SYMBOL_ARRAY[unitIndex];
                    units.add(new UnitItem(16, unitIndex, R.drawable.ic_radioactivity, iArr[16], displayName, unitName, unitSymbol));
                }
                // Categories are not appended in numeric order: 23 to 27 come here, 20 to 22 next,
                // 17 to 19 after those, and 28 later. The search list keeps this append order, so
                // moving these loops reorders the results.
                for (int unitIndex = 0; unitIndex < 14; unitIndex++) {
                    // AngleUnits, category 23, positions 648 to 661.
                    String displayName = searchActivity.getResources().getString(AngleUnits.nameResourceIds[unitIndex]);
                    String unitName = AngleUnits.names[unitIndex];
                    String unitSymbol = AngleUnits.symbols[unitIndex];
                    units.add(new UnitItem(23, unitIndex, R.drawable.ic_triangle, iArr[23], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 13; unitIndex++) {
                    // MagneticFluxUnits, category 24, positions 662 to 674.
                    String displayName = searchActivity.getResources().getString(MagneticFluxUnits.resourceIds[unitIndex]);
                    String unitName = MagneticFluxUnits.names[unitIndex];
                    String unitSymbol = MagneticFluxUnits.symbols[unitIndex];
                    units.add(new UnitItem(24, unitIndex, R.drawable.ic_magnet, iArr[24], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 29; unitIndex++) {
                    // DynamicViscosityUnits, category 25, positions 675 to 703.
                    String displayName = searchActivity.getResources().getString(DynamicViscosityUnits.nameIds[unitIndex]);
                    String unitName = DynamicViscosityUnits.unitNames[unitIndex];
                    String unitSymbol = DynamicViscosityUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(25, unitIndex, R.drawable.ic_viscosity, iArr[25], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 17; unitIndex++) {
                    // TorqueUnits, category 26, positions 704 to 720.
                    String displayName = searchActivity.getResources().getString(TorqueUnits.nameResIds[unitIndex]);
                    String unitName = TorqueUnits.unitNames[unitIndex];
                    String unitSymbol = TorqueUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(26, unitIndex, R.drawable.ic_torque, iArr[26], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 42; unitIndex++) {
                    // DensityUnits, category 27, positions 721 to 762.
                    String displayName = searchActivity.getResources().getString(DensityUnits.resourceIds[unitIndex]);
                    String unitName = DensityUnits.unitNames[unitIndex];
                    String unitSymbol = DensityUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(27, unitIndex, R.drawable.ic_fuel_consumption, iArr[27], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 76; unitIndex++) {
                    // PowerUnits, category 20, positions 763 to 838. Its ID sits below the
                    // categories just added, but its rows come after them in the list.
                    String displayName = searchActivity.getResources().getString(PowerUnits.resourceIds[unitIndex]);
                    String unitName = PowerUnits.unitNames[unitIndex];
                    String unitSymbol = PowerUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(20, unitIndex, R.drawable.ic_engineering, iArr[20], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 58; unitIndex++) {
                    // FlowUnits, category 21, positions 839 to 896.
                    String displayName = searchActivity.getResources().getString(FlowUnits.resourceIds[unitIndex]);
                    String unitName = FlowUnits.unitNames[unitIndex];
                    String unitSymbol = FlowUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(21, unitIndex, R.drawable.ic_video_game, iArr[21], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 12; unitIndex++) {
                    // MolarConcentrationUnits2, category 22, positions 897 to 908.
                    String displayName = searchActivity.getResources().getString(MolarConcentrationUnits2.nameResIds[unitIndex]);
                    String unitName = MolarConcentrationUnits2.unitNames[unitIndex];
                    String unitSymbol = MolarConcentrationUnits2.unitSymbols[unitIndex];
                    units.add(new UnitItem(22, unitIndex, R.drawable.ic_molarity, iArr[22], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 14; unitIndex++) {
                    // Cooking, category 17, positions 909 to 922.
                    String displayName = searchActivity.getResources().getString(Cooking.UNIT_NAME_TRANSLATED_ARRAY[unitIndex]);
                    String unitName = Cooking.UNIT_NAME_ARRAY[unitIndex];
                    String unitSymbol = Cooking.UNIT_SYMBOL_ARRAY[unitIndex];
                    units.add(new UnitItem(17, unitIndex, R.drawable.ic_common_volume, iArr[17], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 22; unitIndex++) {
                    // RadiationUnits, category 18, positions 923 to 944.
                    String displayName = searchActivity.getResources().getString(RadiationUnits.resourceIds[unitIndex]);
                    String unitName = RadiationUnits.unitNames[unitIndex];
                    String unitSymbol = RadiationUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(18, unitIndex, R.drawable.ic_industry, iArr[18], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 10; unitIndex++) {
                    // ElectricalResistanceUnits, category 19, positions 945 to 954. From the next
                    // loop on, IDs climb from 29 upward, with 28 placed later.
                    String displayName = searchActivity.getResources().getString(ElectricalResistanceUnits.nameResourceIds[unitIndex]);
                    String unitName = ElectricalResistanceUnits.names[unitIndex];
                    String unitSymbol = ElectricalResistanceUnits.symbols[unitIndex];
                    units.add(new UnitItem(19, unitIndex, R.drawable.ic_resistance, iArr[19], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 12; unitIndex++) {
                    // ConductanceUnits, category 29, positions 955 to 966.
                    String displayName = searchActivity.getResources().getString(ConductanceUnits.nameResIds[unitIndex]);
                    String unitName = ConductanceUnits.unitNames[unitIndex];
                    String unitSymbol = ConductanceUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(29, unitIndex, R.drawable.ic_conductance, iArr[29], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 22; unitIndex++) {
                    // Inductance, category 30, positions 967 to 988.
                    String displayName = searchActivity.getResources().getString(Inductance.UNIT_NAME_TRANSLATED_ARRAY[unitIndex]);
                    String unitName = Inductance.UNIT_NAME_ARRAY[unitIndex];
                    String unitSymbol = Inductance.UNIT_SYMBOL_ARRAY[unitIndex];
                    units.add(new UnitItem(30, unitIndex, R.drawable.ic_conversion, iArr[30], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 22; unitIndex++) {
                    // Capacitance, category 31, positions 989 to 1010.
                    String displayName = searchActivity.getResources().getString(Capacitance.nameResIds[unitIndex]);
                    String unitName = Capacitance.unitNames[unitIndex];
                    String unitSymbol = Capacitance.unitSymbols[unitIndex];
                    units.add(new UnitItem(31, unitIndex, R.drawable.ic_capacitance, iArr[31], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 5; unitIndex++) {
                    // EnergyDensityUnits, category 32, positions 1011 to 1015.
                    String displayName = searchActivity.getResources().getString(EnergyDensityUnits.resourceIds[unitIndex]);
                    String unitName = EnergyDensityUnits.unitNames[unitIndex];
                    String unitSymbol = EnergyDensityUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(32, unitIndex, R.drawable.ic_energy_density, iArr[32], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 8; unitIndex++) {
                    // SurfaceTension, category 33, positions 1016 to 1023.
                    String displayName = searchActivity.getResources().getString(SurfaceTension.nameResIds[unitIndex]);
                    String unitName = SurfaceTension.unitNames[unitIndex];
                    String unitSymbol = SurfaceTension.unitSymbols[unitIndex];
                    units.add(new UnitItem(33, unitIndex, R.drawable.ic_surface, iArr[33], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 4; unitIndex++) {
                    // DotDensityUnits, category 34, positions 1024 to 1027.
                    String displayName = searchActivity.getResources().getString(DotDensityUnits.nameResourceIds[unitIndex]);
                    String unitName = DotDensityUnits.names[unitIndex];
                    String unitSymbol = DotDensityUnits.symbols[unitIndex];
                    units.add(new UnitItem(34, unitIndex, R.drawable.ic_dot, iArr[34], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 5; unitIndex++) {
                    // PermeabilityUnits, category 35, positions 1028 to 1032.
                    String displayName = searchActivity.getResources().getString(PermeabilityUnits.resourceIds[unitIndex]);
                    String unitName = PermeabilityUnits.names[unitIndex];
                    String unitSymbol = PermeabilityUnits.symbols[unitIndex];
                    units.add(new UnitItem(35, unitIndex, R.drawable.ic_permeability, iArr[35], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 14; unitIndex++) {
                    // Inertia, category 36, positions 1033 to 1046.
                    String displayName = searchActivity.getResources().getString(Inertia.UNIT_NAME_TRANSLATED_ARRAY[unitIndex]);
                    String unitName = Inertia.UNIT_NAME_ARRAY[unitIndex];
                    String unitSymbol = Inertia.UNIT_SYMBOL_ARRAY[unitIndex];
                    units.add(new UnitItem(36, unitIndex, R.drawable.ic_fraction, iArr[36], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 17; unitIndex++) {
                    // ElectricCharge, category 37, positions 1047 to 1063.
                    String displayName = searchActivity.getResources().getString(ElectricCharge.nameResIds[unitIndex]);
                    String unitName = ElectricCharge.unitNames[unitIndex];
                    String unitSymbol = ElectricCharge.unitSymbols[unitIndex];
                    units.add(new UnitItem(37, unitIndex, R.drawable.ic_charge, iArr[37], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 12; unitIndex++) {
                    // IlluminanceUnits, category 38, positions 1064 to 1075.
                    String displayName = searchActivity.getResources().getString(IlluminanceUnits.nameResIds[unitIndex]);
                    String unitName = IlluminanceUnits.unitNames[unitIndex];
                    String unitSymbol = IlluminanceUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(38, unitIndex, R.drawable.ic_illuminance, iArr[38], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 20; unitIndex++) {
                    // SpecificHeatUnits, category 39, positions 1076 to 1095.
                    String displayName = searchActivity.getResources().getString(SpecificHeatUnits.resourceIds[unitIndex]);
                    String unitName = SpecificHeatUnits.unitNames[unitIndex];
                    String unitSymbol = SpecificHeatUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(39, unitIndex, R.drawable.ic_specific_heat, iArr[39], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 20; unitIndex++) {
                    // SiPrefixes, category 40, positions 1096 to 1115.
                    String displayName = searchActivity.getResources().getString(SiPrefixes.resourceIds[unitIndex]);
                    String unitName = SiPrefixes.names[unitIndex];
                    String unitSymbol = SiPrefixes.symbols[unitIndex];
                    units.add(new UnitItem(40, unitIndex, R.drawable.ic_prefix, iArr[40], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 15; unitIndex++) {
                    // SpecificEnergyUnits, category 28, positions 1116 to 1130, placed between
                    // categories 40 and 41.
                    String displayName = searchActivity.getResources().getString(SpecificEnergyUnits.resourceIds[unitIndex]);
                    String unitName = SpecificEnergyUnits.unitNames[unitIndex];
                    String unitSymbol = SpecificEnergyUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(28, unitIndex, R.drawable.ic_flow, iArr[28], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 11; unitIndex++) {
                    // MassConcentrationUnits2, category 41, positions 1131 to 1141.
                    String displayName = searchActivity.getResources().getString(MassConcentrationUnits2.nameResIds[unitIndex]);
                    String unitName = MassConcentrationUnits2.unitNames[unitIndex];
                    String unitSymbol = MassConcentrationUnits2.unitSymbols[unitIndex];
                    units.add(new UnitItem(41, unitIndex, R.drawable.ic_math, iArr[41], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 8; unitIndex++) {
                    // Conductivity, category 42, positions 1142 to 1149.
                    String displayName = searchActivity.getResources().getString(Conductivity.UNIT_NAME_TRANSLATED_ARRAY[unitIndex]);
                    String unitName = Conductivity.UNIT_NAME_ARRAY[unitIndex];
                    String unitSymbol = Conductivity.UNIT_SYMBOL_ARRAY[unitIndex];
                    units.add(new UnitItem(42, unitIndex, R.drawable.ic_conductivity, iArr[42], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 8; unitIndex++) {
                    // MagneticFieldUnits, category 43, positions 1150 to 1157.
                    String displayName = searchActivity.getResources().getString(MagneticFieldUnits.resourceIds[unitIndex]);
                    String unitName = MagneticFieldUnits.unitNames[unitIndex];
                    String unitSymbol = MagneticFieldUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(43, unitIndex, R.drawable.ic_fluid, iArr[43], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 12; unitIndex++) {
                    // AngularVelocityUnits, category 44, positions 1158 to 1169.
                    String displayName = searchActivity.getResources().getString(AngularVelocityUnits.nameResourceIds[unitIndex]);
                    String unitName = AngularVelocityUnits.names[unitIndex];
                    String unitSymbol = AngularVelocityUnits.symbols[unitIndex];
                    units.add(new UnitItem(44, unitIndex, R.drawable.ic_angle, iArr[44], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 5; unitIndex++) {
                    // AngularAccelerationUnits, category 45, positions 1170 to 1174.
                    String displayName = searchActivity.getResources().getString(AngularAccelerationUnits.nameResourceIds[unitIndex]);
                    String unitName = AngularAccelerationUnits.names[unitIndex];
                    String unitSymbol = AngularAccelerationUnits.symbols[unitIndex];
                    units.add(new UnitItem(45, unitIndex, R.drawable.ic_angular, iArr[45], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 6; unitIndex++) {
                    // ElectricPotentialUnits, category 46, positions 1175 to 1180.
                    String displayName = searchActivity.getResources().getString(ElectricPotentialUnits.resourceIds[unitIndex]);
                    String unitName = ElectricPotentialUnits.unitNames[unitIndex];
                    String unitSymbol = ElectricPotentialUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(46, unitIndex, R.drawable.ic_electric_potential, iArr[46], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 16; unitIndex++) {
                    // RadiationActivityUnits, category 47, positions 1181 to 1196.
                    String displayName = searchActivity.getResources().getString(RadiationActivityUnits.resourceIds[unitIndex]);
                    String unitName = RadiationActivityUnits.unitNames[unitIndex];
                    String unitSymbol = RadiationActivityUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(47, unitIndex, R.drawable.ic_mobility, iArr[47], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 23; unitIndex++) {
                    // RadiationAbsorptionUnits, category 48, positions 1197 to 1219.
                    String displayName = searchActivity.getResources().getString(RadiationAbsorptionUnits.resourceIds[unitIndex]);
                    String unitName = RadiationAbsorptionUnits.unitNames[unitIndex];
                    String unitSymbol = RadiationAbsorptionUnits.unitSymbols[unitIndex];
                    // Categories 48 and 49 pass the same drawable here. The search rows still
                    // differ, because their icon is looked up again by category ID when allUnits
                    // is built.
                    units.add(new UnitItem(48, unitIndex, R.drawable.ic_plant, iArr[48], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 7; unitIndex++) {
                    // RadiationExposure, category 49, positions 1220 to 1226.
                    String displayName = searchActivity.getResources().getString(RadiationExposure.UNIT_NAME_TRANSLATED_ARRAY[unitIndex]);
                    String unitName = RadiationExposure.UNIT_NAME_ARRAY[unitIndex];
                    String unitSymbol = RadiationExposure.UNIT_SYMBOL_ARRAY[unitIndex];
                    units.add(new UnitItem(49, unitIndex, R.drawable.ic_plant, iArr[49], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 7; unitIndex++) {
                    // ConcentrationUnits, category 50, positions 1227 to 1233.
                    String displayName = searchActivity.getResources().getString(ConcentrationUnits.nameResourceIds[unitIndex]);
                    String unitName = ConcentrationUnits.names[unitIndex];
                    String unitSymbol = ConcentrationUnits.symbols[unitIndex];
                    units.add(new UnitItem(50, unitIndex, R.drawable.ic_attenuation, iArr[50], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 7; unitIndex++) {
                    // Calcium, category 51, positions 1234 to 1240.
                    String displayName = searchActivity.getResources().getString(Calcium.UNIT_NAME_TRANSLATED_ARRAY[unitIndex]);
                    String unitName = Calcium.UNIT_NAME_ARRAY[unitIndex];
                    String unitSymbol = Calcium.UNIT_SYMBOL_ARRAY[unitIndex];
                    units.add(new UnitItem(51, unitIndex, R.drawable.ic_kilogram, iArr[51], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 7; unitIndex++) {
                    // SubstanceConcentration, category 52, positions 1241 to 1247. The name and
                    // symbol are passed inline, but the entry matches the other loops field for
                    // field.
                    String name = searchActivity.getResources().getString(SubstanceConcentration.nameResIds[unitIndex]);
                    units.add(new UnitItem(52, unitIndex, R.drawable.ic_unit_medical_cholesterol, iArr[52], name,
                            SubstanceConcentration.unitNames[unitIndex], SubstanceConcentration.unitSymbols[unitIndex]));
                }
                for (int unitIndex = 0; unitIndex < 7; unitIndex++) {
                    // Creatinine, category 53, positions 1248 to 1254.
                    String displayName = searchActivity.getResources().getString(Creatinine.UNIT_NAME_TRANSLATED_ARRAY[unitIndex]);
                    String unitName = Creatinine.UNIT_NAME_ARRAY[unitIndex];
                    String unitSymbol = Creatinine.UNIT_SYMBOL_ARRAY[unitIndex];
                    units.add(new UnitItem(53, unitIndex, R.drawable.ic_blood, iArr[53], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 6; unitIndex++) {
                    // MassConcentrationUnits3, category 54, positions 1255 to 1260.
                    String displayName = searchActivity.getResources().getString(MassConcentrationUnits3.resourceIds[unitIndex]);
                    String unitName = MassConcentrationUnits3.unitNames[unitIndex];
                    String unitSymbol = MassConcentrationUnits3.unitSymbols[unitIndex];
                    units.add(new UnitItem(54, unitIndex, R.drawable.ic_cholesterol, iArr[54], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 9; unitIndex++) {
                    // CatalyticActivityUnits, category 55, positions 1261 to 1269.
                    String displayName = searchActivity.getResources().getString(CatalyticActivityUnits.resourceIds[unitIndex]);
                    String unitName = CatalyticActivityUnits.unitNames[unitIndex];
                    String unitSymbol = CatalyticActivityUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(55, unitIndex, R.drawable.ic_catalytic, iArr[55], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 7; unitIndex++) {
                    // MolarConcentrationUnits, category 56, positions 1270 to 1276.
                    String displayName = searchActivity.getResources().getString(MolarConcentrationUnits.resourceIds[unitIndex]);
                    String unitName = MolarConcentrationUnits.unitNames[unitIndex];
                    String unitSymbol = MolarConcentrationUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(56, unitIndex, R.drawable.ic_chemistry, iArr[56], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 7; unitIndex++) {
                    // MassConcentrationUnits, category 57, positions 1277 to 1283.
                    String displayName = searchActivity.getResources().getString(MassConcentrationUnits.resourceIds[unitIndex]);
                    String unitName = MassConcentrationUnits.unitNames[unitIndex];
                    String unitSymbol = MassConcentrationUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(57, unitIndex, R.drawable.ic_chemistry_beaker, iArr[57], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 7; unitIndex++) {
                    // SolutionConcentrationUnits, category 58, positions 1284 to 1290.
                    String displayName = searchActivity.getResources().getString(SolutionConcentrationUnits.nameResIds[unitIndex]);
                    String unitName = SolutionConcentrationUnits.unitNames[unitIndex];
                    String unitSymbol = SolutionConcentrationUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(58, unitIndex, R.drawable.ic_chemistry_flask, iArr[58], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 8; unitIndex++) {
                    // ResistivityUnits, category 59, positions 1291 to 1298.
                    String displayName = searchActivity.getResources().getString(ResistivityUnits.nameResourceIds[unitIndex]);
                    String unitName = ResistivityUnits.names[unitIndex];
                    String unitSymbol = ResistivityUnits.symbols[unitIndex];
                    units.add(new UnitItem(59, unitIndex, R.drawable.ic_electrical_resistivity, iArr[59], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 13; unitIndex++) {
                    // ElectricFieldUnits, category 60, positions 1299 to 1311.
                    String displayName = searchActivity.getResources().getString(ElectricFieldUnits.resourceIds[unitIndex]);
                    String unitName = ElectricFieldUnits.unitNames[unitIndex];
                    String unitSymbol = ElectricFieldUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(60, unitIndex, R.drawable.ic_electric_field, iArr[60], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 8; unitIndex++) {
                    // SpecificVolumeUnits, category 61, positions 1312 to 1319.
                    String displayName = searchActivity.getResources().getString(SpecificVolumeUnits.nameResourceIds[unitIndex]);
                    String unitName = SpecificVolumeUnits.names[unitIndex];
                    String unitSymbol = SpecificVolumeUnits.symbols[unitIndex];
                    units.add(new UnitItem(61, unitIndex, R.drawable.ic_specific_volume, iArr[61], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 20; unitIndex++) {
                    // SpecificHeatUnits2, category 62, positions 1320 to 1339.
                    String displayName = searchActivity.getResources().getString(SpecificHeatUnits2.nameResourceIds[unitIndex]);
                    String unitName = SpecificHeatUnits2.names[unitIndex];
                    String unitSymbol = SpecificHeatUnits2.symbols[unitIndex];
                    units.add(new UnitItem(62, unitIndex, R.drawable.ic_specific_heat_2, iArr[62], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 26; unitIndex++) {
                    // HeatFluxUnits, category 63, positions 1340 to 1365.
                    String displayName = searchActivity.getResources().getString(HeatFluxUnits.nameResIds[unitIndex]);
                    String unitName = HeatFluxUnits.unitNames[unitIndex];
                    String unitSymbol = HeatFluxUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(63, unitIndex, R.drawable.ic_heat_flux, iArr[63], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 11; unitIndex++) {
                    // HeatTransferUnits, category 64, positions 1366 to 1376.
                    String displayName = searchActivity.getResources().getString(HeatTransferUnits.nameResIds[unitIndex]);
                    String unitName = HeatTransferUnits.unitNames[unitIndex];
                    String unitSymbol = HeatTransferUnits.unitSymbols[unitIndex];
                    units.add(new UnitItem(64, unitIndex, R.drawable.ic_heat_transfer, iArr[64], displayName, unitName, unitSymbol));
                }
                for (int unitIndex = 0; unitIndex < 10; unitIndex++) {
                    // LuminousIntensityUnits, category 65, positions 1377 to 1386. Its last entry
                    // is index 1386, the last one the 1387 bound below reaches.
                    String displayName = searchActivity.getResources().getString(LuminousIntensityUnits.resourceIds[unitIndex]);
                    String unitName = LuminousIntensityUnits.names[unitIndex];
                    String unitSymbol = LuminousIntensityUnits.symbols[unitIndex];
                    units.add(new UnitItem(65, unitIndex, R.drawable.ic_luminous, iArr[65], displayName, unitName, unitSymbol));
                }
                // units has to be stored on the host before the next loop, because that loop reads
                // every entry back through searchActivity.unitList.
                searchActivity.unitList = units;
                // Starts empty with default capacity and ends with one SearchModel per UnitItem,
                // which is the list onPostExecute hands to the adapter.
                searchActivity.allUnits = new ArrayList();
                // Builds the search entries, showing each symbol as "[ symbol ]"
                while (true) {
                    searchActivity.unitSearchData.getClass();
                    // The bound must equal the total appended above: 8 + 70 + 92 + … + 11 + 10 =
                    // 1387, the same number used as the capacity when units is created. If a
                    // category loop grows, raise both numbers, or the extra units never reach the
                    // search list. If a loop shrinks, get(i) runs past the end and throws
                    // IndexOutOfBoundsException on the worker thread.
                    if (i >= 1387) {
                        // Leaving here is the only normal exit of this branch, once all 1387 rows
                        // exist.
                        return null;
                    }
                    // Both lists share one index, so allUnits.get(i) always describes
                    // unitList.get(i). Every field is copied as is except the icon, which is the
                    // category's grid icon, and the symbol; for example "kg" becomes "[ kg ]".
                    ArrayList arrayList = searchActivity.allUnits;
                    int categoryId = ((UnitItem) searchActivity.unitList.get(i)).categoryId;
                    int unitIndex = ((UnitItem) searchActivity.unitList.get(i)).unitIndex;
                    // ConversionListener.iconResIds is indexed by category ID, so it needs an
                    // entry for every category from 0 to 65. The drawable passed into each
                    // UnitItem above never reaches the search rows.
                    int iconResId = ConversionListener.iconResIds[categoryId];
                    int colorResId = ((UnitItem) searchActivity.unitList.get(i)).colorResId;
                    String displayName = ((UnitItem) searchActivity.unitList.get(i)).displayName;
                    String unitName = ((UnitItem) searchActivity.unitList.get(i)).unitName;
                    arrayList.add(new SearchModel(iconResId, colorResId, categoryId, unitIndex, displayName, unitName, StringUtils.appendAndBuild(new StringBuilder("[ "), ((UnitItem) searchActivity.unitList.get(i)).unitSymbol, " ]")));
                    i++;
                }
            }
            default: {
                // Reached for every kind other than 0 and 1. When the device is offline nothing is
                // fetched in either path below, and the method just returns null.
                CurrencyActivity activity = (CurrencyActivity) this.target;
                // Fetch rates when none are cached or the cached ones are older than 20 hours
                if(!activity.ratesPrefs.contains("currency_json_data_key")){
                    if(activity.isOnline){
                        // getCurrencyData is called on this worker thread, so it may block on the
                        // network without stalling the UI. onPostExecute reads isJsonDataFetched
                        // afterwards to decide whether to refresh the views.
                        CurrencyActivity.getCurrencyData(activity);
                    }
                } else {
                    // A missing timestamp reads as 0, which makes diffMs the whole current epoch
                    // time, so cached rates without a timestamp are always refetched when online.
                    long lastUpdateTime = activity.ratesPrefs.getLong("currency_shared_pref_data_last_update", 0);
                    // If the device clock is set earlier than the saved time, diffMs is negative
                    // and never passes the test below, so no refetch happens until the clock
                    // catches up.
                    long diffMs = System.currentTimeMillis() - lastUpdateTime;
                    // diffMs / 3600000 is long division, so partial hours are dropped before the
                    // compare with 20.0. For example, 20 h 59 min is 75,540,000 ms, which gives
                    // 20, not above 20.0, so there is no fetch; 21 h is 75,600,000 ms, which gives
                    // 21, so it fetches.
                    if((diffMs / 3600000) > 20.0 && activity.isOnline){
                        CurrencyActivity.getCurrencyData(activity);
                    }
                }
                return null;
            }
        }
    }

    /**
     * Runs on the UI thread once doInBackground has returned. The null result is ignored; each
     * branch reads what the worker left in the host's fields.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch(this.kind){
            case 0: {
                super.onPostExecute((Void) obj);
                TimeZoneSelectActivity activity = (TimeZoneSelectActivity) this.target;
                // A null or empty allZones, including the case where the very first lookup threw,
                // closes the screen instead of showing an empty list.
                if ((activity.allZones != null && activity.allZones.size() != 0)) {
                    // The activity is passed twice as the adapter's first two arguments, and the
                    // adapter is built over the same allZones list the worker filled.
                    activity.zoneAdapter = new MultiTypeAdapter(activity, activity, activity.allZones);
                    activity.zoneList.setAdapter(activity.zoneAdapter);
                    return;
                }
                activity.finish();
                return;
            }
            case 1: {
                Void voidR = (Void) obj;
                SearchUnitsActivity searchActivity = (SearchUnitsActivity) this.target;
                // The superclass hook runs before the dialog is touched, so nothing below depends
                // on it.
                super.onPostExecute(voidR);
                try {
                    // The null and isShowing checks let this line run even when the dialog from
                    // onPreExecute was never created or has already been dismissed.
                    if (searchActivity.loadingDialog != null && searchActivity.loadingDialog.isShowing()) {
                        searchActivity.loadingDialog.dismiss();
                    }
                    searchActivity.resultsRecyclerView.setLayoutManager(new LinearLayoutManager(searchActivity));
                    // The adapter is built over allUnits, the SearchModel rows with bracketed
                    // symbols, not over unitList.
                    searchActivity.searchAdapter = new MultiTypeAdapter(searchActivity, searchActivity, searchActivity.allUnits);
                    searchActivity.resultsRecyclerView.setAdapter(searchActivity.searchAdapter);
                    // The toolbar is installed as the action bar only here, after loading, so each
                    // getSupportActionBar call that follows depends on this line running first.
                    searchActivity.setSupportActionBar(searchActivity.toolbar);
                    searchActivity.getSupportActionBar().show();
                    searchActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    searchActivity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.menu_nav_back_arrow);
                    searchActivity.toolbar.setTitleTextColor(Color.WHITE);
                    searchActivity.getSupportActionBar().setTitle(searchActivity.getResources().getString(R.string.actionbar_title_search));
                    // Made visible last, after the adapter and the title are set, so a failure
                    // partway through never shows a half-configured list.
                    searchActivity.resultsRecyclerView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    // Any exception in the block above, from the dialog, adapter or action bar, is
                    // printed and then closes the search screen.
                    e.printStackTrace();
                    searchActivity.finish();
                }
                return;
            }
            default: {
                Void result = (Void) obj;
                // This branch does not check kind or recheck the network state; isJsonDataFetched
                // is the only signal it reads.
                CurrencyActivity activity = (CurrencyActivity) this.target;
                super.onPostExecute(result);
                try {
                    // The views and the toast are updated only when isJsonDataFetched is set. A failure
                    // here is logged and the screen stays open, unlike the search branch, which
                    // closes its screen on error.
                    if(activity.isJsonDataFetched){
                        activity.refreshSelection();
                        // The message is a fixed English string, not a string resource, and the
                        // toast uses the application context instead of the activity.
                        Toast.makeText(activity.getApplicationContext(), "Currency values are updated", Toast.LENGTH_SHORT).show();
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Runs on the UI thread before doInBackground starts, so the dialog is already visible while
     * the worker builds the unit lists.
     */
    @Override
    public void onPreExecute() {
        switch(this.kind){
            // Only the search load shows a progress dialog; it stays up while the 1387 entries and
            // their resource strings are built. The other kinds load without one.
            case 1: {
                super.onPreExecute();
                SearchUnitsActivity searchActivity = (SearchUnitsActivity) this.target;
                // Stored on the host so onPostExecute can find and dismiss it. A new dialog
                // replaces any reference left over from an earlier run.
                searchActivity.loadingDialog = new ProgressDialog(searchActivity);
                searchActivity.loadingDialog.setMessage(searchActivity.getResources().getString(R.string.loading_dialog_message));
                searchActivity.loadingDialog.show();
                // Called after show(). It only stops touches outside the dialog from dismissing
                // it; the dialog's cancelable setting is left as it was.
                searchActivity.loadingDialog.setCanceledOnTouchOutside(false);
                return;
            }
            default:
                // Kind 0 and every non-search kind only run the superclass hook here, so they load
                // with no visible progress.
                super.onPreExecute();
        }
    }
}
