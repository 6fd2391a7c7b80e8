/*
 * Controller for specs whose j.a is 5. It decides from the a and c flags of a w1.a_2 state, and
 * before API 26 it falls back to flag a alone.
 */
package app.constraints;

import A1.j_2;

import android.os.Build;

import androidx.work.n_2;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = n_2.e("NetworkMeteredCtrlr");

    @Override
    public final boolean isStateSatisfied(Object obj) {
        boolean constrained;
        w1.a_2 networkState = (w1.a_2) obj;
        if (Build.VERSION.SDK_INT < 26) {
            n_2 logger = n_2.c();
            String tag = TAG;
            // Below API 26 it logs on every check, then returns true only when a is unset.
            logger.a(tag, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            if (!networkState.a) {
                constrained = true;
            } else {
                constrained = false;
            }
            return constrained;
        } else if (!networkState.a || !networkState.c) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean matchesWorkSpec(j_2 workSpec) {
        if (workSpec.j.a == 5) {
            return true;
        }
        return false;
    }

    public NetworkMeteredController(y1.d_2 workConstraintsTracker) {
        super(workConstraintsTracker);
    }
}
