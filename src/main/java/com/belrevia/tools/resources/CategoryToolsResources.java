/*
 * Groups the 61 tools into seven categories numbered 0 to 6. For each category it keeps four
 * parallel arrays: tool positions from AllToolsResources, plus that category's own name, icon and
 * color resource ids. The per-category arrays are stacked into four two-dimensional tables, where
 * the first index is the category number and the second is the item's place within that category.
 * TOOLS_MAIN_CATEGORIES_NAMES and TOOLS_MAIN_CATEGORY_DRAWABLES give the category headers in the
 * same order. Across the seven position arrays, every position from 0 to 60 occurs exactly once,
 * so each tool belongs to exactly one category.
 */
package com.belrevia.tools.resources;

import com.belrevia.tools.R;

/**
 * Has all the Category Type mapping with tools item
 */
public interface CategoryToolsResources extends AllToolsResources {

    //0
    int TOOLS_NAVIGATION_CATEGORY_NUMBER = 0;

    //1
    int TOOLS_COMMON_CATEGORY_NUMBER = 1;

    //2
    int TOOLS_SOUND_CATEGORY_NUMBER = 2;

    //3
    int MATHS_FINANCE_CATEGORY_NUMBER = 3;

    //4
    int TOOLS_HEALTH_CATEGORY_NUMBER = 4;

    //5
    int SCIENCE_TECH_CATEGORY_NUMBER = 5;

    //6
    int TIME_DATE_CATEGORY_NUMBER = 6;

    /**
     * Equals the number of category constants (0 to 6) and the length of every category-level
     * array here. The two header arrays and the four combined tables each hold seven entries, so a
     * loop from 0 up to but not including this count can index any of them.
     */
    int TOOLS_MAIN_CATEGORY_COUNT = 7;


    //MAIN CATEGORIES
    int[] TOOLS_MAIN_CATEGORIES_NAMES = {R.string.essential_tools, R.string.common_tools_text, R.string.sound_tool_text, R.string.maths_finance_text,
            R.string.health_tools_text, R.string.science_tech_text, R.string.time_date_tools_text};


    /**
     * Header icons follow the category numbers in order. For example, TOOLS_SOUND_CATEGORY_NUMBER
     * = 2 selects ic_home_category_sound here and sound_tool_text in TOOLS_MAIN_CATEGORIES_NAMES,
     * while category 0 is labelled with essential_tools.
     */
    int[] TOOLS_MAIN_CATEGORY_DRAWABLES = {R.drawable.ic_home_category_essential, R.drawable.ic_home_category_common, R.drawable.ic_home_category_sound,
            R.drawable.ic_home_category_finance, R.drawable.ic_home_category_health, R.drawable.ic_home_category_science, R.drawable.ic_home_category_time};

    //SUB CATEGORIES
    //Navigation Tools Items

    int[] TOOLS_NAVIGATION_CATEGORY_NAMES_ARRAY = {R.string.compass_text, R.string.flash_light_text, R.string.screen_light_text, R.string.bubble_text,
            R.string.calculator_text, R.string.easy_notes_text};

    /**
     * Each entry is a position into the AllToolsResources arrays, and the i-th entry lines up with
     * the i-th entry of the names, drawables and colors arrays beside it. Index 2 here is
     * POSITION_SCREEN_LIGHT (30), next to screen_light_text, ic_screen_light and
     * tools_color_screen_light. Order inside a category is independent of position order.
     */
    int[] TOOLS_NAVIGATION_CATEGORY_POSITIONS_ARRAY = {POSITION_COMPASS, POSITION_FLASH_LIGHT, POSITION_SCREEN_LIGHT, POSITION_BUBBLE_LEVEL,
            POSITION_CALCULATOR, POSITION_EASY_NOTES};

    /**
     * Category icons are listed separately rather than read from ALL_TOOLS_IMAGE_ARRAY, so they
     * can differ: the bubble level shows ic_spirit_level here but ic_level in the global array.
     */
    int[] TOOLS_NAVIGATION_CATEGORY_RESOURCES_ARRAY = {R.drawable.ic_tool_compass, R.drawable.ic_flashlight, R.drawable.ic_screen_light,
            R.drawable.ic_spirit_level, R.drawable.ic_calculator_48, R.drawable.ic_easy_notes};

