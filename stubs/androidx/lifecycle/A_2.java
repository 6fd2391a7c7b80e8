package androidx.lifecycle;

/** Obfuscated LiveData: a = data lock, f = pending value, k = not-set marker, i = setValue. */
public class A_2 extends LiveData {
    public static final Object k = LiveData.NOT_SET;
    public final Object a = mDataLock;
    public volatile Object f = NOT_SET;

    public void i(Object value) {
        setValue(value);
    }
}
