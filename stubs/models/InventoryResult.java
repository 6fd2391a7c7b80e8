package models;

import java.util.List;

/** Stand-in for Play Billing (not served): a product-details answer. */
public class InventoryResult {
    public final int code;
    public final List details;
    public final List unfetched;

    public InventoryResult(int code, List details, List unfetched) {
        this.code = code;
        this.details = details;
        this.unfetched = unfetched;
    }
}
