/*
 * Another tag-violation subtype that only forwards the fragment and message to its base.
 */
package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class FragmentTagViolation extends FragmentTagViolationBase {

    public FragmentTagViolation(@NonNull Fragment fragment, @NonNull String message) {
        super(fragment, message);
    }
}
