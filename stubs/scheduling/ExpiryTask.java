package scheduling;

/** Stand-in for Google DataTransport (not served): a critical section run under the store's guard. */
public interface ExpiryTask {
    Object scheduleExpiry();
}
