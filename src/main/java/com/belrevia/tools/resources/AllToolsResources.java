/*
 * Defines a fixed table of 61 tools, numbered 0 to 60 by the POSITION_ constants, and three
 * parallel arrays of Android resource ids that give each tool its display name string, its icon
 * drawable and its color. A position is only a lookup key. Reading the same index from
 * ALL_TOOLS_NAME_RESOURCE_ARRAY, ALL_TOOLS_IMAGE_ARRAY and ALL_TOOLS_COLOR_ARRAY yields the three
 * resources of one tool, so all three arrays must keep the same length and order. The values are
 * ids from the generated R class, not the texts, images or colors themselves.
 */
package com.belrevia.tools.resources;

import com.belrevia.tools.R;

/**
 * Used to link each tool to the resources.
 * Works as connector of all tools and its resources.
 */
public interface AllToolsResources {

    //Position of each tool, used as index into the resource arrays below
    //For ex: POSITION_SOUND_LEVEL = 5, it means its name, image and color are at index 5
    int POSITION_COMPASS = 0; //First tool
    /**
     * The positions run without gaps from 0 to 60, so each value is a valid index into all three
     * arrays of 61 entries. To add a tool, take the next number, 61, and append one entry at the
     * end of each array. Inserting in the middle would shift every later tool onto another tool's
     * resources.
     */
    int POSITION_FLASH_LIGHT = 1; //2nd tool
    int POSITION_BUBBLE_LEVEL = 2;
    int POSITION_UNIT_CONVERTER = 3;
    int POSITION_PIANO = 4;
    int POSITION_SOUND_LEVEL = 5;
    int POSITION_AUDIO_RECORDER = 6;
    int POSITION_CALCULATOR = 7;
    int POSITION_PEDOMETER = 8;
    int POSITION_STOP_WATCH = 9;
    /**
     * Each array row holds four ids, so an index is 4 × row + column. POSITION_BAR_CODE = 10 is
     * row 2, column 2 (counting from 0), which gives bar_code_text, ic_tools_barcode_scan and
     * tools_color_bar_code.
     */
    int POSITION_BAR_CODE = 10;
    int POSITION_QRCODE = 11;
    int POSITION_EASY_NOTES = 12;
    int POSITION_CURRENCY = 13;
    int POSITION_JEWELRY_PRICE = 14;
    int POSITION_SQUARE_FOOTAGE = 15;
    int POSITION_TEXT_TO_SPEECH = 16;
    /**
     * World time (17) and time zone (21) are separate tools with their own names and colors, yet
     * both take ic_unit_time_zone from ALL_TOOLS_IMAGE_ARRAY, so an icon alone does not identify a
     * tool.
     */
    int POSITION_WORLD_TIME = 17;
    int POSITION_DATE_CALCULATOR = 18;
    int POSITION_PROTRACTOR = 19;
    int POSITION_RULER = 20;
    int POSITION_TIME_ZONE = 21;
    int POSITION_CRYPTOGRAPHY = 22;
    int POSITION_RESISTOR_CODE = 23;
    int POSITION_INDUCTOR = 24;
    int POSITION_MORSE_CONVERTER = 25;
    int POSITION_LINEAR_EQUATION = 26;
    int POSITION_QUADRATIC_EQUATION = 27;
    int POSITION_BMI = 28;
    int POSITION_COOKING = 29;
    int POSITION_SCREEN_LIGHT = 30;
    int POSITION_CAR_LOAN = 31;
    int POSITION_FUEL_CALCULATOR = 32;
    int POSITION_BATTERY = 33;
    int POSITION_AGE_CALCULATOR = 34;
    int POSITION_CUBIC_EQUATION = 35;
    /**
     * Constant names and resource names do not always match. Position 36 maps to
     * expression_evaluator_text and ic_calculator, and position 56, POSITION_LETTER_CASE, maps to
     * text_converter_text and tools_color_text_tools, so match entries by index, not by name.
     */
    int POSITION_EXPRESSION_EVALUATED = 36;
    int POSITION_PERMUTATION = 37;
    int POSITION_NUMBER_BASE = 38;
    int POSITION_CALENDAR = 39;
    int POSITION_COMBINATION = 40;
    int POSITION_SHOE_SIZE = 41;
    int POSITION_METRONOME = 42;
    int POSITION_SIGNAL_GENERATOR = 43;
    int POSITION_DOG_WHISTLE = 44;
    int POSITION_RANDOM_NUMBER = 45;
    int POSITION_COUNTER = 46;
    int POSITION_CLOTHS = 47;
    int POSITION_HAT = 48;
    int POSITION_RING = 49;
    int POSITION_AWG = 50;
    int POSITION_BINARY = 51;
    int POSITION_NUMBER = 52;
    int POSITION_MAGNIFIER = 53;
    int POSITION_COMPRESSOR = 54;
    int POSITION_HEX_RGB = 55;
    int POSITION_LETTER_CASE = 56;
    int POSITION_ASPECT_RATIO = 57;
    int POSITION_PERIODIC_TABLE = 58;
    int POSITION_ELECTRICITY_BILL = 59;
    /**
     * The highest position, 60, matches the single entry on the last row of each array. Array
     * length 61 is therefore the upper bound for any loop over positions.
     */
    int POSITION_ENERGY_CONSUMPTION = 60;


