/*
 * Provides one ConstraintController whose two checks switch on the type chosen at construction.
 * Types 0 and 1 and any unlisted value read a Boolean state, while types 2 and 3 read a w1.a_2
 * state, and type 2 also depends on the Android version.
 */
package app.constraints;

import A1.j_2;

import android.os.Build;

public final class ConfigurableConstraintController extends ConstraintController {

    public final int type;

    public ConfigurableConstraintController(y1.d_2 workConstraintsTracker, int i) {
        super(workConstraintsTracker);
        this.type = i;
    }

    @Override
    public final boolean isStateSatisfied(Object obj) {
        boolean booleanValue;
        switch (this.type) {
            // For the Boolean types the state is negated, so a state of false returns true and a
            // state of true returns false.
            case 0:
                booleanValue = ((Boolean) obj).booleanValue();
                break;
            case 1:
                booleanValue = ((Boolean) obj).booleanValue();
                break;
            case 2: {
                w1.a_2 networkState = (w1.a_2) obj;
                boolean constrained = true;
                // On API 26 and above, type 2 returns false only when flags a and b are both set;
                // below 26 it checks a alone. For example, a true and b false gives true on API 28
                // but false on API 25.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (networkState.a && networkState.b) {
                        constrained = false;
                    }
                } else {
                    constrained = !networkState.a;
                }
                return constrained;
            }
            case 3: {
                w1.a_2 networkState = (w1.a_2) obj;
                return !networkState.a || networkState.c;
            }
            default:
                booleanValue = ((Boolean) obj).booleanValue();
                break;
        }
        if (!booleanValue) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean matchesWorkSpec(j_2 workSpec) {
        boolean matches;
        switch (this.type) {
            case 0:
                // Types 0, 1 and default each match on one boolean flag of workSpec.j (b, d and e
                // respectively); type 2 needs j.a equal to 2.
                if (workSpec.j.b) {
                    matches = true;
                } else {
                    matches = false;
                }
                return matches;
            case 1:
                if (workSpec.j.d) {
                    matches = true;
                } else {
                    matches = false;
                }
                return matches;
            case 2:
                if (workSpec.j.a == 2) {
                    matches = true;
                } else {
                    matches = false;
                }
                return matches;
            case 3:
                int i = workSpec.j.a;
                if (i == 3) {
                    matches = true;
                } else {
                    matches = false;
                }
                // Type 3 accepts a j.a of 3 on any version but 6 only from API 30, so a spec with
                // 6 is not tracked on API 29.
                if (matches || (Build.VERSION.SDK_INT >= 30 && i == 6)) {
                    return true;
                }
                return false;
            default:
                if (workSpec.j.e) {
                    matches = true;
                } else {
                    matches = false;
                }
                return matches;
        }
    }
}
