package app.adapters;

import android.view.View;

import app.util.DateFormatter;

/**
 * Click on a category header: expands a collapsed category, collapses an expanded one, and turns
 * the arrow to match.
 */
public final class ItemToggleClickListener implements View.OnClickListener {
   public final ExpandableGroupAdapter adapter;
   public final int group;
   public final ItemViewHolder holder;

   public ItemToggleClickListener(ExpandableGroupAdapter adapter, int group, ItemViewHolder holder) {
      this.adapter = adapter;
      this.group = group;
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      if (adapter.expandedGroups.get(group)) {
         adapter.expandedGroups.put(group, false);
         adapter.notifyItemRangeRemoved(holder.getAdapterPosition() + 1, ExpandableGroupAdapter.getChildCount(group));
         DateFormatter.rotate(holder.checkView, 0.0f);
      } else {
         adapter.expandGroup(group);
         DateFormatter.rotate(holder.checkView, 180.0f);
      }
   }
}
