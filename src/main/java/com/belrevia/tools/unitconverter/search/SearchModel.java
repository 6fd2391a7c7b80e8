/*
 * Immutable record of one unit search result: background, color, category and position integers
 * plus name, English name and code strings, all final and exposed only through getters.
 */
package com.belrevia.tools.unitconverter.search;

public class SearchModel {

    private final int iUnitBg;
    private final int iUnitCategory;
    private final int iUnitColor;
    private final int iUnitPosition;
    private final String strUnitCode;
    private final String strUnitName;
    private final String strUnitNameEnglish;

    /**
     * Parameter order is background, color, category, position, then name, English name, code. The
     * ints share a type and so do the strings, so a misordered call compiles but stores values in
     * the wrong fields.
     */
    public SearchModel(int iUnitBg, int iUnitColor, int iUnitCategory, int iUnitPosition, String strUnitName, String strUnitNameEnglish, String strUnitCode) {
        this.iUnitBg = iUnitBg;
        this.iUnitColor = iUnitColor;
        this.iUnitCategory = iUnitCategory;
        this.iUnitPosition = iUnitPosition;
        this.strUnitName = strUnitName;
        this.strUnitNameEnglish = strUnitNameEnglish;
        this.strUnitCode = strUnitCode;
    }

    public int getUnitBg() {
        return iUnitBg;
    }

    public int getUnitCategory() {
        return iUnitCategory;
    }

    public String getUnitCode() {
        return strUnitCode;
    }

    public int getUnitColor() {
        return iUnitColor;
    }

    public String getUnitName() {
        return strUnitName;
    }

    public String getUnitNameEnglish() {
        return strUnitNameEnglish;
    }

    public int getUnitPosition() {
        return iUnitPosition;
    }
}
