/*
 * Fills one set of texts and a colour for each cell of an 18-column grid from ElementDataSet,
 * placing each element with cellOf. It then gives the grid a MultiListAdapter built with this
 * activity. Cells no element reaches keep empty texts and the blank colour, and the two
 * placeholder cells get the series ranges as their mass text.
 */
package com.belrevia.tools.science.periodictable;

import app.base.ActivityHost;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.EdgeToEdgeHelper;
import app.elements.ElementDataSet;
import app.list.adapter.MultiListAdapter;

import com.belrevia.tools.R;

import java.util.Arrays;

import theme.ActivityThemeHelper;

/**
 * The periodic table as an 18 by 10 grid: seven periods, a blank row, then the lanthanoids and
 * actinoids. Cells 92 and 110 stand for those two series in period 6 and 7.
 */
public class PeriodicTableActivity extends ActivityHost {
    /**
     * 18 columns by 10 rows.
     */
    public static final int CELLS = 180;

    /** Per grid cell; blank cells hold empty texts and a transparent colour. */
    public final String[] symbols = new String[CELLS];
    public final String[] atomicNumbers = new String[CELLS];
    public final String[] names = new String[CELLS];
    public final String[] masses = new String[CELLS];
    public final int[] colors = new int[CELLS];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_periodic_table);
        EdgeToEdgeHelper.enable(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        Arrays.fill(symbols, "");
        Arrays.fill(atomicNumbers, "");
        Arrays.fill(names, "");
        Arrays.fill(masses, "");
        // Blank cells hold the pt_blank colour resource.
        Arrays.fill(colors, R.color.pt_blank);
        for (int i = 0; i < ElementDataSet.names.length; i++) {
            // Index i of ElementDataSet is atomic number i + 1.
            int cell = cellOf(i + 1);
            symbols[cell] = ElementDataSet.symbols[i];
            atomicNumbers[cell] = String.valueOf(ElementDataSet.atomicNumbers[i]);
            names[cell] = ElementDataSet.names[i];
            // Drops the " u" unit from the mass text.
            masses[cell] = ElementDataSet.atomicMasses[i].replace(" u", "");
            colors[cell] = ElementDataSet.elementColors[i];
        }
        // Cell 92 is row 5, column 2 (5 × 18 + 2), and cell 110 is row 6, column 2. These are the
        // slots in periods 6 and 7 where the two series belong, labelled with their ranges.
        masses[92] = "57-71";
        masses[110] = "89-103";

        RecyclerView grid = findViewById(R.id.periodic_table_grid);
        // 18 spans, so cell n sits in row n / 18 and column n % 18.
        grid.setLayoutManager(new GridLayoutManager(this, 18));
        grid.setAdapter(new MultiListAdapter(this, this));
        ActivityThemeHelper.apply(this);
    }

    /** Grid cell of atomic number z: row by period and column by group, the two series below. */
    public static int cellOf(int z) {
        if (z >= 57 && z <= 71) {
            // Lanthanoids fill row 8 from cell 145 (8 × 18 + 1) to 159, and actinoids fill row 9
            // from 163 to 177, leaving row 7 blank.
            return 145 + z - 57;
        }
        if (z >= 89 && z <= 103) {
            return 163 + z - 89;
        }
        // First atomic number of each period; the last entry marks the end of period 7, and row is
        // the period index counted from 0.
        int[] periodStarts = {1, 3, 11, 19, 37, 55, 87, 119};
        int row = 0;
        while (z >= periodStarts[row + 1]) {
            row++;
        }
        int offset = z - periodStarts[row];
        int column;
        if (row == 0) {
            // Period 1 has only H, in column 0, and He, in column 17.
            column = z == 1 ? 0 : 17;
        } else if (row < 3) {
            // Periods 2 and 3 have two s-block columns, then the p block shifted 10 past the
            // transition metals, so B (z 5, offset 2) lands in column 12.
            column = offset < 2 ? offset : offset + 10;
        } else if (row < 5) {
            // Periods 4 and 5 fill all 18 columns in order, so Fe (z 26, offset 7) is cell 3 × 18
            // + 7 = 61.
            column = offset;
        } else {
            // Periods 6 and 7 skip the 14 series elements, so Hf (z 72, offset 17) lands in column
            // 3 and Au (z 79) in column 10, cell 100.
            column = offset < 2 ? offset : offset - 14;
        }
        return row * 18 + column;
    }
}
