package y0;

import java.util.WeakHashMap;

/** Obfuscated ViewCompat: a = its map of views to property animators. */
public final class T_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
