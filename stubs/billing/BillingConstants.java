package billing;

/** Stand-in for Play Billing (not served): its fixed results. */
public final class BillingConstants {
    public static final BillingResult TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(3, "Billing service unavailable on device.");
}
