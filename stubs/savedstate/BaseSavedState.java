/*
 * Subclasses AbsSavedState, passing both constructors straight through to it.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** androidx.customview.view.AbsSavedState under its readable name. */
public abstract class BaseSavedState extends AbsSavedState {
    protected BaseSavedState(Parcelable superState) {
        super(superState);
    }

    protected BaseSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
