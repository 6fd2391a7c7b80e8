package androidx.lifecycle;

/** Obfuscated Lifecycle.Event: the events its callers send. */
public final class m_2 {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
}
