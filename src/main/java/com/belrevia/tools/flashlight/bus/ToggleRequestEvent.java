/*
 * Event carrying a requested torch on/off state and a persistence flag, both fixed at
 * construction. It also has a mutable produced flag that starts false and changes only through
 * setProduced.
 */
package com.belrevia.tools.flashlight.bus;

public final class ToggleRequestEvent {
    private final boolean requestedState;
    private final boolean persistence;
    /**
     * Unlike the final fields, this one can change after the event is posted, so every holder of
     * the instance sees the update.
     */
    private boolean produced;

    public ToggleRequestEvent(boolean requestedState, boolean persistence) {
        this.requestedState = requestedState;
        this.persistence = persistence;
    }

    public boolean getRequestedState() {
        return requestedState;
    }

    public boolean getPersistence() {
        return persistence;
    }

    public boolean isProduced() {
        return produced;
    }

    public void setProduced(boolean produced) {
        this.produced = produced;
    }
}
