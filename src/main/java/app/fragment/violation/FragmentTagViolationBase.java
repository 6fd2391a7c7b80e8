/*
 * Abstract grouping for tag-related violations; it only forwards the fragment and message upward.
 */
package app.fragment.violation;

import androidx.fragment.app.Fragment;

public abstract class FragmentTagViolationBase extends FragmentViolation {

    public FragmentTagViolationBase(Fragment fragment, String message) {
        super(fragment, message);
    }
}
