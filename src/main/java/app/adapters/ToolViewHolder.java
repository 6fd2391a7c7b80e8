/*
 * Binds one tile of the home tool grid. The constructor finds the tile's title and icon views and
 * registers itself as the tile's click listener. A tap reads the tile's current adapter position
 * and asks the MainActivity held by the adapter to open that tool.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

import com.belrevia.tools.MainActivity;
import com.belrevia.tools.R;
import com.belrevia.tools.resources.AllToolsResources;

/** A tool in the home grid; a tap opens the tool at this row's position. */
public final class ToolViewHolder extends BaseViewHolder implements View.OnClickListener {
   public final MultiTypeAdapter adapter;
   public final TextView titleView;
   public final ImageView iconView;

   public ToolViewHolder(MultiTypeAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      titleView = view.findViewById(R.id.tool_title);
      iconView = view.findViewById(R.id.tool_icon);
      view.setOnClickListener(this);
   }

   @Override
   public void onClick(View view) {
      MainActivity activity = (MainActivity) adapter.activity;
      int position = getAdapterPosition();
      // The audio recorder has its own opener; every other position is opened through openFeature
      // by number.
      if (position == AllToolsResources.POSITION_AUDIO_RECORDER) {
         activity.openAudioRecorder(activity);
      } else {
         activity.openFeature(position);
      }
   }
}
