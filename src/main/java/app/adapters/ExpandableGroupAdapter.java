/*
 * Presents seven tool categories as a collapsible list. Each group contributes one header row,
 * plus one row per tool while its flag in expandedGroups is set. getItemCount, getItemViewType and
 * onBindViewHolder all turn a flat position into a group and child by the same walk, so they must
 * read the same expanded set. Headers use view type 0 with ItemViewHolder, and children use type 1
 * with ChildViewHolder. expandGroup reports inserted rows and then sets the flag.
 */
package app.adapters;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.listeners.ChildRowClickListener;

import com.belrevia.tools.MainActivity;
import com.belrevia.tools.R;
import com.belrevia.tools.resources.CategoryToolsResources;

import app.recycler.BaseRecyclerAdapter;
import app.recycler.BaseViewHolder;
import app.recycler.RowLayoutParams;

import app.util.DateFormatter;

public final class ExpandableGroupAdapter extends BaseRecyclerAdapter implements CategoryToolsResources {
   /**
    * Read by ChildClickListener through owner.activity, while context supplies resources and
    * colors when binding.
    */
   public final MainActivity activity;
   public final MainActivity context;
   /**
    * Keyed by group index 0 to 6; a missing key reads as false, so every group starts collapsed.
    */
   public SparseBooleanArray expandedGroups;

   public ExpandableGroupAdapter(MainActivity activity, MainActivity context) {
      expandedGroups = new SparseBooleanArray();
      this.activity = activity;
      this.context = context;
   }

   /**
    * Child count per group, the length of its category's tool list. Any other index has no
    * children.
    */
   public static int getChildCount(int groupIndex) {
      switch(groupIndex) {
         case 0: return TOOLS_NAVIGATION_CATEGORY_POSITIONS_ARRAY.length;
         case 1: return TOOLS_COMMON_CATEGORY_POSITIONS_ARRAY.length;
         case 2: return TOOLS_SOUND_CATEGORY_POSITIONS_ARRAY.length;
         case 3: return MATHS_FINANCE_CATEGORY_POSITIONS_ARRAY.length;
         case 4: return TOOLS_HEALTH_CATEGORY_POSITIONS_ARRAY.length;
         case 5: return SCIENCE_TECH_CATEGORY_POSITIONS_ARRAY.length;
         case 6: return TIME_DATE_CATEGORY_POSITIONS_ARRAY.length;
         default: return 0;
      }
   }

   @Override
   public final int getItemCount() {
      int total = 0;
      // Counts groups 0 to 6: one header each, plus the children when expanded. All collapsed
      // gives 7; with group 0 expanded the count is 7 + 6 = 13.
      for (int g = 0; g <= 6; g++) {
         int childCount = (expandedGroups.get(g) ? 1 + getChildCount(g) : 1);
         total += childCount;
      }
      return total;
   }

