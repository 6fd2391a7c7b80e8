/*
 * A fragment violation carrying a caller-supplied message; it adds nothing to its base class.
 */
package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class FragmentMisuseViolation extends FragmentViolation {

    public FragmentMisuseViolation(@NonNull Fragment fragment, @NonNull String message) {
        super(fragment, message);
    }
}
