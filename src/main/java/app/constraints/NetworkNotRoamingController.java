/*
 * Controller for specs whose j.a is 4. It returns false only when the w1.a_2 state has both a and
 * d set, with no version check.
 */
package app.constraints;

import A1.j_2;

import androidx.work.n_2;

public final class NetworkNotRoamingController extends ConstraintController {

    static {
        n_2.e("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean isStateSatisfied(Object obj) {
        boolean constrained;
        w1.a_2 networkState = (w1.a_2) obj;
        if (!networkState.a || !networkState.d) {
            constrained = true;
        } else {
            constrained = false;
        }
        return constrained;
    }

    @Override
    public final boolean matchesWorkSpec(j_2 workSpec) {
        // Matching uses only j.a, so specs with any other value are never tracked here.
        if (workSpec.j.a == 4) {
            return true;
        }
        return false;
    }

    public NetworkNotRoamingController(y1.d_2 workConstraintsTracker) {
        super(workConstraintsTracker);
    }
}
