/*
 * Holds a fixed table of unit categories as parallel int arrays of Android resource ids, with one
 * integer position per category from 0 to 65. A caller takes a POSITION_ value and uses it as the
 * index into every array here to fetch that category's display string, icon drawable, primary
 * colour and dark colour, so the four lookups for one category line up. No method or mutable field
 * is declared here: every field is an implicitly public static final member of the interface,
 * reachable by name or by implementing the interface. The three _INTENT values share the interface
 * but are not indexes into the arrays.
 */
package com.belrevia.tools.unitconverter.units.resources;

import com.belrevia.tools.R;

/**
 * The int fields here are compile-time constants, so Java inlines their values into every class
 * that reads them, and changing one means recompiling those users. The arrays are not inlined,
 * because they are built when the interface is initialized.
 */
public interface AllUnitsResources
{
	/**
	 * Positions run without gaps from 0 to 65, giving 66 categories, and every array below holds
	 * exactly 66 entries in this same order. A value outside 0..65 throws
	 * ArrayIndexOutOfBoundsException on lookup. To add a category, append the next number (66)
	 * here and append one matching entry at the end of all four arrays. Inserting in the middle
	 * would shift every later index and mismatch names, icons and colours.
	 */
	int POSITION_TEMPERATURE =  0;
	int POSITION_WEIGHT = 1;
	int POSITION_LENGTH = 2;
	int POSITION_SPEED = 3;
	int POSITION_VOLUME = 4;
	int POSITION_TIME = 5;
	int POSITION_AREA = 6;
	int POSITION_FUEL = 7;
	int POSITION_PRESSURE = 8;
	int POSITION_ENERGY = 9;
	int POSITION_STORAGE = 10;
	int POSITION_LUMINANCE = 11;
	int POSITION_CURRENT = 12;
	int POSITION_FORCE = 13;
	int POSITION_SOUND = 14;
	int POSITION_FREQUENCY = 15;
	int POSITION_IMAGE = 16;
	int POSITION_COOKING = 17;
	int POSITION_RADIATION = 18;
	int POSITION_RESISTANCE = 19;
	int POSITION_POWER = 20;
	int POSITION_FLOW = 21;
	int POSITION_CONCENTRATION = 22;
	int POSITION_ANGLE = 23;
	int POSITION_MAGNET = 24;
	int POSITION_VISCOSITY = 25;
	int POSITION_TORQUE = 26;
	int POSITION_DENSITY = 27;
	/**
	 * Index 28 has its own name and colour entries, but in ALL_UNITS_IMAGE_ARRAY it points to the
	 * same ic_unit_fuel drawable as POSITION_FUEL (7), so both categories show one icon.
	 */
	int POSITION_FUEL_EFFICIENCY = 28;
	int POSITION_CONDUCTANCE = 29;
	int POSITION_INDUCTANCE = 30;
	int POSITION_CAPACITANCE = 31;
	int POSITION_HEAT_DENSITY = 32;
	int POSITION_SURFACE_TENSION = 33;
	int POSITION_RESOLUTION = 34;
	int POSITION_PERMEABILITY = 35;
	int POSITION_INERTIA = 36;
	int POSITION_CHARGE = 37;
	int POSITION_ILLUMINATION = 38;
	int POSITION_HEAT_CAPACITY = 39;
	int POSITION_PREFIX = 40;
	int POSITION_SOLUTION = 41;
	int POSITION_CONDUCTIVITY = 42;
	int POSITION_CURRENT_DENSITY = 43;
	int POSITION_ANGULAR_VELOCITY = 44;
	int POSITION_ANGULAR_ACCELERATION = 45;
	int POSITION_ELECTRIC_POTENTIAL = 46;
	int POSITION_RADIATION_ACTIVITY = 47;
	int POSITION_RADIATION_ABSORPTION = 48;
	int POSITION_RADIATION_EXPOSURE = 49;
	/**
	 * Positions 50 through 58 form a run whose icons come from the ic_unit_medical_ drawables,
	 * while their names and colours follow the same naming as the other entries.
	 */
	int POSITION_ALBUMIN = 50;
	int POSITION_CALCIUM = 51;
	int POSITION_CHOLESTEROL = 52;
	int POSITION_CREATININE = 53;
	int POSITION_FERRITIN = 54;
	int POSITION_ENZYMES = 55;
	/**
	 * For example, POSITION_GLUCOSE is 56, so index 56 selects R.string.glucose_text,
	 * R.drawable.ic_unit_medical_glucose, R.color.unit_primary_glucose and
	 * R.color.unit_dark_glucose from the four arrays.
	 */
	int POSITION_GLUCOSE = 56;
	int POSITION_HAEMOGLOBIN = 57;
	int POSITION_UREA = 58;
	int POSITION_RESISTIVITY = 59;
	int POSITION_FIELD_STRENGTH = 60;
	int POSITION_SPECIFIC_VOLUME = 61;
	int POSITION_SPECIFIC_HEAT = 62;
	int POSITION_HEAT_FLUX = 63;
	int POSITION_HEAT_TRANSFER = 64;
	/**
	 * This is the highest position, and it must stay equal to each array's length minus one (66 -
	 * 1 = 65). Otherwise the last array entries would be unreachable, or this index would run past
	 * the end.
	 */
	int POSITION_LUMINOUS_INTENSITY = 65;

