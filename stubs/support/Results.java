package support;

/** Stand-in for Play Billing (not served): fixed call results; timedOut = the call took too long. */
public final class Results {
    public static final CallResult timedOut = new CallResult();
}
