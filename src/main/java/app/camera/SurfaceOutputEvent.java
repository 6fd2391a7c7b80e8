/*
 * Immutable event that wraps one surface output handle. Equality and hash depend only on the
 * wrapped handle, with the hash XORed by a fixed constant so equal events still hash equally;
 * toString always reports event code 0.
 */
package app.camera;

import processing.SurfaceOutputHandle;

public final class SurfaceOutputEvent {
    public final SurfaceOutputHandle surfaceOutput;

    public SurfaceOutputEvent(SurfaceOutputHandle surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof SurfaceOutputEvent))
            return false;
        SurfaceOutputEvent event = (SurfaceOutputEvent) other;
        // A null handle makes equals and hashCode throw NullPointerException.
        if (surfaceOutput.equals(event.surfaceOutput))
            return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + surfaceOutput + "}";
    }
}
