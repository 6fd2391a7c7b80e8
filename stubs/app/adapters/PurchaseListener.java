package app.adapters;

import java.util.List;

import billing.BillingResult;

/** Stand-in for Play Billing (not served): its PurchasesUpdatedListener, under the files' name. */
public interface PurchaseListener {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
