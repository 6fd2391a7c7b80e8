/*
 * Holds index-aligned English names, display symbols, string resource ids and a conversion table
 * for lengths, with each size in meters. FactorTable.of runs with split 0, so factors[from][to] =
 * size[from] / size[to] is the number of to-units in one from-unit, factors[to][from] is its
 * reciprocal, and the diagonal is 1. The table has size.length squared entries and is built once,
 * when the interface is first initialized, since interface fields are implicitly static and final.
 * A new unit goes at the same index in all four arrays, and appending it at the end keeps existing
 * indices stable.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Length units (category 2). Index i is the same unit in every array. The sizes handed to
 * FactorTable are each unit in meters.
 */
public interface LengthUnits {
    /**
     * Some names denote the same length and share a size, so their entry is exactly 1: micrometer
     * and micron; rod, perch and pole; and atomic unit of length and Bohr radius.
     */
    String[] unitNames = {
            "meter", "exameter", "petameter", "terameter", "gigameter", "megameter", "kilometer",
            "hectometer", "dekameter", "decimeter", "centimeter", "millimeter", "micrometer",
            "micron", "nanometer", "picometer", "femtometer", "attometer", "megaparsec",
            "kiloparsec", "parsec", "light year", "astronomical unit", "league",
            "nautical league (international)", "nautical league (UK)",
            "nautical mile (international)", "mile", "nautical mile (UK)", "mile (US survey)",
            "mile (Roman)", "kiloyard", "furlong", "furlong (US survey)", "chain",
            "chain (US survey)", "rope", "rod", "rod (US survey)", "perch", "pole", "fathom",
            "fathom (US survey)", "ell", "yard", "foot", "foot (US survey)", "link",
            "link (US survey)", "cubit (UK)", "hand", "span (cloth)", "finger (cloth)",
            "nail (cloth)", "inch", "inch (US survey)", "barleycorn", "mil", "microinch",
            "angstrom", "atomic unit of length", "X-unit", "fermi", "arpent", "pica", "point",
            "twip", "caliber", "ken (Japanese)", "shaku (Japanese)", "sun (Japanese)",
            "ri (Japanese)", "li (Chinese)", "chi (Chinese)", "cun (Chinese)", "zhang (Chinese)",
            "verst (Russian)", "sazhen (Russian)", "arshin (Russian)", "vershok (Russian)",
            "light second", "light minute", "light hour", "light day", "Planck length",
            "electron radius (classical)", "Bohr radius", "Earth's equatorial radius",
            "Earth's polar radius", "Moon's distance from Earth", "Sun's radius", "gigaparsec"};
    String[] unitSymbols = {
            "m", "Em", "Pm", "Tm", "Gm", "Mm", "km", "hm", "dam", "dm", "cm", "mm", "\u00b5m",
            "\u00b5", "nm", "pm", "fm", "am", "Mpc", "kpc", "pc", "ly", "au", "lea", "NL",
            "NL (UK)", "nmi", "mi", "NM (UK)", "mi (US)", "mi (Roman)", "kyd", "fur", "fur (US)",
            "ch", "ch (US)", "rope", "rd", "rd (US)", "perch", "pole", "fath", "fath (US)", "ell",
            "yd", "ft", "ft (US)", "li", "li (US)", "cubit", "hand", "span", "finger", "nail",
            "in", "in (US)", "barleycorn", "mil", "\u00b5in", "A", "a.u.", "X", "F", "arpent",
            "pica", "pt", "twip", "cl", "ken", "shaku", "sun", "ri", "li (China)", "chi", "cun",
            "zhang", "verst", "sazhen", "arshin", "vershok", "ls", "lmin", "lh", "ld", "lP", "re",
            "a0", "R\u2295", "R\u2295 (polar)", "LD", "R\u2609", "Gpc"};
    /**
     * Index i holds length_unit_(i+1).
     */
    int[] resourceIds = {
            R.string.length_unit_1, R.string.length_unit_2, R.string.length_unit_3,
            R.string.length_unit_4, R.string.length_unit_5, R.string.length_unit_6,
            R.string.length_unit_7, R.string.length_unit_8, R.string.length_unit_9,
            R.string.length_unit_10, R.string.length_unit_11, R.string.length_unit_12,
            R.string.length_unit_13, R.string.length_unit_14, R.string.length_unit_15,
            R.string.length_unit_16, R.string.length_unit_17, R.string.length_unit_18,
            R.string.length_unit_19, R.string.length_unit_20, R.string.length_unit_21,
            R.string.length_unit_22, R.string.length_unit_23, R.string.length_unit_24,
            R.string.length_unit_25, R.string.length_unit_26, R.string.length_unit_27,
            R.string.length_unit_28, R.string.length_unit_29, R.string.length_unit_30,
            R.string.length_unit_31, R.string.length_unit_32, R.string.length_unit_33,
            R.string.length_unit_34, R.string.length_unit_35, R.string.length_unit_36,
            R.string.length_unit_37, R.string.length_unit_38, R.string.length_unit_39,
            R.string.length_unit_40, R.string.length_unit_41, R.string.length_unit_42,
            R.string.length_unit_43, R.string.length_unit_44, R.string.length_unit_45,
            R.string.length_unit_46, R.string.length_unit_47, R.string.length_unit_48,
            R.string.length_unit_49, R.string.length_unit_50, R.string.length_unit_51,
            R.string.length_unit_52, R.string.length_unit_53, R.string.length_unit_54,
            R.string.length_unit_55, R.string.length_unit_56, R.string.length_unit_57,
            R.string.length_unit_58, R.string.length_unit_59, R.string.length_unit_60,
            R.string.length_unit_61, R.string.length_unit_62, R.string.length_unit_63,
            R.string.length_unit_64, R.string.length_unit_65, R.string.length_unit_66,
            R.string.length_unit_67, R.string.length_unit_68, R.string.length_unit_69,
            R.string.length_unit_70, R.string.length_unit_71, R.string.length_unit_72,
            R.string.length_unit_73, R.string.length_unit_74, R.string.length_unit_75,
            R.string.length_unit_76, R.string.length_unit_77, R.string.length_unit_78,
            R.string.length_unit_79, R.string.length_unit_80, R.string.length_unit_81,
            R.string.length_unit_82, R.string.length_unit_83, R.string.length_unit_84,
            R.string.length_unit_85, R.string.length_unit_86, R.string.length_unit_87,
            R.string.length_unit_88, R.string.length_unit_89, R.string.length_unit_90,
            R.string.length_unit_91, R.string.length_unit_92};
    /**
     * Several sizes are exact ratios. Mile (1609.344) to foot (0.3048) is 5280, inch (0.0254) to
     * centimeter (0.01) is 2.54, ken to shaku is 6, verst (1066.8) to sazhen (2.1336) is 500, and
     * arshin (0.7112) to vershok (0.04445) is 16. US survey sizes sit slightly above their
     * international ones, for example foot (US survey) at 0.304800609601 against 0.3048, so their
     * entry is not 1. The light-time sizes are multiples of 2.99792458E8 m, one light second. The
     * widest entry, Planck length against gigaparsec, is about 5.2E-61, well within double range,
     * so no entry underflows to 0.
     */
    double[][] factors = FactorTable.of(0,
            1, 1E18, 1E15, 1E12, 1E9, 1E6, 1000, 100, 10, 0.1, 0.01, 0.001, 1E-6, 1E-6, 1E-9,
            1E-12, 1E-15, 1E-18, 3.08567758149E22, 3.08567758149E19, 3.08567758149E16,
            9.46073047258E15, 1.495978707E11, 4828.032, 5556, 5559.552, 1852, 1609.344, 1853.184,
            1609.34721869, 1479.804, 914.4, 201.168, 201.168402337, 20.1168, 20.1168402337, 6.096,
            5.0292, 5.02921005842, 5.0292, 5.0292, 1.8288, 1.82880365761, 1.143, 0.9144, 0.3048,
            0.304800609601, 0.201168, 0.201168402337, 0.4572, 0.1016, 0.2286, 0.1143, 0.05715,
            0.0254, 0.0254000508001, 0.00846666666667, 2.54E-5, 2.54E-8, 1E-10, 5.29177210903E-11,
            1.00207697E-13, 1E-15, 58.5216, 0.00423333333333, 0.000352777777778, 1.76388888889E-5,
            0.000254, 1.81818181818, 0.30303030303, 0.030303030303, 3927.27272727, 500,
            0.333333333333, 0.0333333333333, 3.33333333333, 1066.8, 2.1336, 0.7112, 0.04445,
            2.99792458E8, 1.798754748E10, 1.0792528488E12, 2.59020683712E13, 1.616255E-35,
            2.8179403262E-15, 5.29177210903E-11, 6.378137E6, 6356752.3142, 3.844E8, 6.957E8,
            3.08567758149E25);
}
