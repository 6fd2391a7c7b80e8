package Z3;

/** Obfuscated MaterialShapeDrawable state: c = elevation overlay provider, m = parent absolute elevation. */
public class h {
    public N3.a_2 c;
    public float m;
}
