/*
 * Builds the launch Intent for the unit conversion screen. navigateUnits maps a category number
 * from 0 to 65 onto one unit formula class. It packs that class's symbol, name and translated-name
 * arrays into a Bundle, together with a toolbar title, a light and a dark colour and two key
 * strings for that category, and attaches the Bundle to an Intent aimed at UnitConvertActivity.
 * Cases 1 to 65 get their Bundle from initUnitParams, while case 0 fills its Bundle inline with a
 * smaller set of keys. Nothing is started here: the caller launches the returned Intent and must
 * handle null for numbers outside the switch.
 */
package com.belrevia.tools.unitconverter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belrevia.tools.R;
import com.belrevia.tools.unitconverter.units.UnitConvertActivity;
import com.belrevia.tools.unitconverter.units.formulas.Albumin;
import com.belrevia.tools.unitconverter.units.formulas.Angle;
import com.belrevia.tools.unitconverter.units.formulas.AngularAcceleration;
import com.belrevia.tools.unitconverter.units.formulas.AngularVelocity;
import com.belrevia.tools.unitconverter.units.formulas.Area;
import com.belrevia.tools.unitconverter.units.formulas.Calcium;
import com.belrevia.tools.unitconverter.units.formulas.Capacitance;
import com.belrevia.tools.unitconverter.units.formulas.Charge;
import com.belrevia.tools.unitconverter.units.formulas.Cholesterol;
import com.belrevia.tools.unitconverter.units.formulas.Concentration;
import com.belrevia.tools.unitconverter.units.formulas.ConcentrationSolution;
import com.belrevia.tools.unitconverter.units.formulas.Conductance;
import com.belrevia.tools.unitconverter.units.formulas.Conductivity;
import com.belrevia.tools.unitconverter.units.formulas.Cooking;
import com.belrevia.tools.unitconverter.units.formulas.Creatinine;
import com.belrevia.tools.unitconverter.units.formulas.Current;
import com.belrevia.tools.unitconverter.units.formulas.CurrentDensity;
import com.belrevia.tools.unitconverter.units.formulas.Density;
import com.belrevia.tools.unitconverter.units.formulas.ElectricPotential;
import com.belrevia.tools.unitconverter.units.formulas.Energy;
import com.belrevia.tools.unitconverter.units.formulas.Enzymes;
import com.belrevia.tools.unitconverter.units.formulas.Ferritin;
import com.belrevia.tools.unitconverter.units.formulas.FieldStrength;
import com.belrevia.tools.unitconverter.units.formulas.Flow;
import com.belrevia.tools.unitconverter.units.formulas.Force;
import com.belrevia.tools.unitconverter.units.formulas.Frequency;
import com.belrevia.tools.unitconverter.units.formulas.Fuel;
import com.belrevia.tools.unitconverter.units.formulas.FuelEfficiency;
import com.belrevia.tools.unitconverter.units.formulas.Glucose;
import com.belrevia.tools.unitconverter.units.formulas.Haemoglobin;
import com.belrevia.tools.unitconverter.units.formulas.HeatCapacity;
import com.belrevia.tools.unitconverter.units.formulas.HeatDensity;
import com.belrevia.tools.unitconverter.units.formulas.HeatFlux;
import com.belrevia.tools.unitconverter.units.formulas.HeatTransfer;
import com.belrevia.tools.unitconverter.units.formulas.Illumination;
import com.belrevia.tools.unitconverter.units.formulas.Image;
import com.belrevia.tools.unitconverter.units.formulas.Inductance;
import com.belrevia.tools.unitconverter.units.formulas.Inertia;
import com.belrevia.tools.unitconverter.units.formulas.Length;
import com.belrevia.tools.unitconverter.units.formulas.Luminance;
import com.belrevia.tools.unitconverter.units.formulas.LuminousIntensity;
import com.belrevia.tools.unitconverter.units.formulas.Magnet;
import com.belrevia.tools.unitconverter.units.formulas.Permeability;
import com.belrevia.tools.unitconverter.units.formulas.Power;
import com.belrevia.tools.unitconverter.units.formulas.Prefix;
import com.belrevia.tools.unitconverter.units.formulas.Pressure;
import com.belrevia.tools.unitconverter.units.formulas.Radiation;
import com.belrevia.tools.unitconverter.units.formulas.RadiationAbsorption;
import com.belrevia.tools.unitconverter.units.formulas.RadiationActivity;
import com.belrevia.tools.unitconverter.units.formulas.RadiationExposure;
import com.belrevia.tools.unitconverter.units.formulas.Resistance;
import com.belrevia.tools.unitconverter.units.formulas.Resistivity;
import com.belrevia.tools.unitconverter.units.formulas.Resolution;
import com.belrevia.tools.unitconverter.units.formulas.Sound;
import com.belrevia.tools.unitconverter.units.formulas.SpecificHeat;
import com.belrevia.tools.unitconverter.units.formulas.SpecificVolume;
import com.belrevia.tools.unitconverter.units.formulas.Speed;
import com.belrevia.tools.unitconverter.units.formulas.Storage;
import com.belrevia.tools.unitconverter.units.formulas.SurfaceTension;
import com.belrevia.tools.unitconverter.units.formulas.Temperature;
import com.belrevia.tools.unitconverter.units.formulas.Time;
import com.belrevia.tools.unitconverter.units.formulas.Torque;
import com.belrevia.tools.unitconverter.units.formulas.Urea;
import com.belrevia.tools.unitconverter.units.formulas.Viscosity;
import com.belrevia.tools.unitconverter.units.formulas.Volume;
import com.belrevia.tools.unitconverter.units.formulas.Weight;
import com.belrevia.tools.unitconverter.units.resources.AllUnitsResources;