    /**
     * These values overlap the positions numerically: CALCULATOR_INTENT is 1 like POSITION_WEIGHT,
     * SEARCH_INTENT is 10 like POSITION_STORAGE, and SETTINGS_INTENT is 11 like
     * POSITION_LUMINANCE. Code that receives one kind of value must not treat it as the other.
     */
    int CALCULATOR_INTENT = 1;
    /**
     * The three intent values are distinct from one another (1, 10, 11), so a plain switch or
     * equality check can tell them apart.
     */
    int SEARCH_INTENT = 10;
    int SETTINGS_INTENT = 11;


	// The arrays below are indexed by the POSITION_ constants above
	int[] ALL_UNITS_NAME_RESOURCE_ARRAY = {
        R.string.temperature_text,

        R.string.weight_text,
        R.string.length_text,
        R.string.speed_text,
        R.string.volume_text,
        R.string.time_text,
        R.string.area_text,
        R.string.fuel_text,
        R.string.pressure_text,
        R.string.energy_text,
        R.string.storage_text,
        R.string.luminance_text,
        R.string.current_text,
        R.string.force_text,
        R.string.sound_text,
        R.string.frequency_text,
        R.string.image_text,
        R.string.cooking_text,
        R.string.radiation_text,
        R.string.resistance_text,
        R.string.power_text,
        R.string.flow_text,
        R.string.concentration_text,
        R.string.angle_text,
        R.string.magnet_text,
        R.string.viscosity_text,
        R.string.torque_text,
        R.string.density_text,
        R.string.fuel_efficiency_text,
        R.string.conductance_text,
        R.string.inductance_text,
        R.string.capacitance_text,
        R.string.heat_density_text,
        R.string.surface_tension_text,
        R.string.resolution_text,
        R.string.permeability_text,
        R.string.inertia_text,
        R.string.charge_text,
        R.string.illumination_text,
        R.string.heat_capacity_text,
        R.string.prefix_text,
        R.string.solution_english_text,
        R.string.conductivity_text,
        R.string.current_density_english_text,
        R.string.angular_velocity_text,
        R.string.angular_acceleration_text,
        R.string.electric_potential_text,
        R.string.radiation_activity_text,
        R.string.radiation_absorption_text,
        R.string.radiation_exposure_text,
        R.string.albumin_text,
        R.string.calcium_text,
        R.string.cholesterol_text,
        R.string.creatinine_text,
        R.string.ferritin_text,
        R.string.enzymes_text,
        R.string.glucose_text,
        R.string.haemoglobin_text,
        R.string.urea_text,
        R.string.resistivity_text,
        R.string.field_strength_text,
        R.string.specific_volume_text,
        R.string.specific_heat_text,
        R.string.heat_flux_text,
        R.string.heat_transfer_text,
        R.string.luminous_intensity_text
    };

