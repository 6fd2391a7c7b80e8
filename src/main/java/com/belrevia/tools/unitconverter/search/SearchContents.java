/*
 * Mutable record of one unit-converter search entry: category, position, drawable and color
 * integers plus name, English name and code strings. Every field has a public getter and setter,
 * so any holder can change an entry after construction. SearchModel holds similar values, but its
 * fields are final and it has no setters.
 */
package com.belrevia.tools.unitconverter.search;

public class SearchContents {

    private int unitCategory;
    private int unitColor;
    private int unitDrawable;
    private int unitPosition;
    private String unitCode;
    private String unitName;
    private String unitNameEnglish;

    /**
     * Argument order differs from field order and from SearchModel's constructor: position comes
     * second, and drawable and color come last. Because these ints and strings share types,
     * swapping two of them still compiles but stores values in the wrong fields.
     */
    public SearchContents(int unitCategory, int unitPosition, String unitName, String unitNameEnglish, String unitCode, int unitDrawable, int unitColor) {
        this.unitCategory = unitCategory;
        this.unitPosition = unitPosition;
        this.unitName = unitName;
        this.unitNameEnglish = unitNameEnglish;
        this.unitCode = unitCode;
        this.unitDrawable = unitDrawable;
        this.unitColor = unitColor;
    }

    public int getUnitCategory() {
        return unitCategory;
    }

    public void setUnitCategory(int unitCategory) {
        this.unitCategory = unitCategory;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public int getUnitColor() {
        return unitColor;
    }

    public void setUnitColor(int unitColor) {
        this.unitColor = unitColor;
    }

    public int getUnitDrawable() {
        return unitDrawable;
    }

    public void setUnitDrawable(int unitDrawable) {
        this.unitDrawable = unitDrawable;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitNameEnglish() {
        return unitNameEnglish;
    }

    public void setUnitNameEnglish(String unitNameEnglish) {
        this.unitNameEnglish = unitNameEnglish;
    }

    public int getUnitPosition() {
        return unitPosition;
    }

    public void setUnitPosition(int unitPosition) {
        this.unitPosition = unitPosition;
    }
}
