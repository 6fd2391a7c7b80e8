/*
 * Pairs a receiver with its filter and flags whether it is registered or dead; delivery skips dead
 * records, and toString reads like "Receiver{r filter=f DEAD}".
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public final BroadcastReceiver receiver;
    public final IntentFilter filter;
    public boolean registered;
    public boolean dead;

    public ReceiverRecord(IntentFilter intentFilter, BroadcastReceiver receiver) {
        this.filter = intentFilter;
        this.receiver = receiver;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("Receiver{");
        sb.append(this.receiver);
        sb.append(" filter=");
        sb.append(this.filter);
        if (this.dead) {
            sb.append(" DEAD");
        }
        sb.append("}");
        return sb.toString();
    }
}