    int[] TOOLS_NAVIGATION_CATEGORY_COLOR_CODE_ARRAY = {R.color.tools_color_compass, R.color.tools_color_flash_light, R.color.tools_color_screen_light,
            R.color.tools_color_bubble, R.color.tools_color_calculator, R.color.tools_color_easy_notes};

    //Common Tools Items
    int[] TOOLS_COMMON_CATEGORY_NAMES_ARRAY = {R.string.unit_converter_text, R.string.fuel_cost_text, R.string.cooking_measure_text, R.string.shoe_size_text,
            R.string.ruler_text, R.string.protractor_text, R.string.qr_generator_text, R.string.battery_text,
            R.string.bar_code_text, R.string.jewelry_price_text, R.string.cloths_size_text, R.string.hat_size_text,
            R.string.ring_text, R.string.awg_size_text, R.string.magnifier_text, R.string.compressor_text,
            R.string.hex_to_rgb_text, R.string.text_converter_text, R.string.aspect_ratio_text, R.string.electricity_bill_text,
            R.string.energy_consumed_text
    };

    /**
     * This is the largest category, with twenty-one positions in the same order as
     * TOOLS_COMMON_CATEGORY_NAMES_ARRAY. Its second name is fuel_cost_text, while position 32
     * carries fuel_calculator_text in ALL_TOOLS_NAME_RESOURCE_ARRAY, so category labels are
     * independent of the global ones.
     */
    int[] TOOLS_COMMON_CATEGORY_POSITIONS_ARRAY = {POSITION_UNIT_CONVERTER, POSITION_FUEL_CALCULATOR, POSITION_COOKING, POSITION_SHOE_SIZE,
            POSITION_RULER, POSITION_PROTRACTOR, POSITION_QRCODE, POSITION_BATTERY, POSITION_BAR_CODE,
            POSITION_JEWELRY_PRICE, POSITION_CLOTHS, POSITION_HAT, POSITION_RING, POSITION_AWG,
            POSITION_MAGNIFIER, POSITION_COMPRESSOR, POSITION_HEX_RGB, POSITION_LETTER_CASE, POSITION_ASPECT_RATIO,
            POSITION_ELECTRICITY_BILL, POSITION_ENERGY_CONSUMPTION
    };

    /**
     * Entry i is the icon for TOOLS_COMMON_CATEGORY_POSITIONS_ARRAY[i]. For example, index 17 is
     * ic_letter_case for POSITION_LETTER_CASE (56), so all four common arrays must stay at 21
     * entries in the same order.
     */
    int[] TOOLS_COMMON_CATEGORY_RESOURCES_ARRAY = {
            R.drawable.ic_unit_temperature, R.drawable.ic_unit_fuel, R.drawable.ic_unit_cooking, R.drawable.ic_shoe_size,
            R.drawable.ic_tool_ruler, R.drawable.ic_protractor, R.drawable.ic_qr_code, R.drawable.ic_battery,
            R.drawable.ic_tools_barcode_scan, R.drawable.ic_jewelry_price, R.drawable.ic_cloths_size, R.drawable.ic_tool_hat,
            R.drawable.ic_ring, R.drawable.ic_tool_awg, R.drawable.ic_tool_magnifier, R.drawable.ic_compressor,
            R.drawable.ic_hex_rgb, R.drawable.ic_letter_case, R.drawable.ic_aspect_ratio, R.drawable.ic_electricity_bill,
            R.drawable.ic_energy_consumption
    };

