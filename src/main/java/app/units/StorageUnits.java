/*
 * Describes each data storage unit through parallel name, symbol, string-resource and size
 * constants. The sizes are handed to FactorTable.of after a leading 0, and the result becomes
 * factors when the interface initializes. Decimal and binary prefixes sit side by side, so an edit
 * must keep each bit and byte pair in the same order in all four arrays.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Data storage units (category 10). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in bits.
 */
public interface StorageUnits {
    /**
     * There are 41 names. Eight small word sizes come first, then decimal prefixes from kilo to
     * yotta and binary prefixes from kibi to exbi, each as a bit then a byte. Five whole media
     * capacities close the list.
     */
    String[] unitNames = {
            "bit", "nibble", "byte", "character", "word", "MAPM-word", "quadruple-word", "block",
            "kilobit", "kilobyte", "megabit", "megabyte", "gigabit", "gigabyte", "terabit",
            "terabyte", "petabit", "petabyte", "exabit", "exabyte", "zettabit", "zettabyte",
            "yottabit", "yottabyte", "kibibit", "kibibyte", "mebibit", "mebibyte", "gibibit",
            "gibibyte", "tebibit", "tebibyte", "pebibit", "pebibyte", "exbibit", "exbibyte",
            "floppy disk (3.5\", HD)", "floppy disk (5.25\", HD)", "CD (74 minute)",
            "DVD (1 layer, 1 side)", "Blu-ray disc (single layer)"};
    /**
     * Lower-case b marks bits and upper-case B bytes, as in kb and kB, so the case must be kept.
     * \" puts a literal inch mark in the floppy symbols.
     */
    String[] unitSymbols = {
            "b", "nibble", "B", "char", "word", "MAPM", "qword", "block", "kb", "kB", "Mb", "MB",
            "Gb", "GB", "Tb", "TB", "Pb", "PB", "Eb", "EB", "Zb", "ZB", "Yb", "YB", "Kib", "KiB",
            "Mib", "MiB", "Gib", "GiB", "Tib", "TiB", "Pib", "PiB", "Eib", "EiB", "FD (3.5\")",
            "FD (5.25\")", "CD", "DVD", "BD"};
    /**
     * The ids run storage_unit_1 to storage_unit_41 in order, so unit index i uses the id ending
     * in i + 1.
     */
    int[] resourceIds = {
            R.string.storage_unit_1, R.string.storage_unit_2, R.string.storage_unit_3,
            R.string.storage_unit_4, R.string.storage_unit_5, R.string.storage_unit_6,
            R.string.storage_unit_7, R.string.storage_unit_8, R.string.storage_unit_9,
            R.string.storage_unit_10, R.string.storage_unit_11, R.string.storage_unit_12,
            R.string.storage_unit_13, R.string.storage_unit_14, R.string.storage_unit_15,
            R.string.storage_unit_16, R.string.storage_unit_17, R.string.storage_unit_18,
            R.string.storage_unit_19, R.string.storage_unit_20, R.string.storage_unit_21,
            R.string.storage_unit_22, R.string.storage_unit_23, R.string.storage_unit_24,
            R.string.storage_unit_25, R.string.storage_unit_26, R.string.storage_unit_27,
            R.string.storage_unit_28, R.string.storage_unit_29, R.string.storage_unit_30,
            R.string.storage_unit_31, R.string.storage_unit_32, R.string.storage_unit_33,
            R.string.storage_unit_34, R.string.storage_unit_35, R.string.storage_unit_36,
            R.string.storage_unit_37, R.string.storage_unit_38, R.string.storage_unit_39,
            R.string.storage_unit_40, R.string.storage_unit_41};
    /**
     * Each size is bits per unit. Decimal prefixes step by 1000 and binary ones by 1024, and each
     * byte form is 8 times its bit form. Byte and character share size 8, so they convert at 1.
     * Sizes from tebibit up are cut to 12 significant digits: 2^40 = 1099511627776 is stored as
     * 1.09951162778E12, so those results are inexact in the last digits. For example, 1 GiB in GB
     * is 8.589934592E9 / 8E9 = 1.073741824.
     */
    double[][] factors = FactorTable.of(0,
            1, 4, 8, 8, 16, 32, 64, 4096, 1000, 8000, 1E6, 8E6, 1E9, 8E9, 1E12, 8E12, 1E15, 8E15,
            1E18, 8E18, 1E21, 8E21, 1E24, 8E24, 1024, 8192, 1.048576E6, 8.388608E6, 1.073741824E9,
            8.589934592E9, 1.09951162778E12, 8.79609302221E12, 1.12589990684E15, 9.00719925474E15,
            1.15292150461E18, 9.22337203685E18, 1.179648E7, 9.8304E6, 5.4525952E9, 3.76E10, 2E11);
}
