/*
 * Holds the views of one periodic table grid cell and turns a tap on the cell into a detail page
 * launch. The tap reads the string at the cell's adapter position in the hosting
 * PeriodicTableActivity's atomicNumbers and passes ElementDetailActivity the zero-based element
 * index under the extra "position".
 */
package app.list.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;
import com.belrevia.tools.science.periodictable.ElementDetailActivity;
import com.belrevia.tools.science.periodictable.PeriodicTableActivity;

/** One cell of the periodic table grid; tapping an element opens its detail page. */
public final class PeriodicTableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiListAdapter adapter;
    public final TextView symbolView, massView, nameView, numberView;
    public final View colorView, spacerView;

    public PeriodicTableViewHolder(MultiListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        symbolView = itemView.findViewById(R.id.pt_cell_symbol);
        colorView = itemView.findViewById(R.id.pt_cell_color);
        massView = itemView.findViewById(R.id.pt_cell_mass);
        nameView = itemView.findViewById(R.id.pt_cell_name);
        numberView = itemView.findViewById(R.id.pt_cell_number);
        spacerView = itemView.findViewById(R.id.pt_cell_spacer);
        // The whole cell is the click target, not only its symbol.
        itemView.setOnClickListener(this);
    }

    /** Blank cells and the lanthanoid and actinoid placeholders have no atomic number and open nothing. */
    @Override
    public void onClick(View v) {
        // The adapter's source must be a PeriodicTableActivity, or this cast throws
        // ClassCastException.
        PeriodicTableActivity activity = (PeriodicTableActivity) adapter.source;
        String number = activity.atomicNumbers[getAdapterPosition()];
        if (number.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, ElementDetailActivity.class);
        // Detail indices start at 0, so atomic number "26" becomes position 25.
        intent.putExtra("position", Integer.parseInt(number) - 1);
        activity.startActivity(intent);
    }
}
