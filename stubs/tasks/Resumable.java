package tasks;

/** Stand-in for kotlin internals (not built in): a continuation; resumeWith = resume with a result. */
public interface Resumable {
    void resumeWith(Object result);
}
