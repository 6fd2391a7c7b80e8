package com.belrevia.tools.flashlight.core;

/**
 * Callers switch the torch through toggle and read the current state back with isOn.
 */
public interface Torch {

    void init();

    void tearDown();

    /**
     * Toggles the torch state.
     *
     * @param state true to turn the torch on, otherwise off
     */
    void toggle(boolean state);

    /**
     * @return true when the torch is turned on, otherwise false
     */
    boolean isOn();
}
