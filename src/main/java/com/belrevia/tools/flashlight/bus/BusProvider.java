/*
 * Hands out one static Otto Bus, created when the class loads, so every caller posts and
 * subscribes on the same instance.
 */
package com.belrevia.tools.flashlight.bus;

import com.squareup.otto.Bus;

/**
 * Provides an event bus.
 */
public final class BusProvider {
    private static final Bus BUS = new Bus();

    private BusProvider() {
        throw new AssertionError();
    }

    public static Bus getBus() {
        return BUS;
    }
}
