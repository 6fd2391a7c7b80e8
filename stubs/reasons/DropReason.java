package reasons;

/** Stand-in for Google DataTransport (not served): why events were dropped; code = its number. */
public class DropReason {
    public final int code;

    public DropReason(int code) {
        this.code = code;
    }
}
