package app.listeners;

import android.view.View;

import app.adapters.ChildClickListener;
import app.adapters.ExpandableGroupAdapter;

/** Click on a tool row outside its container: opens the tool as the container does. */
public final class ChildRowClickListener implements View.OnClickListener {
   public final ExpandableGroupAdapter adapter;
   public final int group;
   public final int child;

   public ChildRowClickListener(ExpandableGroupAdapter adapter, int group, int child) {
      this.adapter = adapter;
      this.group = group;
      this.child = child;
   }

   @Override
   public void onClick(View view) {
      new ChildClickListener(adapter, group, child).onClick(view);
   }
}
