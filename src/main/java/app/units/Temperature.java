/*
 * Names, symbols and R.string ids for eight temperature scales, matched by index; unlike the other
 * unit interfaces here, it has no conversionFactors table.
 */
package app.units;

import com.belrevia.tools.R;

/**
 * Temperature units
 */

// 8 units supported

public interface Temperature {
    /**
     * The index order set here, 0 for Celsius to 7 for Delisle, is also the order of unitSymbols
     * and nameResIds.
     */
    String[] unitNames = new String[]{"Celsius",//0        //2131953871
            "Fahrenheit",//1
            "Kelvin",//2
            "Rankine",//3
            "Newton",//4
            "Réaumur",//5
            "Rømer",//6
            "Delisle"//7
    };

    String[] unitSymbols = new String[]{"°C",//0
            "°F",//1
            "°K",//2
            "°R",//3
            "°N",//4
            "°Ré",//5
            "°Rø",//6
            "°De",//7
    };

    public static final int[] nameResIds = new int[]{R.string.NameTemperature1,
            R.string.NameTemperature2, R.string.NameTemperature3,
            R.string.NameTemperature4, R.string.NameTemperature5,
            R.string.NameTemperature6, R.string.NameTemperature7,
            R.string.NameTemperature8
    };

}
