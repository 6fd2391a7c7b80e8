/*
 * Holds periodic-table facts as parallel string arrays, one array per fact, all read by the same
 * zero-based index, so names[25], symbols[25] and meltingPoints[25] are Iron, Fe and 1811 K. Most
 * values are display text with the unit inside the string, so a caller that wants to compute with
 * them or sort them must strip the unit and parse. Several later fields have no array of their
 * own. They point at an earlier array, at the shared dash array notListed, or at an array in
 * PtElementUses, so one array object can answer to several names.
 */
package app.elements;

import com.belrevia.tools.R;
import com.belrevia.tools.science.periodictable.content.PtElementUses;

/**
 * Element facts by atomic number: index Z - 1 is the element with atomic number Z. Temperatures
 * are in kelvin. A dash marks a value that is not known or not measured.
 */
public interface ElementDataSet {
    /**
     * Interface fields are implicitly public, static and final, so the reference cannot be
     * reassigned, but the array's elements can still be written and every reader would see the
     * change. Names are in atomic-number order: names[0] is Hydrogen and names[117] is Oganesson.
     * Aluminum and Cesium are spelled this way, so a lookup by name has to use the same spelling.
     */
    String[] names = {
        "Hydrogen", "Helium", "Lithium", "Beryllium", "Boron", "Carbon", "Nitrogen", "Oxygen",
        "Fluorine", "Neon", "Sodium", "Magnesium", "Aluminum", "Silicon", "Phosphorus", "Sulfur",
        "Chlorine", "Argon", "Potassium", "Calcium", "Scandium", "Titanium", "Vanadium", "Chromium",
        "Manganese", "Iron", "Cobalt", "Nickel", "Copper", "Zinc", "Gallium", "Germanium",
        "Arsenic", "Selenium", "Bromine", "Krypton", "Rubidium", "Strontium", "Yttrium",
        "Zirconium", "Niobium", "Molybdenum", "Technetium", "Ruthenium", "Rhodium", "Palladium",
        "Silver", "Cadmium", "Indium", "Tin", "Antimony", "Tellurium", "Iodine", "Xenon", "Cesium",
        "Barium", "Lanthanum", "Cerium", "Praseodymium", "Neodymium", "Promethium", "Samarium",
        "Europium", "Gadolinium", "Terbium", "Dysprosium", "Holmium", "Erbium", "Thulium",
        "Ytterbium", "Lutetium", "Hafnium", "Tantalum", "Tungsten", "Rhenium", "Osmium", "Iridium",
        "Platinum", "Gold", "Mercury", "Thallium", "Lead", "Bismuth", "Polonium", "Astatine",
        "Radon", "Francium", "Radium", "Actinium", "Thorium", "Protactinium", "Uranium",
        "Neptunium", "Plutonium", "Americium", "Curium", "Berkelium", "Californium", "Einsteinium",
        "Fermium", "Mendelevium", "Nobelium", "Lawrencium", "Rutherfordium", "Dubnium",
        "Seaborgium", "Bohrium", "Hassium", "Meitnerium", "Darmstadtium", "Roentgenium",
        "Copernicium", "Nihonium", "Flerovium", "Moscovium", "Livermorium", "Tennessine",
        "Oganesson"
    };
    /**
     * Symbols in the same order. An index found by searching here is also the position in every
     * other array, and adding 1 gives the atomic number, e.g. Fe at index 25 is element 26.
     * One-letter and two-letter symbols sit side by side, so compare whole strings: B at index 4
     * is a prefix of Be, Br and Ba.
     */
    String[] symbols = {
        "H", "He", "Li", "Be", "B", "C", "N", "O", "F", "Ne", "Na", "Mg", "Al", "Si", "P", "S",
        "Cl", "Ar", "K", "Ca", "Sc", "Ti", "V", "Cr", "Mn", "Fe", "Co", "Ni", "Cu", "Zn", "Ga",
        "Ge", "As", "Se", "Br", "Kr", "Rb", "Sr", "Y", "Zr", "Nb", "Mo", "Tc", "Ru", "Rh", "Pd",
        "Ag", "Cd", "In", "Sn", "Sb", "Te", "I", "Xe", "Cs", "Ba", "La", "Ce", "Pr", "Nd", "Pm",
        "Sm", "Eu", "Gd", "Tb", "Dy", "Ho", "Er", "Tm", "Yb", "Lu", "Hf", "Ta", "W", "Re", "Os",
        "Ir", "Pt", "Au", "Hg", "Tl", "Pb", "Bi", "Po", "At", "Rn", "Fr", "Ra", "Ac", "Th", "Pa",
        "U", "Np", "Pu", "Am", "Cm", "Bk", "Cf", "Es", "Fm", "Md", "No", "Lr", "Rf", "Db", "Sg",
        "Bh", "Hs", "Mt", "Ds", "Rg", "Cn", "Nh", "Fl", "Mc", "Lv", "Ts", "Og"
    };
    /**
     * The one numeric column: atomicNumbers[i] is i + 1 all the way from 1 to 118, so it turns an
     * index back into an atomic number without arithmetic elsewhere. Its last value also shows the
     * highest index the text arrays are expected to reach, 117.
     */
    int[] atomicNumbers = {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
        26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48,
        49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71,
        72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94,
        95, 96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113,
        114, 115, 116, 117, 118
    };
    /**
     * Category names as plain text; elementColors holds a colour resource for each of these labels
     * at the same index, e.g. Nonmetal at index 0 pairs with pt_nonmetal. Lanthanum through
     * lutetium are all Lanthanoid and actinium through lawrencium all Actinoid. groups instead
     * puts lanthanum and actinium in group 3, so the two columns split the f-block series at
     * different places. categoryLabels is this same array, so an edit here changes that field too.
     */
    String[] categories = {
        "Nonmetal", "Noble gas", "Alkali metal", "Alkaline earth metal", "Metalloid", "Nonmetal",
        "Nonmetal", "Nonmetal", "Halogen", "Noble gas", "Alkali metal", "Alkaline earth metal",
        "Post-transition metal", "Metalloid", "Nonmetal", "Nonmetal", "Halogen", "Noble gas",
        "Alkali metal", "Alkaline earth metal", "Transition metal", "Transition metal",
        "Transition metal", "Transition metal", "Transition metal", "Transition metal",
        "Transition metal", "Transition metal", "Transition metal", "Transition metal",
        "Post-transition metal", "Metalloid", "Metalloid", "Nonmetal", "Halogen", "Noble gas",
        "Alkali metal", "Alkaline earth metal", "Transition metal", "Transition metal",
        "Transition metal", "Transition metal", "Transition metal", "Transition metal",
        "Transition metal", "Transition metal", "Transition metal", "Transition metal",
        "Post-transition metal", "Post-transition metal", "Metalloid", "Metalloid", "Halogen",
        "Noble gas", "Alkali metal", "Alkaline earth metal", "Lanthanoid", "Lanthanoid",
        "Lanthanoid", "Lanthanoid", "Lanthanoid", "Lanthanoid", "Lanthanoid", "Lanthanoid",
        "Lanthanoid", "Lanthanoid", "Lanthanoid", "Lanthanoid", "Lanthanoid", "Lanthanoid",
        "Lanthanoid", "Transition metal", "Transition metal", "Transition metal",
        "Transition metal", "Transition metal", "Transition metal", "Transition metal",
        "Transition metal", "Transition metal", "Post-transition metal", "Post-transition metal",
        "Post-transition metal", "Metalloid", "Halogen", "Noble gas", "Alkali metal",
        "Alkaline earth metal", "Actinoid", "Actinoid", "Actinoid", "Actinoid", "Actinoid",
        "Actinoid", "Actinoid", "Actinoid", "Actinoid", "Actinoid", "Actinoid", "Actinoid",
        "Actinoid", "Actinoid", "Actinoid", "Transition metal", "Transition metal",
        "Transition metal", "Transition metal", "Transition metal", "Transition metal",
        "Transition metal", "Transition metal", "Transition metal", "Post-transition metal",
        "Post-transition metal", "Post-transition metal", "Post-transition metal",
        "Post-transition metal", "Noble gas"
    };
    /**
     * Discovery as text: a year for most entries and the word Ancient for elements known since
     * antiquity, so digits and letters share the column. A string sort compares characters, and
     * digits come before capital letters, so every year sorts ahead of Ancient. A numeric sort
     * must handle Ancient before parsing, or Integer.parseInt throws NumberFormatException.
     */
    String[] discoveries = {
        "1766", "1868", "1817", "1798", "1807", "Ancient", "1772", "1774", "1670", "1898", "1807",
        "1808", "Ancient", "1854", "1669", "Ancient", "1774", "1894", "1807", "Ancient", "1876",
        "1791", "1803", "Ancient", "1774", "Ancient", "Ancient", "1751", "Ancient", "1746", "1875",
        "1886", "Ancient", "1817", "1826", "1898", "1861", "1790", "1794", "1789", "1801", "1778",
        "1937", "1827", "1803", "1803", "Ancient", "1817", "1863", "Ancient", "Ancient", "1782",
        "1811", "1898", "1860", "1808", "1839", "1803", "1885", "1885", "1947", "1853", "1901",
        "1880", "1843", "1886", "1878", "1842", "1879", "1878", "1907", "1923", "1802", "1783",
        "1925", "1803", "1803", "Ancient", "Ancient", "Ancient", "1861", "Ancient", "Ancient",
        "1898", "1940", "1900", "1939", "1898", "1899", "1828", "1913", "1789", "1940", "1940",
        "1944", "1944", "1949", "1950", "1952", "1952", "1955", "1957", "1961", "1969", "1967",
        "1974", "1976", "1984", "1982", "1994", "1994", "1996", "2003", "1998", "2003", "2000",
        "2010", "2002"
    };
    /**
     * State of matter as one word: Gas, Liquid, Solid, or Unknown for the heaviest elements at the
     * end. Bromine at index 34 is a Liquid entry, between selenium and krypton, which read Solid
     * and Gas. stateLabels refers to this same array object rather than a copy.
     */
    String[] states = {
        "Gas", "Gas", "Solid", "Solid", "Solid", "Solid", "Gas", "Gas", "Gas", "Gas", "Solid",
        "Solid", "Solid", "Solid", "Solid", "Solid", "Gas", "Gas", "Solid", "Solid", "Solid",
        "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid",
        "Solid", "Solid", "Solid", "Liquid", "Gas", "Solid", "Solid", "Solid", "Solid", "Solid",
        "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid",
        "Solid", "Solid", "Gas", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid",
        "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid",
        "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Liquid", "Solid",
        "Solid", "Solid", "Solid", "Solid", "Gas", "Solid", "Solid", "Solid", "Solid", "Solid",
        "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Solid", "Unknown",
        "Unknown", "Unknown", "Unknown", "Unknown", "Unknown", "Unknown", "Unknown", "Unknown",
        "Unknown", "Unknown", "Unknown", "Unknown", "Unknown", "Unknown", "Unknown", "Unknown",
        "Unknown", "Unknown"
    };
    /**
     * Density with the unit g/cm³ in each string, gases included, so hydrogen reads 0.0000899
     * g/cm³. To get a number, take the text before the space and parse it, e.g. index 25 gives
     * 7.874. Dash entries have to be skipped first, since parsing the dash throws
     * NumberFormatException.
     */
    String[] densities = {
        "0.0000899 g/cm³", "0.0001785 g/cm³", "0.535 g/cm³", "1.848 g/cm³", "2.46 g/cm³",
        "2.26 g/cm³", "0.001251 g/cm³", "0.001429 g/cm³", "0.001696 g/cm³", "0.0009 g/cm³",
        "0.968 g/cm³", "1.738 g/cm³", "2.7 g/cm³", "2.33 g/cm³", "1.823 g/cm³", "1.96 g/cm³",
        "0.003214 g/cm³", "0.001784 g/cm³", "0.856 g/cm³", "1.55 g/cm³", "2.985 g/cm³",
        "4.507 g/cm³", "6.11 g/cm³", "7.14 g/cm³", "7.47 g/cm³", "7.874 g/cm³", "8.9 g/cm³",
        "8.908 g/cm³", "8.92 g/cm³", "7.14 g/cm³", "5.904 g/cm³", "5.323 g/cm³", "5.727 g/cm³",
        "4.819 g/cm³", "3.12 g/cm³", "0.00375 g/cm³", "1.532 g/cm³", "2.63 g/cm³", "4.472 g/cm³",
        "6.511 g/cm³", "8.57 g/cm³", "10.28 g/cm³", "11.5 g/cm³", "12.37 g/cm³", "12.45 g/cm³",
        "12.023 g/cm³", "10.49 g/cm³", "8.65 g/cm³", "7.31 g/cm³", "7.31 g/cm³", "6.697 g/cm³",
        "6.24 g/cm³", "4.94 g/cm³", "0.0059 g/cm³", "1.879 g/cm³", "3.51 g/cm³", "6.146 g/cm³",
        "6.689 g/cm³", "6.64 g/cm³", "7.01 g/cm³", "7.264 g/cm³", "7.353 g/cm³", "5.244 g/cm³",
        "7.901 g/cm³", "8.219 g/cm³", "8.551 g/cm³", "8.795 g/cm³", "9.066 g/cm³", "9.321 g/cm³",
        "6.57 g/cm³", "9.841 g/cm³", "13.31 g/cm³", "16.65 g/cm³", "19.25 g/cm³", "21.02 g/cm³",
        "22.61 g/cm³", "22.65 g/cm³", "21.09 g/cm³", "19.3 g/cm³", "13.534 g/cm³", "11.85 g/cm³",
        "11.34 g/cm³", "9.78 g/cm³", "9.196 g/cm³", "—", "0.00973 g/cm³", "—", "5 g/cm³",
        "10.07 g/cm³", "11.724 g/cm³", "15.37 g/cm³", "19.05 g/cm³", "20.45 g/cm³", "19.816 g/cm³",
        "—", "13.51 g/cm³", "14.78 g/cm³", "15.1 g/cm³", "—", "—", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—"
    };
    /**
     * Melting point in whole kelvin with a trailing K. Iron at index 25 reads 1811 K, which is
     * 1811 − 273.15 = 1537.85 °C. Helium at index 1 carries a dash, as do the heaviest elements at
     * the end of the array, so a conversion must check for the dash before parsing.
     */
    String[] meltingPoints = {
        "14 K", "—", "454 K", "1560 K", "2348 K", "3823 K", "63 K", "55 K", "54 K", "25 K", "371 K",
        "923 K", "933 K", "1687 K", "317 K", "388 K", "172 K", "84 K", "337 K", "1115 K", "1814 K",
        "1941 K", "2183 K", "2180 K", "1519 K", "1811 K", "1768 K", "1728 K", "1358 K", "693 K",
        "303 K", "1211 K", "1090 K", "494 K", "266 K", "116 K", "312 K", "1050 K", "1799 K",
        "2128 K", "2750 K", "2896 K", "2430 K", "2607 K", "2237 K", "1828 K", "1235 K", "594 K",
        "430 K", "505 K", "904 K", "723 K", "387 K", "161 K", "302 K", "1000 K", "1193 K", "1071 K",
        "1204 K", "1294 K", "1373 K", "1345 K", "1095 K", "1586 K", "1629 K", "1685 K", "1747 K",
        "1770 K", "1818 K", "1092 K", "1936 K", "2506 K", "3290 K", "3695 K", "3459 K", "3306 K",
        "2739 K", "2041 K", "1337 K", "234 K", "577 K", "601 K", "544 K", "527 K", "575 K", "202 K",
        "—", "973 K", "1323 K", "2023 K", "1845 K", "1408 K", "917 K", "913 K", "1449 K", "1618 K",
        "1323 K", "1173 K", "1133 K", "1800 K", "1100 K", "1100 K", "1900 K", "—", "—", "—", "—",
        "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—"
    };
    /**
     * Group as text from 1 to 18, with f-block in place of a number for the inner series.
     * Lanthanum and actinium keep 3, and the fourteen entries after each read f-block until 4
     * resumes at hafnium (index 71) and rutherfordium (index 103). Because of the f-block text, a
     * numeric parse of this column must branch first. groupLabels shares this array.
     */
    String[] groups = {
        "1", "18", "1", "2", "13", "14", "15", "16", "17", "18", "1", "2", "13", "14", "15", "16",
        "17", "18", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15",
        "16", "17", "18", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14",
        "15", "16", "17", "18", "1", "2", "3", "f-block", "f-block", "f-block", "f-block",
        "f-block", "f-block", "f-block", "f-block", "f-block", "f-block", "f-block", "f-block",
        "f-block", "f-block", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15",
        "16", "17", "18", "1", "2", "3", "f-block", "f-block", "f-block", "f-block", "f-block",
        "f-block", "f-block", "f-block", "f-block", "f-block", "f-block", "f-block", "f-block",
        "f-block", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17",
        "18"
    };
    /**
     * Boiling point in kelvin with a K suffix, laid out like meltingPoints. Iron reads 3134 K at
     * index 25, so its liquid range is 3134 − 1811 = 1323 K. Helium has 4 K here even though its
     * melting point is a dash, so the two columns cannot be assumed to share their dash positions.
     */
    String[] boilingPoints = {
        "20 K", "4 K", "1615 K", "2743 K", "4273 K", "4300 K", "77 K", "90 K", "85 K", "27 K",
        "1156 K", "1363 K", "2792 K", "3173 K", "554 K", "718 K", "239 K", "87 K", "1032 K",
        "1757 K", "3103 K", "3560 K", "3680 K", "2944 K", "2334 K", "3134 K", "3200 K", "3186 K",
        "3200 K", "1180 K", "2477 K", "3093 K", "887 K", "958 K", "332 K", "120 K", "961 K",
        "1655 K", "3618 K", "4682 K", "5017 K", "4912 K", "4538 K", "4423 K", "3968 K", "3236 K",
        "2435 K", "1040 K", "2345 K", "2875 K", "1860 K", "1261 K", "457 K", "165 K", "944 K",
        "2143 K", "3737 K", "3633 K", "3563 K", "3373 K", "3273 K", "2076 K", "1800 K", "3523 K",
        "3503 K", "2840 K", "2973 K", "3141 K", "2223 K", "1469 K", "3675 K", "4876 K", "5731 K",
        "5828 K", "5869 K", "5285 K", "4701 K", "4098 K", "3129 K", "630 K", "1746 K", "2022 K",
        "1837 K", "1235 K", "—", "211 K", "—", "2010 K", "3473 K", "5093 K", "4273 K", "4200 K",
        "4273 K", "3503 K", "2284 K", "3383 K", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—"
    };
    /**
     * Period 1 to 7 as text. Each row of the table is a run of equal values, e.g. indices 2 to 9
     * (lithium to neon) all read 2 and indices 10 to 17 all read 3. Parsing gives the row number
     * directly.
     */
    String[] periods = {
        "1", "1", "2", "2", "2", "2", "2", "2", "2", "2", "3", "3", "3", "3", "3", "3", "3", "3",
        "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4",
        "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5", "5",
        "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6",
        "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "7", "7", "7", "7",
        "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7",
        "7", "7", "7", "7", "7", "7", "7", "7", "7", "7"
    };
    /**
     * Electronegativity as a bare number with no unit. Helium, neon, argon, krypton, xenon and the
     * heaviest elements carry a dash. Fluorine at index 8 has the largest value, 3.98, and caesium
     * at index 54 reads 0.79, so a colour scale over this column spans about 0.7 to 4.
     */
    String[] electronegativities = {
        "2.2", "—", "0.98", "1.57", "2.04", "2.55", "3.04", "3.44", "3.98", "—", "0.93", "1.31",
        "1.61", "1.9", "2.19", "2.58", "3.16", "—", "0.82", "1", "1.36", "1.54", "1.63", "1.66",
        "1.55", "1.83", "1.88", "1.91", "1.9", "1.65", "1.81", "2.01", "2.18", "2.55", "2.96", "—",
        "0.82", "0.95", "1.22", "1.33", "1.6", "2.16", "1.9", "2.2", "2.28", "2.2", "1.93", "1.69",
        "1.78", "1.96", "2.05", "2.1", "2.66", "—", "0.79", "0.89", "1.1", "1.12", "1.13", "1.14",
        "1.13", "1.17", "1.2", "1.2", "1.2", "1.22", "1.23", "1.24", "1.25", "1.1", "1.27", "1.3",
        "1.5", "2.36", "1.9", "2.2", "2.2", "2.28", "2.54", "2", "2.04", "2.33", "2.02", "2", "2.2",
        "—", "0.7", "0.9", "1.1", "1.3", "1.5", "1.38", "1.36", "1.28", "1.3", "1.3", "1.3", "1.3",
        "1.3", "1.3", "1.3", "1.3", "1.3", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—"
    };
    /** Standard atomic weight; [n] is the mass number of the longest-lived isotope. */
    String[] atomicMasses = {
        "1.00794 u", "4.002602 u", "6.941 u", "9.012182 u", "10.811 u", "12.0107 u", "14.0067 u",
        "15.9994 u", "18.9984032 u", "20.1797 u", "22.98976928 u", "24.3050 u", "26.9815386 u",
        "28.0855 u", "30.973762 u", "32.065 u", "35.453 u", "39.948 u", "39.0983 u", "40.078 u",
        "44.955912 u", "47.867 u", "50.9415 u", "51.9961 u", "54.938045 u", "55.845 u",
        "58.933195 u", "58.6934 u", "63.546 u", "65.38 u", "69.723 u", "72.64 u", "74.92160 u",
        "78.96 u", "79.904 u", "83.798 u", "85.4678 u", "87.62 u", "88.90585 u", "91.224 u",
        "92.90638 u", "95.96 u", "[98]", "101.07 u", "102.90550 u", "106.42 u", "107.8682 u",
        "112.411 u", "114.818 u", "118.710 u", "121.760 u", "127.60 u", "126.90447 u", "131.293 u",
        "132.9054519 u", "137.327 u", "138.90547 u", "140.116 u", "140.90765 u", "144.242 u",
        "[145]", "150.36 u", "151.964 u", "157.25 u", "158.92535 u", "162.500 u", "164.93032 u",
        "167.259 u", "168.93421 u", "173.054 u", "174.9668 u", "178.49 u", "180.94788 u",
        "183.84 u", "186.207 u", "190.23 u", "192.217 u", "195.084 u", "196.966569 u", "200.59 u",
        "204.3833 u", "207.2 u", "208.98040 u", "[209]", "[210]", "[222]", "[223]", "[226]",
        "[227]", "232.03806 u", "231.03588 u", "238.02891 u", "[237]", "[244]", "[243]", "[247]",
        "[247]", "[251]", "[252]", "[257]", "[258]", "[259]", "[262]", "[267]", "[268]", "[271]",
        "[272]", "[270]", "[276]", "[281]", "[280]", "[285]", "[284]", "[289]", "[288]", "[293]",
        "[294]", "[294]"
    };
    /** Mass number, the atomic weight rounded to a whole number. */
    String[] massNumbers = {
        "1", "4", "7", "9", "11", "12", "14", "16", "19", "20", "23", "24", "27", "28", "31", "32",
        "35", "40", "39", "40", "45", "48", "51", "52", "55", "56", "59", "59", "64", "65", "70",
        "73", "75", "79", "80", "84", "85", "88", "89", "91", "93", "96", "98", "101", "103", "106",
        "108", "112", "115", "119", "122", "128", "127", "131", "133", "137", "139", "140", "141",
        "144", "145", "150", "152", "157", "159", "162", "165", "167", "169", "173", "175", "178",
        "181", "184", "186", "190", "192", "195", "197", "201", "204", "207", "209", "209", "210",
        "222", "223", "226", "227", "232", "231", "238", "237", "244", "243", "247", "247", "251",
        "252", "257", "258", "259", "262", "267", "268", "271", "272", "270", "276", "281", "280",
        "285", "284", "289", "288", "293", "294", "294"
    };
    /**
     * Ionization energy in kJ/mol, one figure per element, e.g. hydrogen 1312 and iron 763 at
     * index 25. Dividing by about 96.485 gives electronvolts, so hydrogen's entry is about 13.6
     * eV. The entries at the end are dashes and must be skipped before any such conversion.
     */
    String[] ionizationEnergies = {
        "1312 kJ/mol", "2372 kJ/mol", "520 kJ/mol", "900 kJ/mol", "801 kJ/mol", "1087 kJ/mol",
        "1402 kJ/mol", "1314 kJ/mol", "1681 kJ/mol", "2081 kJ/mol", "496 kJ/mol", "738 kJ/mol",
        "578 kJ/mol", "787 kJ/mol", "1012 kJ/mol", "1000 kJ/mol", "1251 kJ/mol", "1521 kJ/mol",
        "419 kJ/mol", "590 kJ/mol", "633 kJ/mol", "659 kJ/mol", "651 kJ/mol", "653 kJ/mol",
        "717 kJ/mol", "763 kJ/mol", "760 kJ/mol", "737 kJ/mol", "746 kJ/mol", "906 kJ/mol",
        "579 kJ/mol", "762 kJ/mol", "947 kJ/mol", "941 kJ/mol", "1140 kJ/mol", "1351 kJ/mol",
        "403 kJ/mol", "550 kJ/mol", "600 kJ/mol", "640 kJ/mol", "652 kJ/mol", "684 kJ/mol",
        "702 kJ/mol", "710 kJ/mol", "720 kJ/mol", "804 kJ/mol", "731 kJ/mol", "868 kJ/mol",
        "558 kJ/mol", "709 kJ/mol", "834 kJ/mol", "869 kJ/mol", "1008 kJ/mol", "1170 kJ/mol",
        "376 kJ/mol", "503 kJ/mol", "538 kJ/mol", "534 kJ/mol", "527 kJ/mol", "533 kJ/mol",
        "540 kJ/mol", "545 kJ/mol", "547 kJ/mol", "593 kJ/mol", "566 kJ/mol", "573 kJ/mol",
        "581 kJ/mol", "589 kJ/mol", "597 kJ/mol", "603 kJ/mol", "524 kJ/mol", "659 kJ/mol",
        "761 kJ/mol", "770 kJ/mol", "760 kJ/mol", "840 kJ/mol", "880 kJ/mol", "870 kJ/mol",
        "890 kJ/mol", "1007 kJ/mol", "589 kJ/mol", "716 kJ/mol", "703 kJ/mol", "812 kJ/mol",
        "920 kJ/mol", "1037 kJ/mol", "380 kJ/mol", "509 kJ/mol", "499 kJ/mol", "587 kJ/mol",
        "568 kJ/mol", "598 kJ/mol", "605 kJ/mol", "585 kJ/mol", "578 kJ/mol", "581 kJ/mol",
        "601 kJ/mol", "608 kJ/mol", "619 kJ/mol", "627 kJ/mol", "635 kJ/mol", "642 kJ/mol", "—",
        "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—"
    };
    /**
     * Atomic radius in picometres. Most lanthanoids after lanthanum and many heavy elements have a
     * dash, so a sort or chart over this column must leave them out. Iron at index 25 reads 125
     * pm, which is 1.25 Å.
     */
    String[] radii = {
        "37 pm", "32 pm", "134 pm", "90 pm", "82 pm", "77 pm", "75 pm", "73 pm", "71 pm", "69 pm",
        "154 pm", "130 pm", "118 pm", "111 pm", "106 pm", "102 pm", "99 pm", "97 pm", "196 pm",
        "174 pm", "144 pm", "136 pm", "125 pm", "127 pm", "139 pm", "125 pm", "126 pm", "121 pm",
        "138 pm", "131 pm", "126 pm", "122 pm", "119 pm", "116 pm", "114 pm", "110 pm", "211 pm",
        "192 pm", "162 pm", "148 pm", "137 pm", "145 pm", "156 pm", "126 pm", "135 pm", "131 pm",
        "153 pm", "148 pm", "144 pm", "141 pm", "138 pm", "135 pm", "133 pm", "130 pm", "225 pm",
        "198 pm", "169 pm", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—",
        "160 pm", "150 pm", "138 pm", "146 pm", "159 pm", "128 pm", "137 pm", "128 pm", "144 pm",
        "149 pm", "148 pm", "147 pm", "146 pm", "—", "—", "145 pm", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—", "—", "—", "—", "—"
    };
    /** Electrons in the outer shell. */
    String[] valences = {
        "1", "2", "1", "2", "3", "4", "5", "6", "7", "8", "1", "2", "3", "4", "5", "6", "7", "8",
        "1", "2", "2", "2", "2", "1", "2", "2", "2", "2", "1", "2", "3", "4", "5", "6", "7", "8",
        "1", "2", "2", "2", "1", "1", "2", "1", "1", "18", "1", "2", "3", "4", "5", "6", "7", "8",
        "1", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2",
        "2", "2", "2", "2", "2", "1", "1", "2", "3", "4", "5", "6", "7", "8", "1", "2", "2", "2",
        "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "2", "3", "2", "2", "2", "2", "2",
        "2", "1", "1", "2", "3", "4", "5", "6", "7", "8"
    };
    /**
     * Specific heat per gram in J/(g·K). Multiplying by the molar mass gives the molar figure:
     * iron is 0.443 × 55.845 ≈ 24.7 J/(mol·K), taking 55.845 from atomicMasses[25]. Hydrogen's
     * 14.267 is by far the largest entry, and many heavy elements carry dashes.
     */
    String[] heatCapacities = {
        "14.267 J/(g·K)", "5.188 J/(g·K)", "3.489 J/(g·K)", "1.824 J/(g·K)", "1.025 J/(g·K)",
        "0.711 J/(g·K)", "1.042 J/(g·K)", "0.916 J/(g·K)", "0.824 J/(g·K)", "1.029 J/(g·K)",
        "1.222 J/(g·K)", "1.025 J/(g·K)", "0.9 J/(g·K)", "0.703 J/(g·K)", "0.757 J/(g·K)",
        "0.732 J/(g·K)", "0.477 J/(g·K)", "0.138 J/(g·K)", "0.753 J/(g·K)", "0.653 J/(g·K)",
        "0.556 J/(g·K)", "0.523 J/(g·K)", "0.485 J/(g·K)", "0.488 J/(g·K)", "0.477 J/(g·K)",
        "0.443 J/(g·K)", "0.456 J/(g·K)", "0.443 J/(g·K)", "0.385 J/(g·K)", "0.388 J/(g·K)",
        "0.372 J/(g·K)", "0.322 J/(g·K)", "0.328 J/(g·K)", "0.321 J/(g·K)", "0.473 J/(g·K)",
        "0.247 J/(g·K)", "0.36 J/(g·K)", "0.301 J/(g·K)", "0.284 J/(g·K)", "0.281 J/(g·K)",
        "0.268 J/(g·K)", "0.251 J/(g·K)", "0.243 J/(g·K)", "0.238 J/(g·K)", "0.244 J/(g·K)",
        "0.244 J/(g·K)", "0.237 J/(g·K)", "0.232 J/(g·K)", "0.234 J/(g·K)", "0.222 J/(g·K)",
        "0.205 J/(g·K)", "0.201 J/(g·K)", "0.427 J/(g·K)", "0.158 J/(g·K)", "0.241 J/(g·K)",
        "0.192 J/(g·K)", "0.197 J/(g·K)", "0.205 J/(g·K)", "0.192 J/(g·K)", "0.205 J/(g·K)",
        "0.185 J/(g·K)", "0.18 J/(g·K)", "0.176 J/(g·K)", "0.23 J/(g·K)", "0.183 J/(g·K)",
        "0.173 J/(g·K)", "0.164 J/(g·K)", "0.168 J/(g·K)", "0.16 J/(g·K)", "0.145 J/(g·K)",
        "0.155 J/(g·K)", "0.146 J/(g·K)", "0.14 J/(g·K)", "0.133 J/(g·K)", "0.138 J/(g·K)",
        "0.131 J/(g·K)", "0.133 J/(g·K)", "0.133 J/(g·K)", "0.129 J/(g·K)", "0.138 J/(g·K)",
        "0.128 J/(g·K)", "0.159 J/(g·K)", "0.124 J/(g·K)", "0.125 J/(g·K)", "—", "0.094 J/(g·K)",
        "—", "0.12 J/(g·K)", "—", "0.113 J/(g·K)", "0.121 J/(g·K)", "0.115 J/(g·K)", "—", "—", "—",
        "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—", "—"
    };
    /**
     * Thermal conductivity in W/(m·K), spanning several orders of magnitude. Gases such as
     * chlorine (index 16) read 0.009, and metals reach hundreds. Silver at index 46 is highest at
     * 429, with copper at index 28 next at 401, so a linear bar scale would flatten every gas to
     * zero.
     */
    String[] thermalConductivities = {
        "0.1815 W/(m·K)", "0.152 W/(m·K)", "84.8 W/(m·K)", "201 W/(m·K)", "27.4 W/(m·K)",
        "1.59 W/(m·K)", "0.026 W/(m·K)", "0.027 W/(m·K)", "0.028 W/(m·K)", "0.0493 W/(m·K)",
        "142 W/(m·K)", "156 W/(m·K)", "237 W/(m·K)", "149 W/(m·K)", "0.236 W/(m·K)", "0.27 W/(m·K)",
        "0.009 W/(m·K)", "0.0177 W/(m·K)", "79 W/(m·K)", "201 W/(m·K)", "15.8 W/(m·K)",
        "21.9 W/(m·K)", "30.7 W/(m·K)", "93.9 W/(m·K)", "7.8 W/(m·K)", "80.4 W/(m·K)",
        "100 W/(m·K)", "90.9 W/(m·K)", "401 W/(m·K)", "116 W/(m·K)", "28.1 W/(m·K)", "60.2 W/(m·K)",
        "50.2 W/(m·K)", "0.52 W/(m·K)", "0.005 W/(m·K)", "0.0095 W/(m·K)", "58.2 W/(m·K)",
        "35.4 W/(m·K)", "17.2 W/(m·K)", "22.7 W/(m·K)", "53.7 W/(m·K)", "138 W/(m·K)",
        "50.6 W/(m·K)", "117 W/(m·K)", "150 W/(m·K)", "71.8 W/(m·K)", "429 W/(m·K)", "96.9 W/(m·K)",
        "81.8 W/(m·K)", "66.8 W/(m·K)", "24.43 W/(m·K)", "14.3 W/(m·K)", "0.45 W/(m·K)",
        "0.0057 W/(m·K)", "35.9 W/(m·K)", "18.4 W/(m·K)", "13.4 W/(m·K)", "11.3 W/(m·K)",
        "12.5 W/(m·K)", "16.5 W/(m·K)", "17.9 W/(m·K)", "13.3 W/(m·K)", "13.9 W/(m·K)",
        "10.5 W/(m·K)", "11.1 W/(m·K)", "10.7 W/(m·K)", "16.2 W/(m·K)", "14.5 W/(m·K)",
        "16.9 W/(m·K)", "34.9 W/(m·K)", "16.4 W/(m·K)", "23 W/(m·K)", "57.5 W/(m·K)", "173 W/(m·K)",
        "48 W/(m·K)", "87.6 W/(m·K)", "147 W/(m·K)", "71.6 W/(m·K)", "318 W/(m·K)", "8.3 W/(m·K)",
        "46.1 W/(m·K)", "35.3 W/(m·K)", "7.9 W/(m·K)", "—", "—", "0.0036 W/(m·K)", "—",
        "18.6 W/(m·K)", "—", "54.0 W/(m·K)", "—", "27.5 W/(m·K)", "6.3 W/(m·K)", "6.7 W/(m·K)", "—",
        "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—", "—"
    };
    /**
     * Crystal lattice as a phrase. Cubic, Simple cubic, Body-centred cubic, Face-centred cubic and
     * Diamond cubic are separate strings, so grouping by exact text splits the cubic family into
     * five groups. The British spelling centred appears in every entry that uses the word.
     */
    String[] crystalStructures = {
        "Hexagonal", "Hexagonal", "Body-centred cubic", "Hexagonal", "Tetragonal", "Diamond cubic",
        "Hexagonal", "Cubic", "Monoclinic", "Face-centred cubic", "Body-centred cubic", "Hexagonal",
        "Face-centred cubic", "Diamond cubic", "Cubic", "Orthorhombic", "Orthorhombic",
        "Face-centred cubic", "Body-centred cubic", "Face-centred cubic", "Hexagonal", "Hexagonal",
        "Body-centred cubic", "Body-centred cubic", "Cubic", "Body-centred cubic", "Hexagonal",
        "Face-centred cubic", "Face-centred cubic", "Hexagonal", "Orthorhombic", "Diamond cubic",
        "Rhombohedral", "Hexagonal", "Orthorhombic", "Face-centred cubic", "Body-centred cubic",
        "Face-centred cubic", "Hexagonal", "Hexagonal", "Body-centred cubic", "Body-centred cubic",
        "Hexagonal", "Hexagonal", "Face-centred cubic", "Face-centred cubic", "Face-centred cubic",
        "Hexagonal", "Tetragonal", "Tetragonal", "Rhombohedral", "Hexagonal", "Orthorhombic",
        "Face-centred cubic", "Body-centred cubic", "Body-centred cubic", "Hexagonal",
        "Face-centred cubic", "Hexagonal", "Hexagonal", "—", "Rhombohedral", "Body-centred cubic",
        "Hexagonal", "Hexagonal", "Hexagonal", "Hexagonal", "Hexagonal", "Hexagonal",
        "Face-centred cubic", "Hexagonal", "Hexagonal", "Body-centred cubic", "Body-centred cubic",
        "Hexagonal", "Hexagonal", "Face-centred cubic", "Face-centred cubic", "Face-centred cubic",
        "Rhombohedral", "Hexagonal", "Face-centred cubic", "Rhombohedral", "Simple cubic", "—",
        "Face-centred cubic", "Body-centred cubic", "—", "Face-centred cubic", "Face-centred cubic",
        "Tetragonal", "Orthorhombic", "Orthorhombic", "Monoclinic", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—"
    };
    /**
     * Oxidation states as a comma-separated list, lowest first with negative values ahead of
     * positive ones, e.g. iron at index 25 reads -2, -1, 1, 2, 3, 4, 5, 6. Splitting on ", " gives
     * the values ready for Integer.parseInt. A dash means no states are listed, as for helium,
     * neon and argon, and for the heaviest elements.
     */
    String[] oxidationStates = {
        "-1, 1", "—", "1", "2", "1, 2, 3", "-4, -3, -2, -1, 1, 2, 3, 4",
        "-3, -2, -1, 1, 2, 3, 4, 5", "-2, -1, 1, 2", "-1", "—", "-1, 1", "1, 2", "1, 3",
        "-4, -3, -2, -1, 1, 2, 3, 4", "-3, -2, -1, 1, 2, 3, 4, 5", "-2, -1, 1, 2, 3, 4, 5, 6",
        "-1, 1, 2, 3, 4, 5, 6, 7", "—", "1", "2", "1, 2, 3", "-1, 2, 3, 4", "-1, 2, 3, 4",
        "-2, -1, 1, 2, 3, 4, 5, 6", "-3, -2, -1, 1, 2, 3, 4, 5, 6, 7", "-2, -1, 1, 2, 3, 4, 5, 6",
        "-1, 1, 2, 3, 4, 5", "-1, 1, 2, 3, 4", "1, 2, 3, 4", "2", "1, 2, 3", "-4, 1, 2, 3, 4",
        "-3, 2, 3, 5", "-2, 2, 4, 6", "-1, 1, 3, 4, 5, 7", "2", "1", "2", "1, 2, 3", "1, 2, 3, 4",
        "-1, 2, 3, 4, 5", "-2, -1, 1, 2, 3, 4, 5, 6", "-3, -1, 1, 2, 3, 4, 5, 6, 7",
        "-2, 1, 2, 3, 4, 5, 6, 7, 8", "-1, 1, 2, 3, 4, 5, 6", "2, 4", "1, 2, 3", "2", "1, 2, 3",
        "-4, 2, 4", "-3, 3, 5", "-2, 2, 4, 5, 6", "-1, 1, 3, 5, 7", "2, 4, 6, 8", "1", "2", "2, 3",
        "2, 3, 4", "2, 3, 4", "2, 3", "3", "2, 3", "2, 3", "1, 2, 3", "1, 3, 4", "2, 3", "3", "3",
        "2, 3", "2, 3", "3", "2, 3, 4", "-1, 2, 3, 4, 5", "-2, -1, 1, 2, 3, 4, 5, 6",
        "-3, -1, 1, 2, 3, 4, 5, 6, 7", "-2, -1, 1, 2, 3, 4, 5, 6, 7, 8", "-3, -1, 1, 2, 3, 4, 5, 6",
        "2, 4, 5, 6", "-1, 1, 2, 3, 5", "1, 2, 4", "1, 3", "-4, 2, 4", "-3, 3, 5", "-2, 2, 4, 6",
        "-1, 1, 3, 5", "2", "1", "2", "3", "2, 3, 4", "3, 4, 5", "3, 4, 5, 6", "3, 4, 5, 6, 7",
        "3, 4, 5, 6, 7", "2, 3, 4, 5, 6", "3, 4", "3, 4", "2, 3, 4", "2, 3", "2, 3", "2, 3", "2, 3",
        "3", "4", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—"
    };
    /**
     * Ground-state configuration: the preceding noble-gas core in brackets, then subshells as
     * level, letter and electron count, e.g. iron at index 25 is [Ar] 3d6 4s2. The first two
     * entries have no core. Adding the core's electrons to the counts gives the atomic number, 18
     * + 6 + 2 = 26 for iron, which is a quick check when editing an entry.
     */
    String[] electronConfigurations = {
        "1s1", "1s2", "[He] 2s1", "[He] 2s2", "[He] 2s2 2p1", "[He] 2s2 2p2", "[He] 2s2 2p3",
        "[He] 2s2 2p4", "[He] 2s2 2p5", "[He] 2s2 2p6", "[Ne] 3s1", "[Ne] 3s2", "[Ne] 3s2 3p1",
        "[Ne] 3s2 3p2", "[Ne] 3s2 3p3", "[Ne] 3s2 3p4", "[Ne] 3s2 3p5", "[Ne] 3s2 3p6", "[Ar] 4s1",
        "[Ar] 4s2", "[Ar] 3d1 4s2", "[Ar] 3d2 4s2", "[Ar] 3d3 4s2", "[Ar] 3d5 4s1", "[Ar] 3d5 4s2",
        "[Ar] 3d6 4s2", "[Ar] 3d7 4s2", "[Ar] 3d8 4s2", "[Ar] 3d10 4s1", "[Ar] 3d10 4s2",
        "[Ar] 3d10 4s2 4p1", "[Ar] 3d10 4s2 4p2", "[Ar] 3d10 4s2 4p3", "[Ar] 3d10 4s2 4p4",
        "[Ar] 3d10 4s2 4p5", "[Ar] 3d10 4s2 4p6", "[Kr] 5s1", "[Kr] 5s2", "[Kr] 4d1 5s2",
        "[Kr] 4d2 5s2", "[Kr] 4d4 5s1", "[Kr] 4d5 5s1", "[Kr] 4d5 5s2", "[Kr] 4d7 5s1",
        "[Kr] 4d8 5s1", "[Kr] 4d10", "[Kr] 4d10 5s1", "[Kr] 4d10 5s2", "[Kr] 4d10 5s2 5p1",
        "[Kr] 4d10 5s2 5p2", "[Kr] 4d10 5s2 5p3", "[Kr] 4d10 5s2 5p4", "[Kr] 4d10 5s2 5p5",
        "[Kr] 4d10 5s2 5p6", "[Xe] 6s1", "[Xe] 6s2", "[Xe] 5d1 6s2", "[Xe] 4f1 5d1 6s2",
        "[Xe] 4f3 6s2", "[Xe] 4f4 6s2", "[Xe] 4f5 6s2", "[Xe] 4f6 6s2", "[Xe] 4f7 6s2",
        "[Xe] 4f7 5d1 6s2", "[Xe] 4f9 6s2", "[Xe] 4f10 6s2", "[Xe] 4f11 6s2", "[Xe] 4f12 6s2",
        "[Xe] 4f13 6s2", "[Xe] 4f14 6s2", "[Xe] 4f14 5d1 6s2", "[Xe] 4f14 5d2 6s2",
        "[Xe] 4f14 5d3 6s2", "[Xe] 4f14 5d4 6s2", "[Xe] 4f14 5d5 6s2", "[Xe] 4f14 5d6 6s2",
        "[Xe] 4f14 5d7 6s2", "[Xe] 4f14 5d9 6s1", "[Xe] 4f14 5d10 6s1", "[Xe] 4f14 5d10 6s2",
        "[Xe] 4f14 5d10 6s2 6p1", "[Xe] 4f14 5d10 6s2 6p2", "[Xe] 4f14 5d10 6s2 6p3",
        "[Xe] 4f14 5d10 6s2 6p4", "[Xe] 4f14 5d10 6s2 6p5", "[Xe] 4f14 5d10 6s2 6p6", "[Rn] 7s1",
        "[Rn] 7s2", "[Rn] 6d1 7s2", "[Rn] 6d2 7s2", "[Rn] 5f2 6d1 7s2", "[Rn] 5f3 6d1 7s2",
        "[Rn] 5f4 6d1 7s2", "[Rn] 5f6 7s2", "[Rn] 5f7 7s2", "[Rn] 5f7 6d1 7s2", "[Rn] 5f9 7s2",
        "[Rn] 5f10 7s2", "[Rn] 5f11 7s2", "[Rn] 5f12 7s2", "[Rn] 5f13 7s2", "[Rn] 5f14 7s2",
        "[Rn] 5f14 7s2 7p1", "[Rn] 5f14 6d2 7s2", "[Rn] 5f14 6d3 7s2", "[Rn] 5f14 6d4 7s2",
        "[Rn] 5f14 6d5 7s2", "[Rn] 5f14 6d6 7s2", "[Rn] 5f14 6d7 7s2", "[Rn] 5f14 6d9 7s1",
        "[Rn] 5f14 6d10 7s1", "[Rn] 5f14 6d10 7s2", "[Rn] 5f14 6d10 7s2 7p1",
        "[Rn] 5f14 6d10 7s2 7p2", "[Rn] 5f14 6d10 7s2 7p3", "[Rn] 5f14 6d10 7s2 7p4",
        "[Rn] 5f14 6d10 7s2 7p5", "[Rn] 5f14 6d10 7s2 7p6"
    };
    /**
     * Number of occupied shells as text. At a given index it matches how many counts
     * electronShells lists there. Palladium at index 45 reads 4 among fives because its shell list
     * 2, 8, 18, 18 has no fifth shell, while its period is still 5, so shell count and period are
     * separate facts.
     */
    String[] shellCounts = {
        "1", "1", "2", "2", "2", "2", "2", "2", "2", "2", "3", "3", "3", "3", "3", "3", "3", "3",
        "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4", "4",
        "5", "5", "5", "5", "5", "5", "5", "5", "5", "4", "5", "5", "5", "5", "5", "5", "5", "5",
        "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6",
        "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "6", "7", "7", "7", "7",
        "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7", "7",
        "7", "7", "7", "7", "7", "7", "7", "7", "7", "7"
    };
    /** Whether the element has a stable isotope. */
    String[] halfLives = {
        "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable",
        "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable",
        "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable",
        "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable",
        "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Radioactive", "Stable",
        "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable",
        "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Radioactive",
        "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable",
        "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable", "Stable",
        "Stable", "Stable", "Stable", "Stable", "Radioactive", "Radioactive", "Radioactive",
        "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive",
        "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive",
        "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive",
        "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive",
        "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive",
        "Radioactive", "Radioactive"
    };
    /**
     * Hazard note: Radioactive for technetium (index 42), promethium (index 60) and every element
     * from polonium (index 83) on, and a dash for all others. Those are the same indices at which
     * halfLives reads Radioactive, so an edit to one of the two arrays needs the same edit in the
     * other.
     */
    String[] hazards = {
        "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—", "—", "—", "Radioactive", "—", "—", "—", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—", "—", "—", "—", "—", "Radioactive", "—", "—", "—", "—", "—", "—", "—",
        "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "—", "Radioactive",
        "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive",
        "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive",
        "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive",
        "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive",
        "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive", "Radioactive",
        "Radioactive", "Radioactive", "Radioactive", "Radioactive"
    };
    /** How the element occurs: primordial, only as a decay product, or made in a laboratory. */
    String[] naturalForms = {
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Trace (from decay)", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Trace (from decay)", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Primordial",
        "Primordial", "Primordial", "Primordial", "Primordial", "Primordial", "Trace (from decay)",
        "Trace (from decay)", "Trace (from decay)", "Trace (from decay)", "Trace (from decay)",
        "Trace (from decay)", "Primordial", "Trace (from decay)", "Primordial",
        "Trace (from decay)", "Trace (from decay)", "Synthetic", "Synthetic", "Synthetic",
        "Synthetic", "Synthetic", "Synthetic", "Synthetic", "Synthetic", "Synthetic", "Synthetic",
        "Synthetic", "Synthetic", "Synthetic", "Synthetic", "Synthetic", "Synthetic", "Synthetic",
        "Synthetic", "Synthetic", "Synthetic", "Synthetic", "Synthetic", "Synthetic", "Synthetic"
    };
    /** Electrons per shell, innermost first. */
    String[] electronShells = {
        "1", "2", "2, 1", "2, 2", "2, 3", "2, 4", "2, 5", "2, 6", "2, 7", "2, 8", "2, 8, 1",
        "2, 8, 2", "2, 8, 3", "2, 8, 4", "2, 8, 5", "2, 8, 6", "2, 8, 7", "2, 8, 8", "2, 8, 8, 1",
        "2, 8, 8, 2", "2, 8, 9, 2", "2, 8, 10, 2", "2, 8, 11, 2", "2, 8, 13, 1", "2, 8, 13, 2",
        "2, 8, 14, 2", "2, 8, 15, 2", "2, 8, 16, 2", "2, 8, 18, 1", "2, 8, 18, 2", "2, 8, 18, 3",
        "2, 8, 18, 4", "2, 8, 18, 5", "2, 8, 18, 6", "2, 8, 18, 7", "2, 8, 18, 8", "2, 8, 18, 8, 1",
        "2, 8, 18, 8, 2", "2, 8, 18, 9, 2", "2, 8, 18, 10, 2", "2, 8, 18, 12, 1", "2, 8, 18, 13, 1",
        "2, 8, 18, 13, 2", "2, 8, 18, 15, 1", "2, 8, 18, 16, 1", "2, 8, 18, 18", "2, 8, 18, 18, 1",
        "2, 8, 18, 18, 2", "2, 8, 18, 18, 3", "2, 8, 18, 18, 4", "2, 8, 18, 18, 5",
        "2, 8, 18, 18, 6", "2, 8, 18, 18, 7", "2, 8, 18, 18, 8", "2, 8, 18, 18, 8, 1",
        "2, 8, 18, 18, 8, 2", "2, 8, 18, 18, 9, 2", "2, 8, 18, 19, 9, 2", "2, 8, 18, 21, 8, 2",
        "2, 8, 18, 22, 8, 2", "2, 8, 18, 23, 8, 2", "2, 8, 18, 24, 8, 2", "2, 8, 18, 25, 8, 2",
        "2, 8, 18, 25, 9, 2", "2, 8, 18, 27, 8, 2", "2, 8, 18, 28, 8, 2", "2, 8, 18, 29, 8, 2",
        "2, 8, 18, 30, 8, 2", "2, 8, 18, 31, 8, 2", "2, 8, 18, 32, 8, 2", "2, 8, 18, 32, 9, 2",
        "2, 8, 18, 32, 10, 2", "2, 8, 18, 32, 11, 2", "2, 8, 18, 32, 12, 2", "2, 8, 18, 32, 13, 2",
        "2, 8, 18, 32, 14, 2", "2, 8, 18, 32, 15, 2", "2, 8, 18, 32, 17, 1", "2, 8, 18, 32, 18, 1",
        "2, 8, 18, 32, 18, 2", "2, 8, 18, 32, 18, 3", "2, 8, 18, 32, 18, 4", "2, 8, 18, 32, 18, 5",
        "2, 8, 18, 32, 18, 6", "2, 8, 18, 32, 18, 7", "2, 8, 18, 32, 18, 8",
        "2, 8, 18, 32, 18, 8, 1", "2, 8, 18, 32, 18, 8, 2", "2, 8, 18, 32, 18, 9, 2",
        "2, 8, 18, 32, 18, 10, 2", "2, 8, 18, 32, 20, 9, 2", "2, 8, 18, 32, 21, 9, 2",
        "2, 8, 18, 32, 22, 9, 2", "2, 8, 18, 32, 24, 8, 2", "2, 8, 18, 32, 25, 8, 2",
        "2, 8, 18, 32, 25, 9, 2", "2, 8, 18, 32, 27, 8, 2", "2, 8, 18, 32, 28, 8, 2",
        "2, 8, 18, 32, 29, 8, 2", "2, 8, 18, 32, 30, 8, 2", "2, 8, 18, 32, 31, 8, 2",
        "2, 8, 18, 32, 32, 8, 2", "2, 8, 18, 32, 32, 8, 3", "2, 8, 18, 32, 32, 10, 2",
        "2, 8, 18, 32, 32, 11, 2", "2, 8, 18, 32, 32, 12, 2", "2, 8, 18, 32, 32, 13, 2",
        "2, 8, 18, 32, 32, 14, 2", "2, 8, 18, 32, 32, 15, 2", "2, 8, 18, 32, 32, 17, 1",
        "2, 8, 18, 32, 32, 18, 1", "2, 8, 18, 32, 32, 18, 2", "2, 8, 18, 32, 32, 18, 3",
        "2, 8, 18, 32, 32, 18, 4", "2, 8, 18, 32, 32, 18, 5", "2, 8, 18, 32, 32, 18, 6",
        "2, 8, 18, 32, 32, 18, 7", "2, 8, 18, 32, 32, 18, 8"
    };
    /** Colour resource of the element's category. */
    int[] elementColors = {
        R.color.pt_nonmetal, R.color.pt_noble_gas, R.color.pt_alkali_metal,
        R.color.pt_alkaline_earth_metal, R.color.pt_metalloid, R.color.pt_nonmetal,
        R.color.pt_nonmetal, R.color.pt_nonmetal, R.color.pt_halogen, R.color.pt_noble_gas,
        R.color.pt_alkali_metal, R.color.pt_alkaline_earth_metal, R.color.pt_post_transition_metal,
        R.color.pt_metalloid, R.color.pt_nonmetal, R.color.pt_nonmetal, R.color.pt_halogen,
        R.color.pt_noble_gas, R.color.pt_alkali_metal, R.color.pt_alkaline_earth_metal,
        R.color.pt_transition_metal, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_post_transition_metal, R.color.pt_metalloid,
        R.color.pt_metalloid, R.color.pt_nonmetal, R.color.pt_halogen, R.color.pt_noble_gas,
        R.color.pt_alkali_metal, R.color.pt_alkaline_earth_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_post_transition_metal, R.color.pt_post_transition_metal, R.color.pt_metalloid,
        R.color.pt_metalloid, R.color.pt_halogen, R.color.pt_noble_gas, R.color.pt_alkali_metal,
        R.color.pt_alkaline_earth_metal, R.color.pt_lanthanoid, R.color.pt_lanthanoid,
        R.color.pt_lanthanoid, R.color.pt_lanthanoid, R.color.pt_lanthanoid, R.color.pt_lanthanoid,
        R.color.pt_lanthanoid, R.color.pt_lanthanoid, R.color.pt_lanthanoid, R.color.pt_lanthanoid,
        R.color.pt_lanthanoid, R.color.pt_lanthanoid, R.color.pt_lanthanoid, R.color.pt_lanthanoid,
        R.color.pt_lanthanoid, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_post_transition_metal,
        R.color.pt_post_transition_metal, R.color.pt_post_transition_metal, R.color.pt_metalloid,
        R.color.pt_halogen, R.color.pt_noble_gas, R.color.pt_alkali_metal,
        R.color.pt_alkaline_earth_metal, R.color.pt_actinoid, R.color.pt_actinoid,
        R.color.pt_actinoid, R.color.pt_actinoid, R.color.pt_actinoid, R.color.pt_actinoid,
        R.color.pt_actinoid, R.color.pt_actinoid, R.color.pt_actinoid, R.color.pt_actinoid,
        R.color.pt_actinoid, R.color.pt_actinoid, R.color.pt_actinoid, R.color.pt_actinoid,
        R.color.pt_actinoid, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_transition_metal, R.color.pt_transition_metal,
        R.color.pt_transition_metal, R.color.pt_post_transition_metal,
        R.color.pt_post_transition_metal, R.color.pt_post_transition_metal,
        R.color.pt_post_transition_metal, R.color.pt_post_transition_metal, R.color.pt_noble_gas
    };
    /** CPK colour. */
    String[] colorLabels = {
        "#FFFFFF", "#D9FFFF", "#CC80FF", "#C2FF00", "#FFB5B5", "#909090", "#3050F8", "#FF0D0D",
        "#90E050", "#B3E3F5", "#AB5CF2", "#8AFF00", "#BFA6A6", "#F0C8A0", "#FF8000", "#FFFF30",
        "#1FF01F", "#80D1E3", "#8F40D4", "#3DFF00", "#E6E6E6", "#BFC2C7", "#A6A6AB", "#8A99C7",
        "#9C7AC7", "#E06633", "#F090A0", "#50D050", "#C88033", "#7D80B0", "#C28F8F", "#668F8F",
        "#BD80E3", "#FFA100", "#A62929", "#5CB8D1", "#702EB0", "#00FF00", "#94FFFF", "#94E0E0",
        "#73C2C9", "#54B5B5", "#3B9E9E", "#248F8F", "#0A7D8C", "#006985", "#C0C0C0", "#FFD98F",
        "#A67573", "#668080", "#9E63B5", "#D47A00", "#940094", "#429EB0", "#57178F", "#00C900",
        "#70D4FF", "#FFFFC7", "#D9FFC7", "#C7FFC7", "#A3FFC7", "#8FFFC7", "#61FFC7", "#45FFC7",
        "#30FFC7", "#1FFFC7", "#00FF9C", "#00E675", "#00D452", "#00BF38", "#00AB24", "#4DC2FF",
        "#4DA6FF", "#2194D6", "#267DAB", "#266696", "#175487", "#D0D0E0", "#FFD123", "#B8B8D0",
        "#A6544D", "#575961", "#9E4FB5", "#AB5C00", "#754F45", "#428296", "#420066", "#007D00",
        "#70ABFA", "#00BAFF", "#00A1FF", "#008FFF", "#0080FF", "#006BFF", "#545CF2", "#785CE3",
        "#8A4FE3", "#A136D4", "#B31FD4", "#B31FBA", "#B30DA6", "#BD0D87", "#C70066", "#CC0059",
        "#D1004F", "#D90045", "#E00038", "#E6002E", "#EB0026", "—", "—", "—", "—", "—", "—", "—",
        "—", "—"
    };
    /** Metal, metalloid or nonmetal. */
    String[] typeLabels = {
        "Nonmetal", "Nonmetal", "Metal", "Metal", "Metalloid", "Nonmetal", "Nonmetal", "Nonmetal",
        "Nonmetal", "Nonmetal", "Metal", "Metal", "Metal", "Metalloid", "Nonmetal", "Nonmetal",
        "Nonmetal", "Nonmetal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal",
        "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metalloid", "Metalloid", "Nonmetal",
        "Nonmetal", "Nonmetal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal",
        "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metalloid", "Metalloid",
        "Nonmetal", "Nonmetal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal",
        "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal",
        "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal",
        "Metal", "Metal", "Metalloid", "Nonmetal", "Nonmetal", "Metal", "Metal", "Metal", "Metal",
        "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal",
        "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal",
        "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Metal", "Nonmetal"
    };
    /**
     * Same array object as states, not a copy: assigning an array copies only the reference, so a
     * write through either name is seen through both.
     */
    String[] stateLabels = states;
    /**
     * Refers to the groups array itself, f-block text included.
     */
    String[] groupLabels = groups;
    /**
     * Refers to the categories array itself; it lines up with elementColors exactly as far as
     * categories does.
     */
    String[] categoryLabels = categories;
    /** Facts this table does not hold. */
    String[] notListed = java.util.Collections.nCopies(118, "—").toArray(new String[0]);
    /**
     * This and the other fields set to notListed below share one array of 118 dashes, so any index
     * from 0 to 117 reads a dash, and a write to one slot would show through every one of these
     * names. notListed has to stay declared above them, because Java rejects reading an interface
     * field by simple name in an initializer placed before that field's declaration.
     */
    String[] electricalResistivities = notListed;
    /**
     * A dash for every element, through notListed.
     */
    String[] magneticOrders = notListed;
    /**
     * Shares notListed; every index gives a dash.
     */
    String[] abundances = notListed;
    /**
     * Shares notListed, so no element has a count here.
     */
    String[] isotopeCounts = notListed;
    /**
     * Shares notListed; reads as a dash at every index.
     */
    String[] sources = notListed;
    /**
     * Unlike its neighbours, this takes its array from another class: it is
     * PtElementUses.PT_ELEMENT_USES itself. Its length and order are set there, and they have to
     * follow the same index rule as the arrays here for uses[i] to describe the element in
     * names[i].
     */
    String[] uses = PtElementUses.PT_ELEMENT_USES;
    /**
     * Shares notListed; each lookup gives a dash.
     */
    String[] reactivities = notListed;
    /**
     * Shares notListed; no spectrum text for any element.
     */
    String[] spectra = notListed;
    /**
     * Shares massNumbers, so it holds whole mass numbers rather than the decimal weights of
     * atomicMasses: iron at index 25 gives 56 here against 55.845 u there. Argon's 40 before
     * potassium's 39 shows the values follow each element's rounded weight, not atomic number
     * order.
     */
    String[] isotopeMasses = massNumbers;
    /**
     * Shares notListed; a dash at each index.
     */
    String[] compounds = notListed;
    /**
     * Shares notListed, so no discoverer is named for any element.
     */
    String[] discoverers = notListed;
    /**
     * Shares notListed; every entry is a dash.
     */
    String[] etymologies = notListed;
}
