/*
 * Immutable bus event carrying a single boolean state that is fixed at construction.
 */
package com.belrevia.tools.flashlight.bus;

public final class PersistenceChangeEvent {
    private final boolean state;

    public PersistenceChangeEvent(boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }
}
