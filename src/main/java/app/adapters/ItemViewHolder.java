package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

/** A category header row: the expand arrow, the category icon and its name. */
public final class ItemViewHolder extends BaseViewHolder {
   public View checkView;
   public ImageView iconView;
   public TextView titleView;

   public ItemViewHolder(View view) {
      super(view);
   }
}
