package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

import coordinator.SavedState;

/** The library's merged Parcelable creator; kind 12, the one used, builds CoordinatorLayout's saved state. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {
    public final int kind;

    /**
     * Builds this SavedState for any kind; the library's merged creator switches on kind.
     */
    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedState(source, loader);
    }

    @Override
    public SavedState createFromParcel(Parcel source) {
        return new SavedState(source, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
