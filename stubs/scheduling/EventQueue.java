package scheduling;

/** Stand-in for Google DataTransport (not served): a scheduler that queues pending uploads. */
public interface EventQueue extends EventBus {
    void schedule(pending.PendingEvent event);
}
