/*
 * Parcelable saved state that carries a SparseArray of child Parcelables on top of the base state.
 * writeToParcel writes the base state, the entry count, an int array of keys, and a Parcelable
 * array of values. The Parcel constructor reads the same four parts in the same order and pairs
 * keys with values by index.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import savedstate.BaseSavedState;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new app.ui.support.SavedStateCreator(12);
    public SparseArray states;

    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        int readInt = parcel.readInt();
        // Sized to the stored count so that readIntArray matches the written length.
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(loader);
        this.states = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            // Keys were written in keyAt order, which is ascending, so append keeps the array
            // ordered.
            this.states.append(iArr[i], readParcelableArray[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        SparseArray sparseArray = this.states;
        // Null states are written as zero entries, which read back as an empty SparseArray.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            iArr[i] = this.states.keyAt(i);
            parcelableArr[i] = (Parcelable) this.states.valueAt(i);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, flags);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