	/**
	 * Each entry is a drawable resource id, not an image, so it has to be resolved through the
	 * Android resource system before drawing. Entry i is the icon for the category whose POSITION_
	 * constant is i.
	 */
	int[] ALL_UNITS_IMAGE_ARRAY = {
        R.drawable.ic_unit_temperature,

        R.drawable.ic_unit_weight,
        R.drawable.ic_unit_length,
        R.drawable.ic_unit_speed,
        R.drawable.ic_unit_volume,
        R.drawable.ic_unit_time,
        R.drawable.ic_unit_area,
        R.drawable.ic_unit_fuel,
        R.drawable.ic_unit_pressure,
        R.drawable.ic_unit_energy,
        R.drawable.ic_unit_storage,
        R.drawable.ic_unit_luminance,
        R.drawable.ic_unit_current,
        R.drawable.ic_unit_force,
        R.drawable.ic_unit_sound,
        R.drawable.ic_unit_frequency,
        R.drawable.ic_unit_image,
        R.drawable.ic_unit_cooking,
        R.drawable.ic_unit_radiation,
        R.drawable.ic_unit_resistance,
        R.drawable.ic_unit_power,
        R.drawable.ic_unit_flow_rate,
        R.drawable.ic_unit_concentration,
        R.drawable.ic_unit_angle,
        R.drawable.ic_unit_magnet,
        R.drawable.ic_unit_viscosity,
        R.drawable.ic_unit_torque,
        R.drawable.ic_unit_density,
        R.drawable.ic_unit_fuel,
        R.drawable.ic_unit_conductance,
        R.drawable.ic_unit_inductance,
        R.drawable.ic_unit_capacitance,
        R.drawable.ic_unit_heat_density,
        R.drawable.ic_unit_surface_tension,
        R.drawable.ic_unit_resolution,
        R.drawable.ic_unit_permeability,
        R.drawable.ic_unit_inertia,
        R.drawable.ic_unit_charge,
        R.drawable.ic_unit_illumination,
        R.drawable.ic_unit_heat_capacity,
        R.drawable.ic_unit_prefix,
        R.drawable.ic_unit_solution,
        R.drawable.ic_unit_conductivity,
        R.drawable.ic_unit_current_density,
        R.drawable.ic_unit_angular_velocity,
        R.drawable.ic_unit_angular_acceleration,
        R.drawable.ic_unit_electric_potential,
        R.drawable.ic_unit_radiation_activity,
        R.drawable.ic_unit_radiation_absorption,
        R.drawable.ic_unit_radiation_exposure,
        R.drawable.ic_unit_medical_albumin,
        R.drawable.ic_unit_medical_calcuim,
        R.drawable.ic_unit_medical_cholesterol,
        R.drawable.ic_unit_medical_creatinine,
        R.drawable.ic_unit_medical_ferritin,
        R.drawable.ic_unit_medical_enzymes,
        R.drawable.ic_unit_medical_glucose,
        R.drawable.ic_unit_medical_haemoglobin,
        R.drawable.ic_unit_medical_urea,
        R.drawable.ic_unit_resistivity,
        R.drawable.ic_unit_field_strength,
        R.drawable.ic_unit_specific_volume,
        R.drawable.ic_unit_specific_heat,
        R.drawable.ic_unit_heat_flux,
        R.drawable.ic_unit_heat_transfer,
        R.drawable.ic_unit_luminous_intensity
    };

	/**
	 * Holds the primary colour for each category as R.color resource ids rather than ARGB values.
	 * A caller has to resolve the id to an actual colour through the Android resources before
	 * applying it, since the raw id is not a colour value.
	 */
	int[] ALL_UNITS_COLOR_ARRAY = {
			R.color.unit_primary_temperature,

			R.color.unit_primary_weight,
			R.color.unit_primary_length,
			R.color.unit_primary_speed,
			R.color.unit_primary_volume,
			R.color.unit_primary_time,
			R.color.unit_primary_area,
			R.color.unit_primary_fuel,
			R.color.unit_primary_pressure,
			R.color.unit_primary_energy,
			R.color.unit_primary_storage,
			R.color.unit_primary_luminance,
			R.color.unit_primary_current,
			R.color.unit_primary_force,
			R.color.unit_primary_sound,
			R.color.unit_primary_frequency,
			R.color.unit_primary_image,
			R.color.unit_primary_cooking,
			R.color.unit_primary_radiation,
			R.color.unit_primary_resistance,
			R.color.unit_primary_power,
			R.color.unit_primary_flow,
			R.color.unit_primary_concentration,
			R.color.unit_primary_angle,
			R.color.unit_primary_magnet,
			R.color.unit_primary_viscosity,
			R.color.unit_primary_torque,
			R.color.unit_primary_density,
			R.color.unit_primary_fuel_efficiency,
			R.color.unit_primary_conductance,
			R.color.unit_primary_inductance,
			R.color.unit_primary_capacitance,
			R.color.unit_primary_heat_density,
			R.color.unit_primary_surface_tension,
			R.color.unit_primary_resolution,
			R.color.unit_primary_permeability,
			R.color.unit_primary_inertia,
			R.color.unit_primary_charge,
			R.color.unit_primary_illumination,
			R.color.unit_primary_heat_capacity,
			R.color.unit_primary_prefix,
			R.color.unit_primary_solution,
			R.color.unit_primary_conductivity,
			R.color.unit_primary_current_density,
			R.color.unit_primary_angular_velocity,
			R.color.unit_primary_angular_acceleration,
			R.color.unit_primary_electric_potential,
			R.color.unit_primary_radiation_activity,
			R.color.unit_primary_radiation_absorption,
			R.color.unit_primary_radiation_exposure,
			R.color.unit_primary_albumin,
			R.color.unit_primary_calcium,
			R.color.unit_primary_cholesterol,
			R.color.unit_primary_creatinine,
			R.color.unit_primary_ferritin,
			R.color.unit_primary_enzymes,
			R.color.unit_primary_glucose,
			R.color.unit_primary_haemoglobin,
			R.color.unit_primary_urea,
			R.color.unit_primary_resistivity,
			R.color.unit_primary_field_strength,
			R.color.unit_primary_specific_volume,
			R.color.unit_primary_specific_heat,
			R.color.unit_primary_heat_flux,
			R.color.unit_primary_heat_transfer,
			R.color.unit_primary_luminous_intensity
	};