    //ALL_TOOLS_NAME_RESOURCE_ARRAY -> here all tools name are mentioned in array format
    int[] ALL_TOOLS_NAME_RESOURCE_ARRAY = {
            R.string.compass_text, R.string.flash_light_text, R.string.bubble_text, R.string.unit_converter_text,
            R.string.piano_text, R.string.sound_level_text, R.string.audio_recorder_text, R.string.calculator_text,
            R.string.pedometer_text, R.string.stop_watch_text, R.string.bar_code_text, R.string.qr_generator_text,
            R.string.easy_notes_text, R.string.currency_text, R.string.jewelry_price_text, R.string.sq_footage_text,
            R.string.text_to_speech_text, R.string.world_time_text, R.string.date_calculator_text, R.string.protractor_text,
            R.string.ruler_text, R.string.time_zone_text, R.string.cryptography_text, R.string.resistor_codes_text,
            R.string.inductor_codes_text, R.string.morse_converter_text, R.string.linear_equation_text, R.string.quadratic_equation_text,
            R.string.bmi_text, R.string.cooking_measure_text, R.string.screen_light_text, R.string.car_loan_text,
            R.string.fuel_calculator_text, R.string.battery_text, R.string.age_calculator_text, R.string.cubic_equation_text,
            R.string.expression_evaluator_text, R.string.permutation_text, R.string.number_base_text, R.string.calendar_text,
            R.string.combination_text, R.string.shoe_size_text, R.string.metronome_text, R.string.signal_generator_text,
            R.string.dog_whistle_text, R.string.random_text, R.string.counter_text, R.string.cloths_size_text,
            R.string.hat_size_text, R.string.ring_text, R.string.awg_size_text, R.string.binary_text,
            R.string.number_text, R.string.magnifier_text, R.string.compressor_text, R.string.hex_to_rgb_text,
            R.string.text_converter_text, R.string.aspect_ratio_text, R.string.periodic_table_text, R.string.electricity_bill_text,
            R.string.energy_consumed_text
    };

