/*
 * Maps a tap on a child row's container to a tool. It reads the tool position by group and child
 * from the adapter's activity arrays, then opens the audio recorder, calls PinkiePie.DianePie, or
 * opens the feature.
 */
package app.adapters;

import android.view.View;

import com.PinkiePie;
import com.belrevia.tools.MainActivity;

import com.belrevia.tools.resources.CategoryToolsResources;

/**
 * Click on a child row's container. The tool's position comes from the category position arrays,
 * indexed by group and child.
 */
public final class ChildClickListener implements View.OnClickListener {
   public final ExpandableGroupAdapter owner;
   public final int groupIndex;
   public final int childIndex;

   public ChildClickListener(ExpandableGroupAdapter adapter, int group, int child) {
      this.owner = adapter;
      this.groupIndex = group;
      this.childIndex = child;
   }

   @java.lang.Override
   public final void onClick(View view) {
      MainActivity activity = owner.activity;
      boolean premium = MainActivity.premiumPending;
      activity.getClass();
      int featureIndex = CategoryToolsResources.TOOLS_ALL_CATEGORY_ITEM_POSITION_ARRAY[groupIndex][childIndex];
      // Position 6 returns here, before pendingIndex is set, so that tool never reaches the
      // interstitialAd check.
      if (featureIndex == 6) {
         activity.openAudioRecorder(activity);
         return;
      }
      // Stored before the ad check, so the activity keeps the chosen position whether DianePie
      // runs or openFeature is called with the same index.
      activity.pendingIndex = featureIndex;
      if (activity.interstitialAd != null) {
         PinkiePie.DianePie();
         return;
      }
      activity.openFeature(featureIndex);
   }
}
