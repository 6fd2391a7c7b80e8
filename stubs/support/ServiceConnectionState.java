package support;

import com.google.android.gms.internal.play_billing.zzie;

/** Stand-in for Play Billing (not served): the billing service connection. */
public class ServiceConnectionState {
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    public void report(int callId, CallResult result, zzie reason) {
    }
}
