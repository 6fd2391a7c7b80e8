package scheduling;

/** Stand-in for Google DataTransport (not served): the upload scheduler. */
public interface EventBus {
}
