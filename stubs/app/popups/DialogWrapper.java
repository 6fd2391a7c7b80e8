package app.popups;

/** Stand-in for library internals: a dialog that can be dismissed. */
public interface DialogWrapper {
    void dismiss();
}
