/*
 * Carries one recording between components as a Parcelable. writeToParcel writes id, name, path,
 * length and timeAdded, and CREATOR reads them back in that same order. The two must change
 * together, or fields are read from the wrong positions.
 */
package recordings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of saved_recordings; length is in milliseconds, timeAdded in epoch milliseconds.
 */
public class RecordingItem implements Parcelable {
    public int id;
    public String name;
    public String path;
    /**
     * Held as an int, which covers up to about 24.8 days in milliseconds.
     */
    public int length;
    public long timeAdded;

    public static final Creator<RecordingItem> CREATOR = new Creator<RecordingItem>() {
        @Override
        public RecordingItem createFromParcel(Parcel in) {
            RecordingItem item = new RecordingItem();
            item.id = in.readInt();
            item.name = in.readString();
            item.path = in.readString();
            item.length = in.readInt();
            item.timeAdded = in.readLong();
            return item;
        }

        @Override
        public RecordingItem[] newArray(int size) {
            return new RecordingItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(length);
        dest.writeLong(timeAdded);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }
}
