package data;

/**
 * Set up by the unit search when its list is loaded; holds the size it was created with.
 */
public final class UnitSearchData {
    public final int size;

    public UnitSearchData(int size) {
        this.size = size;
    }
}
