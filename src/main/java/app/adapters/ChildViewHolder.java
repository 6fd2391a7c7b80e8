/*
 * Holds the icon, title and container views of one child row;
 * ExpandableGroupAdapter.onCreateViewHolder assigns these fields after construction, so they are
 * null until then.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class ChildViewHolder extends BaseViewHolder {
   public ImageView icon;
   public RelativeLayout container;
   public TextView title;

   public ChildViewHolder(View view) {
      super(view);
   }
}
