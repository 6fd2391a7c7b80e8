/*
 * Immutable bus event with a boolean torch state fixed at construction and returned by getState.
 */
package com.belrevia.tools.flashlight.bus;

public final class TorchStateEvent {
    private final boolean state;

    public TorchStateEvent(boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }
}
