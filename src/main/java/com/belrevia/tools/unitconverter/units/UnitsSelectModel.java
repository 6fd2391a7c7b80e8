/*
 * Holds one unit as an immutable record: its name, translated name, symbol and integer position
 * are fixed by the constructor and only read back through the four getters.
 */
package com.belrevia.tools.unitconverter.units;

public class UnitsSelectModel {

    private final String strUnitName;                //: Unit Name
    private final String strTranslatedUnitName;      //: Translated Unit Name
    private final String strUnitSymbol;              //: Unit Symbol
    /**
     * Kept exactly as passed in; the constructor neither checks its range nor rejects null for the
     * string fields.
     */
    private final int iUnitPosition;

    //: UnitsSelectModel Constructor
    public UnitsSelectModel(String strUnit, String strTranslatedUnit, String strSymbol, int iPosition) {
        this.strUnitName = strUnit;
        this.strTranslatedUnitName = strTranslatedUnit;
        this.strUnitSymbol = strSymbol;
        this.iUnitPosition = iPosition;
    }

    public String getStrTranslatedUnitName() {
        return strTranslatedUnitName;
    }

    public String getStrUnitName() {
        return strUnitName;
    }

    public String getStrUnitSymbol() {
        return strUnitSymbol;
    }

    public int getiUnitPosition() {
        return iUnitPosition;
    }
}
