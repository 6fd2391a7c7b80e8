/*
 * Converts a temperature between eight scales picked by two static index fields, 0 for Celsius
 * through 7 for Delisle. Callers set FROM_UNIT_POSITION and TO_UNIT_POSITION first, then call
 * convertUnit. convertUnit returns the value unchanged when both indexes match, and otherwise
 * picks one private helper based on the source index. Each helper reads the target index itself
 * and applies a direct linear formula. Most formulas first remove the source scale's offset
 * (491.67, 32, 273.15, 7.5 or 150) and then scale. An exception during conversion, or an unknown
 * source index, yields the caller's fallback result.
 */
package com.belrevia.tools.unitconverter.units.formulas;

public class TemperatureFormulas {
    /**
     * Shared by every call and read only through convertUnit's dispatch, so it must be set before
     * each conversion.
     */
    public static int FROM_UNIT_POSITION; //0-celsius to 7- Delisle
    /**
     * Read inside each helper rather than passed in; a target with no matching branch leaves the
     * input unchanged.
     */
    public static int TO_UNIT_POSITION; //0-celsius to 7-Delisle

    /**
     * Subtracts 491.67 first so the freezing point becomes zero, then scales by the
     * Fahrenheit-sized degree; for example 671.67 °R gives 180 / 1.8 = 100 °C.
     */
    private static Double RankineToOtherUnits(Double ranValue) {
        if (TO_UNIT_POSITION == 0) {
            return (ranValue - 491.67) / 1.8;
        } else if (TO_UNIT_POSITION == 1) {
            return ranValue - 491.67 + 32;
        } else if (TO_UNIT_POSITION == 2) {
            return ((ranValue - 491.67) / 1.8) + 273.15;
        } else if (TO_UNIT_POSITION == 4) {
            return (ranValue - 491.67) * (0.18333);
        } else if (TO_UNIT_POSITION == 5) {
            return (ranValue - 491.67) * (0.44444);
        } else if (TO_UNIT_POSITION == 6) {
            return (ranValue - 491.67) * (0.29167) + 7.5;
        } else if (TO_UNIT_POSITION == 7) {
            return 150 - (ranValue - 491.67) * (0.83333);
        }
        // Reached for target 3, Rankine itself, or for any index outside 0 to 7.
        return ranValue;
    }

    /**
     * Celsius needs no offset removed, so each branch scales directly; 100 °C gives 212 °F, 33 °N,
     * 80 °Ré, 60 °Rø and 150 - 150 = 0 °De.
     */
    private static Double celsiusToOtherUnits(Double celValue) {
        if (TO_UNIT_POSITION == 1) {
            // Celsius to Fahrenheit: °F = (1.8 × °C) + 32
            return (celValue * 1.8) + 32.0;
        } else if (TO_UNIT_POSITION == 2) {
            // Kelvin = °C + 273.15
            return celValue + 273.15;

        } else if (TO_UNIT_POSITION == 3) {
            return celValue * 1.8 + 491.67;
        } else if (TO_UNIT_POSITION == 4) {
            return (celValue) * 0.33;
        } else if (TO_UNIT_POSITION == 5) {
            return (celValue) * 0.8;
        } else if (TO_UNIT_POSITION == 6) {
            return 0.525 * celValue + 7.5;
        } else if (TO_UNIT_POSITION == 7) {
            return 150 - (celValue) * 1.5;
        }
        return celValue;
    }

