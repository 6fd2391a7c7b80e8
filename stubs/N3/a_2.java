package N3;

/** Obfuscated ElevationOverlayProvider: a_3 = whether the elevation overlay is on. */
public class a_2 {
    public boolean a_3;
}
