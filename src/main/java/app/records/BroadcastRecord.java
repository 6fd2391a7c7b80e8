package app.records;

import android.content.Intent;

import java.util.ArrayList;

/** A queued local broadcast and the ReceiverRecords that matched it. */
public final class BroadcastRecord {
    public Intent intent;
    public ArrayList receivers;
}
