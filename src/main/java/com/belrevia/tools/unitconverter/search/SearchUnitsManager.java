/*
 * Builds one flat list that describes every unit the converter offers, with one SearchContents
 * entry for each unit in each of the formula groups imported here. The constructor stores the
 * Context and adds up the lengths of every group's UNIT_NAME_ARRAY. That total later sets the
 * starting capacity of the list that getAllSearchUnitContents fills. That method walks each
 * group's parallel arrays in turn. For each unit it passes a group number, the unit's index within
 * its group, the translated name, the raw name, the symbol, a drawable and a colour. Most colours
 * come from ALL_UNITS_COLOR_ARRAY, which arrives through AllUnitsResources, so the object keeps no
 * state beyond the context and the cached total.
 */
package com.belrevia.tools.unitconverter.search;

import android.content.Context;

import com.belrevia.tools.R;
import com.belrevia.tools.unitconverter.units.formulas.Albumin;
import com.belrevia.tools.unitconverter.units.formulas.Angle;
import com.belrevia.tools.unitconverter.units.formulas.AngularAcceleration;
import com.belrevia.tools.unitconverter.units.formulas.AngularVelocity;
import com.belrevia.tools.unitconverter.units.formulas.Area;
import com.belrevia.tools.unitconverter.units.formulas.Calcium;
import com.belrevia.tools.unitconverter.units.formulas.Capacitance;
import com.belrevia.tools.unitconverter.units.formulas.Charge;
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

import java.util.ArrayList;
import java.util.List;

/**
 * AllUnitsResources is implemented so that ALL_UNITS_COLOR_ARRAY can be read without qualification
 * in nearly every loop below.
 */
public class SearchUnitsManager implements AllUnitsResources {
    /**
     * Held for the life of the manager. Each entry built in getAllSearchUnitContents resolves its
     * translated name through this context's resources at call time, so the text follows that
     * context's configuration, including its locale.
     */
    Context context;
    /**
     * Sum of the name-array lengths of all groups, computed once in the constructor. It matches
     * the number of entries getAllSearchUnitContents adds, because both use the same groups with
     * UNIT_NAME_ARRAY.length as the bound.
     */
    private int allUnitArraySize;

    /**
     * Package-private, so only code in this search package can create the manager. The total is
     * computed here once and is not refreshed by later calls.
     */
    SearchUnitsManager(Context context) {
        this.context = context;
        allUnitArraySize = getAllUnitsArraySize();
    }

    /**
     * Adds UNIT_NAME_ARRAY.length for each group in turn. For example, if Temperature held 4 names
     * and Weight held 6, those two terms would give 10 before the rest are added. The groups
     * listed here should match the loops in getAllSearchUnitContents one for one. A group present
     * in one place but not the other makes this total differ from the list size by that group's
     * length.
     */
    private int getAllUnitsArraySize() {
        return Temperature.UNIT_NAME_ARRAY.length
                + Weight.UNIT_NAME_ARRAY.length
                + Length.UNIT_NAME_ARRAY.length
                + Speed.UNIT_NAME_ARRAY.length
                + Volume.UNIT_NAME_ARRAY.length
                + Time.UNIT_NAME_ARRAY.length
                + Area.UNIT_NAME_ARRAY.length
                + Fuel.UNIT_NAME_ARRAY.length
                + Pressure.UNIT_NAME_ARRAY.length
                + Energy.UNIT_NAME_ARRAY.length
                + Storage.UNIT_NAME_ARRAY.length
                + Luminance.UNIT_NAME_ARRAY.length
                + Current.UNIT_NAME_ARRAY.length
                + Force.UNIT_NAME_ARRAY.length
                + Sound.UNIT_NAME_ARRAY.length
                + Frequency.UNIT_NAME_ARRAY.length
                + Image.UNIT_NAME_ARRAY.length
                + Angle.UNIT_NAME_ARRAY.length
                + Magnet.UNIT_NAME_ARRAY.length
                + Viscosity.UNIT_NAME_ARRAY.length
                + Torque.UNIT_NAME_ARRAY.length
                + Density.UNIT_NAME_ARRAY.length
                + Power.UNIT_NAME_ARRAY.length
                + Flow.UNIT_NAME_ARRAY.length
                + Concentration.UNIT_NAME_ARRAY.length
                + Cooking.UNIT_NAME_ARRAY.length
                + Radiation.UNIT_NAME_ARRAY.length
                + Resistance.UNIT_NAME_ARRAY.length
                + Conductance.UNIT_NAME_ARRAY.length
                + Inductance.UNIT_NAME_ARRAY.length
                + Capacitance.UNIT_NAME_ARRAY.length
                + HeatDensity.UNIT_NAME_ARRAY.length
                + SurfaceTension.UNIT_NAME_ARRAY.length
                + Resolution.UNIT_NAME_ARRAY.length
                + Permeability.UNIT_NAME_ARRAY.length
                + Inertia.UNIT_NAME_ARRAY.length
                + Charge.UNIT_NAME_ARRAY.length
                + Illumination.UNIT_NAME_ARRAY.length
                + HeatCapacity.UNIT_NAME_ARRAY.length
                + Prefix.UNIT_NAME_ARRAY.length
                + FuelEfficiency.UNIT_NAME_ARRAY.length
                + ConcentrationSolution.UNIT_NAME_ARRAY.length
                + Conductivity.UNIT_NAME_ARRAY.length
                + CurrentDensity.UNIT_NAME_ARRAY.length
                + AngularVelocity.UNIT_NAME_ARRAY.length
                + AngularAcceleration.UNIT_NAME_ARRAY.length
                + ElectricPotential.UNIT_NAME_ARRAY.length
                + RadiationActivity.UNIT_NAME_ARRAY.length
                + RadiationAbsorption.UNIT_NAME_ARRAY.length
                + RadiationExposure.UNIT_NAME_ARRAY.length
                + Albumin.UNIT_NAME_ARRAY.length
                + Calcium.UNIT_NAME_ARRAY.length
                + Creatinine.UNIT_NAME_ARRAY.length
                + Ferritin.UNIT_NAME_ARRAY.length
                + Enzymes.UNIT_NAME_ARRAY.length
                + Glucose.UNIT_NAME_ARRAY.length
                + Haemoglobin.UNIT_NAME_ARRAY.length
                + Urea.UNIT_NAME_ARRAY.length
                + Resistivity.UNIT_NAME_ARRAY.length
                + FieldStrength.UNIT_NAME_ARRAY.length
                + SpecificVolume.UNIT_NAME_ARRAY.length
                + SpecificHeat.UNIT_NAME_ARRAY.length
                + HeatFlux.UNIT_NAME_ARRAY.length
                + HeatTransfer.UNIT_NAME_ARRAY.length
                + LuminousIntensity.UNIT_NAME_ARRAY.length;

    }

