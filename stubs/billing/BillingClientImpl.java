package billing;

import android.app.Activity;

import app.adapters.PurchaseListener;

import com.google.android.gms.internal.play_billing.zzie;

import futures.TaskRunner;

/**
 * Stand-in for Play Billing (not served): the billing client. No purchase can be made: a purchase
 * flow answers BILLING_UNAVAILABLE to the purchases listener, with no purchases.
 */
public class BillingClientImpl {
    public final BroadcastManager broadcastManager;

    public BillingClientImpl(PurchaseListener listener) {
        broadcastManager = new BroadcastManager(listener);
    }

    public void launchBillingFlow(Activity activity, String sku) {
        activity.runOnUiThread(new TaskRunner(4, this, BillingConstants.BILLING_UNAVAILABLE));
    }

    public void logBillingResult(int kind, BillingResult result, zzie reason) {
    }

    /** Holds the purchases listener. */
    public static class BroadcastManager {
        public final Object listener;

        public BroadcastManager(Object listener) {
            this.listener = listener;
        }
    }
}
