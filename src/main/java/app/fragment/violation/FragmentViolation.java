package app.fragment.violation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base class for Fragment-related policy violations.
 */
public abstract class FragmentViolation extends RuntimeException {

    /** The Fragment that is the subject of this violation. */
    public final Fragment fragment;

    /**
     * Unchecked, so code can throw it without declaring it. The fragment is kept so handlers can
     * tell which one was involved.
     */
    public FragmentViolation(@NonNull Fragment fragment, @NonNull String message) {
        super(message);
        this.fragment = fragment;
    }
}
