/*
 * Holds one immutable step of a signal sequence: whether it is a pulse, and its durationMs.
 */
package screenflash.listeners;

public final class SignalStep {
    public final boolean pulse;
    public final int durationMs;

    public SignalStep(boolean pulse, int durationMs) {
        this.pulse = pulse;
        this.durationMs = durationMs;
    }
}
