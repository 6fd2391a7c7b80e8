package billing;

/** Stand-in for Play Billing (not served): receives a result. */
public interface ResultConsumer {
    void accept(Object result);
}
