package d1;

import androidx.recyclerview.widget.RecyclerView;

/** Obfuscated RecyclerView.State: b = getItemCount. */
public class W_2 extends RecyclerView.State {

    public final int b() {
        return getItemCount();
    }
}
