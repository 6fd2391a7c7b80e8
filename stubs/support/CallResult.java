package support;

/** Stand-in for Play Billing (not served): the result of a service call. */
public class CallResult {
}
