package app.camera;

/** Stand-in for library internals: a holder of up to three values (first, second, third). */
public class AdapterHolder {
    public Object first;
    public Object second;
    public Object third;
}
