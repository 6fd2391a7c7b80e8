package J4;

/** Obfuscated library marker value; e = the marker. */
public final class a_2 {
    public static final Object e = new Object();
}
