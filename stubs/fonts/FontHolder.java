package fonts;

/** Stand-in for androidx fonts internals: a font request with its callback. */
public class FontHolder {
    public Object callback;
}
