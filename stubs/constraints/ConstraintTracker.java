package constraints;

import android.content.Context;

import java.util.List;

/** Stand-in for WorkManager (not built in): WorkConstraintsTracker of one worker; nothing is tracked, so every constraint counts as met. */
public class ConstraintTracker {
    public ConstraintTracker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(List workSpecs) {
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        return true;
    }
}
