package support;

/** Stand-in for Play Billing (not served): a call to the billing service with a time limit. */
public class TimedCall {
    public int callId;
    public ServiceConnectionState connection;

    public void finish(CallResult result) {
    }
}
