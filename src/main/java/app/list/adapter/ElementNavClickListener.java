/*
 * Steps the element detail screen through its 118 elements, indices 0 to 117, or opens the current
 * element on Wikipedia, as chosen by the action number given at construction. A step writes the
 * new index to the activity's currentPosition, hides every dot in every ring under
 * shell_container, rebinds the details for that index and then refreshes both neighbour buttons
 * and their labels.
 */
package app.list.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import app.elements.ElementDataSet;

import com.belrevia.tools.R;
import com.belrevia.tools.science.periodictable.ElementDetailActivity;

/**
 * Element detail buttons: 0 shows the previous element, 1 the next one, 2 opens the element's
 * Wikipedia page.
 */
public final class ElementNavClickListener implements View.OnClickListener {
    public final ElementDetailActivity activity;
    /**
     * 2 opens the article, 0 steps back and any other value steps forward.
     */
    public final int action;

    public ElementNavClickListener(ElementDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 2) {
            String name = ElementDataSet.names[activity.currentPosition];
            // The article title is the element's name from ElementDataSet at the current index,
            // appended as it is.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://en.wikipedia.org/wiki/" + name)));
            return;
        }
        int position = activity.currentPosition + (action == 0 ? -1 : 1);
        // A step past either end is dropped and leaves the screen untouched.
        if (position < 0 || position > 117) {
            return;
        }
        activity.currentPosition = position;
        // updateShellViews only turns dots on, so the previous element's dots are hidden first.
        ViewGroup rings = activity.findViewById(R.id.shell_container);
        for (int i = 0; i < rings.getChildCount(); i++) {
            ViewGroup ring = (ViewGroup) rings.getChildAt(i);
            for (int j = 0; j < ring.getChildCount(); j++) {
                ring.getChildAt(j).setVisibility(View.INVISIBLE);
            }
        }
        activity.bindElementDetails(position);
        // Each end hides one arrow: index 0 has no previous element and 117 no next one.
        activity.previousButtonLayout.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        activity.nextButtonLayout.setVisibility(position == 117 ? View.INVISIBLE : View.VISIBLE);
        if (position > 0) {
            // The label number comes from the current atomic number, so atomic number 6 gives "5.
            // " followed by the name at index position - 1.
            activity.previousElementText.setText((ElementDataSet.atomicNumbers[position] - 1) + ". " + ElementDataSet.names[position - 1]);
        }
        if (position < 117) {
            activity.nextElementText.setText((ElementDataSet.atomicNumbers[position] + 1) + ". " + ElementDataSet.names[position + 1]);
        }
    }
}
