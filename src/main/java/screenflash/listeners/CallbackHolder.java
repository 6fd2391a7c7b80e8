package screenflash.listeners;

import androidx.fragment.app.S_2;

import callbacks.Callback;
import app.base.ActivityHost;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackHolder {
    public final CopyOnWriteArrayList listeners;
    public Callback callback;
    public Object owner;
    public int kind;
    public boolean isFirst;

    /**
     * Fragment-owned holders get kind 1 and isFirst false; host-owned holders take the given kind
     * with isFirst true.
     */
    public CallbackHolder(S_2 fragment) {
        this(false);
        kind = 1;
        owner = fragment;
    }

    public CallbackHolder(ActivityHost host, int kind) {
        this(true);
        this.kind = kind;
        owner = host;
    }

    public CallbackHolder(boolean isFirst) {
        this.isFirst = isFirst;
        listeners = new CopyOnWriteArrayList();
    }
}