    int[] TOOLS_COMMON_CATEGORY_COLOR_CODE_ARRAY = {
            R.color.tools_color_unit_converter, R.color.tools_color_fuel_calculator, R.color.tools_color_cooking_measure, R.color.tools_color_shoe_size,
            R.color.tools_color_ruler, R.color.tools_color_protractor, R.color.tools_color_qr_generator, R.color.tools_color_battery,
            R.color.tools_color_bar_code, R.color.tools_color_jewelry_price, R.color.tools_color_cloths_size, R.color.tools_color_hat_size,
            R.color.tools_color_ring, R.color.tools_color_awg_size, R.color.tools_color_magnifier, R.color.tools_color_compressor,
            R.color.tools_color_hex_to_rgb, R.color.tools_color_text_tools, R.color.tools_color_aspect_ratio, R.color.tools_color_electricity_bill,
            R.color.tools_color_energy_consumption
    };


    //Sound Tools items
    int[] TOOLS_SOUND_CATEGORY_NAMES_ARRAY = {R.string.audio_recorder_text, R.string.sound_level_text, R.string.piano_text, R.string.metronome_text,
            R.string.text_to_speech_text, R.string.signal_generator_text
    };
    /**
     * The six sound positions run 6, 5, 4, 42, 16, 43, which shows that the display order within a
     * category does not follow the position numbers.
     */
    int[] TOOLS_SOUND_CATEGORY_POSITIONS_ARRAY = {POSITION_AUDIO_RECORDER, POSITION_SOUND_LEVEL, POSITION_PIANO, POSITION_METRONOME,
            POSITION_TEXT_TO_SPEECH, POSITION_SIGNAL_GENERATOR};
    int[] TOOLS_SOUND_CATEGORY_RESOURCES_ARRAY = {R.drawable.ic_audio, R.drawable.ic_sound_level, R.drawable.ic_tool_piano, R.drawable.ic_metronome,
            R.drawable.ic_text_to_speech, R.drawable.ic_tools_signal
    };
    int[] TOOLS_SOUND_CATEGORY_COLOR_CODE_ARRAY = {R.color.tools_color_audio_recorder, R.color.tools_color_sound_level, R.color.tools_color_piano,
            R.color.tools_color_metronome, R.color.tools_color_text_to_speech, R.color.tools_color_signal_generator
    };


    //Health Tools items
    int[] TOOLS_HEALTH_CATEGORY_NAMES_ARRAY = {R.string.bmi_text, R.string.pedometer_text};
    /**
     * Only two health tools: BMI at position 28 and pedometer at 8. Each of the four health arrays
     * has length 2.
     */
    int[] TOOLS_HEALTH_CATEGORY_POSITIONS_ARRAY = {POSITION_BMI, POSITION_PEDOMETER};
    /**
     * The BMI icon here is ic_weight_scale, while ALL_TOOLS_IMAGE_ARRAY[28] holds ic_bmi.
     */
    int[] TOOLS_HEALTH_CATEGORY_RESOURCES_ARRAY = {R.drawable.ic_weight_scale, R.drawable.ic_footsteps};
    int[] TOOLS_HEALTH_CATEGORY_COLOR_CODE_ARRAY = {R.color.tools_color_bmi, R.color.tools_color_pedometer};

    //Time & Date Tools items
    int[] TIME_DATE_CATEGORY_NAMES_ARRAY = {R.string.stop_watch_text, R.string.world_time_text, R.string.date_calculator_text, R.string.calendar_text,
            R.string.time_zone_text, R.string.age_calculator_text};
    /**
     * In this category, world time (17) and time zone (21) get different icons, ic_unit_time and
     * ic_unit_time_zone, although both share one icon in the global image array.
     */
    int[] TIME_DATE_CATEGORY_POSITIONS_ARRAY = {POSITION_STOP_WATCH, POSITION_WORLD_TIME, POSITION_DATE_CALCULATOR,
            POSITION_CALENDAR, POSITION_TIME_ZONE, POSITION_AGE_CALCULATOR};
    int[] TIME_DATE_CATEGORY_RESOURCES_ARRAY = {R.drawable.ic_stop_watch, R.drawable.ic_unit_time, R.drawable.ic_date_calculator,
            R.drawable.ic_calendar, R.drawable.ic_unit_time_zone, R.drawable.ic_cake
    };
    int[] TIME_DATE_CATEGORY_COLOR_CODE_ARRAY = {R.color.tools_color_stop_watch, R.color.tools_color_world_time, R.color.tools_color_date_calculator,
            R.color.tools_color_calendar, R.color.tools_color_time_zone, R.color.tools_color_age_calculator
    };