    //used to get the tool's image as an array
    int[] ALL_TOOLS_IMAGE_ARRAY = {
            R.drawable.ic_tool_compass, R.drawable.ic_flashlight, R.drawable.ic_level, R.drawable.ic_unit_temperature,
            R.drawable.ic_tool_piano, R.drawable.ic_sound_level, R.drawable.ic_audio, R.drawable.ic_calculator_48,
            R.drawable.ic_footsteps, R.drawable.ic_stop_watch, R.drawable.ic_tools_barcode_scan, R.drawable.ic_qr_code,
            R.drawable.ic_easy_notes, R.drawable.ic_currency, R.drawable.ic_jewelry_price, R.drawable.ic_unit_area,
            R.drawable.ic_text_to_speech, R.drawable.ic_unit_time_zone, R.drawable.ic_date_48, R.drawable.ic_protractor,
            R.drawable.ic_tool_ruler, R.drawable.ic_unit_time_zone, R.drawable.ic_cryptography, R.drawable.ic_resistor_code,
            R.drawable.ic_tools_inductor, R.drawable.ic_morse, R.drawable.ic_math_linear_equation, R.drawable.ic_math_quad_equation,
            R.drawable.ic_bmi, R.drawable.ic_unit_cooking, R.drawable.ic_light_bulb, R.drawable.ic_car,
            R.drawable.ic_unit_fuel, R.drawable.ic_battery, R.drawable.ic_cake, R.drawable.ic_math_cubic_equation,
            R.drawable.ic_calculator, R.drawable.ic_maths_permutation, R.drawable.ic_math_number_base, R.drawable.ic_calendar,
            R.drawable.ic_combination, R.drawable.ic_shoe_size, R.drawable.ic_metronome, R.drawable.ic_tools_signal,
            R.drawable.ic_dog_whistle, R.drawable.ic_random, R.drawable.ic_tool_counter, R.drawable.ic_cloths_size,
            R.drawable.ic_tool_hat, R.drawable.ic_ring, R.drawable.ic_tool_awg, R.drawable.ic_math_binary,
            R.drawable.ic_math_decimal, R.drawable.ic_tool_magnifier, R.drawable.ic_compressor, R.drawable.ic_hex_rgb,
            R.drawable.ic_letter_case, R.drawable.ic_aspect_ratio, R.drawable.ic_periodic_table, R.drawable.ic_electricity_bill,
            R.drawable.ic_energy_consumption
    };

    /**
     * Colors are read with the same position as names and images. For example, POSITION_PEDOMETER
     * = 8 gives tools_color_pedometer here, pedometer_text in the name array and ic_footsteps in
     * the image array. Like those arrays, this one holds 61 ids, fifteen rows of four plus one.
     */
    int[] ALL_TOOLS_COLOR_ARRAY = {
            R.color.tools_color_compass, R.color.tools_color_flash_light, R.color.tools_color_bubble, R.color.tools_color_unit_converter,
            R.color.tools_color_piano, R.color.tools_color_sound_level, R.color.tools_color_audio_recorder, R.color.tools_color_calculator,
            R.color.tools_color_pedometer, R.color.tools_color_stop_watch, R.color.tools_color_bar_code, R.color.tools_color_qr_generator,
            R.color.tools_color_easy_notes, R.color.tools_color_currency, R.color.tools_color_jewelry_price, R.color.tools_color_sq_footage,
            R.color.tools_color_text_to_speech, R.color.tools_color_world_time, R.color.tools_color_date_calculator, R.color.tools_color_protractor,
            R.color.tools_color_ruler, R.color.tools_color_time_zone, R.color.tools_color_cryptography, R.color.tools_color_resistor_codes,
            R.color.tools_color_inductor_codes, R.color.tools_color_morse_converter, R.color.tools_color_linear_equation, R.color.tools_color_quadratic_equation,
            R.color.tools_color_bmi, R.color.tools_color_cooking_measure, R.color.tools_color_screen_light, R.color.tools_color_car_loan,
            R.color.tools_color_fuel_calculator, R.color.tools_color_battery, R.color.tools_color_age_calculator, R.color.tools_color_cubic_equation,
            R.color.tools_color_expression_evaluator, R.color.tools_color_permutation, R.color.tools_color_number_base, R.color.tools_color_calendar,
            R.color.tools_color_combination, R.color.tools_color_shoe_size, R.color.tools_color_metronome, R.color.tools_color_signal_generator,
            R.color.tools_color_dog_whistle, R.color.tools_color_random, R.color.tools_color_counter, R.color.tools_color_cloths_size,
            R.color.tools_color_hat_size, R.color.tools_color_ring, R.color.tools_color_awg_size, R.color.tools_color_binary,
            R.color.tools_color_number, R.color.tools_color_magnifier, R.color.tools_color_compressor, R.color.tools_color_hex_to_rgb,
            R.color.tools_color_text_tools, R.color.tools_color_aspect_ratio, R.color.tools_color_periodic_table, R.color.tools_color_electricity_bill,
            R.color.tools_color_energy_consumption
    };

}
