package currency.ui;

/**
 * One row of the currency picker.
 */
public final class CurrencyItem {
    public final int flagRes;
    public final String name;
    public final String code;
    public final String country;
    public final String symbol;
    public String rate;

    public CurrencyItem(int flagRes, String name, String code, String country, String symbol) {
        this.flagRes = flagRes;
        this.name = name;
        this.code = code;
        this.country = country;
        this.symbol = symbol;
    }
}
