/*
 * Lists one shoe size chart in a RecyclerView, with a header row on top. The constructor reads the
 * chosen string array and splits each entry into a ShoeModal. onBindViewHolder shows the column
 * titles at position 0 and data rows shifted by one, styling each of the five cells. getItemCount
 * adds one for the header.
 */
package shoesizes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.R;
import com.belrevia.tools.common.shoesize.ShoeActivity;
import com.belrevia.tools.common.shoesize.ShoeModal;

import java.util.ArrayList;

/**
 * One shoe size chart in the table row layout: a header row, then one row per size with US, EU,
 * UK, inch and cm (the Japanese size). type picks the chart of res/values/common_b.xml: 0
 * children, 1 infants, 2 women, 3 men; each item there is one row, its five values separated by
 * spaces.
 */
public final class ShoeSizeAdapter extends RecyclerView.Adapter<ShoeSizeAdapter.Row> {
    /**
     * Indexed by type; a type outside 0 to 3 throws in the constructor.
     */
    private static final int[] CHARTS = {R.array.shoe_sizes_children, R.array.shoe_sizes_infants,
            R.array.shoe_sizes_women, R.array.shoe_sizes_men};

    public final ShoeActivity context;
    public final ArrayList<ShoeModal> sizes = new ArrayList<>();

    public ShoeSizeAdapter(ShoeActivity context, ShoeSizeListener listener, int type) {
        this.context = context;
        for (String row : context.getResources().getStringArray(CHARTS[type])) {
            // Split on single spaces, so each entry needs at least five values with one space
            // between them, or reading v[4] throws.
            String[] v = row.split(" ");
            sizes.add(new ShoeModal(v[0], v[1], v[2], v[3], v[4]));
        }
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(context).inflate(R.layout.multi_table_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row holder, int position) {
        boolean header = position == 0;
        // Position 0 is the header, so adapter position p shows sizes[p - 1]; the header model is
        // rebuilt on each bind.
        ShoeModal size = header ? new ShoeModal("US", "EU", "UK", "Inch", "JP cm") : sizes.get(position - 1);
        String[] values = {size.getUs(), size.getEuro(), size.getUk(), size.getInches(), size.getCm()};
        for (int i = 0; i < 5; i++) {
            holder.cells[i].setText(values[i]);
            // Background and colour are set on every bind because rows are recycled: a cell that
            // showed the header can later show a size.
            holder.cells[i].setBackgroundResource(header ? R.drawable.table_header_bg : R.drawable.table_cell_bg);
            holder.cells[i].setTextColor(context.getResources().getColor(header ? R.color.size_header_text : R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty chart still shows the header.
        return sizes.size() + 1;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView[] cells = new TextView[5];

        public Row(View view) {
            super(view);
            // The cell order matches the order of values in onBindViewHolder: US, EU, UK, inch,
            // cm.
            int[] ids = {R.id.table_cell_1, R.id.table_cell_2, R.id.table_cell_3, R.id.table_cell_4, R.id.table_cell_5};
            for (int i = 0; i < 5; i++) {
                cells[i] = view.findViewById(ids[i]);
            }
        }
    }
}
