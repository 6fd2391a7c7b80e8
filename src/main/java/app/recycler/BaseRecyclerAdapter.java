package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter of the app's list screens. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /** Where item changes are reported: the adapter's own notify* calls. */
    public final BaseRecyclerAdapter notifier = this;
}
