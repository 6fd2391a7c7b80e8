/*
 * A tag-related fragment violation with a caller-supplied message; it adds no fields or behaviour.
 */
package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class FragmentNotFoundViolation extends FragmentTagViolationBase {

    public FragmentNotFoundViolation(@NonNull Fragment fragment, @NonNull String message) {
        super(fragment, message);
    }
}
