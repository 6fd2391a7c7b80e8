package listeners;

import java.util.List;

import billing.BillingResult;

/** Stand-in for Play Billing (not served): the answers of the async billing calls. */
public interface BillingCallback {
    void onResult(BillingResult result);

    void onDetailsResult(BillingResult result, models.InventoryResult inventory);

    void onListResult(BillingResult result, List purchases);
}
