package d1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Obfuscated RecyclerView.LayoutManager: v = getChildCount, G(view) = the view's layout position. */
public abstract class J_2 extends RecyclerView.LayoutManager {

    public final int v() {
        return getChildCount();
    }

    public static int G(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
