package flow;

/** Stand-in for library internals: a step that moves on when run. */
public interface FlowStep {
    void advance();
}
