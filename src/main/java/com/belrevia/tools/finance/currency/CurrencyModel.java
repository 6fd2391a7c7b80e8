/*
 * Immutable description of one currency: an int flag value plus name, English name, code and
 * symbol strings. All are fixed in the constructor and only read back through getters.
 */
package com.belrevia.tools.finance.currency;

public class CurrencyModel {

    private final int iFlagDrawable;
    private final String strCurrencyName;
    private final String strCurrencyCode;
    private final String strCurrencyNameEnglish;
    private final String strCurrencySymbol;

    /**
     * Parameter order differs from field order, with the English name before the code. Since all
     * four are Strings, a misordered call compiles without error.
     */
    public CurrencyModel(int iFlagDrawable, String strCurrencyName, String strCurrencyNameEnglish, String strCurrencyCode, String strCurrencySymbol) {
        this.iFlagDrawable = iFlagDrawable;
        this.strCurrencyName = strCurrencyName;
        this.strCurrencyNameEnglish = strCurrencyNameEnglish;
        this.strCurrencyCode = strCurrencyCode;
        this.strCurrencySymbol = strCurrencySymbol;
    }

    public String getCurrencyCode() {
        return strCurrencyCode;
    }

    public String getCurrencyName() {
        return strCurrencyName;
    }

    public String getCurrencyNameEnglish() {
        return strCurrencyNameEnglish;
    }

    public String getCurrencySymbol() {
        return strCurrencySymbol;
    }

    public int getFlagDrawable() {
        return this.iFlagDrawable;
    }
}
