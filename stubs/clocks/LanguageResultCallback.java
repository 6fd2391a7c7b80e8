package clocks;

/** Stand-in for Google DataTransport (not served): its clock. */
public interface LanguageResultCallback {
    long now();
}
