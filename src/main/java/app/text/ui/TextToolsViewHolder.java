/*
 * Holds the views of one text-tool tile and turns a tap into navigation. The constructor looks up
 * the row layout, the icon and the two labels in the inflated item, and makes the row layout, not
 * the whole item, the click target. On a tap the holder reads its current adapter position and
 * starts the tool activity for that slot. The adapter's source serves both as the Context for the
 * Intent and as the activity that starts it.
 */
package app.text.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.list.adapter.MultiListAdapter;

import com.belrevia.tools.R;
import com.belrevia.tools.common.text.AddSpaceLinesActivity;
import com.belrevia.tools.common.text.CaseConverterActivity;
import com.belrevia.tools.common.text.FindAndReplaceActivity;
import com.belrevia.tools.common.text.PrefixSuffixActivity;
import com.belrevia.tools.common.text.RemoveLineActivity;
import com.belrevia.tools.common.text.RemoveSpaceActivity;
import com.belrevia.tools.common.text.TextCounterActivity;
import com.belrevia.tools.common.text.TextToolsListActivity;
import com.google.android.material.card.MaterialCardView;

import app.recycler.BaseViewHolder;

/**
 * Text-tools grid item holder. Click on a row dispatches an Intent for
 * the matching activity based on the row index.
 */
public final class TextToolsViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Kept so onClick can reach the hosting screen through adapter.source when the tap happens.
     */
    public final MultiListAdapter adapter;

    /**
     * adapter.source must be a TextToolsListActivity. Every click casts it, and any other host
     * throws ClassCastException.
     */
    public TextToolsViewHolder(MultiListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null when relLayout is not in the item, and setOnClickListener
        // would then throw.
        RelativeLayout rowLayout = view.findViewById(R.id.relLayout);
        icon = view.findViewById(R.id.icon);
        titleText = view.findViewById(R.id.opr_txt);
        subtitleText = view.findViewById(R.id.opr_txtsub);
        MaterialCardView cardView = view.findViewById(R.id.cardView);
        // Only the row layout gets the listener, so taps outside it start nothing.
        rowLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time, so it follows the current item order, not the order
        // when the holder was bound. Slots 0 to 6 map in order to case converter, find and
        // replace, prefix and suffix, add spaces or lines, remove spaces, remove lines and text
        // counter. Any other position, including a negative one, starts nothing.
        int idx = getAdapterPosition();
        switch (idx) {
            case 0:
                ((TextToolsListActivity) adapter.source)
                        .startActivity(new Intent((TextToolsListActivity) adapter.source, CaseConverterActivity.class));
                break;
            case 1:
                ((TextToolsListActivity) adapter.source)
                        .startActivity(new Intent((TextToolsListActivity) adapter.source, FindAndReplaceActivity.class));
                break;
            case 2:
                ((TextToolsListActivity) adapter.source)
                        .startActivity(new Intent((TextToolsListActivity) adapter.source, PrefixSuffixActivity.class));
                break;
            case 3:
                ((TextToolsListActivity) adapter.source)
                        .startActivity(new Intent((TextToolsListActivity) adapter.source, AddSpaceLinesActivity.class));
                break;
            case 4:
                ((TextToolsListActivity) adapter.source)
                        .startActivity(new Intent((TextToolsListActivity) adapter.source, RemoveSpaceActivity.class));
                break;
            case 5:
                ((TextToolsListActivity) adapter.source)
                        .startActivity(new Intent((TextToolsListActivity) adapter.source, RemoveLineActivity.class));
                break;
            case 6:
                ((TextToolsListActivity) adapter.source)
                        .startActivity(new Intent((TextToolsListActivity) adapter.source, TextCounterActivity.class));
                break;
            default:
                break;
        }
    }
}
