/*
 * Saved state that adds one Bundle after the base state. The parcel constructor reads the base
 * fields and then the bundle, and writeToParcel writes them in that same order, which both sides
 * must keep. CREATOR is a ParcelCreator built with 6.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.state.BaseState;
import app.ui.support.ParcelCreator;

public final class SavedState extends BaseState {

    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(6);

    public Bundle savedBundle;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        savedBundle = source.readBundle(loader);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeBundle(savedBundle);
    }

    /**
     * savedBundle stays null here until assigned.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }
}
