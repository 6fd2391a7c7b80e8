package workmodel;

/** Stand-in for WorkManager (not built in): a stored work spec. */
public class WorkSpec {
    public String id;
}
