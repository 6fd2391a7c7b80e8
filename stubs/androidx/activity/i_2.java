package androidx.activity;

/** Stand-in for activity internals newer than the one built in: the fully-drawn executor; Y = its pending runnable. */
public class i_2 {
    public Runnable Y;
}
