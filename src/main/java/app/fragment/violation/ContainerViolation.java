package app.fragment.violation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A Fragment was being added to a {@link ViewGroup} that cannot hold it. Mode 1 is a
 * direct add to a container that is not a FragmentContainerView; any other mode is a
 * {@code <fragment>} tag adding the fragment to the container.
 */
public final class ContainerViolation extends FragmentViolation {
    public final ViewGroup container;

    /**
     * Only mode 1 gets the FragmentContainerView wording. Every other value, including 0 or
     * negatives, gets the tag wording.
     */
    private static String message(Fragment fragment, ViewGroup container, int mode) {
        switch (mode) {
            case 1: {
                return "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView";
            }
            default: {
                return "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container;

            }
        }
    }

    /**
     * The message is built before the superclass stores it, so building it cannot use the
     * container field.
     */
    public ContainerViolation(@NonNull Fragment fragment, @NonNull ViewGroup viewGroup, int mode) {
        super(fragment, message(fragment, viewGroup, mode));
        this.container = viewGroup;
    }
}
