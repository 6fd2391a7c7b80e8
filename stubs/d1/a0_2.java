package d1;

import android.view.View;

/** Obfuscated RecyclerView.ViewHolder: the app's BaseViewHolder. */
public class a0_2 extends app.recycler.BaseViewHolder {

    public a0_2(View itemView) {
        super(itemView);
    }
}
