package pending;

/** Stand-in for Google DataTransport (not served): an upload due at a time. */
public class PendingEvent {
    public final long time;
    public final events.EventSink sink;

    public PendingEvent(long time, events.EventSink sink) {
        this.time = time;
        this.sink = sink;
    }
}
