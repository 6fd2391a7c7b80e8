/*
 * Stores saved recordings in an SQLite table and counts them. The helper opens or creates the
 * database file on first use and builds the table in onCreate. addRecording inserts a row, then
 * notifies the shared adapter if one is set, so a visible list can pick up the new entry.
 */
package recordings;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.recording.list.RecordingsAdapter;

/**
 * The recorder's table saved_recordings: one row per recorded file.
 */
public class RecordingDatabase extends SQLiteOpenHelper {

    /** The shown list, told of each new row. */
    public static RecordingsAdapter adapter;

    public RecordingDatabase(Context context) {
        // Schema version 1; onUpgrade runs only when this number is raised.
        super(context, "saved_recordings.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE saved_recordings (_id INTEGER PRIMARY KEY, recording_name TEXT, "
                + "file_path TEXT, length INTEGER, time_added INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int getCount() {
        // queryNumEntries returns a long, which is narrowed to int here.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "saved_recordings");
    }

    /** Adds a row stamped with the current time; length is in milliseconds. */
    public void addRecording(String name, String path, long length) {
        ContentValues values = new ContentValues();
        values.put("recording_name", name);
        values.put("file_path", path);
        values.put("length", length);
        values.put("time_added", System.currentTimeMillis());
        getWritableDatabase().insert("saved_recordings", null, values);
        // Null when no list is shown; the row is saved either way.
        if (adapter != null) {
            adapter.onNewDatabaseEntryAdded();
        }
    }
}
