package app.views;

/** Stand-in for Material internals: a view that shows one of its states. */
public interface StateView {
    void show(int state);
}