    /**
     * Builds a new list on every call, so a caller can change the result without affecting later
     * calls. Each call also repeats every getString lookup. Entries are appended group by group
     * and, within a group, in unit-index order. The position of an entry in the list therefore
     * follows the order of the loops, not the group numbers.
     */
    public List<SearchContents> getAllSearchUnitContents() {

        // allUnitArraySize is only the starting capacity. If it were smaller than the real count,
        // the ArrayList would grow as needed; if larger, it would keep unused slots.
        List<SearchContents> allContentsList = new ArrayList<>(allUnitArraySize);
        // Temperature
        for (int i = 0; i < Temperature.UNIT_NAME_ARRAY.length; i++) {
            // Every loop uses i as an index into three parallel arrays of one group, bounded by
            // UNIT_NAME_ARRAY.length. UNIT_NAME_TRANSLATED_ARRAY and UNIT_SYMBOL_ARRAY must
            // therefore be at least that long, or this throws ArrayIndexOutOfBoundsException.
            // Temperature passes 0 as its leading number and reads colour slot 0. Its entries take
            // list positions 0 up to its length minus one.
            allContentsList.add(new SearchContents(0, i,
                    context.getResources().getString(Temperature.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Temperature.UNIT_NAME_ARRAY[i],
                    Temperature.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_temperature,
                    ALL_UNITS_COLOR_ARRAY[0]));
        }
        // Weight
        for (int i = 0; i < Weight.UNIT_NAME_ARRAY.length; i++) {
            // Weight entries follow right after Temperature's. With, say, 4 temperature units,
            // Weight's index 0 lands at list position 4 while carrying 1 and 0 as its two numbers.
            allContentsList.add(new SearchContents(1, i,
                    context.getResources().getString(Weight.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Weight.UNIT_NAME_ARRAY[i],
                    Weight.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_weight,
                    ALL_UNITS_COLOR_ARRAY[1]));
        }
        // Length
        for (int i = 0; i < Length.UNIT_NAME_ARRAY.length; i++) {
            // Length uses 2 as its leading number and colour slot 2. As in most loops, the same
            // literal feeds both SearchContents and ALL_UNITS_COLOR_ARRAY, so editing only one of
            // them would separate a group's colour from its number.
            allContentsList.add(new SearchContents(2, i,
                    context.getResources().getString(Length.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Length.UNIT_NAME_ARRAY[i],
                    Length.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_length,
                    ALL_UNITS_COLOR_ARRAY[2]));
        }
        // Speed
        for (int i = 0; i < Speed.UNIT_NAME_ARRAY.length; i++) {
            // Speed is group 3. Its raw UNIT_NAME_ARRAY entry is passed alongside the translated
            // text, so each entry carries both the localized and the untranslated form of the
            // name.
            allContentsList.add(new SearchContents(3, i,
                    context.getResources().getString(Speed.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Speed.UNIT_NAME_ARRAY[i],
                    Speed.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_speed,
                    ALL_UNITS_COLOR_ARRAY[3]));
        }
        //Volume
        for (int i = 0; i < Volume.UNIT_NAME_ARRAY.length; i++) {
            // Volume is group 4. getString runs once per unit, so a missing string resource in
            // UNIT_NAME_TRANSLATED_ARRAY throws Resources.NotFoundException and ends the whole
            // list build, not just this group.
            allContentsList.add(new SearchContents(4, i,
                    context.getResources().getString(Volume.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Volume.UNIT_NAME_ARRAY[i],
                    Volume.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_volume,
                    ALL_UNITS_COLOR_ARRAY[4]));
        }
        //Time
        for (int i = 0; i < Time.UNIT_NAME_ARRAY.length; i++) {
            // Time is group 5 and reads colour slot 5. The second number, i, is the unit's
            // position inside Time's own arrays, not its position in the combined list.
            allContentsList.add(new SearchContents(5, i,
                    context.getResources().getString(Time.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Time.UNIT_NAME_ARRAY[i],
                    Time.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_time,
                    ALL_UNITS_COLOR_ARRAY[5]));
        }
        //Area
        for (int i = 0; i < Area.UNIT_NAME_ARRAY.length; i++) {
            // Area is group 6. Its entries start at the list position equal to the combined
            // lengths of the six groups before it.
            allContentsList.add(new SearchContents(6, i,
                    context.getResources().getString(Area.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Area.UNIT_NAME_ARRAY[i],
                    Area.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_area,
                    ALL_UNITS_COLOR_ARRAY[6]));
        }
        //Fuel
        for (int i = 0; i < Fuel.UNIT_NAME_ARRAY.length; i++) {
            // Fuel is group 7 with colour slot 7. The ic_unit_fuel drawable used here is also used
            // by FuelEfficiency below, so the two groups share an icon but differ in number and
            // colour.
            allContentsList.add(new SearchContents(7, i,
                    context.getResources().getString(Fuel.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Fuel.UNIT_NAME_ARRAY[i],
                    Fuel.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_fuel,
                    ALL_UNITS_COLOR_ARRAY[7]));
        }
        //Pressure
        for (int i = 0; i < Pressure.UNIT_NAME_ARRAY.length; i++) {
            // Pressure is group 8. Entries are added in Pressure's own array order, so index 0 of
            // its arrays becomes the first Pressure entry in the list.
            allContentsList.add(new SearchContents(8, i,
                    context.getResources().getString(Pressure.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Pressure.UNIT_NAME_ARRAY[i],
                    Pressure.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_pressure,
                    ALL_UNITS_COLOR_ARRAY[8]));
        }
        //Energy
        for (int i = 0; i < Energy.UNIT_NAME_ARRAY.length; i++) {
            // Energy is group 9 and reads colour slot 9 of the inherited colour array.
            allContentsList.add(new SearchContents(9, i,
                    context.getResources().getString(Energy.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Energy.UNIT_NAME_ARRAY[i],
                    Energy.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_energy,
                    ALL_UNITS_COLOR_ARRAY[9]));
        }
        //Storage
        for (int i = 0; i < Storage.UNIT_NAME_ARRAY.length; i++) {
            // Storage is group 10. An empty Storage name array would add no entries and leave the
            // groups on either side next to each other in the list.
            allContentsList.add(new SearchContents(10, i,
                    context.getResources().getString(Storage.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Storage.UNIT_NAME_ARRAY[i],
                    Storage.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_storage,
                    ALL_UNITS_COLOR_ARRAY[10]));
        }

        //Luminance
        for (int i = 0; i < Luminance.UNIT_NAME_ARRAY.length; i++) {
            // Luminance carries 11 as its number but passes R.color.brown directly in the colour
            // position, where the other groups read ALL_UNITS_COLOR_ARRAY. A change to slot 11 of
            // that array therefore does not reach these entries.
            allContentsList.add(new SearchContents(11, i,
                    context.getResources().getString(Luminance.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Luminance.UNIT_NAME_ARRAY[i],
                    Luminance.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_luminance,
                    R.color.brown
            ));
        }

        //Current
        for (int i = 0; i < Current.UNIT_NAME_ARRAY.length; i++) {
            // Current is group 12 and again takes its colour from slot 12 of
            // ALL_UNITS_COLOR_ARRAY, returning to the shared colour table.
            allContentsList.add(new SearchContents(12, i,
                    context.getResources().getString(Current.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Current.UNIT_NAME_ARRAY[i],
                    Current.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_current,
                    ALL_UNITS_COLOR_ARRAY[12]));
        }
        //Force
        for (int i = 0; i < Force.UNIT_NAME_ARRAY.length; i++) {
            // Force is group 13. Its number and colour index are the same literal, which keeps
            // this group's colour tied to its number.
            allContentsList.add(new SearchContents(13, i,
                    context.getResources().getString(Force.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Force.UNIT_NAME_ARRAY[i],
                    Force.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_force,
                    ALL_UNITS_COLOR_ARRAY[13]));
        }
        //Sound
        for (int i = 0; i < Sound.UNIT_NAME_ARRAY.length; i++) {
            // Sound is group 14 and reads colour slot 14. Its symbol comes from
            // Sound.UNIT_SYMBOL_ARRAY at the same index as the name.
            allContentsList.add(new SearchContents(14, i,
                    context.getResources().getString(Sound.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Sound.UNIT_NAME_ARRAY[i],
                    Sound.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_sound,
                    ALL_UNITS_COLOR_ARRAY[14]));
        }
        //Frequency
        for (int i = 0; i < Frequency.UNIT_NAME_ARRAY.length; i++) {
            // Frequency is group 15. All three Frequency arrays are read at the same i, so they
            // must list units in the same order.
            allContentsList.add(new SearchContents(15, i,
                    context.getResources().getString(Frequency.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Frequency.UNIT_NAME_ARRAY[i],
                    Frequency.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_frequency,
                    ALL_UNITS_COLOR_ARRAY[15]));
        }
        //Image
        for (int i = 0; i < Image.UNIT_NAME_ARRAY.length; i++) {
            // Image is group 16, the last of the run where list order and group number rise
            // together from 0.
            allContentsList.add(new SearchContents(16, i,
                    context.getResources().getString(Image.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Image.UNIT_NAME_ARRAY[i],
                    Image.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_image,
                    ALL_UNITS_COLOR_ARRAY[16]));
        }
        //Angle
        for (int i = 0; i < Angle.UNIT_NAME_ARRAY.length; i++) {
            // List order and group numbers part ways here. After Image (16) comes Angle with 23,
            // while numbers 17 to 22 appear later through Power, Flow, Concentration, Cooking,
            // Radiation and Resistance. Code that needs one group's entries should match on the
            // number rather than assume a fixed range of list positions.
            allContentsList.add(new SearchContents(23, i,
                    context.getResources().getString(Angle.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Angle.UNIT_NAME_ARRAY[i],
                    Angle.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_angle,
                    ALL_UNITS_COLOR_ARRAY[23]));
        }
        //Magnet
        for (int i = 0; i < Magnet.UNIT_NAME_ARRAY.length; i++) {
            // Magnet is group 24 and reads colour slot 24. Its entries follow Angle's in the list.
            allContentsList.add(new SearchContents(24, i,
                    context.getResources().getString(Magnet.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Magnet.UNIT_NAME_ARRAY[i],
                    Magnet.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_magnet,
                    ALL_UNITS_COLOR_ARRAY[24]));
        }
        //Viscosity
        for (int i = 0; i < Viscosity.UNIT_NAME_ARRAY.length; i++) {
            // Viscosity is group 25. The number and the colour slot are written as separate
            // literals, so both have to change together if the group is renumbered.
            allContentsList.add(new SearchContents(25, i,
                    context.getResources().getString(Viscosity.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Viscosity.UNIT_NAME_ARRAY[i],
                    Viscosity.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_viscosity,
                    ALL_UNITS_COLOR_ARRAY[25]));
        }

        //Torque
        for (int i = 0; i < Torque.UNIT_NAME_ARRAY.length; i++) {
            // Torque is group 26 with colour slot 26.
            allContentsList.add(new SearchContents(26, i,
                    context.getResources().getString(Torque.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Torque.UNIT_NAME_ARRAY[i],
                    Torque.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_torque,
                    ALL_UNITS_COLOR_ARRAY[26]));
        }

        //Density
        for (int i = 0; i < Density.UNIT_NAME_ARRAY.length; i++) {
            // Density is group 27, the highest number so far. The next loop steps back down.
            allContentsList.add(new SearchContents(27, i,
                    context.getResources().getString(Density.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Density.UNIT_NAME_ARRAY[i],
                    Density.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_density,
                    ALL_UNITS_COLOR_ARRAY[27]));
        }

        //Power
        for (int i = 0; i < Power.UNIT_NAME_ARRAY.length; i++) {
            // Power goes back to number 20 even though it comes after Density (27) in the list.
            // Its colour slot is 20 to match.
            allContentsList.add(new SearchContents(20, i,
                    context.getResources().getString(Power.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Power.UNIT_NAME_ARRAY[i],
                    Power.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_power,
                    ALL_UNITS_COLOR_ARRAY[20]));
        }

        //Flow
        for (int i = 0; i < Flow.UNIT_NAME_ARRAY.length; i++) {
            // Flow is group 21 and uses the ic_unit_flow_rate drawable with colour slot 21.
            allContentsList.add(new SearchContents(21, i,
                    context.getResources().getString(Flow.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Flow.UNIT_NAME_ARRAY[i],
                    Flow.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_flow_rate,
                    ALL_UNITS_COLOR_ARRAY[21]));
        }

        //Concentration
        for (int i = 0; i < Concentration.UNIT_NAME_ARRAY.length; i++) {
            // Concentration is group 22. This is not the same group as ConcentrationSolution,
            // which is added later under 41 with its own icon and colour.
            allContentsList.add(new SearchContents(22, i,
                    context.getResources().getString(Concentration.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Concentration.UNIT_NAME_ARRAY[i],
                    Concentration.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_concentration,
                    ALL_UNITS_COLOR_ARRAY[22]));
        }
        //Cooking
        for (int i = 0; i < Cooking.UNIT_NAME_ARRAY.length; i++) {
            // Cooking is group 17, filling one of the numbers that were passed over after Image.
            allContentsList.add(new SearchContents(17, i,
                    context.getResources().getString(Cooking.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Cooking.UNIT_NAME_ARRAY[i],
                    Cooking.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_cooking,
                    ALL_UNITS_COLOR_ARRAY[17]));
        }
        //Radiation
        for (int i = 0; i < Radiation.UNIT_NAME_ARRAY.length; i++) {
            // Radiation is group 18. The separate RadiationActivity, RadiationAbsorption and
            // RadiationExposure groups come later under 47 to 49.
            allContentsList.add(new SearchContents(18, i,
                    context.getResources().getString(Radiation.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Radiation.UNIT_NAME_ARRAY[i],
                    Radiation.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_radiation,
                    ALL_UNITS_COLOR_ARRAY[18]));
        }

        //Resistance
        for (int i = 0; i < Resistance.UNIT_NAME_ARRAY.length; i++) {
            // Resistance is group 19. After this loop, numbers 17 to 22 are all in use, though not
            // in list order.
            allContentsList.add(new SearchContents(19, i,
                    context.getResources().getString(Resistance.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Resistance.UNIT_NAME_ARRAY[i],
                    Resistance.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_resistance,
                    ALL_UNITS_COLOR_ARRAY[19]));
        }
        //Conductance
        for (int i = 0; i < Conductance.UNIT_NAME_ARRAY.length; i++) {
            // Conductance is group 29. Number 28 is passed over here and used further down by
            // FuelEfficiency.
            allContentsList.add(new SearchContents(29, i,
                    context.getResources().getString(Conductance.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Conductance.UNIT_NAME_ARRAY[i],
                    Conductance.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_conductance,
                    ALL_UNITS_COLOR_ARRAY[29]));
        }

        //Inductance
        for (int i = 0; i < Inductance.UNIT_NAME_ARRAY.length; i++) {
            // Inductance is group 30 and reads colour slot 30.
            allContentsList.add(new SearchContents(30, i,
                    context.getResources().getString(Inductance.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Inductance.UNIT_NAME_ARRAY[i],
                    Inductance.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_inductance,
                    ALL_UNITS_COLOR_ARRAY[30]));
        }
        //Capacitance
        for (int i = 0; i < Capacitance.UNIT_NAME_ARRAY.length; i++) {
            // Capacitance is group 31. From here through Prefix, the numbers rise by one per loop.
            allContentsList.add(new SearchContents(31, i,
                    context.getResources().getString(Capacitance.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Capacitance.UNIT_NAME_ARRAY[i],
                    Capacitance.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_capacitance,
                    ALL_UNITS_COLOR_ARRAY[31]));
        }
        //HeatDensity

        for (int i = 0; i < HeatDensity.UNIT_NAME_ARRAY.length; i++) {
            // HeatDensity is group 32 and uses ic_unit_heat_density with colour slot 32.
            allContentsList.add(new SearchContents(32, i,
                    context.getResources().getString(HeatDensity.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    HeatDensity.UNIT_NAME_ARRAY[i],
                    HeatDensity.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_heat_density,
                    ALL_UNITS_COLOR_ARRAY[32]));
        }
        //SurfaceTension
        for (int i = 0; i < SurfaceTension.UNIT_NAME_ARRAY.length; i++) {
            // SurfaceTension is group 33. Its three parallel arrays must stay the same length for
            // the loop bound to hold.
            allContentsList.add(new SearchContents(33, i,
                    context.getResources().getString(SurfaceTension.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    SurfaceTension.UNIT_NAME_ARRAY[i],
                    SurfaceTension.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_surface_tension,
                    ALL_UNITS_COLOR_ARRAY[33]));
        }
        //Resolution
        for (int i = 0; i < Resolution.UNIT_NAME_ARRAY.length; i++) {
            // Resolution is group 34 and reads colour slot 34.
            allContentsList.add(new SearchContents(34, i,
                    context.getResources().getString(Resolution.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Resolution.UNIT_NAME_ARRAY[i],
                    Resolution.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_resolution,
                    ALL_UNITS_COLOR_ARRAY[34]));
        }
        //Permeability
        for (int i = 0; i < Permeability.UNIT_NAME_ARRAY.length; i++) {
            // Permeability is group 35. Its name and symbol come from the same index i, so
            // reordering one array requires reordering the others.
            allContentsList.add(new SearchContents(35, i,
                    context.getResources().getString(Permeability.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Permeability.UNIT_NAME_ARRAY[i],
                    Permeability.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_permeability,
                    ALL_UNITS_COLOR_ARRAY[35]));
        }
        //Inertia
        for (int i = 0; i < Inertia.UNIT_NAME_ARRAY.length; i++) {
            // Inertia is group 36 and reads colour slot 36.
            allContentsList.add(new SearchContents(36, i,
                    context.getResources().getString(Inertia.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Inertia.UNIT_NAME_ARRAY[i],
                    Inertia.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_inertia,
                    ALL_UNITS_COLOR_ARRAY[36]));
        }
        //Charge
        for (int i = 0; i < Charge.UNIT_NAME_ARRAY.length; i++) {
            // Charge is group 37 and uses the ic_unit_charge drawable.
            allContentsList.add(new SearchContents(37, i,
                    context.getResources().getString(Charge.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Charge.UNIT_NAME_ARRAY[i],
                    Charge.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_charge,
                    ALL_UNITS_COLOR_ARRAY[37]));
        }
        //Illumination
        for (int i = 0; i < Illumination.UNIT_NAME_ARRAY.length; i++) {
            // Illumination is group 38. This is a separate group from Luminance (11) and
            // LuminousIntensity (65), each with its own arrays and icon.
            allContentsList.add(new SearchContents(38, i,
                    context.getResources().getString(Illumination.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Illumination.UNIT_NAME_ARRAY[i],
                    Illumination.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_illumination,
                    ALL_UNITS_COLOR_ARRAY[38]));
        }
        //HeatCapacity
        for (int i = 0; i < HeatCapacity.UNIT_NAME_ARRAY.length; i++) {
            // HeatCapacity is group 39 and reads colour slot 39.
            allContentsList.add(new SearchContents(39, i,
                    context.getResources().getString(HeatCapacity.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    HeatCapacity.UNIT_NAME_ARRAY[i],
                    HeatCapacity.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_heat_capacity,
                    ALL_UNITS_COLOR_ARRAY[39]));
        }
        //Prefix
        for (int i = 0; i < Prefix.UNIT_NAME_ARRAY.length; i++) {
            // Prefix is group 40. It is added like any unit group, so its entries appear in the
            // list next to the measurement units.
            allContentsList.add(new SearchContents(40, i,
                    context.getResources().getString(Prefix.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Prefix.UNIT_NAME_ARRAY[i],
                    Prefix.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_prefix,
                    ALL_UNITS_COLOR_ARRAY[40]));
        }
        //FuelEfficiency
        for (int i = 0; i < FuelEfficiency.UNIT_NAME_ARRAY.length; i++) {
            // FuelEfficiency fills number 28, which was passed over before Conductance. It reuses
            // ic_unit_fuel from Fuel (7), so the number and the colour slot 28 are what tell the
            // two apart.
            allContentsList.add(new SearchContents(28, i,
                    context.getResources().getString(FuelEfficiency.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    FuelEfficiency.UNIT_NAME_ARRAY[i],
                    FuelEfficiency.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_fuel,
                    ALL_UNITS_COLOR_ARRAY[28]));
        }
        //ConcentrationSolution
        for (int i = 0; i < ConcentrationSolution.UNIT_NAME_ARRAY.length; i++) {
            // ConcentrationSolution is group 41 and uses ic_unit_solution with colour slot 41.
            allContentsList.add(new SearchContents(41, i,
                    context.getResources().getString(ConcentrationSolution.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    ConcentrationSolution.UNIT_NAME_ARRAY[i],
                    ConcentrationSolution.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_solution,
                    ALL_UNITS_COLOR_ARRAY[41]));
        }
        //Conductivity
        for (int i = 0; i < Conductivity.UNIT_NAME_ARRAY.length; i++) {
            // Conductivity is group 42, separate from Conductance (29).
            allContentsList.add(new SearchContents(42, i,
                    context.getResources().getString(Conductivity.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Conductivity.UNIT_NAME_ARRAY[i],
                    Conductivity.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_conductivity,
                    ALL_UNITS_COLOR_ARRAY[42]));
        }

        //CurrentDensity
        for (int i = 0; i < CurrentDensity.UNIT_NAME_ARRAY.length; i++) {
            // CurrentDensity is group 43, separate from Current (12), and uses
            // ic_unit_current_density.
            allContentsList.add(new SearchContents(43, i,
                    context.getResources().getString(CurrentDensity.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    CurrentDensity.UNIT_NAME_ARRAY[i],
                    CurrentDensity.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_current_density,
                    ALL_UNITS_COLOR_ARRAY[43]));
        }

        //AngularVelocity
        for (int i = 0; i < AngularVelocity.UNIT_NAME_ARRAY.length; i++) {
            // AngularVelocity is group 44 and reads colour slot 44.
            allContentsList.add(new SearchContents(44, i,
                    context.getResources().getString(AngularVelocity.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    AngularVelocity.UNIT_NAME_ARRAY[i],
                    AngularVelocity.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_angular_velocity,
                    ALL_UNITS_COLOR_ARRAY[44]));
        }

        //AngularAcceleration
        for (int i = 0; i < AngularAcceleration.UNIT_NAME_ARRAY.length; i++) {
            // AngularAcceleration is group 45 and uses ic_unit_angular_acceleration.
            allContentsList.add(new SearchContents(45, i,
                    context.getResources().getString(AngularAcceleration.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    AngularAcceleration.UNIT_NAME_ARRAY[i],
                    AngularAcceleration.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_angular_acceleration,
                    ALL_UNITS_COLOR_ARRAY[45]));
        }

        //ElectricPotential
        for (int i = 0; i < ElectricPotential.UNIT_NAME_ARRAY.length; i++) {
            // ElectricPotential is group 46 and reads colour slot 46.
            allContentsList.add(new SearchContents(46, i,
                    context.getResources().getString(ElectricPotential.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    ElectricPotential.UNIT_NAME_ARRAY[i],
                    ElectricPotential.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_electric_potential,
                    ALL_UNITS_COLOR_ARRAY[46]));
        }

        //RadiationActivity
        for (int i = 0; i < RadiationActivity.UNIT_NAME_ARRAY.length; i++) {
            // RadiationActivity is group 47. It is the first of three radiation sub-groups
            // numbered 47 to 49.
            allContentsList.add(new SearchContents(47, i,
                    context.getResources().getString(RadiationActivity.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    RadiationActivity.UNIT_NAME_ARRAY[i],
                    RadiationActivity.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_radiation_activity,
                    ALL_UNITS_COLOR_ARRAY[47]));
        }

        //RadiationAbsorption
        for (int i = 0; i < RadiationAbsorption.UNIT_NAME_ARRAY.length; i++) {
            // RadiationAbsorption is group 48 and uses the ic_unit_radiation_absorption drawable.
            allContentsList.add(new SearchContents(48, i,
                    context.getResources().getString(RadiationAbsorption.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    RadiationAbsorption.UNIT_NAME_ARRAY[i],
                    RadiationAbsorption.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_radiation_absorption,
                    ALL_UNITS_COLOR_ARRAY[48]));
        }
        //RadiationExposure
        for (int i = 0; i < RadiationExposure.UNIT_NAME_ARRAY.length; i++) {
            // RadiationExposure is group 49 but passes the same ic_unit_radiation_absorption
            // drawable as group 48. Only the number and colour slot 49 set its entries apart from
            // RadiationAbsorption's.
            allContentsList.add(new SearchContents(49, i,
                    context.getResources().getString(RadiationExposure.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    RadiationExposure.UNIT_NAME_ARRAY[i],
                    RadiationExposure.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_radiation_absorption,
                    ALL_UNITS_COLOR_ARRAY[49]));
        }
        //Albumin
        for (int i = 0; i < Albumin.UNIT_NAME_ARRAY.length; i++) {
            // Albumin is group 50, the first of the groups whose drawables use the
            // ic_unit_medical_ prefix.
            allContentsList.add(new SearchContents(50, i,
                    context.getResources().getString(Albumin.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Albumin.UNIT_NAME_ARRAY[i],
                    Albumin.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_medical_albumin,
                    ALL_UNITS_COLOR_ARRAY[50]));
        }
        //Calcium
        for (int i = 0; i < Calcium.UNIT_NAME_ARRAY.length; i++) {
            // Calcium is group 51. The drawable name ic_unit_medical_calcuim must match the
            // resource name exactly as written, or the reference will not compile.
            allContentsList.add(new SearchContents(51, i,
                    context.getResources().getString(Calcium.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Calcium.UNIT_NAME_ARRAY[i],
                    Calcium.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_medical_calcuim,
                    ALL_UNITS_COLOR_ARRAY[51]));
        }
        //Creatinine
        for (int i = 0; i < Creatinine.UNIT_NAME_ARRAY.length; i++) {
            // Numbering goes from 51 to 53 here. No loop in this method passes 52, so colour slot
            // 52 is never read by this method.
            allContentsList.add(new SearchContents(53, i,
                    context.getResources().getString(Creatinine.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Creatinine.UNIT_NAME_ARRAY[i],
                    Creatinine.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_medical_creatinine,
                    ALL_UNITS_COLOR_ARRAY[53]));
        }
        //Ferritin
        for (int i = 0; i < Ferritin.UNIT_NAME_ARRAY.length; i++) {
            // Ferritin is group 54 and reads colour slot 54.
            allContentsList.add(new SearchContents(54, i,
                    context.getResources().getString(Ferritin.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Ferritin.UNIT_NAME_ARRAY[i],
                    Ferritin.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_medical_ferritin,
                    ALL_UNITS_COLOR_ARRAY[54]));
        }
        //Enzymes
        for (int i = 0; i < Enzymes.UNIT_NAME_ARRAY.length; i++) {
            // Enzymes is group 55 and uses ic_unit_medical_enzymes.
            allContentsList.add(new SearchContents(55, i,
                    context.getResources().getString(Enzymes.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Enzymes.UNIT_NAME_ARRAY[i],
                    Enzymes.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_medical_enzymes,
                    ALL_UNITS_COLOR_ARRAY[55]));
        }
        //Glucose
        for (int i = 0; i < Glucose.UNIT_NAME_ARRAY.length; i++) {
            // Glucose is group 56. Its translated names resolve through the same context as every
            // other group's.
            allContentsList.add(new SearchContents(56, i,
                    context.getResources().getString(Glucose.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Glucose.UNIT_NAME_ARRAY[i],
                    Glucose.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_medical_glucose,
                    ALL_UNITS_COLOR_ARRAY[56]));
        }
        //Haemoglobin
        for (int i = 0; i < Haemoglobin.UNIT_NAME_ARRAY.length; i++) {
            // Haemoglobin is group 57 and reads colour slot 57.
            allContentsList.add(new SearchContents(57, i,
                    context.getResources().getString(Haemoglobin.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Haemoglobin.UNIT_NAME_ARRAY[i],
                    Haemoglobin.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_medical_haemoglobin,
                    ALL_UNITS_COLOR_ARRAY[57]));
        }
        //Urea
        for (int i = 0; i < Urea.UNIT_NAME_ARRAY.length; i++) {
            // Urea is group 58, the last of the medical groups.
            allContentsList.add(new SearchContents(58, i,
                    context.getResources().getString(Urea.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Urea.UNIT_NAME_ARRAY[i],
                    Urea.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_medical_urea,
                    ALL_UNITS_COLOR_ARRAY[58]));
        }
        //Resistivity
        for (int i = 0; i < Resistivity.UNIT_NAME_ARRAY.length; i++) {
            // Resistivity is group 59, separate from Resistance (19), and uses
            // ic_unit_resistivity.
            allContentsList.add(new SearchContents(59, i,
                    context.getResources().getString(Resistivity.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    Resistivity.UNIT_NAME_ARRAY[i],
                    Resistivity.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_resistivity,
                    ALL_UNITS_COLOR_ARRAY[59]));
        }
        //FieldStrength
        for (int i = 0; i < FieldStrength.UNIT_NAME_ARRAY.length; i++) {
            // FieldStrength is group 60 and reads colour slot 60.
            allContentsList.add(new SearchContents(60, i,
                    context.getResources().getString(FieldStrength.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    FieldStrength.UNIT_NAME_ARRAY[i],
                    FieldStrength.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_field_strength,
                    ALL_UNITS_COLOR_ARRAY[60]));
        }
        //SpecificVolume
        for (int i = 0; i < SpecificVolume.UNIT_NAME_ARRAY.length; i++) {
            // SpecificVolume is group 61 and uses ic_unit_specific_volume.
            allContentsList.add(new SearchContents(61, i,
                    context.getResources().getString(SpecificVolume.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    SpecificVolume.UNIT_NAME_ARRAY[i],
                    SpecificVolume.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_specific_volume,
                    ALL_UNITS_COLOR_ARRAY[61]));
        }
        //SpecificHeat
        for (int i = 0; i < SpecificHeat.UNIT_NAME_ARRAY.length; i++) {
            // SpecificHeat is group 62, separate from HeatCapacity (39).
            allContentsList.add(new SearchContents(62, i,
                    context.getResources().getString(SpecificHeat.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    SpecificHeat.UNIT_NAME_ARRAY[i],
                    SpecificHeat.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_specific_heat,
                    ALL_UNITS_COLOR_ARRAY[62]));
        }
        //HeatFlux
        for (int i = 0; i < HeatFlux.UNIT_NAME_ARRAY.length; i++) {
            // HeatFlux is group 63 and reads colour slot 63.
            allContentsList.add(new SearchContents(63, i,
                    context.getResources().getString(HeatFlux.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    HeatFlux.UNIT_NAME_ARRAY[i],
                    HeatFlux.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_heat_flux,
                    ALL_UNITS_COLOR_ARRAY[63]));
        }
        //HeatTransfer
        for (int i = 0; i < HeatTransfer.UNIT_NAME_ARRAY.length; i++) {
            // HeatTransfer is group 64 and uses ic_unit_heat_transfer.
            allContentsList.add(new SearchContents(64, i,
                    context.getResources().getString(HeatTransfer.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    HeatTransfer.UNIT_NAME_ARRAY[i],
                    HeatTransfer.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_heat_transfer,
                    ALL_UNITS_COLOR_ARRAY[64]));
        }
        //LuminousIntensity
        for (int i = 0; i < LuminousIntensity.UNIT_NAME_ARRAY.length; i++) {
            // LuminousIntensity uses 65, the highest number in this method. ALL_UNITS_COLOR_ARRAY
            // must therefore hold at least 66 entries, or this read throws
            // ArrayIndexOutOfBoundsException.
            allContentsList.add(new SearchContents(65, i,
                    context.getResources().getString(LuminousIntensity.UNIT_NAME_TRANSLATED_ARRAY[i]),
                    LuminousIntensity.UNIT_NAME_ARRAY[i],
                    LuminousIntensity.UNIT_SYMBOL_ARRAY[i],
                    R.drawable.ic_unit_luminous_intensity,
                    ALL_UNITS_COLOR_ARRAY[65]));
        }

        // The list size equals allUnitArraySize as long as both methods cover the same groups. A
        // group with an empty name array simply adds nothing to either.
        return allContentsList;
    }

    /**
     * Returns the total cached at construction, not the size of a list built later. The two agree
     * because both are bounded by the same UNIT_NAME_ARRAY lengths.
     */
    public int getAllUnitArraySize(){
        return allUnitArraySize;
    }
}
