package com.belrevia.tools.flashlight.bus;

import com.d.a.b;

/**
 * Provides an event bus.
 */
public final class BusProvider {
    /**
     * A single instance is created at class load and shared process-wide.
     */
    private static final b BUS = new b();

    private BusProvider() {
        throw new AssertionError();
    }

    public static b getBus() {
        return BUS;
    }
}