	/**
	 * Holds the dark colour for each category, paired index for index with ALL_UNITS_COLOR_ARRAY,
	 * so one position yields both colours for the same category. Keep the two colour arrays in the
	 * same order and length when editing either.
	 */
	int[] ALL_UNITS_COLOR_DARK_ARRAY = {
			R.color.unit_dark_temperature,

			R.color.unit_dark_weight,
			R.color.unit_dark_length,
			R.color.unit_dark_speed,
			R.color.unit_dark_volume,
			R.color.unit_dark_time,
			R.color.unit_dark_area,
			R.color.unit_dark_fuel,
			R.color.unit_dark_pressure,
			R.color.unit_dark_energy,
			R.color.unit_dark_storage,
			R.color.unit_dark_luminance,
			R.color.unit_dark_current,
			R.color.unit_dark_force,
			R.color.unit_dark_sound,
			R.color.unit_dark_frequency,
			R.color.unit_dark_image,
			R.color.unit_dark_cooking,
			R.color.unit_dark_radiation,
			R.color.unit_dark_resistance,
			R.color.unit_dark_power,
			R.color.unit_dark_flow,
			R.color.unit_dark_concentration,
			R.color.unit_dark_angle,
			R.color.unit_dark_magnet,
			R.color.unit_dark_viscosity,
			R.color.unit_dark_torque,
			R.color.unit_dark_density,
			R.color.unit_dark_fuel_efficiency,
			R.color.unit_dark_conductance,
			R.color.unit_dark_inductance,
			R.color.unit_dark_capacitance,
			R.color.unit_dark_heat_density,
			R.color.unit_dark_surface_tension,
			R.color.unit_dark_resolution,
			R.color.unit_dark_permeability,
			R.color.unit_dark_inertia,
			R.color.unit_dark_charge,
			R.color.unit_dark_illumination,
			R.color.unit_dark_heat_capacity,
			R.color.unit_dark_prefix,
			R.color.unit_dark_solution,
			R.color.unit_dark_conductivity,
			R.color.unit_dark_current_density,
			R.color.unit_dark_angular_velocity,
			R.color.unit_dark_angular_acceleration,
			R.color.unit_dark_electric_potential,
			R.color.unit_dark_radiation_activity,
			R.color.unit_dark_radiation_absorption,
			R.color.unit_dark_radiation_exposure,
			R.color.unit_dark_albumin,
			R.color.unit_dark_calcium,
			R.color.unit_dark_cholesterol,
			R.color.unit_dark_creatinine,
			R.color.unit_dark_ferritin,
			R.color.unit_dark_enzymes,
			R.color.unit_dark_glucose,
			R.color.unit_dark_haemoglobin,
			R.color.unit_dark_urea,
			R.color.unit_dark_resistivity,
			R.color.unit_dark_field_strength,
			R.color.unit_dark_specific_volume,
			R.color.unit_dark_specific_heat,
			R.color.unit_dark_heat_flux,
			R.color.unit_dark_heat_transfer,
			R.color.unit_dark_luminous_intensity
	};
}