/**
 * Keeps no fields and only has static methods, so calls never affect one another. Implementing
 * AllUnitsResources is what lets ALL_UNITS_COLOR_ARRAY and ALL_UNITS_COLOR_DARK_ARRAY be used here
 * without a qualifier, since neither is declared in this class or statically imported.
 */
public class UnitsNavigator implements AllUnitsResources {

    /**
     * Common units initialization
     *
     * @return Bundle
     */
    private static Bundle initUnitParams(int workiesDarkColor, int workiesLightColor,
                                         String[] unitSymbolArray, String[] unitNameArray, int[] translatedArray,
                                         int toolbarTitle, Context context, int fromUnitNumber, boolean isSearch,
                                         int unitPosition, String lastConvertedFrom, String lastConvertedTo, int baseUnit) {
        // A new Bundle is made on every call, so two Intents built one after another never share
        // the same extras object.
        Bundle bundle = new Bundle();

        //toolbar title
        bundle.putInt("toolbar_title", toolbarTitle);
        // The light colour goes to the toolbar key. Callers pass the dark colour as the first
        // argument and the light one as the second, so swapping them at a call site would swap the
        // toolbar and status bar colours.
        bundle.putInt("tool_bar_color", workiesLightColor);
        // The dark colour is the first parameter. Each caller fills it from
        // ALL_UNITS_COLOR_DARK_ARRAY at the same index it uses for the light colour.
        bundle.putInt("status_color", workiesDarkColor);

        // The symbols travel under array_unit_code and the full names under array_unit_name. Any
        // reader of this Intent has to use these exact key strings.
        bundle.putStringArray("array_unit_code", unitSymbolArray);
        bundle.putStringArray("array_unit_name", unitNameArray);
        // The translated names are the only one of the three arrays sent as int[] instead of
        // String[], so they need getIntArray on the reading side.
        bundle.putIntArray("array_translated_unit_name", translatedArray);
        // fromUnitNumber is stored unchecked. A number past the end of the category's arrays
        // passes through this method unchanged.
        bundle.putInt("from_unit_number", fromUnitNumber);
        // Every caller in navigateUnits passes its own case number here, for example 12 for
        // Current. This lets the receiver identify the category without comparing arrays.
        bundle.putInt("unit_position", unitPosition);
        // These are plain key strings built as category_last_from_unit and category_last_to_unit,
        // not resource ids, so renaming one changes the value the receiver gets.
        bundle.putString("last_converted_from", lastConvertedFrom);
        bundle.putString("last_converted_to", lastConvertedTo);
        // Always false from this helper. Case 0 builds its own Bundle and does not set this key at
        // all.
        bundle.putBoolean("has_all_units", false);
        if (fromUnitNumber == 1)
            bundle.putInt("to_unit_number", 0);
        else
            bundle.putInt("to_unit_number", 1);
        bundle.putInt("to_unit_number", baseUnit);
        // Set to true for every category built through this helper, while the inline temperature
        // Bundle in case 0 never writes is_from_widget.
        bundle.putBoolean("is_from_widget", true);
        // The same isSearch value also decides, back in navigateUnits, whether the Intent gets
        // NEW_TASK and CLEAR_TOP. The stored flag and the launch flags therefore always agree.
        bundle.putBoolean("is_search", isSearch);

        // Only the Bundle is returned. Creating the Intent and adding launch flags stay with the
        // caller, because this helper touches neither.
        return bundle;
    }

