package d1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Obfuscated RecyclerView.Adapter: a = getItemCount, g = onBindViewHolder, h = onCreateViewHolder,
 * f = notifyItemRemoved; X (its change observers) d = notifyItemRangeChanged.
 */
public abstract class A_2 extends RecyclerView.Adapter<a0_2> {

    public final A_2 X = this;

    public abstract int a();

    public abstract void g(a0_2 holder, int position);

    public abstract a0_2 h(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(a0_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public final a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }

    public final void f(int position) {
        notifyItemRemoved(position);
    }

    public final void d(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }
}
