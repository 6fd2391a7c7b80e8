/*
 * Lists 29 dynamic viscosity units as four index-aligned arrays, here named nameIds and
 * conversionFactors where the other unit tables use resourceIds and factors. A unit that is added
 * or moved must sit at the same index in all four.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Dynamic viscosity units (category 25). Index i is the same unit in every array. The sizes handed
 * to FactorTable are each unit in pascal seconds.
 */
public interface DynamicViscosityUnits {
    String[] unitNames = {
            "pascal second", "kilogram-force second/square meter", "newton second/square meter",
            "millinewton second/square meter", "dyne second/square centimeter", "poise",
            "exapoise", "petapoise", "terapoise", "gigapoise", "megapoise", "kilopoise",
            "hectopoise", "dekapoise", "decipoise", "centipoise", "millipoise", "micropoise",
            "nanopoise", "picopoise", "femtopoise", "attopoise", "pound-force second/square inch",
            "pound-force second/square foot", "poundal second/square foot",
            "gram/(centimeter*second)", "slug/(foot*second)", "pound/(foot*second)",
            "pound/(foot*hour)"};
    String[] unitSymbols = {
            "Pa*s", "kgf*s/m\u00b2", "N*s/m\u00b2", "mN*s/m\u00b2", "dyn*s/cm\u00b2", "P", "EP",
            "PP", "TP", "GP", "MP", "kP", "hP", "daP", "dP", "cP", "mP", "\u00b5P", "nP", "pP",
            "fP", "aP", "lbf*s/in\u00b2", "lbf*s/ft\u00b2", "pdl*s/ft\u00b2", "g/(cm*s)",
            "slug/(ft*s)", "lb/(ft*s)", "lb/(ft*h)"};
    /**
     * viscosity_unit_1 through viscosity_unit_29 follow index order, so unit i uses
     * viscosity_unit_(i + 1).
     */
    int[] nameIds = {
            R.string.viscosity_unit_1, R.string.viscosity_unit_2, R.string.viscosity_unit_3,
            R.string.viscosity_unit_4, R.string.viscosity_unit_5, R.string.viscosity_unit_6,
            R.string.viscosity_unit_7, R.string.viscosity_unit_8, R.string.viscosity_unit_9,
            R.string.viscosity_unit_10, R.string.viscosity_unit_11, R.string.viscosity_unit_12,
            R.string.viscosity_unit_13, R.string.viscosity_unit_14, R.string.viscosity_unit_15,
            R.string.viscosity_unit_16, R.string.viscosity_unit_17, R.string.viscosity_unit_18,
            R.string.viscosity_unit_19, R.string.viscosity_unit_20, R.string.viscosity_unit_21,
            R.string.viscosity_unit_22, R.string.viscosity_unit_23, R.string.viscosity_unit_24,
            R.string.viscosity_unit_25, R.string.viscosity_unit_26, R.string.viscosity_unit_27,
            R.string.viscosity_unit_28, R.string.viscosity_unit_29};
    /**
     * One poise is 0.1 pascal second, so each prefixed poise is its prefix times 0.1: exapoise is
     * 1E18 * 0.1 = 1E17 and centipoise is 0.001. The kilogram-force entry is standard gravity,
     * 9.80665. The pound-force per square foot entry, 47.8802589803, is the square-inch entry
     * divided by 144. Pound/(foot*hour) is pound/(foot*second) over 3600: 1.48816394357 / 3600 is
     * about 0.000413378873.
     */
    double[][] conversionFactors = FactorTable.of(0,
            1, 9.80665, 1, 0.001, 0.1, 0.1, 1E17, 1E14, 1E11, 1E8, 100000, 100, 10, 1, 0.01, 0.001,
            0.0001, 1E-7, 1E-10, 1E-13, 1E-16, 1E-19, 6894.75729317, 47.8802589803, 1.48816394357,
            0.1, 47.8802589803, 1.48816394357, 0.000413378873214);
}