    //Maths & Finance Tools items
    int[] MATHS_FINANCE_CATEGORY_NAMES_ARRAY = {R.string.currency_converter_text, R.string.car_loan_text, R.string.random_text, R.string.square_feet_text,
            R.string.number_base_text, R.string.counter_text, R.string.quadratic_equation_text, R.string.linear_equation_text,
            R.string.cubic_equation_text, R.string.expression_evaluator_text, R.string.permutation_text, R.string.combination_text,
            R.string.binary_text, R.string.number_text
    };
    /**
     * Fourteen positions. Worked lookup: MATHS_FINANCE_CATEGORY_NUMBER = 3 picks this array from
     * TOOLS_ALL_CATEGORY_ITEM_POSITION_ARRAY, and its item 1 is POSITION_CAR_LOAN = 31.
     * ALL_TOOLS_NAME_RESOURCE_ARRAY[31] is car_loan_text, the same id as
     * MATHS_FINANCE_CATEGORY_NAMES_ARRAY[1].
     */
    int[] MATHS_FINANCE_CATEGORY_POSITIONS_ARRAY = {POSITION_CURRENCY, POSITION_CAR_LOAN, POSITION_RANDOM_NUMBER, POSITION_SQUARE_FOOTAGE,
            POSITION_NUMBER_BASE, POSITION_COUNTER, POSITION_QUADRATIC_EQUATION, POSITION_LINEAR_EQUATION, POSITION_CUBIC_EQUATION,
            POSITION_EXPRESSION_EVALUATED, POSITION_PERMUTATION, POSITION_COMBINATION, POSITION_BINARY, POSITION_NUMBER};
    int[] MATHS_FINANCE_CATEGORY_RESOURCES_ARRAY = {R.drawable.ic_currency_convert, R.drawable.ic_car, R.drawable.ic_random, R.drawable.ic_unit_area,
            R.drawable.ic_math_number_base, R.drawable.ic_tool_counter, R.drawable.ic_math_quad_equation, R.drawable.ic_math_linear_equation,
            R.drawable.ic_math_cubic_equation, R.drawable.ic_calculator, R.drawable.ic_maths_permutation, R.drawable.ic_combination,
            R.drawable.ic_math_binary, R.drawable.ic_math_decimal
    };

    /**
     * Item 3 takes tools_color_sq_footage, matching position 15, although its name here is
     * square_feet_text rather than the global sq_footage_text.
     */
    int[] MATHS_FINANCE_CATEGORY_COLOR_CODE_ARRAY = {R.color.tools_color_currency, R.color.tools_color_car_loan, R.color.tools_color_random,
            R.color.tools_color_sq_footage, R.color.tools_color_number_base, R.color.tools_color_counter, R.color.tools_color_quadratic_equation,
            R.color.tools_color_linear_equation, R.color.tools_color_cubic_equation, R.color.tools_color_expression_evaluator,
            R.color.tools_color_permutation, R.color.tools_color_combination, R.color.tools_color_binary, R.color.tools_color_number
    };

    //Science Tech Category
    int[] SCIENCE_TECH_CATEGORY_NAMES_ARRAY = {R.string.inductor_codes_text, R.string.resistor_codes_text, R.string.morse_converter_text, R.string.cryptography_text,
            R.string.dog_whistle_text, R.string.periodic_table_text};
    int[] SCIENCE_TECH_CATEGORY_POSITIONS_ARRAY = {POSITION_INDUCTOR, POSITION_RESISTOR_CODE, POSITION_MORSE_CONVERTER, POSITION_CRYPTOGRAPHY,
            POSITION_DOG_WHISTLE, POSITION_PERIODIC_TABLE
    };
    int[] SCIENCE_TECH_CATEGORY_RESOURCES_ARRAY = {R.drawable.ic_tools_inductor, R.drawable.ic_resistor_code, R.drawable.ic_morse,
            R.drawable.ic_cryptography, R.drawable.ic_dog_whistle, R.drawable.ic_periodic_table
    };
    int[] SCIENCE_TECH_CATEGORY_COLOR_CODE_ARRAY = {R.color.tools_color_inductor_codes, R.color.tools_color_resistor_codes, R.color.tools_color_morse_converter,
            R.color.tools_color_cryptography, R.color.tools_color_dog_whistle, R.color.tools_color_periodic_table
    };

