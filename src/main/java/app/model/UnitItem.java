package app.model;

/**
 * One unit as the search list is built: its category and index there, the category's icon and
 * colour, and the unit's displayed name, English name and symbol.
 */
public final class UnitItem {
    public final int categoryId;
    public final int unitIndex;
    public final int iconResId;
    public final int colorResId;
    public final String displayName;
    public final String unitName;
    public final String unitSymbol;

    public UnitItem(int categoryId, int unitIndex, int iconResId, int colorResId, String displayName,
                    String unitName, String unitSymbol) {
        this.categoryId = categoryId;
        this.unitIndex = unitIndex;
        this.iconResId = iconResId;
        this.colorResId = colorResId;
        this.displayName = displayName;
        this.unitName = unitName;
        this.unitSymbol = unitSymbol;
    }
}