   @Override
   public final int getItemViewType(int position) {
      // Walks the groups, taking one position for each header and, when the group is expanded, one
      // for each child. With group 0 expanded, position 0 is its header, 1 to 6 its children and
      // 7 the header of group 1.
      int group = 0;
      while (group <= 6) {
         if (position > 0 && !expandedGroups.get(group)) {
            position--;
         } else if (position > 0 && expandedGroups.get(group)) {
            position--;
            if (position < getChildCount(group)) {
               return 1; // Child View Type
            }
            position -= getChildCount(group);
         } else if (position == 0) {
            return 0; // Header View Type
         } else {
            // a negative position lies before the first row
            break;
         }
         group++;
      }
      // Reached when the position equals or exceeds getItemCount, because the walk runs out of
      // groups, or when it is negative.
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final void onBindViewHolder(BaseViewHolder holder, int position) {
      // Same walk as getItemViewType; at a child return, group and position are the row and column
      // into the TOOLS_ALL_CATEGORY_ITEM arrays. With group 0 expanded, position 3 becomes 2 after
      // its header and binds child 2 of group 0.
      int group = 0;
      while (group <= 6) {
         if (position > 0 && !expandedGroups.get(group)) {
            position--;
         } else if (position > 0 && expandedGroups.get(group)) {
            position--;
            if (position < getChildCount(group)) {
               ChildViewHolder childHolder = (ChildViewHolder) holder;
               MainActivity context = this.context;
               // The whole row gets ChildRowClickListener, while the inner container gets
               // ChildClickListener below; taps landing on the clickable container go to the
               // container's listener, and the rest of the row goes to the other.
               childHolder.itemView.setOnClickListener(new ChildRowClickListener(this, group, position));
               // Each inner array must be at least getChildCount(group) long, or this index
               // throws.
               childHolder.title.setText(context.getResources().getString(TOOLS_ALL_CATEGORY_ITEM_NAMES_ARRAY[group][position]));
               ImageView icon = childHolder.icon;
               icon.setImageResource(TOOLS_ALL_CATEGORY_ITEM_RESOURCE_ARRAY[group][position]);
               int colorRes = TOOLS_ALL_CATEGORY_ITEM_COLOR_CODE_ARRAY[group][position];
               // The array holds a color resource id, which ContextCompat.getColor resolves to the
               // color int used as the icon tint.
               icon.setColorFilter(ContextCompat.getColor(context, colorRes));
               childHolder.container.setOnClickListener(new ChildClickListener(this, group, position));
               return;
            }
            position -= getChildCount(group);
         } else if (position == 0) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            TextView title = itemHolder.titleView;
            boolean isExpanded = expandedGroups.get(group);
            // Passes 180 for an expanded group and 0 for a collapsed one; this runs on every bind
            // because a reused header may come from another group.
            DateFormatter.rotate(itemHolder.checkView, (isExpanded ? 180.0f : 0.0f));
            itemHolder.itemView.setOnClickListener(new ItemToggleClickListener(this, group, itemHolder));
            title.setText("group :" + group);
            title.setText(context.getResources().getString(TOOLS_MAIN_CATEGORIES_NAMES[group]));
            int iconRes = TOOLS_MAIN_CATEGORY_DRAWABLES[group];
            itemHolder.iconView.setImageResource(iconRes);
            return;
         } else {
            // a negative position lies before the first row
            break;
         }
         group++;
      }
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == 0) {
         // Inflated with no parent, so the row gets its layout params set by hand on the next
         // line.
         View headerView = View.inflate(parent.getContext(), R.layout.item, null);
         headerView.setLayoutParams(new RowLayoutParams(-1, -2));
         ItemViewHolder holder = new ItemViewHolder(headerView);
         holder.checkView = headerView.findViewById(R.id.check);
         holder.iconView = headerView.findViewById(R.id.group_icon);
         holder.titleView = headerView.findViewById(R.id.group_title);
         return holder;
      }
      // Any view type other than 0 takes this path; inflating against parent with attachToRoot
      // false keeps the XML layout params without adding the view.
      View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item2, parent, false);
      ChildViewHolder childHolder = new ChildViewHolder(childView);
      childHolder.icon = childView.findViewById(R.id.icon);
      childHolder.title = childView.findViewById(R.id.title);
      childHolder.container = childView.findViewById(R.id.rl);
      return childHolder;
   }

   public final void expandGroup(int groupIndex) {
      // An already expanded group returns here, so a repeated call never inserts its children
      // twice.
      if (expandedGroups.get(groupIndex)) return;
      // Counts the rows before this group's header: one per earlier header plus the children of
      // earlier expanded groups. With group 0 expanded, group 2 gives 1 + 6 + 1 = 8, so its 6
      // children go in at 9.
      int itemsBefore = 0;
      for (int i = 0; i < groupIndex; i++) {
         itemsBefore++;
         if (expandedGroups.get(i)) {
            itemsBefore += getChildCount(i);
         }
      }
      // The +1 skips the group's own header, so the children start right below it.
      int insertPos = itemsBefore + 1;
      int childCount = getChildCount(groupIndex);
      notifier.notifyItemRangeInserted(insertPos, childCount);
      expandedGroups.put(groupIndex, true);
   }
}