    /**
     * Builds the intent that opens {@link UnitConvertActivity} for the given unit category
     *
     * @return Intent, or null for an unknown category
     */
    public static Intent navigateUnits(Context context, int workiesContainerId, int fromUnitNumber,
                                       boolean isSearch, int baseUnit) {
        // Every branch returns, so there is no fall-through. One number picks the formula class,
        // the index into both colour arrays and the stored unit_position together. For example, 3
        // selects Speed, colours [3] and position 3. Both colour arrays must therefore have at
        // least 66 entries for case 65 to avoid an ArrayIndexOutOfBoundsException.
        switch (workiesContainerId) {
            // Temperature fills its Bundle inline instead of calling initUnitParams. It writes the
            // same title, colour, array, position, last-converted and search keys, but neither
            // has_all_units nor is_from_widget.
            case 0: {
                Bundle bundle = new Bundle();

                // Index 0 of both colour arrays belongs to temperature, matching the rule that
                // every case reads the colour arrays at its own case number.
                bundle.putInt("tool_bar_color", ALL_UNITS_COLOR_ARRAY[0]);
                bundle.putInt("status_color", ALL_UNITS_COLOR_DARK_ARRAY[0]);
                //toolbar title
                bundle.putInt("toolbar_title", R.string.temperature_text);

                // Temperature's arrays use the same three keys that initUnitParams writes, so this
                // Bundle has the same layout for those entries as every other category.
                bundle.putStringArray("array_unit_code", Temperature.UNIT_SYMBOL_ARRAY);
                bundle.putStringArray("array_unit_name", Temperature.UNIT_NAME_ARRAY);
                bundle.putIntArray("array_translated_unit_name", Temperature.UNIT_NAME_TRANSLATED_ARRAY);
                // As in initUnitParams, fromUnitNumber goes in without a range check against the
                // length of Temperature.UNIT_SYMBOL_ARRAY.
                bundle.putInt("from_unit_number", fromUnitNumber);
                // Position 0 equals this case number, the same relation that cases 1 to 65 keep by
                // passing their own number to initUnitParams.
                bundle.putInt("unit_position", 0);
                // The key strings follow the category_last_from_unit and category_last_to_unit
                // pattern shared by all other cases.
                bundle.putString("last_converted_from", "temperature_last_from_unit");
                bundle.putString("last_converted_to", "temperature_last_to_unit");
                if (fromUnitNumber == 1)
                    bundle.putInt("to_unit_number", 0);
                else
                    bundle.putInt("to_unit_number", 1);
                bundle.putInt("to_unit_number", baseUnit);
                // Only is_search is written for temperature. A reader looking for is_from_widget
                // finds no entry in this Bundle.
                bundle.putBoolean("is_search", isSearch);

                // An explicit Intent naming UnitConvertActivity by class, so which screen opens
                // does not depend on intent filters.
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                // From search, NEW_TASK allows the start from a Context that is not an Activity.
                // CLEAR_TOP finishes any activities above an existing UnitConvertActivity in that
                // task instead of stacking another copy. Without search, default launch behaviour
                // applies.
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // putExtras copies all Bundle entries into the Intent's extras. Adding them after
                // the flags makes no difference, since flags and extras are independent.
                workiesIntent.putExtras(bundle);
                // Returned without being started, so the caller decides when and from which
                // Context to launch it.
                return workiesIntent;
            }
            // Weight is the first category routed through initUnitParams. The dark colour comes
            // first, then the light one, then the three Weight arrays, R.string.weight_text,
            // position 1 and the weight_last_from_unit and weight_last_to_unit keys.
            case 1: {
                // The argument order must match the initUnitParams signature exactly. Every
                // argument is an int, a String or an array, and several share a type, so a
                // transposed pair of ints or Strings would still compile and silently send wrong
                // values.
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[1],
                        ALL_UNITS_COLOR_ARRAY[1], Weight.UNIT_SYMBOL_ARRAY,
                        Weight.UNIT_NAME_ARRAY, Weight.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.weight_text, context, fromUnitNumber, isSearch, 1,
                        "weight_last_from_unit", "weight_last_to_unit", baseUnit);
                // The Intent is created only after the Bundle is complete, and it always targets
                // the same activity class whichever category was chosen.
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                // The launch flags depend only on isSearch. The category plays no part, so every
                // case from 1 to 65 repeats this same test.
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The Bundle built by initUnitParams becomes the Intent's extras. That Bundle
                // carries has_all_units false and is_from_widget true.
                workiesIntent.putExtras(bundle);
                // Returns immediately, which is why this switch never needs break statements.
                return workiesIntent;
            }
            // Length: colours at index 2, R.string.length_text as title, unit_position 2, and the
            // keys length_last_from_unit and length_last_to_unit.
            case 2: {

                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[2],
                        ALL_UNITS_COLOR_ARRAY[2], Length.UNIT_SYMBOL_ARRAY,
                        Length.UNIT_NAME_ARRAY, Length.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.length_text, context, fromUnitNumber, isSearch, 2,
                        "length_last_from_unit", "length_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                // The same return pattern as Weight. Only the formula class, title, index and key
                // strings differ from one case to the next.
                return workiesIntent;
            }
            // Speed: colour index 3 and position 3, title R.string.speed_text, and the key strings
            // speed_last_from_unit and speed_last_to_unit.
            case 3: {

                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[3],
                        ALL_UNITS_COLOR_ARRAY[3], Speed.UNIT_SYMBOL_ARRAY,
                        Speed.UNIT_NAME_ARRAY, Speed.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.speed_text, context, fromUnitNumber, isSearch, 3,
                        "speed_last_from_unit", "speed_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Volume: index 4 in both colour arrays, unit_position 4, R.string.volume_text as
            // title, and volume_last_from_unit and volume_last_to_unit.
            case 4: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[4],
                        ALL_UNITS_COLOR_ARRAY[4], Volume.UNIT_SYMBOL_ARRAY,
                        Volume.UNIT_NAME_ARRAY, Volume.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.volume_text, context, fromUnitNumber, isSearch, 4,
                        "volume_last_from_unit", "volume_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Time: colours and position 5, R.string.time_text as title, and Time's arrays paired
            // with time_last_from_unit and time_last_to_unit.
            case 5: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[5],
                        ALL_UNITS_COLOR_ARRAY[5], Time.UNIT_SYMBOL_ARRAY,
                        Time.UNIT_NAME_ARRAY, Time.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.time_text, context, fromUnitNumber, isSearch, 5,
                        "time_last_from_unit", "time_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Area: index 6 for both colours and the position, title R.string.area_text, and the
            // keys area_last_from_unit and area_last_to_unit.
            case 6: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[6],
                        ALL_UNITS_COLOR_ARRAY[6], Area.UNIT_SYMBOL_ARRAY,
                        Area.UNIT_NAME_ARRAY, Area.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.area_text, context, fromUnitNumber, isSearch, 6,
                        "area_last_from_unit", "area_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Fuel: colours at 7, position 7, R.string.fuel_text, and the fuel_last_ key strings.
            // It is separate from FuelEfficiency, which is case 28.
            case 7: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[7],
                        ALL_UNITS_COLOR_ARRAY[7], Fuel.UNIT_SYMBOL_ARRAY,
                        Fuel.UNIT_NAME_ARRAY, Fuel.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.fuel_text, context, fromUnitNumber, isSearch, 7,
                        "fuel_last_from_unit", "fuel_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Pressure: index and position 8, R.string.pressure_text, and the keys
            // pressure_last_from_unit and pressure_last_to_unit.
            case 8: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[8],
                        ALL_UNITS_COLOR_ARRAY[8], Pressure.UNIT_SYMBOL_ARRAY,
                        Pressure.UNIT_NAME_ARRAY, Pressure.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.pressure_text, context, fromUnitNumber, isSearch, 8,
                        "pressure_last_from_unit", "pressure_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Energy: colour index 9 and unit_position 9, title R.string.energy_text, and the keys
            // energy_last_from_unit and energy_last_to_unit.
            case 9: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[9],
                        ALL_UNITS_COLOR_ARRAY[9], Energy.UNIT_SYMBOL_ARRAY,
                        Energy.UNIT_NAME_ARRAY, Energy.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.energy_text, context, fromUnitNumber, isSearch, 9,
                        "energy_last_from_unit", "energy_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Storage: index 10 and position 10, R.string.storage_text, and Storage's three arrays
            // with storage_last_from_unit and storage_last_to_unit.
            case 10: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[10],
                        ALL_UNITS_COLOR_ARRAY[10], Storage.UNIT_SYMBOL_ARRAY,
                        Storage.UNIT_NAME_ARRAY, Storage.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.storage_text, context, fromUnitNumber, isSearch, 10,
                        "storage_last_from_unit", "storage_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Luminance: colours at 11, position 11, R.string.luminance_text, and luminance_last_
            // keys. It is distinct from Illumination (38) and LuminousIntensity (65).
            case 11: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[11],
                        ALL_UNITS_COLOR_ARRAY[11], Luminance.UNIT_SYMBOL_ARRAY,
                        Luminance.UNIT_NAME_ARRAY, Luminance.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.luminance_text, context, fromUnitNumber, isSearch, 11,
                        "luminance_last_from_unit", "luminance_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }

            // Current: index and position 12, title R.string.current_text, and current_last_ keys.
            // It is not CurrentDensity, which is case 43.
            case 12: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[12],
                        ALL_UNITS_COLOR_ARRAY[12], Current.UNIT_SYMBOL_ARRAY,
                        Current.UNIT_NAME_ARRAY, Current.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.current_text, context, fromUnitNumber, isSearch, 12,
                        "current_last_from_unit", "current_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Force: colours at 13 and position 13, title R.string.force_text, and the keys
            // force_last_from_unit and force_last_to_unit.
            case 13: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[13],
                        ALL_UNITS_COLOR_ARRAY[13], Force.UNIT_SYMBOL_ARRAY,
                        Force.UNIT_NAME_ARRAY, Force.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.force_text, context, fromUnitNumber, isSearch, 13,
                        "force_last_from_unit", "force_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Sound: index 14 for colours and position, R.string.sound_text, and the keys
            // sound_last_from_unit and sound_last_to_unit.
            case 14: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[14],
                        ALL_UNITS_COLOR_ARRAY[14], Sound.UNIT_SYMBOL_ARRAY,
                        Sound.UNIT_NAME_ARRAY, Sound.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.sound_text, context, fromUnitNumber, isSearch, 14,
                        "sound_last_from_unit", "sound_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Frequency: colours and position 15, title R.string.frequency_text, and the
            // frequency_last_from_unit and frequency_last_to_unit strings.
            case 15: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[15],
                        ALL_UNITS_COLOR_ARRAY[15], Frequency.UNIT_SYMBOL_ARRAY,
                        Frequency.UNIT_NAME_ARRAY, Frequency.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.frequency_text, context, fromUnitNumber, isSearch, 15,
                        "frequency_last_from_unit", "frequency_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Image: index 16, position 16, R.string.image_text, and image_last_ keys. It is
            // separate from Resolution at case 34.
            case 16: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[16],
                        ALL_UNITS_COLOR_ARRAY[16], Image.UNIT_SYMBOL_ARRAY,
                        Image.UNIT_NAME_ARRAY, Image.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.image_text, context, fromUnitNumber, isSearch, 16,
                        "image_last_from_unit", "image_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Cooking: colours at 17, unit_position 17, R.string.cooking_text, and the keys
            // cooking_last_from_unit and cooking_last_to_unit.
            case 17: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[17],
                        ALL_UNITS_COLOR_ARRAY[17], Cooking.UNIT_SYMBOL_ARRAY,
                        Cooking.UNIT_NAME_ARRAY, Cooking.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.cooking_text, context, fromUnitNumber, isSearch, 17,
                        "cooking_last_from_unit", "cooking_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Radiation: index and position 18, R.string.radiation_text, and radiation_last_ keys.
            // The three more specific radiation categories are cases 47 to 49.
            case 18: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[18],
                        ALL_UNITS_COLOR_ARRAY[18], Radiation.UNIT_SYMBOL_ARRAY,
                        Radiation.UNIT_NAME_ARRAY, Radiation.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.radiation_text, context, fromUnitNumber, isSearch, 18,
                        "radiation_last_from_unit", "radiation_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Resistance: colours at 19, position 19, R.string.resistance_text, and
            // resistance_last_ keys. Resistivity has its own case, 59.
            case 19: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[19],
                        ALL_UNITS_COLOR_ARRAY[19], Resistance.UNIT_SYMBOL_ARRAY,
                        Resistance.UNIT_NAME_ARRAY, Resistance.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.resistance_text, context, fromUnitNumber, isSearch, 19,
                        "resistance_last_from_unit", "resistance_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Power: index 20 for both colour arrays and the position, title R.string.power_text,
            // and the keys power_last_from_unit and power_last_to_unit.
            case 20: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[20],
                        ALL_UNITS_COLOR_ARRAY[20], Power.UNIT_SYMBOL_ARRAY,
                        Power.UNIT_NAME_ARRAY, Power.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.power_text, context, fromUnitNumber, isSearch, 20,
                        "power_last_from_unit", "power_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Flow: colours and position 21, R.string.flow_text, and Flow's arrays with
            // flow_last_from_unit and flow_last_to_unit.
            case 21: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[21],
                        ALL_UNITS_COLOR_ARRAY[21], Flow.UNIT_SYMBOL_ARRAY,
                        Flow.UNIT_NAME_ARRAY, Flow.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.flow_text, context, fromUnitNumber, isSearch, 21,
                        "flow_last_from_unit", "flow_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Concentration: index and position 22, R.string.concentration_text, and
            // concentration_last_ keys. Its solution variant is case 41.
            case 22: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[22],
                        ALL_UNITS_COLOR_ARRAY[22], Concentration.UNIT_SYMBOL_ARRAY,
                        Concentration.UNIT_NAME_ARRAY, Concentration.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.concentration_text, context, fromUnitNumber, isSearch, 22,
                        "concentration_last_from_unit", "concentration_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Angle: colours at 23, unit_position 23, R.string.angle_text, and angle_last_ keys.
            // The angular velocity and acceleration categories are 44 and 45.
            case 23: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[23],
                        ALL_UNITS_COLOR_ARRAY[23], Angle.UNIT_SYMBOL_ARRAY,
                        Angle.UNIT_NAME_ARRAY, Angle.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.angle_text, context, fromUnitNumber, isSearch, 23,
                        "angle_last_from_unit", "angle_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Magnet: index and position 24, title R.string.magnet_text, and the keys
            // magnet_last_from_unit and magnet_last_to_unit.
            case 24: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[24],
                        ALL_UNITS_COLOR_ARRAY[24], Magnet.UNIT_SYMBOL_ARRAY,
                        Magnet.UNIT_NAME_ARRAY, Magnet.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.magnet_text, context, fromUnitNumber, isSearch, 24,
                        "magnet_last_from_unit", "magnet_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Viscosity: colours at 25 and position 25, R.string.viscosity_text, and
            // viscosity_last_from_unit and viscosity_last_to_unit.
            case 25: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[25],
                        ALL_UNITS_COLOR_ARRAY[25], Viscosity.UNIT_SYMBOL_ARRAY,
                        Viscosity.UNIT_NAME_ARRAY, Viscosity.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.viscosity_text, context, fromUnitNumber, isSearch, 25,
                        "viscosity_last_from_unit", "viscosity_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Torque: index 26 for colours and position, R.string.torque_text, and the keys
            // torque_last_from_unit and torque_last_to_unit.
            case 26: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[26],
                        ALL_UNITS_COLOR_ARRAY[26], Torque.UNIT_SYMBOL_ARRAY,
                        Torque.UNIT_NAME_ARRAY, Torque.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.torque_text, context, fromUnitNumber, isSearch, 26,
                        "torque_last_from_unit", "torque_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Density: colours and position 27, R.string.density_text, and density_last_ keys. It
            // is distinct from HeatDensity at case 32.
            case 27: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[27],
                        ALL_UNITS_COLOR_ARRAY[27], Density.UNIT_SYMBOL_ARRAY,
                        Density.UNIT_NAME_ARRAY, Density.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.density_text, context, fromUnitNumber, isSearch, 27,
                        "density_last_from_unit", "density_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // FuelEfficiency: index and position 28, R.string.fuel_efficiency_text, and the
            // two-word keys fuel_efficiency_last_from_unit and fuel_efficiency_last_to_unit.
            case 28: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[28],
                        ALL_UNITS_COLOR_ARRAY[28], FuelEfficiency.UNIT_SYMBOL_ARRAY,
                        FuelEfficiency.UNIT_NAME_ARRAY, FuelEfficiency.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.fuel_efficiency_text, context, fromUnitNumber, isSearch, 28,
                        "fuel_efficiency_last_from_unit", "fuel_efficiency_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Conductance: colours at 29, position 29, R.string.conductance_text, and
            // conductance_last_ keys. Conductivity is case 42.
            case 29: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[29],
                        ALL_UNITS_COLOR_ARRAY[29], Conductance.UNIT_SYMBOL_ARRAY,
                        Conductance.UNIT_NAME_ARRAY, Conductance.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.conductance_text, context, fromUnitNumber, isSearch, 29,
                        "conductance_last_from_unit", "conductance_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Inductance: index and position 30, R.string.inductance_text, and the keys
            // inductance_last_from_unit and inductance_last_to_unit.
            case 30: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[30],
                        ALL_UNITS_COLOR_ARRAY[30], Inductance.UNIT_SYMBOL_ARRAY,
                        Inductance.UNIT_NAME_ARRAY, Inductance.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.inductance_text, context, fromUnitNumber, isSearch, 30,
                        "inductance_last_from_unit", "inductance_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Capacitance: colours and position 31, title R.string.capacitance_text, and
            // capacitance_last_from_unit and capacitance_last_to_unit.
            case 31: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[31],
                        ALL_UNITS_COLOR_ARRAY[31], Capacitance.UNIT_SYMBOL_ARRAY,
                        Capacitance.UNIT_NAME_ARRAY, Capacitance.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.capacitance_text, context, fromUnitNumber, isSearch, 31,
                        "capacitance_last_from_unit", "capacitance_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // HeatDensity: index 32 for both colours and the position, R.string.heat_density_text,
            // and heat_density_last_ keys.
            case 32: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[32],
                        ALL_UNITS_COLOR_ARRAY[32], HeatDensity.UNIT_SYMBOL_ARRAY,
                        HeatDensity.UNIT_NAME_ARRAY, HeatDensity.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.heat_density_text, context, fromUnitNumber, isSearch, 32,
                        "heat_density_last_from_unit", "heat_density_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // SurfaceTension: colours at 33, position 33, R.string.surface_tension_text, and
            // surface_tension_last_from_unit and surface_tension_last_to_unit.
            case 33: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[33],
                        ALL_UNITS_COLOR_ARRAY[33], SurfaceTension.UNIT_SYMBOL_ARRAY,
                        SurfaceTension.UNIT_NAME_ARRAY, SurfaceTension.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.surface_tension_text, context, fromUnitNumber, isSearch, 33,
                        "surface_tension_last_from_unit", "surface_tension_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Resolution: index and position 34, R.string.resolution_text, and the keys
            // resolution_last_from_unit and resolution_last_to_unit.
            case 34: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[34],
                        ALL_UNITS_COLOR_ARRAY[34], Resolution.UNIT_SYMBOL_ARRAY,
                        Resolution.UNIT_NAME_ARRAY, Resolution.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.resolution_text, context, fromUnitNumber, isSearch, 34,
                        "resolution_last_from_unit", "resolution_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Permeability: colours and position 35, title R.string.permeability_text, and
            // permeability_last_ keys.
            case 35: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[35],
                        ALL_UNITS_COLOR_ARRAY[35], Permeability.UNIT_SYMBOL_ARRAY,
                        Permeability.UNIT_NAME_ARRAY, Permeability.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.permeability_text, context, fromUnitNumber, isSearch, 35,
                        "permeability_last_from_unit", "permeability_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Inertia: index 36, position 36, R.string.inertia_text, and the keys
            // inertia_last_from_unit and inertia_last_to_unit.
            case 36: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[36],
                        ALL_UNITS_COLOR_ARRAY[36], Inertia.UNIT_SYMBOL_ARRAY,
                        Inertia.UNIT_NAME_ARRAY, Inertia.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.inertia_text, context, fromUnitNumber, isSearch, 36,
                        "inertia_last_from_unit", "inertia_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Charge: colours at 37 and position 37, R.string.charge_text, and
            // charge_last_from_unit and charge_last_to_unit.
            case 37: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[37],
                        ALL_UNITS_COLOR_ARRAY[37], Charge.UNIT_SYMBOL_ARRAY,
                        Charge.UNIT_NAME_ARRAY, Charge.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.charge_text, context, fromUnitNumber, isSearch, 37,
                        "charge_last_from_unit", "charge_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Illumination: index and position 38, title R.string.illumination_text, and
            // illumination_last_ keys.
            case 38: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[38],
                        ALL_UNITS_COLOR_ARRAY[38], Illumination.UNIT_SYMBOL_ARRAY,
                        Illumination.UNIT_NAME_ARRAY, Illumination.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.illumination_text, context, fromUnitNumber, isSearch, 38,
                        "illumination_last_from_unit", "illumination_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // HeatCapacity: colours and position 39, R.string.heat_capacity_text, and
            // heat_capacity_last_from_unit and heat_capacity_last_to_unit.
            case 39: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[39],
                        ALL_UNITS_COLOR_ARRAY[39], HeatCapacity.UNIT_SYMBOL_ARRAY,
                        HeatCapacity.UNIT_NAME_ARRAY, HeatCapacity.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.heat_capacity_text, context, fromUnitNumber, isSearch, 39,
                        "heat_capacity_last_from_unit", "heat_capacity_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Prefix: index 40 for colours and position, R.string.prefix_text, and the keys
            // prefix_last_from_unit and prefix_last_to_unit.
            case 40: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[40],
                        ALL_UNITS_COLOR_ARRAY[40], Prefix.UNIT_SYMBOL_ARRAY,
                        Prefix.UNIT_NAME_ARRAY, Prefix.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.prefix_text, context, fromUnitNumber, isSearch, 40,
                        "prefix_last_from_unit", "prefix_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // ConcentrationSolution breaks the naming pattern twice. Its title is
            // R.string.solution_concentration, without the _text suffix, and its keys start with
            // solution_ rather than the class name. Index and position are both 41.
            case 41: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[41],
                        ALL_UNITS_COLOR_ARRAY[41], ConcentrationSolution.UNIT_SYMBOL_ARRAY,
                        ConcentrationSolution.UNIT_NAME_ARRAY, ConcentrationSolution.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.solution_concentration, context, fromUnitNumber, isSearch, 41,
                        "solution_last_from_unit", "solution_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Conductivity: colours and position 42, R.string.conductivity_text, and
            // conductivity_last_from_unit and conductivity_last_to_unit.
            case 42: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[42],
                        ALL_UNITS_COLOR_ARRAY[42], Conductivity.UNIT_SYMBOL_ARRAY,
                        Conductivity.UNIT_NAME_ARRAY, Conductivity.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.conductivity_text, context, fromUnitNumber, isSearch, 42,
                        "conductivity_last_from_unit", "conductivity_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // CurrentDensity: index 43, position 43, R.string.current_density_text, and
            // current_density_last_ keys.
            case 43: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[43],
                        ALL_UNITS_COLOR_ARRAY[43], CurrentDensity.UNIT_SYMBOL_ARRAY,
                        CurrentDensity.UNIT_NAME_ARRAY, CurrentDensity.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.current_density_text, context, fromUnitNumber, isSearch, 43,
                        "current_density_last_from_unit", "current_density_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // AngularVelocity: colours at 44 and position 44, title
            // R.string.angular_velocity_text, and angular_velocity_last_ keys.
            case 44: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[44],
                        ALL_UNITS_COLOR_ARRAY[44], AngularVelocity.UNIT_SYMBOL_ARRAY,
                        AngularVelocity.UNIT_NAME_ARRAY, AngularVelocity.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.angular_velocity_text, context, fromUnitNumber, isSearch, 44,
                        "angular_velocity_last_from_unit", "angular_velocity_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // AngularAcceleration: index and position 45, R.string.angular_acceleration_text, and
            // angular_acceleration_last_from_unit and angular_acceleration_last_to_unit.
            case 45: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[45],
                        ALL_UNITS_COLOR_ARRAY[45], AngularAcceleration.UNIT_SYMBOL_ARRAY,
                        AngularAcceleration.UNIT_NAME_ARRAY, AngularAcceleration.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.angular_acceleration_text, context, fromUnitNumber, isSearch, 45,
                        "angular_acceleration_last_from_unit", "angular_acceleration_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // ElectricPotential: colours and position 46, R.string.electric_potential_text, and
            // electric_potential_last_ keys.
            case 46: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[46],
                        ALL_UNITS_COLOR_ARRAY[46], ElectricPotential.UNIT_SYMBOL_ARRAY,
                        ElectricPotential.UNIT_NAME_ARRAY, ElectricPotential.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.electric_potential_text, context, fromUnitNumber, isSearch, 46,
                        "electric_potential_last_from_unit", "electric_potential_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // RadiationActivity: index 47 for colours and position,
            // R.string.radiation_activity_text, and radiation_activity_last_ keys.
            case 47: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[47],
                        ALL_UNITS_COLOR_ARRAY[47], RadiationActivity.UNIT_SYMBOL_ARRAY,
                        RadiationActivity.UNIT_NAME_ARRAY, RadiationActivity.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.radiation_activity_text, context, fromUnitNumber, isSearch, 47,
                        "radiation_activity_last_from_unit", "radiation_activity_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // RadiationAbsorption: colours at 48, position 48, R.string.radiation_absorption_text,
            // and radiation_absorption_last_from_unit and radiation_absorption_last_to_unit.
            case 48: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[48],
                        ALL_UNITS_COLOR_ARRAY[48], RadiationAbsorption.UNIT_SYMBOL_ARRAY,
                        RadiationAbsorption.UNIT_NAME_ARRAY, RadiationAbsorption.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.radiation_absorption_text, context, fromUnitNumber, isSearch, 48,
                        "radiation_absorption_last_from_unit", "radiation_absorption_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // RadiationExposure: index and position 49, R.string.radiation_exposure_text, and
            // radiation_exposure_last_ keys.
            case 49: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[49],
                        ALL_UNITS_COLOR_ARRAY[49], RadiationExposure.UNIT_SYMBOL_ARRAY,
                        RadiationExposure.UNIT_NAME_ARRAY, RadiationExposure.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.radiation_exposure_text, context, fromUnitNumber, isSearch, 49,
                        "radiation_exposure_last_from_unit", "radiation_exposure_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Albumin opens a run of categories (50 to 58) built from the blood test formula
            // classes. It uses colours and position 50, R.string.albumin_text, and the
            // albumin_last_ keys.
            case 50: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[50],
                        ALL_UNITS_COLOR_ARRAY[50], Albumin.UNIT_SYMBOL_ARRAY,
                        Albumin.UNIT_NAME_ARRAY, Albumin.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.albumin_text, context, fromUnitNumber, isSearch, 50,
                        "albumin_last_from_unit", "albumin_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Calcium: index 51, position 51, R.string.calcium_text, and the keys
            // calcium_last_from_unit and calcium_last_to_unit.
            case 51: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[51],
                        ALL_UNITS_COLOR_ARRAY[51], Calcium.UNIT_SYMBOL_ARRAY,
                        Calcium.UNIT_NAME_ARRAY, Calcium.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.calcium_text, context, fromUnitNumber, isSearch, 51,
                        "calcium_last_from_unit", "calcium_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Cholesterol: colours and position 52, R.string.cholesterol_text, and
            // cholesterol_last_from_unit and cholesterol_last_to_unit.
            case 52: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[52],
                        ALL_UNITS_COLOR_ARRAY[52], Cholesterol.UNIT_SYMBOL_ARRAY,
                        Cholesterol.UNIT_NAME_ARRAY, Cholesterol.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.cholesterol_text, context, fromUnitNumber, isSearch, 52,
                        "cholesterol_last_from_unit", "cholesterol_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Creatinine: index and position 53, title R.string.creatinine_text, and
            // creatinine_last_ keys.
            case 53: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[53],
                        ALL_UNITS_COLOR_ARRAY[53], Creatinine.UNIT_SYMBOL_ARRAY,
                        Creatinine.UNIT_NAME_ARRAY, Creatinine.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.creatinine_text, context, fromUnitNumber, isSearch, 53,
                        "creatinine_last_from_unit", "creatinine_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Ferritin: colours at 54 and position 54, R.string.ferritin_text, and the keys
            // ferritin_last_from_unit and ferritin_last_to_unit.
            case 54: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[54],
                        ALL_UNITS_COLOR_ARRAY[54], Ferritin.UNIT_SYMBOL_ARRAY,
                        Ferritin.UNIT_NAME_ARRAY, Ferritin.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.ferritin_text, context, fromUnitNumber, isSearch, 54,
                        "ferritin_last_from_unit", "ferritin_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Enzymes: index 55 for both colours and position, R.string.enzymes_text, and
            // enzymes_last_from_unit and enzymes_last_to_unit.
            case 55: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[55],
                        ALL_UNITS_COLOR_ARRAY[55], Enzymes.UNIT_SYMBOL_ARRAY,
                        Enzymes.UNIT_NAME_ARRAY, Enzymes.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.enzymes_text, context, fromUnitNumber, isSearch, 55,
                        "enzymes_last_from_unit", "enzymes_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Glucose: colours and position 56, R.string.glucose_text, and the keys
            // glucose_last_from_unit and glucose_last_to_unit.
            case 56: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[56],
                        ALL_UNITS_COLOR_ARRAY[56], Glucose.UNIT_SYMBOL_ARRAY,
                        Glucose.UNIT_NAME_ARRAY, Glucose.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.glucose_text, context, fromUnitNumber, isSearch, 56,
                        "glucose_last_from_unit", "glucose_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Haemoglobin: index and position 57, R.string.haemoglobin_text, and haemoglobin_last_
            // keys.
            case 57: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[57],
                        ALL_UNITS_COLOR_ARRAY[57], Haemoglobin.UNIT_SYMBOL_ARRAY,
                        Haemoglobin.UNIT_NAME_ARRAY, Haemoglobin.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.haemoglobin_text, context, fromUnitNumber, isSearch, 57,
                        "haemoglobin_last_from_unit", "haemoglobin_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Urea: colours at 58, position 58, R.string.urea_text, and urea_last_from_unit and
            // urea_last_to_unit.
            case 58: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[58],
                        ALL_UNITS_COLOR_ARRAY[58], Urea.UNIT_SYMBOL_ARRAY,
                        Urea.UNIT_NAME_ARRAY, Urea.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.urea_text, context, fromUnitNumber, isSearch, 58,
                        "urea_last_from_unit", "urea_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // Resistivity: index and position 59, R.string.resistivity_text, and resistivity_last_
            // keys, kept apart from Resistance at case 19.
            case 59: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[59],
                        ALL_UNITS_COLOR_ARRAY[59], Resistivity.UNIT_SYMBOL_ARRAY,
                        Resistivity.UNIT_NAME_ARRAY, Resistivity.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.resistivity_text, context, fromUnitNumber, isSearch, 59,
                        "resistivity_last_from_unit", "resistivity_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // FieldStrength: colours and position 60, title R.string.field_strength_text, and
            // field_strength_last_from_unit and field_strength_last_to_unit.
            case 60: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[60],
                        ALL_UNITS_COLOR_ARRAY[60], FieldStrength.UNIT_SYMBOL_ARRAY,
                        FieldStrength.UNIT_NAME_ARRAY, FieldStrength.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.field_strength_text, context, fromUnitNumber, isSearch, 60,
                        "field_strength_last_from_unit", "field_strength_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // SpecificVolume: index 61, position 61, R.string.specific_volume_text, and
            // specific_volume_last_ keys.
            case 61: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[61],
                        ALL_UNITS_COLOR_ARRAY[61], SpecificVolume.UNIT_SYMBOL_ARRAY,
                        SpecificVolume.UNIT_NAME_ARRAY, SpecificVolume.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.specific_volume_text, context, fromUnitNumber, isSearch, 61,
                        "specific_volume_last_from_unit", "specific_volume_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // SpecificHeat: colours at 62 and position 62, R.string.specific_heat_text, and
            // specific_heat_last_from_unit and specific_heat_last_to_unit.
            case 62: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[62],
                        ALL_UNITS_COLOR_ARRAY[62], SpecificHeat.UNIT_SYMBOL_ARRAY,
                        SpecificHeat.UNIT_NAME_ARRAY, SpecificHeat.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.specific_heat_text, context, fromUnitNumber, isSearch, 62,
                        "specific_heat_last_from_unit", "specific_heat_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // HeatFlux: index and position 63, R.string.heat_flux_text, and the keys
            // heat_flux_last_from_unit and heat_flux_last_to_unit.
            case 63: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[63],
                        ALL_UNITS_COLOR_ARRAY[63], HeatFlux.UNIT_SYMBOL_ARRAY,
                        HeatFlux.UNIT_NAME_ARRAY, HeatFlux.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.heat_flux_text, context, fromUnitNumber, isSearch, 63,
                        "heat_flux_last_from_unit", "heat_flux_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // HeatTransfer: colours and position 64, title R.string.heat_transfer_text, and
            // heat_transfer_last_ keys.
            case 64: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[64],
                        ALL_UNITS_COLOR_ARRAY[64], HeatTransfer.UNIT_SYMBOL_ARRAY,
                        HeatTransfer.UNIT_NAME_ARRAY, HeatTransfer.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.heat_transfer_text, context, fromUnitNumber, isSearch, 64,
                        "heat_transfer_last_from_unit", "heat_transfer_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                return workiesIntent;
            }
            // LuminousIntensity is the highest category number. It reads index 65 of both colour
            // arrays, stores position 65 and uses R.string.luminous_intensity_text with
            // luminous_intensity_last_ keys.
            case 65: {
                Bundle bundle = initUnitParams(ALL_UNITS_COLOR_DARK_ARRAY[65],
                        ALL_UNITS_COLOR_ARRAY[65], LuminousIntensity.UNIT_SYMBOL_ARRAY,
                        LuminousIntensity.UNIT_NAME_ARRAY, LuminousIntensity.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.luminous_intensity_text, context, fromUnitNumber, isSearch, 65,
                        "luminous_intensity_last_from_unit", "luminous_intensity_last_to_unit", baseUnit);
                Intent workiesIntent = new Intent(context, UnitConvertActivity.class);
                if (isSearch)
                    workiesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                workiesIntent.putExtras(bundle);
                // Adding a category means a new case with the next number, a matching entry in
                // both colour arrays and a new pair of key strings. Otherwise the number falls to
                // the default branch below.
                return workiesIntent;
            }
            // Any number outside 0 to 65, including negatives, lands here. No Bundle or Intent is
            // built, so the caller gets null and must check for it before starting an activity.
            default:
                return null;
        }
    }

}
