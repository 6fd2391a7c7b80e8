package A;

/** Obfuscated merged class; with kind 2 it is the InputContentInfoCompat base impl holding the content uri, description and link uri. */
public class m0_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public m0_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
