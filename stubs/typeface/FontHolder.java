package typeface;

// A Java package named "fonts" would shadow the "fonts/" folder Robolectric copies its system fonts from.

/** Stand-in for androidx fonts internals: a font request with its callback. */
public class FontHolder {
    public Object callback;
}
