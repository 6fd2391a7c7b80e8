package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.SavedState;

/** The library's merged Parcelable creator; kind 6, the one used, builds NavigationView's saved state. */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator<SavedState> {
    public final int kind;

    /**
     * Builds this SavedState for any kind; the library's creator switches on kind.
     */
    public ParcelCreator(int kind) {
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
