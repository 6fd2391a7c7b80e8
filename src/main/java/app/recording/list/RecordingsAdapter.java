/*
 * Backs the recordings list directly with the saved_recordings table. The item count and each
 * bound row come from fresh queries, so the order of rows returned by the query is the list order.
 * Binding fills a row and attaches click and long-press listeners that play the item or open its
 * options. Delete and rename change both the file on disk and its table row, then notify the list.
 * The context field is set when a row holder is created, so methods that toast or build paths only
 * work after a row exists.
 */
package app.recording.list;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.camera.StringUtils;

import com.belrevia.tools.R;
import com.belrevia.tools.sound.audio.listeners.OnDatabaseChangedListener;

import app.recycler.BaseRecyclerAdapter;
import app.recycler.BaseViewHolder;

import recordings.RecordingDatabase;
import recordings.RecordingItem;

import java.io.File;

public final class RecordingsAdapter extends BaseRecyclerAdapter implements OnDatabaseChangedListener {

    public Context context;
    public RecordingDatabase database;
    public LinearLayoutManager layoutManager;

    /**
     * The last recording bound to a row, overwritten on every bind; it does not track clicks.
     */
    public RecordingItem selectedRecording;

    @Override
    public final int getItemCount() {
        return database.getCount();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder vh, int i) {
        RecordingViewHolder holder = (RecordingViewHolder) vh;
        this.selectedRecording = getRecording(i);
        // Length is in milliseconds: 125000 becomes 125 seconds and is shown as 02:05; minutes
        // above 99 print more digits.
        int seconds = (int) (selectedRecording.length / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        holder.nameView.setText(selectedRecording.name);
        holder.durationView.setText(String.format("%02d:%02d", minutes, seconds));
        holder.dateView.setText(DateUtils.formatDateTime(context, selectedRecording.timeAdded, 
                    131093));
        // New listeners are attached on each bind. The click listener reads the holder's position
        // when clicked, while the long-press listener keeps the holder itself.
        holder.itemLayout.setOnClickListener(new ActionClickListener(0, 
                    this, holder));
        holder.itemLayout.setOnLongClickListener(new RecordingLongClickListener(this, holder));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recording, parent, false);

        // Every created holder resets the shared context to its parent's context, which is later
        // used for toasts, strings and file paths.
        context = parent.getContext();
        
        RecordingViewHolder itemHolder = new RecordingViewHolder(itemView);

        itemHolder.nameView = 
            (TextView)itemView.findViewById(R.id.file_name_text);      
        itemHolder.durationView = 
            (TextView)itemView.findViewById(R.id.file_length_text);
        itemHolder.dateView = 
            (TextView)itemView.findViewById(R.id.file_date_added_text);
        itemHolder.itemLayout = 
            (LinearLayout)itemView.findViewById(R.id.card_view);
        
        return itemHolder;
    }

    public final RecordingItem getRecording(int v) {

        // There is no selection or ordering clause: all rows are read and the cursor moves to the
        // requested index, so each call costs a full query.
        Cursor cursor = database.getReadableDatabase().query("saved_recordings", new String[]{"_id", "recording_name", "file_path", "length", "time_added"}, (String)null, (String[])null, (String)null, (String)null, (String)null);
        if (cursor.moveToPosition(v)) {
            RecordingItem item = new RecordingItem();
            item.id = cursor.getInt(cursor.getColumnIndex("_id"));
            item.name = cursor.getString(cursor.getColumnIndex("recording_name"));
            item.path = cursor.getString(cursor.getColumnIndex("file_path"));
            item.length = cursor.getInt(cursor.getColumnIndex("length"));
            item.timeAdded = cursor.getLong(cursor.getColumnIndex("time_added"));
            cursor.close();
            return item;
        } else {
            cursor.close();
            // Out-of-range positions, negatives included, return null after the cursor is closed.
            return null;
        }
        
    }

    public final void deleteRecording(int v) {
        // Each getRecording call here re-runs the query, and all three reads happen before the row
        // is deleted, so they see the same row.
        File file = new File(getRecording(v).path);
        file.delete();

        Toast.makeText(context, String.format(
            context.getString(R.string.toast_file_delete),
                getRecording(v).name),
                Toast.LENGTH_SHORT).show();

        String[] args = new String[1];
        int id = getRecording(v).id;
        SQLiteDatabase db = database.getWritableDatabase();
        args[0] = String.valueOf(id);
        // Deletes by id rather than position; notifyItemRemoved then shifts later rows up by one.
        db.delete("saved_recordings", "_ID=?", args);
        this.notifyItemRemoved(v);
    }

    public final void renameRecording(int position, String namae) {
        // The target is always in SoundRecorder under the app's external files, whatever folder
        // the old file was in.
        String newName = StringUtils.concat(
                context.getExternalFilesDir(null).getAbsolutePath(),
                "/SoundRecorder/", namae);
        File newFile = new File(newName);
        // An existing file at the target name blocks the rename with a toast. A directory of that
        // name does not block it here, and renameTo decides instead.
        if (newFile.exists() && !newFile.isDirectory()) {
            Toast.makeText(context, String.format(
                    context.getString(R.string.toast_file_exists),
                    namae),
                    Toast.LENGTH_SHORT).show();
        } else {
            File file = new File(getRecording(position).path);
            // If the file can't be moved, the table is left unchanged, so the stored name and path
            // stay in step with the disk.
            if (!file.renameTo(newFile)) {
                return;
            }
            
            RecordingDatabase updateDatabase = database;
            RecordingItem item = getRecording(position);
            SQLiteDatabase db = updateDatabase.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Both the display name and the new full path are stored, keyed by the row id read
            // before the update.
            values.put("recording_name", namae);
            values.put("file_path", newName);
            db.update("saved_recordings", values,
                    "_id=?", new String[]{String.valueOf(item.id)});

            RecordingsAdapter adapter = RecordingDatabase.adapter;
            // Refresh the renamed row.
            this.notifyItemRangeChanged(position, 1);

        }
    }

    /** A row was added at the end: show it and scroll to it. */
    @Override
    public final void onNewDatabaseEntryAdded() {
        // Assumes the new row comes last in the query and that the owner has set layoutManager.
        // With one row, both calls use position 0.
        notifyItemInserted(getItemCount() - 1);
        layoutManager.scrollToPosition(getItemCount() - 1);
    }

    @Override
    public final void onDatabaseEntryRenamed() {
    }
}
