package models;

/** Stand-in for Google DataTransport (not served): the upload context; bus = scheduler, clock = its clock. */
public class EventContext {
    public Object bus;
    public Object clock;
}
