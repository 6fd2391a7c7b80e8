/*
 * Expands an int[] of pulse durations into SignalSteps appended to the list given at construction,
 * which is the caller's own list rather than a copy.
 */
package screenflash.listeners;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class SignalSequenceBuilder implements Consumer {
    public final ArrayList steps;

    public SignalSequenceBuilder(ArrayList output) {
        this.steps = output;
    }

    @Override
    public void accept(Object object) {
        int[] pattern = (int[]) object;
        // Consecutive "on" steps are separated by an "off" step of value 1
        int gap = 1;
        // For example, [200, 100] gives on 200, off 1, on 100. An array of n values gives 2n - 1
        // steps, and an empty array adds none.
        for (int i = 0; i < pattern.length; i++) {
            steps.add(new SignalStep(true, pattern[i]));
            if (i < pattern.length - 1) steps.add(new SignalStep(false, gap));
        }
    }
}