    //Combine All Category Items
    int[][] TOOLS_ALL_CATEGORY_ITEM_POSITION_ARRAY = {TOOLS_NAVIGATION_CATEGORY_POSITIONS_ARRAY,
            TOOLS_COMMON_CATEGORY_POSITIONS_ARRAY,
            TOOLS_SOUND_CATEGORY_POSITIONS_ARRAY,
            MATHS_FINANCE_CATEGORY_POSITIONS_ARRAY,
            TOOLS_HEALTH_CATEGORY_POSITIONS_ARRAY,
            SCIENCE_TECH_CATEGORY_POSITIONS_ARRAY,
            TIME_DATE_CATEGORY_POSITIONS_ARRAY
    };

    /**
     * Rows in all four combined tables follow category numbers 0 to 6, so MATHS_FINANCE (3) comes
     * before TOOLS_HEALTH (4) even though their arrays are declared in a different order.
     * Reordering rows in one table but not the others would pair one category's positions with
     * another category's names.
     */
    int[][] TOOLS_ALL_CATEGORY_ITEM_NAMES_ARRAY = {TOOLS_NAVIGATION_CATEGORY_NAMES_ARRAY,
            TOOLS_COMMON_CATEGORY_NAMES_ARRAY,
            TOOLS_SOUND_CATEGORY_NAMES_ARRAY,
            MATHS_FINANCE_CATEGORY_NAMES_ARRAY,
            TOOLS_HEALTH_CATEGORY_NAMES_ARRAY,
            SCIENCE_TECH_CATEGORY_NAMES_ARRAY,
            TIME_DATE_CATEGORY_NAMES_ARRAY
    };
    /**
     * The inner arrays are referenced, not copied. TOOLS_ALL_CATEGORY_ITEM_RESOURCE_ARRAY[1] is
     * the same array object as TOOLS_COMMON_CATEGORY_RESOURCES_ARRAY, and a write through either
     * one is seen through both.
     */
    int[][] TOOLS_ALL_CATEGORY_ITEM_RESOURCE_ARRAY = {TOOLS_NAVIGATION_CATEGORY_RESOURCES_ARRAY,
            TOOLS_COMMON_CATEGORY_RESOURCES_ARRAY,
            TOOLS_SOUND_CATEGORY_RESOURCES_ARRAY,
            MATHS_FINANCE_CATEGORY_RESOURCES_ARRAY,
            TOOLS_HEALTH_CATEGORY_RESOURCES_ARRAY,
            SCIENCE_TECH_CATEGORY_RESOURCES_ARRAY,
            TIME_DATE_CATEGORY_RESOURCES_ARRAY
    };
    /**
     * Row lengths differ by category (6, 21, 6, 14, 2, 6, 6), so the inner index must be bounded
     * by that row's own length. For example, TOOLS_ALL_CATEGORY_ITEM_COLOR_CODE_ARRAY[4].length is
     * 2 for health.
     */
    int[][] TOOLS_ALL_CATEGORY_ITEM_COLOR_CODE_ARRAY = {TOOLS_NAVIGATION_CATEGORY_COLOR_CODE_ARRAY,
            TOOLS_COMMON_CATEGORY_COLOR_CODE_ARRAY,
            TOOLS_SOUND_CATEGORY_COLOR_CODE_ARRAY,
            MATHS_FINANCE_CATEGORY_COLOR_CODE_ARRAY,
            TOOLS_HEALTH_CATEGORY_COLOR_CODE_ARRAY,
            SCIENCE_TECH_CATEGORY_COLOR_CODE_ARRAY,
            TIME_DATE_CATEGORY_COLOR_CODE_ARRAY
    };
}