    /**
     * When both indexes match, value is returned without any helper running. Any exception, such
     * as a helper unboxing a null value, returns result instead. Result is also returned when
     * FROM_UNIT_POSITION lies outside 0 to 7, because no case returns.
     */
    public static Double convertUnit(Double value, Double result) {
        try {
            if (FROM_UNIT_POSITION == TO_UNIT_POSITION) {
                return value;
            }
            switch (FROM_UNIT_POSITION) {
                case 0 /*celsius*/:
                    return celsiusToOtherUnits(value);
                case 1 /*fahrenheit*/:
                    return fahrenheitToOtherUnits(value);
                case 2 /*kelvin*/:
                    return kelvinToOtherUnits(value);
                case 3 /*rankine*/:
                    return RankineToOtherUnits(value);
                case 4 /*newton*/:
                    return newtonToOtherUnits(value);
                case 5 /*reaumur*/:
                    return reaumurToOtherUnits(value);
                case 6 /*romer*/:
                    return romerToOtherUnits(value);
                case 7 /*delisle*/:
                    return delisleToOtherUnits(value);
            }
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    /**
     * Delisle counts downward from 150 at the freezing point, so each branch takes 150 minus the
     * input before scaling; 0 °De gives 150 / 1.5 = 100 °C.
     */
    private static Double delisleToOtherUnits(Double deLisValue) {
        if (TO_UNIT_POSITION == 0) {
            // Celsius = (150 - Delisle) / 1.5
            return (150 - deLisValue) / 1.5;
        } else if (TO_UNIT_POSITION == 1) {
            // Fahrenheit = (150 - Delisle) × 1.2 + 32
            return (150 - deLisValue) * (1.2) + 32;
        } else if (TO_UNIT_POSITION == 2) {
            return (150 - deLisValue) / 1.5 + 273.15;
        } else if (TO_UNIT_POSITION == 3) {
            return (150 - deLisValue) * 1.2 + 491.67;
        } else if (TO_UNIT_POSITION == 4) {
            return (150 - deLisValue) * (0.22);
        } else if (TO_UNIT_POSITION == 5) {
            return (150 - deLisValue) * (0.53333);
        } else if (TO_UNIT_POSITION == 6) {
            return (150 - deLisValue) * (0.35) + 7.5;
        }
        return deLisValue;
    }

    /**
     * Removes the 32 offset before scaling; 212 °F gives 180 / 1.8 = 100 °C, and 180 + 491.67 =
     * 671.67 °R.
     */
    private static Double fahrenheitToOtherUnits(Double fahVal) {
        // Celsius = (°F - 32) / 1.8
        if (TO_UNIT_POSITION == 0) {
            return (fahVal - 32) / 1.8;
        } else if (TO_UNIT_POSITION == 2) {
            // Kelvin = (°F - 32) / 1.8 + 273.15
            return ((fahVal - 32) / 1.8) + 273.15;

        } else if (TO_UNIT_POSITION == 3) {
            return fahVal - 32 + 491.67;
        } else if (TO_UNIT_POSITION == 4) {
            return (fahVal - 32) * (0.18333);
        } else if (TO_UNIT_POSITION == 5) {
            return (fahVal - 32) * (0.44444);
        } else if (TO_UNIT_POSITION == 6) {
            return (fahVal - 32) * (0.29167) + 7.5;
        } else if (TO_UNIT_POSITION == 7) {
            return 150 - (fahVal - 32) * (0.83333);
        }
        return fahVal;
    }

    /**
     * Shifts by 273.15 into Celsius-sized degrees first; 373.15 K gives 100 °C, and 100 × 1.8 + 32
     * = 212 °F.
     */
    private static Double kelvinToOtherUnits(Double kelVal) {
        if (TO_UNIT_POSITION == 0) {
            // Kelvin to Celsius: °C = K - 273.15
            return (kelVal - 273.15);
        } else if (TO_UNIT_POSITION == 1) {
            // Fahrenheit = (K - 273.15) × 1.8 + 32
            return (kelVal - 273.15) * 1.8 + 32;
        } else if (TO_UNIT_POSITION == 3) {
            return (kelVal - 273.15) * 1.8 + 491.67;
        } else if (TO_UNIT_POSITION == 4) {
            return (kelVal - 273.15) * (0.33);
        } else if (TO_UNIT_POSITION == 5) {
            return (kelVal - 273.15) * (0.8);
        } else if (TO_UNIT_POSITION == 6) {
            return (kelVal - 273.15) * (0.525) + 7.5;
        } else if (TO_UNIT_POSITION == 7) {
            return 150 - (kelVal - 273.15) * (1.5);
        }
        return kelVal;
    }

    /**
     * Newton has no offset, so each branch only scales or adds the target's offset; 33 °N divided
     * by 0.33 gives 100 °C.
     */
    private static Double newtonToOtherUnits(Double newVal) {
        if (TO_UNIT_POSITION == 0) {
            return (newVal) / (0.33);
        } else if (TO_UNIT_POSITION == 1) {
            return (newVal) * (5.4545) + 32;
        } else if (TO_UNIT_POSITION == 2) {
            return ((newVal) / (0.33)) + 273.15;
        } else if (TO_UNIT_POSITION == 3) {
            return (newVal) * (5.4545) + 491.67;
        } else if (TO_UNIT_POSITION == 5) {
            return (newVal) * (2.4242);
        } else if (TO_UNIT_POSITION == 6) {
            return (newVal) * (1.5909) + 7.5;
        } else if (TO_UNIT_POSITION == 7) {
            return 150 - (newVal) * (4.5455);
        }
        return newVal;
    }

    /**
     * Réaumur also has no offset; 80 °Ré gives 80 / 0.8 = 100 °C, and 80 × 2.25 + 32 = 212 °F.
     */
    private static Double reaumurToOtherUnits(Double reaVal) {
        if (TO_UNIT_POSITION == 0) {
            // Reaumur to Celsius: °C = °Re / 0.8
            return (reaVal) / (0.8);
        } else if (TO_UNIT_POSITION == 1) {
            return (reaVal) * (2.25) + 32;
        } else if (TO_UNIT_POSITION == 2) {
            return ((reaVal) / (0.8)) + 273.15;
        } else if (TO_UNIT_POSITION == 3) {
            return (reaVal) * (2.25) + 491.67;
        } else if (TO_UNIT_POSITION == 4) {
            return (reaVal) * (0.4125);
        } else if (TO_UNIT_POSITION == 6) {
            return (reaVal) * (0.65625) + 7.5;
        } else if (TO_UNIT_POSITION == 7) {
            return 150 - (reaVal) * (1.875);
        }
        return reaVal;
    }

    /**
     * Removes Rømer's 7.5 offset before scaling; 60 °Rø gives 52.5 / 0.525 = 100 °C.
     */
    private static Double romerToOtherUnits(Double romVal) {
        if (TO_UNIT_POSITION == 0) {
            return (romVal - 7.5) / (0.525);
        } else if (TO_UNIT_POSITION == 1) {
            return (romVal - 7.5) * (3.4286) + 32;
        } else if (TO_UNIT_POSITION == 2) {
            return ((romVal - 7.5) / (0.525)) + 273.15;
        } else if (TO_UNIT_POSITION == 3) {
            return (romVal - 7.5) * (3.4286) + 491.67;
        } else if (TO_UNIT_POSITION == 4) {
            return (romVal - 7.5) * (0.62857);
        } else if (TO_UNIT_POSITION == 5) {
            return (romVal - 7.5) * (1.5238);
        } else if (TO_UNIT_POSITION == 7) {
            return 150 - (romVal - 7.5) * (2.8571);
        }
        return romVal;
    }
}
