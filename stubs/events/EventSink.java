package events;

/** Stand-in for Google DataTransport (not served): where events of one backend go. */
public interface EventSink {
}
