package app.fragment.violation;

import java.util.LinkedHashMap;

public final class ViolationCache {

    /**
     * Set once during class initialization and never reassigned afterwards.
     */
    public static final ViolationCache instance;

    static {
        ViolationCache cache = new ViolationCache();
        // The map built here is not kept.
        new LinkedHashMap<>();
        instance = cache;
    }

}
