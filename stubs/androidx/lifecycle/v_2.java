package androidx.lifecycle;

/** Obfuscated LifecycleRegistry; e = handleLifecycleEvent. */
public class v_2 extends LifecycleRegistry {
    public v_2(LifecycleOwner owner) {
        super(owner);
    }

    public void e(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
