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
 * One task class serves three screens, chosen by kind. 0 loads time zones for
 * TimeZoneSelectActivity. 1 builds the unit search list for SearchUnitsActivity. Any other value
 * refreshes currency rates for CurrencyActivity. The host passed in must be the activity that
 * matches kind, or the casts in each callback throw ClassCastException.
 */
public final class LoaderTask extends AsyncTask {
    public final int kind;
    public final ActivityHost target;

    /**
     * kind is final, so one task instance always runs the same branch in all three callbacks.
     */
    public LoaderTask(ActivityHost host, int kind){
        super();
        this.kind = kind;
        this.target = host;
    }

    /**
     * Runs on AsyncTask's worker thread. Each branch fills fields of the host activity directly
     * and returns null. Views are only touched in onPostExecute, which runs on the main thread
     * after this returns, so adapters are built from lists that are already complete.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch(this.kind){
            case 0: {
                TimeZoneSelectActivity timeZoneActivity = (TimeZoneSelectActivity) this.target;
                try {
                    for (String zoneId : timeZoneActivity.zoneIds) {
                        // If allZones is null, the add throws, the catch swallows it and the list
                        // stays null, so onPostExecute closes the screen. A failure partway
                        // through keeps the zones added so far and drops the rest.
                        ArrayList zones = timeZoneActivity.allZones;
                        // TimeZone.getTimeZone returns GMT for an id it does not recognise. Such
                        // an id still yields an entry, with GMT's name and offset, rather than an
                        // exception.
                        String displayName = TimeZone.getTimeZone(zoneId).getDisplayName();
                        String gmtOffset = TimeZoneSelectActivity.formatGmtOffset(TimeZone.getTimeZone(zoneId));
                        zones.add(new TimeZoneModel(zoneId, displayName, gmtOffset));
                    }
                } catch (Exception unused) {
                }
                return null;
            }
            case 1: {
                SearchUnitsActivity searchActivity = (SearchUnitsActivity) this.target;
                searchActivity.unitSearchData = new UnitSearchData(20);
                int i = 0;
                // Sized for exactly 1387 entries, the sum of all the per-category loop counts
                // below.
                ArrayList units = new ArrayList(1387);
                int i2 = 0;
                int[] iArr;
                // iArr keeps a reference to categoryColors for all the later loops. They index it
                // by category number up to 65, so the array needs at least 66 entries.
                while (true) {
                    iArr = ConversionListener.categoryColors;
                    if (i2 >= 8) {
                        break;
                    }
                    String string = searchActivity.getResources().getString(Temperature.nameResIds[i2]);
                    String str = Temperature.unitNames[i2];
                    String str2 = Temperature.unitSymbols[i2];
                    // Each entry carries its category number and its index into that category's
                    // arrays. Every category's name resource, name and symbol arrays must each
                    // hold at least as many entries as its loop count. The display name is
                    // resolved through string resources, so it follows the current configuration's
                    // locale. unitNames and unitSymbols are used as stored.
                    units.add(new UnitItem(0, i2, R.drawable.ic_temperature, iArr[0], string, str, str2));
                    i2++;
                }
                for (int i3 = 0; i3 < 70; i3++) {
                    String string2 = searchActivity.getResources().getString(WeightUnits.resourceIds[i3]);
                    String str3 = WeightUnits.unitNames[i3];
                    String str4 = WeightUnits.unitSymbols[i3];
                    units.add(new UnitItem(1, i3, R.drawable.ic_length, iArr[1], string2, str3, str4));
                }
                for (int i4 = 0; i4 < 92; i4++) {
                    String string3 = searchActivity.getResources().getString(LengthUnits.resourceIds[i4]);
                    String str5 = LengthUnits.unitNames[i4];
                    String str6 = LengthUnits.unitSymbols[i4];
                    units.add(new UnitItem(2, i4, R.drawable.ic_area, iArr[2], string3, str5, str6));
                }
                for (int i5 = 0; i5 < 32; i5++) {
                    String string4 = searchActivity.getResources().getString(SpeedUnits.resourceIds[i5]);
                    String str7 = SpeedUnits.unitNames[i5];
                    String str8 = SpeedUnits.unitSymbols[i5];
                    units.add(new UnitItem(3, i5, R.drawable.ic_volume, iArr[3], string4, str7, str8));
                }
                for (int i6 = 0; i6 < 76; i6++) {
                    String string5 = searchActivity.getResources().getString(VolumeUnits.resourceIds[i6]);
                    String str9 = VolumeUnits.unitNames[i6];
                    String str10 = VolumeUnits.unitSymbols[i6];
                    units.add(new UnitItem(4, i6, R.drawable.ic_mass, iArr[4], string5, str9, str10));
                }
                for (int i7 = 0; i7 < 33; i7++) {
                    String string6 = searchActivity.getResources().getString(TimeUnits.resourceIds[i7]);
                    String str11 = TimeUnits.unitNames[i7];
                    String str12 = TimeUnits.unitSymbols[i7];
                    units.add(new UnitItem(5, i7, R.drawable.ic_density, iArr[5], string6, str11, str12));
                }
                for (int i8 = 0; i8 < 39; i8++) {
                    String string7 = searchActivity.getResources().getString(AreaUnits.resourceIds[i8]);
                    String str13 = AreaUnits.unitNames[i8];
                    String str14 = AreaUnits.unitSymbols[i8];
                    units.add(new UnitItem(6, i8, R.drawable.ic_time, iArr[6], string7, str13, str14));
                }
                for (int i9 = 0; i9 < 37; i9++) {
                    String string8 = searchActivity.getResources().getString(FuelUnits.resourceIds[i9]);
                    String str15 = FuelUnits.unitNames[i9];
                    String str16 = FuelUnits.unitSymbols[i9];
                    units.add(new UnitItem(7, i9, R.drawable.ic_flow, iArr[7], string8, str15, str16));
                }
                for (int i10 = 0; i10 < 52; i10++) {
                    String string9 = searchActivity.getResources().getString(PressureUnits.resourceIds[i10]);
                    String str17 = PressureUnits.unitNames[i10];
                    String str18 = PressureUnits.unitSymbols[i10];
                    units.add(new UnitItem(8, i10, R.drawable.ic_pressure, iArr[8], string9, str17, str18));
                }
                for (int i11 = 0; i11 < 54; i11++) {
                    String string10 = searchActivity.getResources().getString(EnergyUnits.resourceIds[i11]);
                    String str19 = EnergyUnits.unitNames[i11];
                    String str20 = EnergyUnits.unitSymbols[i11];
                    units.add(new UnitItem(9, i11, R.drawable.ic_energy, iArr[9], string10, str19, str20));
                }
                for (int i12 = 0; i12 < 41; i12++) {
                    String string11 = searchActivity.getResources().getString(StorageUnits.resourceIds[i12]);
                    String str21 = StorageUnits.unitNames[i12];
                    String str22 = StorageUnits.unitSymbols[i12];
                    units.add(new UnitItem(10, i12, R.drawable.ic_force, iArr[10], string11, str21, str22));
                }
                for (int i13 = 0; i13 < 19; i13++) {
                    String string12 = searchActivity.getResources().getString(LuminanceUnits.resourceIds[i13]);
                    String str23 = LuminanceUnits.names[i13];
                    String str24 = LuminanceUnits.symbols[i13];
                    units.add(new UnitItem(11, i13, R.drawable.ic_luminance, R.color.yellow_dot, string12, str23, str24));
                }
                for (int i14 = 0; i14 < 10; i14++) {
                    String string13 = searchActivity.getResources().getString(Current.UNIT_NAME_TRANSLATED_ARRAY[i14]);
                    String str25 = Current.UNIT_NAME_ARRAY[i14];
                    String str26 = Current.UNIT_SYMBOL_ARRAY[i14];
                    units.add(new UnitItem(12, i14, R.drawable.ic_electric_current, iArr[12], string13, str25, str26));
                }
                for (int i15 = 0; i15 < 33; i15++) {
                    String string14 = searchActivity.getResources().getString(ForceUnits.resourceIds[i15]);
                    String str27 = ForceUnits.unitNames[i15];
                    String str28 = ForceUnits.unitSymbols[i15];
                    units.add(new UnitItem(13, i15, R.drawable.ic_moment, iArr[13], string14, str27, str28));
                }
                for (int i16 = 0; i16 < 3; i16++) {
                    String string15 = searchActivity.getResources().getString(LogarithmicUnits.nameResourceIds[i16]);
                    String str29 = LogarithmicUnits.names[i16];
                    String str30 = LogarithmicUnits.symbols[i16];
                    units.add(new UnitItem(14, i16, R.drawable.ic_power, iArr[14], string15, str29, str30));
                }
                for (int i17 = 0; i17 < 34; i17++) {
                    String string16 = searchActivity.getResources().getString(FrequencyUnits.resourceIds[i17]);
                    String str31 = FrequencyUnits.unitNames[i17];
                    String str32 = FrequencyUnits.unitSymbols[i17];
                    units.add(new UnitItem(15, i17, R.drawable.ic_acceleration, iArr[15], string16, str31, str32));
                }
                for (int i18 = 0; i18 < 15; i18++) {
                    String string17 = searchActivity.getResources().getString(Image.UNIT_NAME_TRANSLATED_ARRAY[i18]);
                    String str33 = Image.UNIT_NAME_ARRAY[i18];
                    String str34 = Image.UNIT_SYMBOL_ARRAY[i18];
                    units.add(new UnitItem(16, i18, R.drawable.ic_radioactivity, iArr[16], string17, str33, str34));
                }
                // Categories are not appended in numeric order: 23 to 27 come here, 20 to 22 next,
                // 17 to 19 after those, and 28 later. The search list keeps this append order, so
                // moving these loops reorders the results.
                for (int i25 = 0; i25 < 14; i25++) {
                    String string24 = searchActivity.getResources().getString(AngleUnits.nameResourceIds[i25]);
                    String str47 = AngleUnits.names[i25];
                    String str48 = AngleUnits.symbols[i25];
                    units.add(new UnitItem(23, i25, R.drawable.ic_triangle, iArr[23], string24, str47, str48));
                }
                for (int i26 = 0; i26 < 13; i26++) {
                    String string25 = searchActivity.getResources().getString(MagneticFluxUnits.resourceIds[i26]);
                    String str49 = MagneticFluxUnits.names[i26];
                    String str50 = MagneticFluxUnits.symbols[i26];
                    units.add(new UnitItem(24, i26, R.drawable.ic_magnet, iArr[24], string25, str49, str50));
                }
                for (int i27 = 0; i27 < 29; i27++) {
                    String string26 = searchActivity.getResources().getString(DynamicViscosityUnits.nameIds[i27]);
                    String str51 = DynamicViscosityUnits.unitNames[i27];
                    String str52 = DynamicViscosityUnits.unitSymbols[i27];
                    units.add(new UnitItem(25, i27, R.drawable.ic_viscosity, iArr[25], string26, str51, str52));
                }
                for (int i28 = 0; i28 < 17; i28++) {
                    String string27 = searchActivity.getResources().getString(TorqueUnits.nameResIds[i28]);
                    String str53 = TorqueUnits.unitNames[i28];
                    String str54 = TorqueUnits.unitSymbols[i28];
                    units.add(new UnitItem(26, i28, R.drawable.ic_torque, iArr[26], string27, str53, str54));
                }
                for (int i29 = 0; i29 < 42; i29++) {
                    String string28 = searchActivity.getResources().getString(DensityUnits.resourceIds[i29]);
                    String str55 = DensityUnits.unitNames[i29];
                    String str56 = DensityUnits.unitSymbols[i29];
                    units.add(new UnitItem(27, i29, R.drawable.ic_fuel_consumption, iArr[27], string28, str55, str56));
                }
                for (int i22 = 0; i22 < 76; i22++) {
                    String string21 = searchActivity.getResources().getString(PowerUnits.resourceIds[i22]);
                    String str41 = PowerUnits.unitNames[i22];
                    String str42 = PowerUnits.unitSymbols[i22];
                    units.add(new UnitItem(20, i22, R.drawable.ic_engineering, iArr[20], string21, str41, str42));
                }
                for (int i23 = 0; i23 < 58; i23++) {
                    String string22 = searchActivity.getResources().getString(FlowUnits.resourceIds[i23]);
                    String str43 = FlowUnits.unitNames[i23];
                    String str44 = FlowUnits.unitSymbols[i23];
                    units.add(new UnitItem(21, i23, R.drawable.ic_video_game, iArr[21], string22, str43, str44));
                }
                for (int i24 = 0; i24 < 12; i24++) {
                    String string23 = searchActivity.getResources().getString(MolarConcentrationUnits2.nameResIds[i24]);
                    String str45 = MolarConcentrationUnits2.unitNames[i24];
                    String str46 = MolarConcentrationUnits2.unitSymbols[i24];
                    units.add(new UnitItem(22, i24, R.drawable.ic_molarity, iArr[22], string23, str45, str46));
                }
                for (int i19 = 0; i19 < 14; i19++) {
                    String string18 = searchActivity.getResources().getString(Cooking.UNIT_NAME_TRANSLATED_ARRAY[i19]);
                    String str35 = Cooking.UNIT_NAME_ARRAY[i19];
                    String str36 = Cooking.UNIT_SYMBOL_ARRAY[i19];
                    units.add(new UnitItem(17, i19, R.drawable.ic_common_volume, iArr[17], string18, str35, str36));
                }
                for (int i20 = 0; i20 < 22; i20++) {
                    String string19 = searchActivity.getResources().getString(RadiationUnits.resourceIds[i20]);
                    String str37 = RadiationUnits.unitNames[i20];
                    String str38 = RadiationUnits.unitSymbols[i20];
                    units.add(new UnitItem(18, i20, R.drawable.ic_industry, iArr[18], string19, str37, str38));
                }
                for (int i21 = 0; i21 < 10; i21++) {
                    String string20 = searchActivity.getResources().getString(ElectricalResistanceUnits.nameResourceIds[i21]);
                    String str39 = ElectricalResistanceUnits.names[i21];
                    String str40 = ElectricalResistanceUnits.symbols[i21];
                    units.add(new UnitItem(19, i21, R.drawable.ic_resistance, iArr[19], string20, str39, str40));
                }
                for (int i31 = 0; i31 < 12; i31++) {
                    String string30 = searchActivity.getResources().getString(ConductanceUnits.nameResIds[i31]);
                    String str59 = ConductanceUnits.unitNames[i31];
                    String str60 = ConductanceUnits.unitSymbols[i31];
                    units.add(new UnitItem(29, i31, R.drawable.ic_conductance, iArr[29], string30, str59, str60));
                }
                for (int i32 = 0; i32 < 22; i32++) {
                    String string31 = searchActivity.getResources().getString(Inductance.UNIT_NAME_TRANSLATED_ARRAY[i32]);
                    String str61 = Inductance.UNIT_NAME_ARRAY[i32];
                    String str62 = Inductance.UNIT_SYMBOL_ARRAY[i32];
                    units.add(new UnitItem(30, i32, R.drawable.ic_conversion, iArr[30], string31, str61, str62));
                }
                for (int i33 = 0; i33 < 22; i33++) {
                    String string32 = searchActivity.getResources().getString(Capacitance.nameResIds[i33]);
                    String str63 = Capacitance.unitNames[i33];
                    String str64 = Capacitance.unitSymbols[i33];
                    units.add(new UnitItem(31, i33, R.drawable.ic_capacitance, iArr[31], string32, str63, str64));
                }
                for (int i34 = 0; i34 < 5; i34++) {
                    String string33 = searchActivity.getResources().getString(EnergyDensityUnits.resourceIds[i34]);
                    String str65 = EnergyDensityUnits.unitNames[i34];
                    String str66 = EnergyDensityUnits.unitSymbols[i34];
                    units.add(new UnitItem(32, i34, R.drawable.ic_energy_density, iArr[32], string33, str65, str66));
                }
                for (int i35 = 0; i35 < 8; i35++) {
                    String string34 = searchActivity.getResources().getString(SurfaceTension.nameResIds[i35]);
                    String str67 = SurfaceTension.unitNames[i35];
                    String str68 = SurfaceTension.unitSymbols[i35];
                    units.add(new UnitItem(33, i35, R.drawable.ic_surface, iArr[33], string34, str67, str68));
                }
                for (int i36 = 0; i36 < 4; i36++) {
                    String string35 = searchActivity.getResources().getString(DotDensityUnits.nameResourceIds[i36]);
                    String str69 = DotDensityUnits.names[i36];
                    String str70 = DotDensityUnits.symbols[i36];
                    units.add(new UnitItem(34, i36, R.drawable.ic_dot, iArr[34], string35, str69, str70));
                }
                for (int i37 = 0; i37 < 5; i37++) {
                    String string36 = searchActivity.getResources().getString(PermeabilityUnits.resourceIds[i37]);
                    String str71 = PermeabilityUnits.names[i37];
                    String str72 = PermeabilityUnits.symbols[i37];
                    units.add(new UnitItem(35, i37, R.drawable.ic_permeability, iArr[35], string36, str71, str72));
                }
                for (int i38 = 0; i38 < 14; i38++) {
                    String string37 = searchActivity.getResources().getString(Inertia.UNIT_NAME_TRANSLATED_ARRAY[i38]);
                    String str73 = Inertia.UNIT_NAME_ARRAY[i38];
                    String str74 = Inertia.UNIT_SYMBOL_ARRAY[i38];
                    units.add(new UnitItem(36, i38, R.drawable.ic_fraction, iArr[36], string37, str73, str74));
                }
                for (int i39 = 0; i39 < 17; i39++) {
                    String string38 = searchActivity.getResources().getString(ElectricCharge.nameResIds[i39]);
                    String str75 = ElectricCharge.unitNames[i39];
                    String str76 = ElectricCharge.unitSymbols[i39];
                    units.add(new UnitItem(37, i39, R.drawable.ic_charge, iArr[37], string38, str75, str76));
                }
                for (int i40 = 0; i40 < 12; i40++) {
                    String string39 = searchActivity.getResources().getString(IlluminanceUnits.nameResIds[i40]);
                    String str77 = IlluminanceUnits.unitNames[i40];
                    String str78 = IlluminanceUnits.unitSymbols[i40];
                    units.add(new UnitItem(38, i40, R.drawable.ic_illuminance, iArr[38], string39, str77, str78));
                }
                for (int i41 = 0; i41 < 20; i41++) {
                    String string40 = searchActivity.getResources().getString(SpecificHeatUnits.resourceIds[i41]);
                    String str79 = SpecificHeatUnits.unitNames[i41];
                    String str80 = SpecificHeatUnits.unitSymbols[i41];
                    units.add(new UnitItem(39, i41, R.drawable.ic_specific_heat, iArr[39], string40, str79, str80));
                }
                for (int i42 = 0; i42 < 20; i42++) {
                    String string41 = searchActivity.getResources().getString(SiPrefixes.resourceIds[i42]);
                    String str81 = SiPrefixes.names[i42];
                    String str82 = SiPrefixes.symbols[i42];
                    units.add(new UnitItem(40, i42, R.drawable.ic_prefix, iArr[40], string41, str81, str82));
                }
                for (int i30 = 0; i30 < 15; i30++) {
                    String string29 = searchActivity.getResources().getString(SpecificEnergyUnits.resourceIds[i30]);
                    String str57 = SpecificEnergyUnits.unitNames[i30];
                    String str58 = SpecificEnergyUnits.unitSymbols[i30];
                    units.add(new UnitItem(28, i30, R.drawable.ic_flow, iArr[28], string29, str57, str58));
                }
                for (int i43 = 0; i43 < 11; i43++) {
                    String string42 = searchActivity.getResources().getString(MassConcentrationUnits2.nameResIds[i43]);
                    String str83 = MassConcentrationUnits2.unitNames[i43];
                    String str84 = MassConcentrationUnits2.unitSymbols[i43];
                    units.add(new UnitItem(41, i43, R.drawable.ic_math, iArr[41], string42, str83, str84));
                }
                for (int i44 = 0; i44 < 8; i44++) {
                    String string43 = searchActivity.getResources().getString(Conductivity.UNIT_NAME_TRANSLATED_ARRAY[i44]);
                    String str85 = Conductivity.UNIT_NAME_ARRAY[i44];
                    String str86 = Conductivity.UNIT_SYMBOL_ARRAY[i44];
                    units.add(new UnitItem(42, i44, R.drawable.ic_conductivity, iArr[42], string43, str85, str86));
                }
                for (int i45 = 0; i45 < 8; i45++) {
                    String string44 = searchActivity.getResources().getString(MagneticFieldUnits.resourceIds[i45]);
                    String str87 = MagneticFieldUnits.unitNames[i45];
                    String str88 = MagneticFieldUnits.unitSymbols[i45];
                    units.add(new UnitItem(43, i45, R.drawable.ic_fluid, iArr[43], string44, str87, str88));
                }
                for (int i46 = 0; i46 < 12; i46++) {
                    String string45 = searchActivity.getResources().getString(AngularVelocityUnits.nameResourceIds[i46]);
                    String str89 = AngularVelocityUnits.names[i46];
                    String str90 = AngularVelocityUnits.symbols[i46];
                    units.add(new UnitItem(44, i46, R.drawable.ic_angle, iArr[44], string45, str89, str90));
                }
                for (int i47 = 0; i47 < 5; i47++) {
                    String string46 = searchActivity.getResources().getString(AngularAccelerationUnits.nameResourceIds[i47]);
                    String str91 = AngularAccelerationUnits.names[i47];
                    String str92 = AngularAccelerationUnits.symbols[i47];
                    units.add(new UnitItem(45, i47, R.drawable.ic_angular, iArr[45], string46, str91, str92));
                }
                for (int i48 = 0; i48 < 6; i48++) {
                    String string47 = searchActivity.getResources().getString(ElectricPotentialUnits.resourceIds[i48]);
                    String str93 = ElectricPotentialUnits.unitNames[i48];
                    String str94 = ElectricPotentialUnits.unitSymbols[i48];
                    units.add(new UnitItem(46, i48, R.drawable.ic_electric_potential, iArr[46], string47, str93, str94));
                }
                for (int i49 = 0; i49 < 16; i49++) {
                    String string48 = searchActivity.getResources().getString(RadiationActivityUnits.resourceIds[i49]);
                    String str95 = RadiationActivityUnits.unitNames[i49];
                    String str96 = RadiationActivityUnits.unitSymbols[i49];
                    units.add(new UnitItem(47, i49, R.drawable.ic_mobility, iArr[47], string48, str95, str96));
                }
                for (int i50 = 0; i50 < 23; i50++) {
                    String string49 = searchActivity.getResources().getString(RadiationAbsorptionUnits.resourceIds[i50]);
                    String str97 = RadiationAbsorptionUnits.unitNames[i50];
                    String str98 = RadiationAbsorptionUnits.unitSymbols[i50];
                    units.add(new UnitItem(48, i50, R.drawable.ic_plant, iArr[48], string49, str97, str98));
                }
                for (int i51 = 0; i51 < 7; i51++) {
                    String string50 = searchActivity.getResources().getString(RadiationExposure.UNIT_NAME_TRANSLATED_ARRAY[i51]);
                    String str99 = RadiationExposure.UNIT_NAME_ARRAY[i51];
                    String str100 = RadiationExposure.UNIT_SYMBOL_ARRAY[i51];
                    units.add(new UnitItem(49, i51, R.drawable.ic_plant, iArr[49], string50, str99, str100));
                }
                for (int i52 = 0; i52 < 7; i52++) {
                    String string51 = searchActivity.getResources().getString(ConcentrationUnits.nameResourceIds[i52]);
                    String str101 = ConcentrationUnits.names[i52];
                    String str102 = ConcentrationUnits.symbols[i52];
                    units.add(new UnitItem(50, i52, R.drawable.ic_attenuation, iArr[50], string51, str101, str102));
                }
                for (int i53 = 0; i53 < 7; i53++) {
                    String string52 = searchActivity.getResources().getString(Calcium.UNIT_NAME_TRANSLATED_ARRAY[i53]);
                    String str103 = Calcium.UNIT_NAME_ARRAY[i53];
                    String str104 = Calcium.UNIT_SYMBOL_ARRAY[i53];
                    units.add(new UnitItem(51, i53, R.drawable.ic_kilogram, iArr[51], string52, str103, str104));
                }
                for (int i52 = 0; i52 < 7; i52++) {
                    String name = searchActivity.getResources().getString(SubstanceConcentration.nameResIds[i52]);
                    units.add(new UnitItem(52, i52, R.drawable.ic_unit_medical_cholesterol, iArr[52], name,
                            SubstanceConcentration.unitNames[i52], SubstanceConcentration.unitSymbols[i52]));
                }
                for (int i54 = 0; i54 < 7; i54++) {
                    String string53 = searchActivity.getResources().getString(Creatinine.UNIT_NAME_TRANSLATED_ARRAY[i54]);
                    String str105 = Creatinine.UNIT_NAME_ARRAY[i54];
                    String str106 = Creatinine.UNIT_SYMBOL_ARRAY[i54];
                    units.add(new UnitItem(53, i54, R.drawable.ic_blood, iArr[53], string53, str105, str106));
                }
                for (int i55 = 0; i55 < 6; i55++) {
                    String string54 = searchActivity.getResources().getString(MassConcentrationUnits3.resourceIds[i55]);
                    String str107 = MassConcentrationUnits3.unitNames[i55];
                    String str108 = MassConcentrationUnits3.unitSymbols[i55];
                    units.add(new UnitItem(54, i55, R.drawable.ic_cholesterol, iArr[54], string54, str107, str108));
                }
                for (int i56 = 0; i56 < 9; i56++) {
                    String string55 = searchActivity.getResources().getString(CatalyticActivityUnits.resourceIds[i56]);
                    String str109 = CatalyticActivityUnits.unitNames[i56];
                    String str110 = CatalyticActivityUnits.unitSymbols[i56];
                    units.add(new UnitItem(55, i56, R.drawable.ic_catalytic, iArr[55], string55, str109, str110));
                }
                for (int i57 = 0; i57 < 7; i57++) {
                    String string56 = searchActivity.getResources().getString(MolarConcentrationUnits.resourceIds[i57]);
                    String str111 = MolarConcentrationUnits.unitNames[i57];
                    String str112 = MolarConcentrationUnits.unitSymbols[i57];
                    units.add(new UnitItem(56, i57, R.drawable.ic_chemistry, iArr[56], string56, str111, str112));
                }
                for (int i58 = 0; i58 < 7; i58++) {
                    String string57 = searchActivity.getResources().getString(MassConcentrationUnits.resourceIds[i58]);
                    String str113 = MassConcentrationUnits.unitNames[i58];
                    String str114 = MassConcentrationUnits.unitSymbols[i58];
                    units.add(new UnitItem(57, i58, R.drawable.ic_chemistry_beaker, iArr[57], string57, str113, str114));
                }
                for (int i59 = 0; i59 < 7; i59++) {
                    String string58 = searchActivity.getResources().getString(SolutionConcentrationUnits.nameResIds[i59]);
                    String str115 = SolutionConcentrationUnits.unitNames[i59];
                    String str116 = SolutionConcentrationUnits.unitSymbols[i59];
                    units.add(new UnitItem(58, i59, R.drawable.ic_chemistry_flask, iArr[58], string58, str115, str116));
                }
                for (int i60 = 0; i60 < 8; i60++) {
                    String string59 = searchActivity.getResources().getString(ResistivityUnits.nameResourceIds[i60]);
                    String str117 = ResistivityUnits.names[i60];
                    String str118 = ResistivityUnits.symbols[i60];
                    units.add(new UnitItem(59, i60, R.drawable.ic_electrical_resistivity, iArr[59], string59, str117, str118));
                }
                for (int i61 = 0; i61 < 13; i61++) {
                    String string60 = searchActivity.getResources().getString(ElectricFieldUnits.resourceIds[i61]);
                    String str119 = ElectricFieldUnits.unitNames[i61];
                    String str120 = ElectricFieldUnits.unitSymbols[i61];
                    units.add(new UnitItem(60, i61, R.drawable.ic_electric_field, iArr[60], string60, str119, str120));
                }
                for (int i62 = 0; i62 < 8; i62++) {
                    String string61 = searchActivity.getResources().getString(SpecificVolumeUnits.nameResourceIds[i62]);
                    String str121 = SpecificVolumeUnits.names[i62];
                    String str122 = SpecificVolumeUnits.symbols[i62];
                    units.add(new UnitItem(61, i62, R.drawable.ic_specific_volume, iArr[61], string61, str121, str122));
                }
                for (int i63 = 0; i63 < 20; i63++) {
                    String string62 = searchActivity.getResources().getString(SpecificHeatUnits2.nameResourceIds[i63]);
                    String str123 = SpecificHeatUnits2.names[i63];
                    String str124 = SpecificHeatUnits2.symbols[i63];
                    units.add(new UnitItem(62, i63, R.drawable.ic_specific_heat_2, iArr[62], string62, str123, str124));
                }
                for (int i64 = 0; i64 < 26; i64++) {
                    String string63 = searchActivity.getResources().getString(HeatFluxUnits.nameResIds[i64]);
                    String str125 = HeatFluxUnits.unitNames[i64];
                    String str126 = HeatFluxUnits.unitSymbols[i64];
                    units.add(new UnitItem(63, i64, R.drawable.ic_heat_flux, iArr[63], string63, str125, str126));
                }
                for (int i65 = 0; i65 < 11; i65++) {
                    String string64 = searchActivity.getResources().getString(HeatTransferUnits.nameResIds[i65]);
                    String str127 = HeatTransferUnits.unitNames[i65];
                    String str128 = HeatTransferUnits.unitSymbols[i65];
                    units.add(new UnitItem(64, i65, R.drawable.ic_heat_transfer, iArr[64], string64, str127, str128));
                }
                for (int i66 = 0; i66 < 10; i66++) {
                    String string65 = searchActivity.getResources().getString(LuminousIntensityUnits.resourceIds[i66]);
                    String str129 = LuminousIntensityUnits.names[i66];
                    String str130 = LuminousIntensityUnits.symbols[i66];
                    units.add(new UnitItem(65, i66, R.drawable.ic_luminous, iArr[65], string65, str129, str130));
                }
                // unitList must be assigned before the loop below, which reads it back by index.
                // allUnits is replaced rather than appended to, so running the load again does not
                // duplicate entries.
                searchActivity.unitList = units;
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
                        return null;
                    }
                    // Both lists share one index, so allUnits.get(i) always describes
                    // unitList.get(i). Every field is copied as is except the icon, which is the
                    // category's grid icon, and the symbol; for example "kg" becomes "[ kg ]".
                    ArrayList arrayList = searchActivity.allUnits;
                    int i67 = ((UnitItem) searchActivity.unitList.get(i)).categoryId;
                    int i68 = ((UnitItem) searchActivity.unitList.get(i)).unitIndex;
                    int i69 = ConversionListener.iconResIds[i67];
                    int i70 = ((UnitItem) searchActivity.unitList.get(i)).colorResId;
                    String str131 = ((UnitItem) searchActivity.unitList.get(i)).displayName;
                    String str132 = ((UnitItem) searchActivity.unitList.get(i)).unitName;
                    arrayList.add(new SearchModel(i69, i70, i67, i68, str131, str132, StringUtils.appendAndBuild(new StringBuilder("[ "), ((UnitItem) searchActivity.unitList.get(i)).unitSymbol, " ]")));
                    i++;
                }
            }
            default: {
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
                    long lastUpdateTime = activity.ratesPrefs.getLong("currency_shared_pref_data_last_update", 0);
                    long diffMs = System.currentTimeMillis() - lastUpdateTime;
                    // diffMs / 3600000 is long division, so the age is cut down to whole hours
                    // before the compare. 20 h 59 min gives 20 and no fetch; 21 h gives 21 and a
                    // fetch. A missing timestamp defaults to 0, which makes the age huge and
                    // forces a fetch when online. A clock set back makes diffMs negative and skips
                    // the fetch.
                    if((diffMs / 3600000) > 20.0 && activity.isOnline){
                        CurrencyActivity.getCurrencyData(activity);
                    }
                }
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch(this.kind){
            case 0: {
                super.onPostExecute((Void) obj);
                TimeZoneSelectActivity activity = (TimeZoneSelectActivity) this.target;
                // A null or empty list closes the screen instead of showing an empty picker. This
                // includes a list left empty by an exception swallowed in doInBackground.
                if ((activity.allZones != null && activity.allZones.size() != 0)) {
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
                super.onPostExecute(voidR);
                try {
                    // The dialog is created in onPreExecute for kind 1. The isShowing check avoids
                    // dismissing one that is already closed.
                    if (searchActivity.loadingDialog != null && searchActivity.loadingDialog.isShowing()) {
                        searchActivity.loadingDialog.dismiss();
                    }
                    searchActivity.resultsRecyclerView.setLayoutManager(new LinearLayoutManager(searchActivity));
                    searchActivity.searchAdapter = new MultiTypeAdapter(searchActivity, searchActivity, searchActivity.allUnits);
                    searchActivity.resultsRecyclerView.setAdapter(searchActivity.searchAdapter);
                    searchActivity.setSupportActionBar(searchActivity.toolbar);
                    searchActivity.getSupportActionBar().show();
                    searchActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    searchActivity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.menu_nav_back_arrow);
                    searchActivity.toolbar.setTitleTextColor(Color.WHITE);
                    searchActivity.getSupportActionBar().setTitle(searchActivity.getResources().getString(R.string.actionbar_title_search));
                    // The list is made visible last, after its adapter and the toolbar are set.
                    searchActivity.resultsRecyclerView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    searchActivity.finish();
                }
                return;
            }
            default: {
                Void result = (Void) obj;
                CurrencyActivity activity = (CurrencyActivity) this.target;
                super.onPostExecute(result);
                try {
                    // The views and the toast are updated only when isJsonDataFetched is set. A failure
                    // here is logged and the screen stays open, unlike the search branch, which
                    // closes its screen on error.
                    if(activity.isJsonDataFetched){
                        activity.refreshSelection();
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity.getApplicationContext(), "Currency values are updated", Toast.LENGTH_SHORT).show();
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }

            }
        }

    }

    @Override
    public void onPreExecute() {
        switch(this.kind){
            // Only the search load shows a progress dialog; it stays up while the 1387 entries and
            // their resource strings are built. The other kinds load without one.
            case 1: {
                super.onPreExecute();
                SearchUnitsActivity searchActivity = (SearchUnitsActivity) this.target;
                searchActivity.loadingDialog = new ProgressDialog(searchActivity);
                searchActivity.loadingDialog.setMessage(searchActivity.getResources().getString(R.string.loading_dialog_message));
                searchActivity.loadingDialog.show();
                // A tap outside the dialog does not close it; it is dismissed in onPostExecute.
                searchActivity.loadingDialog.setCanceledOnTouchOutside(false);
                return;
            }
            default:
                super.onPreExecute();
        }
    }
}
