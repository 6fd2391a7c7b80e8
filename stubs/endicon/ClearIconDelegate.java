package endicon;

/** Stand-in for Material internals: TextInputLayout's clear-text end icon. */
public abstract class ClearIconDelegate {
    public abstract void updateState(boolean visible);
}
