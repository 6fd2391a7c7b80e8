package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** androidx.customview.view.AbsSavedState under its readable name. */
public abstract class BaseState extends AbsSavedState {
    protected BaseState(Parcelable superState) {
        super(superState);
    }

    protected BaseState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
