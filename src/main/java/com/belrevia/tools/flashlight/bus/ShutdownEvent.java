/*
 * Immutable event holding an error string given at construction. getError returns it unchanged,
 * null included.
 */
package com.belrevia.tools.flashlight.bus;

public final class ShutdownEvent {
    private final String error;

    public ShutdownEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
