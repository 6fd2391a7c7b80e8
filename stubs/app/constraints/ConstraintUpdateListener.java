package app.constraints;

/** Stand-in for WorkManager (not built in): told when tracked constraints change. */
public interface ConstraintUpdateListener {
}
