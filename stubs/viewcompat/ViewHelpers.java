package viewcompat;

import java.util.WeakHashMap;

/** Stand-in for core internals: ViewCompat's map of views to property animators. */
public final class ViewHelpers {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
