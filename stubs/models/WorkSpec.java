package models;

/** Stand-in for WorkManager (not built in): a work spec; id = its id. */
public class WorkSpec {
    public String id;
}
