/*
 * Feeds fourteen different list screens from one RecyclerView adapter. Each constructor records
 * which screen built it as an integer code from 0 to 13 and keeps that screen as the data source;
 * for the time-zone picker it keeps a copy of the given list instead. onCreateViewHolder inflates
 * and wires the row layout for that code. onBindViewHolder casts the source back to the screen
 * type and fills the row from static tables or from arrays and lists on the screen, and
 * getItemCount returns a fixed or data-derived row count. Batch conversion rows go through
 * bindBatchUnitItem, which picks a factor matrix from the screen's selected category and scales
 * the typed value for each target unit. The code, the source type, the holder type and the row
 * count are tied together, so a new screen needs a matching change in every switch.
 */
package app.list.adapter;

import com.belrevia.tools.R;
import app.tools.util.ToolHelper;

import app.fragment.list.PrimaryRecordingHolder;
import app.fragment.list.SecondaryRecordingHolder;
import app.fragment.list.TimeZoneListFragment;
import app.fragment.list.UnitListData;
import app.fragment.list.UnitListFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevia.tools.common.awg.AwgActivity;
import com.belrevia.tools.common.hat.HatActivity;
import com.belrevia.tools.common.ring.RingActivity;
import com.belrevia.tools.common.text.TextToolsListActivity;
import com.belrevia.tools.essential.notes.Notes;
import com.belrevia.tools.essential.notes.NotesDetailActivity;
import com.belrevia.tools.language.AppLanguageListActivity;
import com.belrevia.tools.maths.binary.BinaryActivity;
import com.belrevia.tools.maths.number.NumberActivity;
import com.belrevia.tools.science.periodictable.PeriodicTableActivity;
import com.belrevia.tools.time.WorldTimeZoneSelectActivity;
import com.belrevia.tools.unitconverter.UnitConverterHomeActivity;
import com.belrevia.tools.unitconverter.units.batchunits.BatchUnitConvertActivity;

import app.sizes.SizeTables;
import app.sizes.SizeViewHolder;

import com.belrevia.tools.time.timezone.TimeZoneModel;

import app.text.ui.TextToolsViewHolder;

import app.unitconverter.util.AppHelpers;

import dates.DateFormatter;

import awg.AwgTables;

import ring.RingTables;

import home.CategoryViewHolder;

import listeners.ConversionListener;

import batch.BatchUnitViewHolder;

import notes.NotesViewHolder;

import language.LanguageViewHolder;

import binary.BinaryTables;
import binary.BinaryViewHolder;

import number.NumberTables;
import number.NumberViewHolder;

import timezone.TaskViewHolder;

import app.units.AngleUnits;
import app.units.AngularAccelerationUnits;
import app.units.AngularVelocityUnits;
import app.units.ConcentrationUnits;
import app.units.ConductanceUnits;
import app.units.CatalyticActivityUnits;
import app.units.Capacitance;
import com.belrevia.tools.unitconverter.units.formulas.Creatinine;
import com.belrevia.tools.unitconverter.units.formulas.Cooking;
import app.units.WeightUnits;
import app.units.LengthUnits;
import app.units.SpeedUnits;
import app.units.VolumeUnits;
import app.units.TimeUnits;
import app.units.AreaUnits;
import app.units.FuelUnits;
import app.units.PressureUnits;
import app.units.EnergyUnits;
import app.units.StorageUnits;
import app.units.ForceUnits;
import app.units.FrequencyUnits;
import com.belrevia.tools.unitconverter.units.formulas.Image;
import app.units.RadiationUnits;
import app.units.PowerUnits;
import app.units.FlowUnits;
import app.units.DensityUnits;
import com.belrevia.tools.unitconverter.units.formulas.Inductance;
import com.belrevia.tools.unitconverter.units.formulas.Inertia;
import app.units.RadiationActivityUnits;
import app.units.RadiationAbsorptionUnits;
import com.belrevia.tools.unitconverter.units.formulas.RadiationExposure;
import com.belrevia.tools.unitconverter.units.formulas.Calcium;
import app.units.DotDensityUnits;
import app.units.DynamicViscosityUnits;
import app.units.ElectricCharge;
import com.belrevia.tools.unitconverter.units.formulas.Current;
import app.units.ElectricFieldUnits;
import app.units.ElectricPotentialUnits;
import com.belrevia.tools.unitconverter.units.formulas.Conductivity;
import app.units.ElectricalResistanceUnits;
import app.units.EnergyDensityUnits;
import app.units.HeatFluxUnits;
import app.units.HeatTransferUnits;
import app.units.IlluminanceUnits;
import app.units.LogarithmicUnits;
import app.units.LuminanceUnits;
import app.units.LuminousIntensityUnits;
import app.units.MagneticFieldUnits;
import app.units.MagneticFluxUnits;
import app.units.MassConcentrationUnits;
import app.units.MassConcentrationUnits2;
import app.units.MassConcentrationUnits3;
import app.units.MolarConcentrationUnits;
import app.units.MolarConcentrationUnits2;
import app.units.PermeabilityUnits;
import app.units.ResistivityUnits;
import app.units.SiPrefixes;
import app.units.SolutionConcentrationUnits;
import app.units.SpecificEnergyUnits;
import app.units.SpecificHeatUnits;
import app.units.SpecificHeatUnits2;
import app.units.SpecificVolumeUnits;
import app.units.SubstanceConcentration;
import app.units.SurfaceTension;
import app.units.TorqueUnits;

import java.util.ArrayList;

/**
 * Declared final, so no screen can subclass it to change one branch; all per-screen behaviour sits
 * in the switches keyed by viewType. The generic holder type is the base ViewHolder because the
 * branches return holders of unrelated classes, and each bind branch downcasts to the class its
 * create branch built.
 */
public final class MultiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds whatever the constructor stored: the activity or fragment for most codes, or for code
     * 5 an ArrayList of TimeZoneModel copied from the caller. Every bind branch and getItemCount
     * casts it to the type its own constructor took. Because viewType is set in the same
     * constructor, the pairing of code and source type is fixed per instance.
     */
    public final Object source;
    /**
     * Created from the context argument, or from the source itself in the single-argument
     * constructors. It is used only in onCreateViewHolder, always with the parent passed in and
     * attachToRoot false, because RecyclerView attaches the row view itself.
     */
    public final LayoutInflater inflater;
    /**
     * Screen code from 0 to 13. It is assigned once in each constructor and never changed, which
     * is why both onCreateViewHolder and onBindViewHolder can switch on it instead of on per-row
     * view types. Code 13 has no case label in any switch and is handled by each default branch.
     */
    public final int viewType;

    /**
     * Code 13, the number table. The default branches build NumberViewHolder rows for it, and
     * getItemCount returns 40, a header row followed by 39 data rows.
     */
    public MultiListAdapter(NumberActivity source, NumberActivity context) {
        viewType = 13;
        this.source = source;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Code 12, the binary table. It has 256 rows; the bind branch paints row 0 as the header and
     * reads BinaryTables by position for every other row.
     */
    public MultiListAdapter(BinaryActivity source, BinaryActivity context) {
        viewType = 12;
        this.source = source;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Code 7, the category grid of 66 positions. Each position takes an icon, a tint colour and
     * usually a title from parallel arrays on ConversionListener.
     */
    public MultiListAdapter(UnitConverterHomeActivity source, UnitConverterHomeActivity context) {
        viewType = 7;
        this.source = source;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Code 5 is the only constructor that does not store the screen. The activity parameter is
     * neither kept nor used to build the inflater. The adapter works from its own copy of the
     * items, so rows, models and the item count all come from that copy.
     */
    public MultiListAdapter(WorldTimeZoneSelectActivity source, WorldTimeZoneSelectActivity context, ArrayList<TimeZoneModel> items) {
        viewType = 5;
        this.inflater = LayoutInflater.from(context);
        // The ArrayList copy constructor copies the element references. Later adds or removals on
        // the caller's list never reach this adapter, but changes made inside a shared
        // TimeZoneModel object show up on the next bind. A null items list throws here.
        this.source = new ArrayList<>(items);
    }

    /**
     * Code 1, the AWG table. It has 59 rows, and row 0 is a header drawn in the same five-cell
     * layout as the data rows.
     */
    public MultiListAdapter(AwgActivity source, AwgActivity context) {
        viewType = 1;
        this.source = source;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Code 6, the ring table. It has 18 rows that read RingTables at the row's own position.
     */
    public MultiListAdapter(RingActivity source, RingActivity context) {
        viewType = 6;
        this.source = source;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Code 4, the hat table. It has 18 rows, and its data is shifted by one so that row k reads
     * table entry k - 1.
     */
    public MultiListAdapter(HatActivity source, HatActivity context) {
        viewType = 4;
        this.source = source;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Code 2 takes a fragment, so the inflater comes from the hosting FragmentActivity while
     * colours are later resolved through the fragment's own getResources(). Its 11 rows read the
     * UnitListData size arrays.
     */
    public MultiListAdapter(UnitListFragment source, FragmentActivity context) {
        viewType = 2;
        this.source = source;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Code 0, the periodic grid of 180 cells. The cell contents come from parallel arrays held on
     * the activity.
     */
    public MultiListAdapter(PeriodicTableActivity source, PeriodicTableActivity context) {
        viewType = 0;
        this.source = source;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Code 8, the text tools list. Its row count is the length of the activity's titles array at
     * the time of each getItemCount call.
     */
    public MultiListAdapter(TextToolsListActivity source, TextToolsListActivity context) {
        viewType = 8;
        this.source = source;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Code 10 uses the activity both as data source and as inflater context. Its rows come from
     * the activity's notes list.
     */
    public MultiListAdapter(NotesDetailActivity source) {
        viewType = 10;
        this.source = source;
        this.inflater = LayoutInflater.from(source);
    }

    /**
     * Code 3, a second 11-row table. It has a fragment source and the same inflater arrangement as
     * code 2, but it reads the UnitListData label arrays.
     */
    public MultiListAdapter(TimeZoneListFragment source, FragmentActivity context) {
        viewType = 3;
        this.source = source;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Code 9, the batch converter. It has one row per entry of the activity's unitCodes array, and
     * each row is bound by bindBatchUnitItem.
     */
    public MultiListAdapter(BatchUnitConvertActivity source) {
        viewType = 9;
        this.source = source;
        this.inflater = LayoutInflater.from(source);
    }

    /**
     * Code 11, the language list. It has one row per entry of the activity's displayNames array.
     */
    public MultiListAdapter(AppLanguageListActivity source) {
        viewType = 11;
        this.source = source;
        this.inflater = LayoutInflater.from(source);
    }

    /**
     * Builds one holder per call for the current screen code. The five-cell table screens, codes
     * 1, 2, 3, 4, 6, 12 and 13, all inflate multi_table_row and look up table_cell_1 to
     * table_cell_5 once here, so binding only sets text and styles. The other screens inflate
     * their own layout and give the view to the holder's constructor; all but code 5 also pass
     * this adapter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // Starts null, but every branch, including default, assigns it, so the method never
        // returns null.
        RecyclerView.ViewHolder holder = null;
        // The layout depends on which screen built this adapter, not on the requested view type
        switch (this.viewType) {
            // Grid cell whose holder receives this adapter as well as the view. Its symbol,
            // number, name, mass, colour and spacer views are filled by the code 0 bind branch.
            case 0:
                itemView = inflater.inflate(R.layout.periodic_table_cell, parent, false);
                holder = new PeriodicTableViewHolder(this, itemView);
                break;
            // The field names are generic and are reused across screens. For AWG, titleView to
            // extraView carry the five columns in the order the bind branch writes them, from
            // table_cell_1 to table_cell_5.
            case 1:
                itemView = inflater.inflate(R.layout.multi_table_row, parent, false);
                PrimaryRecordingHolder viewHolder = new PrimaryRecordingHolder(itemView);
                viewHolder.titleView = itemView.findViewById(R.id.table_cell_1);
                viewHolder.detailView = itemView.findViewById(R.id.table_cell_2);
                viewHolder.timeView = itemView.findViewById(R.id.table_cell_3);
                viewHolder.sizeView = itemView.findViewById(R.id.table_cell_4);
                viewHolder.extraView = itemView.findViewById(R.id.table_cell_5);
                holder = viewHolder;
                break;
            // Same wiring as code 1. The code 2 bind branch casts to PrimaryRecordingHolder and
            // reads these same five fields.
            case 2:
                itemView = inflater.inflate(R.layout.multi_table_row, parent, false);
                PrimaryRecordingHolder viewHolder2 = new PrimaryRecordingHolder(itemView);
                viewHolder2.titleView = itemView.findViewById(R.id.table_cell_1);
                viewHolder2.detailView = itemView.findViewById(R.id.table_cell_2);
                viewHolder2.timeView = itemView.findViewById(R.id.table_cell_3);
                viewHolder2.sizeView = itemView.findViewById(R.id.table_cell_4);
                viewHolder2.extraView = itemView.findViewById(R.id.table_cell_5);
                holder = viewHolder2;
                break;
            // Same five cells, but held in a SecondaryRecordingHolder. The code 3 bind branch
            // casts to exactly this class, so the two places must change together.
            case 3:
                itemView = inflater.inflate(R.layout.multi_table_row, parent, false);
                SecondaryRecordingHolder viewHolder3 = new SecondaryRecordingHolder(itemView);
                viewHolder3.titleView = itemView.findViewById(R.id.table_cell_1);
                viewHolder3.detailView = itemView.findViewById(R.id.table_cell_2);
                viewHolder3.timeView = itemView.findViewById(R.id.table_cell_3);
                viewHolder3.sizeView = itemView.findViewById(R.id.table_cell_4);
                viewHolder3.extraView = itemView.findViewById(R.id.table_cell_5);
                holder = viewHolder3;
                break;
            // Hat rows use SizeViewHolder, whose five label fields take the cells in order. The
            // code 4 bind branch reads them back under the generic local names used by the other
            // tables.
            case 4:
                itemView = inflater.inflate(R.layout.multi_table_row, parent, false);
                SizeViewHolder viewHolder4 = new SizeViewHolder(itemView);
                viewHolder4.sizeLabel = itemView.findViewById(R.id.table_cell_1);
                viewHolder4.inchLabel = itemView.findViewById(R.id.table_cell_2);
                viewHolder4.metricLabel = itemView.findViewById(R.id.table_cell_3);
                viewHolder4.fractionLabel = itemView.findViewById(R.id.table_cell_4);
                viewHolder4.noteLabel = itemView.findViewById(R.id.table_cell_5);
                holder = viewHolder4;
                break;
            // The time-zone picker has its own row layout. TaskViewHolder is built from the view
            // alone, and its title, initial, detail and time views are read directly when binding.
            case 5:
                itemView = inflater.inflate(R.layout.row_world_time_zone_select, parent, false);
                holder = new TaskViewHolder(itemView);
                break;
            // Ring rows reuse the PrimaryRecordingHolder wiring of codes 1 and 2.
            case 6:
                itemView = inflater.inflate(R.layout.multi_table_row, parent, false);
                PrimaryRecordingHolder viewHolder5 = new PrimaryRecordingHolder(itemView);
                viewHolder5.titleView = itemView.findViewById(R.id.table_cell_1);
                viewHolder5.detailView = itemView.findViewById(R.id.table_cell_2);
                viewHolder5.timeView = itemView.findViewById(R.id.table_cell_3);
                viewHolder5.sizeView = itemView.findViewById(R.id.table_cell_4);
                viewHolder5.extraView = itemView.findViewById(R.id.table_cell_5);
                holder = viewHolder5;
                break;
            // Category grid item. The holder gets this adapter and exposes iconView and titleView
            // to the code 7 bind branch.
            case 7:
                itemView = inflater.inflate(R.layout.unit_category_item, parent, false);
                holder = new CategoryViewHolder(this, itemView);
                break;
            // Text tools row. The holder exposes titleText, subtitleText and icon, which the code
            // 8 bind branch fills from the activity's arrays.
            case 8:
                itemView = inflater.inflate(R.layout.text_tools_item, parent, false);
                holder = new TextToolsViewHolder(this, itemView);
                break;
            // Batch row. Its code, name, input and result views are filled by bindBatchUnitItem.
            case 9:
                itemView = inflater.inflate(R.layout.batch_unit_item, parent, false);
                holder = new BatchUnitViewHolder(this, itemView);
                break;
            // Notes row. Title, body and formatted date are set from one Notes object per
            // position.
            case 10:
                itemView = inflater.inflate(R.layout.row_notes, parent, false);
                holder = new NotesViewHolder(this, itemView);
                break;
            // Language row. Only nameView is written when binding.
            case 11:
                itemView = inflater.inflate(R.layout.language_item, parent, false);
                holder = new LanguageViewHolder(this, itemView);
                break;
            // The binary table uses its own holder class with the same five-cell wiring, because
            // the code 12 bind branch casts to BinaryViewHolder.
            case 12:
                itemView = inflater.inflate(R.layout.multi_table_row, parent, false);
                BinaryViewHolder viewHolder12 = new BinaryViewHolder(itemView);
                viewHolder12.titleView = itemView.findViewById(R.id.table_cell_1);
                viewHolder12.detailView = itemView.findViewById(R.id.table_cell_2);
                viewHolder12.timeView = itemView.findViewById(R.id.table_cell_3);
                viewHolder12.sizeView = itemView.findViewById(R.id.table_cell_4);
                viewHolder12.extraView = itemView.findViewById(R.id.table_cell_5);
                holder = viewHolder12;
                break;
            // Reached only for code 13, since codes 0 to 12 all have labels above. It builds a
            // NumberViewHolder whose fifth cell the bind branch always hides.
            default:
                itemView = inflater.inflate(R.layout.multi_table_row, parent, false);
                NumberViewHolder viewHolder13 = new NumberViewHolder(itemView);
                viewHolder13.titleView = itemView.findViewById(R.id.table_cell_1);
                viewHolder13.detailView = itemView.findViewById(R.id.table_cell_2);
                viewHolder13.timeView = itemView.findViewById(R.id.table_cell_3);
                viewHolder13.sizeView = itemView.findViewById(R.id.table_cell_4);
                viewHolder13.extraView = itemView.findViewById(R.id.table_cell_5);
                holder = viewHolder13;
                break;
        }
        // The returned holder's class must match the cast in onBindViewHolder for the same code,
        // or binding throws ClassCastException.
        return holder;
    }

    /**
     * Fills one row by switching on the screen code again and casting the holder and the source to
     * the types fixed for that code. Table screens paint row 0 as a header, with fixed labels and
     * header background and colour, and every other row with the cell background, cell colour and
     * table values. Holders are recycled, so each table branch sets background, colour and text on
     * both paths; if a path skipped one, a reused row would keep the header look. Codes 0, 7 and
     * 11 catch their own exceptions.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Java switch matching does not depend on case order. The default placed between 12 and 2
        // still runs only when no label matches, which here means code 13.
        switch (viewType) {
            case 0:
                PeriodicTableViewHolder viewHolder0 = (PeriodicTableViewHolder) holder;
                // This cast sits outside the try, so only failures inside the cell filling reach
                // the catch that closes the screen.
                PeriodicTableActivity periodicTableActivity = (PeriodicTableActivity) source;

                try {
                    TextView symbolView = viewHolder0.symbolView;
                    View colorView = viewHolder0.colorView;
                    TextView massView = viewHolder0.massView;
                    TextView nameView = viewHolder0.nameView;
                    TextView numberView = viewHolder0.numberView;
                    View spacerView = viewHolder0.spacerView;

                    // Each position indexes five parallel arrays on the activity: symbols,
                    // atomicNumbers, names, masses and colors. All of them need at least 180
                    // entries to match getItemCount. The colors entries are colour resource ids,
                    // which are resolved through getResources().
                    symbolView.setText(periodicTableActivity.symbols[position]);
                    numberView.setText(periodicTableActivity.atomicNumbers[position]);
                    nameView.setText(periodicTableActivity.names[position]);
                    massView.setText(periodicTableActivity.masses[position]);
                    colorView.setBackgroundColor(periodicTableActivity.getResources().getColor(periodicTableActivity.colors[position]));

                    // Cells in these inclusive position ranges hide their spacer view. Other cells
                    // show it, since a recycled holder may have hidden it earlier.
                    spacerView.setVisibility(View.VISIBLE);
                    // Likewise the mass text gets back the default colour that positions 92 and 110 change.
                    massView.setTextColor(symbolView.getTextColors());
                    // Example: position 10 falls in 1..16, so its spacer is hidden. Position 17 is
                    // outside every range and keeps the visible state set just above. Position 0
                    // is also outside every range.
                    if (position >= 1 && position <= 16) spacerView.setVisibility(View.INVISIBLE);
                    if (position >= 20 && position <= 29) spacerView.setVisibility(View.INVISIBLE);
                    if (position >= 38 && position <= 47) spacerView.setVisibility(View.INVISIBLE);

                    // Position 92 becomes a blank white cell. Symbol, number and name are cleared,
                    // and the mass text switches to the placeholder colour while still showing the
                    // string from masses. These overrides come after the general setters, so they
                    // win over the array values.
                    if (position == 92) {
                        colorView.setBackgroundColor(periodicTableActivity.getResources().getColor(R.color.white));
                        massView.setTextColor(periodicTableActivity.getResources().getColor(R.color.pt_placeholder_text));
                        symbolView.setText("");
                        numberView.setText("");
                        nameView.setText("");
                    }

                    // Position 110 gets the same blank treatment as 92. Like 92, it is outside
                    // every spacer range, so its spacer stays visible.
                    if (position == 110) {
                        colorView.setBackgroundColor(periodicTableActivity.getResources().getColor(R.color.white));
                        massView.setTextColor(periodicTableActivity.getResources().getColor(R.color.pt_placeholder_text));
                        symbolView.setText("");
                        numberView.setText("");
                        nameView.setText("");
                    }

                    // These later ranges run after the 92 and 110 overrides. Those overrides never
                    // touch the spacer, so splitting the range checks around them has no effect on
                    // the result.
                    if (position >= 126 && position <= 144) spacerView.setVisibility(View.INVISIBLE);
                    if (position >= 160 && position <= 162) spacerView.setVisibility(View.INVISIBLE);
                    if (position >= 178 && position <= 179) spacerView.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    // Any exception while filling a cell closes the whole screen rather than just
                    // skipping that cell. Examples are an array shorter than 180 or a colour id
                    // that Resources cannot find.
                    e.printStackTrace();
                    periodicTableActivity.finish();
                }
                break;
            // AWG rows index the AwgTables arrays with the position itself, not position - 1. Each
            // array's element 0 is therefore never shown, because row 0 is the header, and each
            // array must hold at least 59 entries.
            case 1:
                PrimaryRecordingHolder viewHolder1 = (PrimaryRecordingHolder) holder;
                AwgActivity awgActivity = (AwgActivity) source;
                TextView titleView1 = viewHolder1.titleView;
                TextView detailView1 = viewHolder1.detailView;
                TextView timeView1 = viewHolder1.timeView;
                TextView sizeView1 = viewHolder1.sizeView;
                TextView extraView1 = viewHolder1.extraView;
                // Row 0 is the column header
                if (position == 0) {
                    titleView1.setBackgroundResource(R.drawable.table_header_bg);
                    detailView1.setBackgroundResource(R.drawable.table_header_bg);
                    timeView1.setBackgroundResource(R.drawable.table_header_bg);
                    sizeView1.setBackgroundResource(R.drawable.table_header_bg);
                    extraView1.setBackgroundResource(R.drawable.table_header_bg);

                    // AWG, unit-list, time-zone-list, hat and ring headers use size_header_text.
                    // The binary and number headers use table_header_text.
                    titleView1.setTextColor(awgActivity.getResources().getColor(R.color.size_header_text));
                    detailView1.setTextColor(awgActivity.getResources().getColor(R.color.size_header_text));
                    timeView1.setTextColor(awgActivity.getResources().getColor(R.color.size_header_text));
                    sizeView1.setTextColor(awgActivity.getResources().getColor(R.color.size_header_text));
                    extraView1.setTextColor(awgActivity.getResources().getColor(R.color.size_header_text));

                    titleView1.setText("AWG");
                    detailView1.setText("INCH");
                    timeView1.setText("MM");
                    sizeView1.setText("KCMIL");
                    extraView1.setText("MM2");
                } else {
                    // Data rows switch to the plain cell background and text colour that all table
                    // screens share.
                    titleView1.setBackgroundResource(R.drawable.table_cell_bg);
                    detailView1.setBackgroundResource(R.drawable.table_cell_bg);
                    timeView1.setBackgroundResource(R.drawable.table_cell_bg);
                    sizeView1.setBackgroundResource(R.drawable.table_cell_bg);
                    extraView1.setBackgroundResource(R.drawable.table_cell_bg);
                    titleView1.setTextColor(awgActivity.getResources().getColor(R.color.table_cell_text));
                    detailView1.setTextColor(awgActivity.getResources().getColor(R.color.table_cell_text));
                    timeView1.setTextColor(awgActivity.getResources().getColor(R.color.table_cell_text));
                    sizeView1.setTextColor(awgActivity.getResources().getColor(R.color.table_cell_text));
                    extraView1.setTextColor(awgActivity.getResources().getColor(R.color.table_cell_text));

                    // Example: position 3 shows gauges[3], inchSizes[3], mmSizes[3], kcmilSizes[3]
                    // and mm2Sizes[3]. Every column uses the same index, which keeps the row
                    // aligned across the five arrays. No try surrounds this, so a short array
                    // throws out of onBindViewHolder.
                    titleView1.setText(AwgTables.gauges[position]);
                    detailView1.setText(AwgTables.inchSizes[position]);
                    timeView1.setText(AwgTables.mmSizes[position]);
                    sizeView1.setText(AwgTables.kcmilSizes[position]);
                    extraView1.setText(AwgTables.mm2Sizes[position]);
                }
                break;
            // The binary table has 256 rows. Row 0 is the header, and rows 1 to 255 show
            // BinaryTables entries at the same index, so entry 0 of each array is hidden behind
            // the header.
            case 12:
                // BinaryViewHolder
                BinaryViewHolder viewHolder12 = (BinaryViewHolder) holder;
                BinaryActivity binaryActivity = (BinaryActivity) source;
                TextView titleView12 = viewHolder12.titleView;
                TextView detailView12 = viewHolder12.detailView;
                TextView timeView12 = viewHolder12.timeView;
                TextView sizeView12 = viewHolder12.sizeView;
                TextView extraView12 = viewHolder12.extraView;

                if (position == 0) {
                    // The binary header uses binary_header_bg rather than the table_header_bg of
                    // the size tables, so only this screen's header look changes when that
                    // drawable is edited.
                    titleView12.setBackgroundResource(R.drawable.binary_header_bg);
                    detailView12.setBackgroundResource(R.drawable.binary_header_bg);
                    timeView12.setBackgroundResource(R.drawable.binary_header_bg);
                    sizeView12.setBackgroundResource(R.drawable.binary_header_bg);
                    extraView12.setBackgroundResource(R.drawable.binary_header_bg);

                    titleView12.setTextColor(binaryActivity.getResources().getColor(R.color.table_header_text));
                    detailView12.setTextColor(binaryActivity.getResources().getColor(R.color.table_header_text));
                    timeView12.setTextColor(binaryActivity.getResources().getColor(R.color.table_header_text));
                    sizeView12.setTextColor(binaryActivity.getResources().getColor(R.color.table_header_text));
                    extraView12.setTextColor(binaryActivity.getResources().getColor(R.color.table_header_text));

                    titleView12.setText("Dec");
                    detailView12.setText("Hex");
                    timeView12.setText("Oct");
                    sizeView12.setText("Binary");
                    extraView12.setText("ASCII");
                } else {
                    titleView12.setBackgroundResource(R.drawable.table_cell_bg);
                    detailView12.setBackgroundResource(R.drawable.table_cell_bg);
                    timeView12.setBackgroundResource(R.drawable.table_cell_bg);
                    sizeView12.setBackgroundResource(R.drawable.table_cell_bg);
                    extraView12.setBackgroundResource(R.drawable.table_cell_bg);
                    titleView12.setTextColor(binaryActivity.getResources().getColor(R.color.table_cell_text));
                    detailView12.setTextColor(binaryActivity.getResources().getColor(R.color.table_cell_text));
                    timeView12.setTextColor(binaryActivity.getResources().getColor(R.color.table_cell_text));
                    sizeView12.setTextColor(binaryActivity.getResources().getColor(R.color.table_cell_text));
                    extraView12.setTextColor(binaryActivity.getResources().getColor(R.color.table_cell_text));

                    // Example: position 65 shows decimalValues[65], hexValues[65],
                    // octalValues[65], binaryValues[65] and asciiValues[65]. Every array needs at
                    // least 256 entries.
                    titleView12.setText(BinaryTables.decimalValues[position]);
                    detailView12.setText(BinaryTables.hexValues[position]);
                    timeView12.setText(BinaryTables.octalValues[position]);
                    sizeView12.setText(BinaryTables.binaryValues[position]);
                    extraView12.setText(BinaryTables.asciiValues[position]);
                }
                break;
            default:
                // NumberViewHolder
                NumberViewHolder viewHolder13 = (NumberViewHolder) holder;
                NumberActivity numberActivity = (NumberActivity) source;
                TextView titleView13 = viewHolder13.titleView;
                TextView detailView13 = viewHolder13.detailView;
                TextView timeView13 = viewHolder13.timeView;
                TextView sizeView13 = viewHolder13.sizeView;
                // Typed as View because only its visibility is ever changed. It is set INVISIBLE
                // on both the header and the data rows, so it keeps its share of the row width but
                // never shows; only four columns are visible.
                View extraView13 = viewHolder13.extraView;
                if (position == 0) {
                    extraView13.setVisibility(View.INVISIBLE);
                    // The number header uses number_header_bg, and only four cells are styled,
                    // because the fifth stays hidden.
                    titleView13.setBackgroundResource(R.drawable.number_header_bg);
                    detailView13.setBackgroundResource(R.drawable.number_header_bg);
                    timeView13.setBackgroundResource(R.drawable.number_header_bg);
                    sizeView13.setBackgroundResource(R.drawable.number_header_bg);

                    titleView13.setTextColor(numberActivity.getResources().getColor(R.color.table_header_text));
                    detailView13.setTextColor(numberActivity.getResources().getColor(R.color.table_header_text));
                    timeView13.setTextColor(numberActivity.getResources().getColor(R.color.table_header_text));
                    sizeView13.setTextColor(numberActivity.getResources().getColor(R.color.table_header_text));

                    titleView13.setText("Hash");
                    detailView13.setText("Roman");
                    timeView13.setText("Arabic");
                    sizeView13.setText("Japanese");
                } else {
                    titleView13.setBackgroundResource(R.drawable.table_cell_bg);
                    detailView13.setBackgroundResource(R.drawable.table_cell_bg);
                    timeView13.setBackgroundResource(R.drawable.table_cell_bg);
                    sizeView13.setBackgroundResource(R.drawable.table_cell_bg);
                    titleView13.setTextColor(numberActivity.getResources().getColor(R.color.table_cell_text));
                    detailView13.setTextColor(numberActivity.getResources().getColor(R.color.table_cell_text));
                    timeView13.setTextColor(numberActivity.getResources().getColor(R.color.table_cell_text));
                    sizeView13.setTextColor(numberActivity.getResources().getColor(R.color.table_cell_text));

                    // Data rows read NumberTables at the row's own position for 40 rows, so each
                    // array needs at least 40 entries, with entry 0 lying under the header.
                    titleView13.setText(NumberTables.hashValues[position]);
                    detailView13.setText(NumberTables.romanValues[position]);
                    timeView13.setText(NumberTables.arabicValues[position]);
                    sizeView13.setText(NumberTables.japaneseValues[position]);
                    // Hidden again on data rows as well as on the header, so any holder bound by
                    // this branch ends with the fifth cell invisible.
                    extraView13.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                PrimaryRecordingHolder viewHolder2 = (PrimaryRecordingHolder) holder;
                // The fragment's getResources() needs the fragment to be attached to a context
                // when binding happens, or the colour lookups throw.
                UnitListFragment unitListFragment = (UnitListFragment) source;
                TextView titleView2 = viewHolder2.titleView;
                TextView detailView2 = viewHolder2.detailView;
                TextView timeView2 = viewHolder2.timeView;
                TextView sizeView2 = viewHolder2.sizeView;
                TextView extraView2 = viewHolder2.extraView;
                if (position == 0) {
                    titleView2.setBackgroundResource(R.drawable.table_header_bg);
                    detailView2.setBackgroundResource(R.drawable.table_header_bg);
                    timeView2.setBackgroundResource(R.drawable.table_header_bg);
                    sizeView2.setBackgroundResource(R.drawable.table_header_bg);
                    extraView2.setBackgroundResource(R.drawable.table_header_bg);

                    titleView2.setTextColor(unitListFragment.getResources().getColor(R.color.size_header_text));
                    detailView2.setTextColor(unitListFragment.getResources().getColor(R.color.size_header_text));
                    timeView2.setTextColor(unitListFragment.getResources().getColor(R.color.size_header_text));
                    sizeView2.setTextColor(unitListFragment.getResources().getColor(R.color.size_header_text));
                    extraView2.setTextColor(unitListFragment.getResources().getColor(R.color.size_header_text));

                    titleView2.setText("US");
                    detailView2.setText("UK");
                    timeView2.setText("FR");
                    sizeView2.setText("IT");
                    extraView2.setText("SML");
                } else {
                    titleView2.setBackgroundResource(R.drawable.table_cell_bg);
                    detailView2.setBackgroundResource(R.drawable.table_cell_bg);
                    timeView2.setBackgroundResource(R.drawable.table_cell_bg);
                    sizeView2.setBackgroundResource(R.drawable.table_cell_bg);
                    extraView2.setBackgroundResource(R.drawable.table_cell_bg);
                    titleView2.setTextColor(unitListFragment.getResources().getColor(R.color.table_cell_text));
                    detailView2.setTextColor(unitListFragment.getResources().getColor(R.color.table_cell_text));
                    timeView2.setTextColor(unitListFragment.getResources().getColor(R.color.table_cell_text));
                    sizeView2.setTextColor(unitListFragment.getResources().getColor(R.color.table_cell_text));
                    extraView2.setTextColor(unitListFragment.getResources().getColor(R.color.table_cell_text));

                    // Position 0 is the header, so each UnitListData size array is read only from
                    // index 1 to 10, and each needs at least 11 entries.
                    titleView2.setText(UnitListData.usSizes[position]);
                    detailView2.setText(UnitListData.ukSizes[position]);
                    timeView2.setText(UnitListData.frSizes[position]);
                    sizeView2.setText(UnitListData.itSizes[position]);
                    extraView2.setText(UnitListData.smlSizes[position]);
                }
                break;
            // Follows the same layout rules as code 2, with three differences. The source is
            // TimeZoneListFragment, the fourth header label is DE instead of IT, and the data
            // comes from the UnitListData label arrays rather than the size arrays.
            case 3:
                SecondaryRecordingHolder viewHolder3 = (SecondaryRecordingHolder) holder;
                TimeZoneListFragment timeZoneListFragment = (TimeZoneListFragment) source;
                TextView titleView3 = viewHolder3.titleView;
                TextView detailView3 = viewHolder3.detailView;
                TextView timeView3 = viewHolder3.timeView;
                TextView sizeView3 = viewHolder3.sizeView;
                TextView extraView3 = viewHolder3.extraView;
                if (position == 0) {
                    titleView3.setBackgroundResource(R.drawable.table_header_bg);
                    detailView3.setBackgroundResource(R.drawable.table_header_bg);
                    timeView3.setBackgroundResource(R.drawable.table_header_bg);
                    sizeView3.setBackgroundResource(R.drawable.table_header_bg);
                    extraView3.setBackgroundResource(R.drawable.table_header_bg);

                    titleView3.setTextColor(timeZoneListFragment.getResources().getColor(R.color.size_header_text));
                    detailView3.setTextColor(timeZoneListFragment.getResources().getColor(R.color.size_header_text));
                    timeView3.setTextColor(timeZoneListFragment.getResources().getColor(R.color.size_header_text));
                    sizeView3.setTextColor(timeZoneListFragment.getResources().getColor(R.color.size_header_text));
                    extraView3.setTextColor(timeZoneListFragment.getResources().getColor(R.color.size_header_text));

                    titleView3.setText("US");
                    detailView3.setText("UK");
                    timeView3.setText("FR");
                    sizeView3.setText("DE");
                    extraView3.setText("SML");
                } else {
                    titleView3.setBackgroundResource(R.drawable.table_cell_bg);
                    detailView3.setBackgroundResource(R.drawable.table_cell_bg);
                    timeView3.setBackgroundResource(R.drawable.table_cell_bg);
                    sizeView3.setBackgroundResource(R.drawable.table_cell_bg);
                    extraView3.setBackgroundResource(R.drawable.table_cell_bg);
                    titleView3.setTextColor(timeZoneListFragment.getResources().getColor(R.color.table_cell_text));
                    detailView3.setTextColor(timeZoneListFragment.getResources().getColor(R.color.table_cell_text));
                    timeView3.setTextColor(timeZoneListFragment.getResources().getColor(R.color.table_cell_text));
                    sizeView3.setTextColor(timeZoneListFragment.getResources().getColor(R.color.table_cell_text));
                    extraView3.setTextColor(timeZoneListFragment.getResources().getColor(R.color.table_cell_text));

                    // Uses the same index as the header count: positions 1 to 10 read label
                    // entries 1 to 10 from each array.
                    titleView3.setText(UnitListData.usLabels[position]);
                    detailView3.setText(UnitListData.ukLabels[position]);
                    timeView3.setText(UnitListData.frLabels[position]);
                    sizeView3.setText(UnitListData.deLabels[position]);
                    extraView3.setText(UnitListData.smlLabels[position]);
                }
                break;
            case 4:
                SizeViewHolder viewHolder4 = (SizeViewHolder) holder;
                HatActivity hatActivity = (HatActivity) source;
                // The local names mirror the other table branches so the header and cell code
                // reads the same way. Underneath are the five SizeViewHolder labels in cell order.
                TextView titleView4 = viewHolder4.sizeLabel;
                TextView detailView4 = viewHolder4.inchLabel;
                TextView timeView4 = viewHolder4.metricLabel;
                TextView sizeView4 = viewHolder4.fractionLabel;
                TextView extraView4 = viewHolder4.noteLabel;
                // There are 18 rows, the header and one per table entry, so row k shows entry
                // k - 1.
                if (position == 0) {
                    titleView4.setBackgroundResource(R.drawable.table_header_bg);
                    detailView4.setBackgroundResource(R.drawable.table_header_bg);
                    timeView4.setBackgroundResource(R.drawable.table_header_bg);
                    sizeView4.setBackgroundResource(R.drawable.table_header_bg);
                    extraView4.setBackgroundResource(R.drawable.table_header_bg);

                    titleView4.setTextColor(hatActivity.getResources().getColor(R.color.size_header_text));
                    detailView4.setTextColor(hatActivity.getResources().getColor(R.color.size_header_text));
                    timeView4.setTextColor(hatActivity.getResources().getColor(R.color.size_header_text));
                    sizeView4.setTextColor(hatActivity.getResources().getColor(R.color.size_header_text));
                    extraView4.setTextColor(hatActivity.getResources().getColor(R.color.size_header_text));

                    titleView4.setText("US");
                    detailView4.setText("UK");
                    timeView4.setText("FR");
                    sizeView4.setText("Inch");
                    extraView4.setText("cm");
                } else {
                    titleView4.setBackgroundResource(R.drawable.table_cell_bg);
                    detailView4.setBackgroundResource(R.drawable.table_cell_bg);
                    timeView4.setBackgroundResource(R.drawable.table_cell_bg);
                    sizeView4.setBackgroundResource(R.drawable.table_cell_bg);
                    extraView4.setBackgroundResource(R.drawable.table_cell_bg);
                    titleView4.setTextColor(hatActivity.getResources().getColor(R.color.table_cell_text));
                    detailView4.setTextColor(hatActivity.getResources().getColor(R.color.table_cell_text));
                    timeView4.setTextColor(hatActivity.getResources().getColor(R.color.table_cell_text));
                    sizeView4.setTextColor(hatActivity.getResources().getColor(R.color.table_cell_text));
                    extraView4.setTextColor(hatActivity.getResources().getColor(R.color.table_cell_text));

                    // Example: position 1 shows element 0 of each SizeTables array, and position
                    // 17 shows element 16. Each array therefore needs at least 17 entries, and a
                    // shorter one throws here, with no try around it.
                    titleView4.setText(SizeTables.sizesWithEighths6To8[position - 1]);
                    detailView4.setText(SizeTables.sizesFrom5Seven8[position - 1]);
                    timeView4.setText(SizeTables.halfSizes[position - 1]);
                    sizeView4.setText(SizeTables.quarterSizes18To25[position - 1]);
                    extraView4.setText(SizeTables.integerSizes48To64[position - 1]);
                }
                break;
            case 5:
                TaskViewHolder viewHolder5 = (TaskViewHolder) holder;
                // The source is cast to a raw ArrayList, so the element cast to TimeZoneModel is
                // where an element of the wrong type would fail. The position indexes the
                // adapter's own copy.
                TimeZoneModel task = (TimeZoneModel) ((ArrayList) source).get(position);

                viewHolder5.titleView.setText(task.getTimeZoneId());
                // The initial is the first character of the time-zone id, upper-cased using the
                // default locale. Example: an id starting with 'e' shows 'E'. An empty id makes
                // substring throw, and this branch has no catch.
                viewHolder5.initialView.setText(task.getTimeZoneId().substring(0, 1).toUpperCase());
                viewHolder5.detailView.setText(task.getTimeZoneName());
                viewHolder5.timeView.setText(task.getTimeZoneTime());
                break;
            case 6:
                PrimaryRecordingHolder viewHolder6 = (PrimaryRecordingHolder) holder;
                // The ring table follows the AWG rule. RingTables arrays are indexed by position
                // directly, so each needs 18 entries, and element 0 is covered by the header.
                RingActivity ringActivity = (RingActivity) source;
                TextView titleView6 = viewHolder6.titleView;
                TextView detailView6 = viewHolder6.detailView;
                TextView timeView6 = viewHolder6.timeView;
                TextView sizeView6 = viewHolder6.sizeView;
                TextView extraView6 = viewHolder6.extraView;
                if (position == 0) {
                    titleView6.setBackgroundResource(R.drawable.table_header_bg);
                    detailView6.setBackgroundResource(R.drawable.table_header_bg);
                    timeView6.setBackgroundResource(R.drawable.table_header_bg);
                    sizeView6.setBackgroundResource(R.drawable.table_header_bg);
                    extraView6.setBackgroundResource(R.drawable.table_header_bg);

                    titleView6.setTextColor(ringActivity.getResources().getColor(R.color.size_header_text));
                    detailView6.setTextColor(ringActivity.getResources().getColor(R.color.size_header_text));
                    timeView6.setTextColor(ringActivity.getResources().getColor(R.color.size_header_text));
                    sizeView6.setTextColor(ringActivity.getResources().getColor(R.color.size_header_text));
                    extraView6.setTextColor(ringActivity.getResources().getColor(R.color.size_header_text));

                    titleView6.setText("US");
                    detailView6.setText("UK");
                    // The ring header differs from the other size tables in its last three
                    // columns, which hold IT-NL, circumference and diameter labels.
                    timeView6.setText("IT-NL");
                    sizeView6.setText("cir(mm)");
                    extraView6.setText("dia(mm)");
                } else {
                    titleView6.setBackgroundResource(R.drawable.table_cell_bg);
                    detailView6.setBackgroundResource(R.drawable.table_cell_bg);
                    timeView6.setBackgroundResource(R.drawable.table_cell_bg);
                    sizeView6.setBackgroundResource(R.drawable.table_cell_bg);
                    extraView6.setBackgroundResource(R.drawable.table_cell_bg);
                    titleView6.setTextColor(ringActivity.getResources().getColor(R.color.table_cell_text));
                    detailView6.setTextColor(ringActivity.getResources().getColor(R.color.table_cell_text));
                    timeView6.setTextColor(ringActivity.getResources().getColor(R.color.table_cell_text));
                    sizeView6.setTextColor(ringActivity.getResources().getColor(R.color.table_cell_text));
                    extraView6.setTextColor(ringActivity.getResources().getColor(R.color.table_cell_text));

                    // Example: position 5 shows ringUs[5], ringUk[5], ringItNl[5],
                    // ringCircumference[5] and ringDiameter[5] side by side.
                    titleView6.setText(RingTables.ringUs[position]);
                    detailView6.setText(RingTables.ringUk[position]);
                    timeView6.setText(RingTables.ringItNl[position]);
                    sizeView6.setText(RingTables.ringCircumference[position]);
                    extraView6.setText(RingTables.ringDiameter[position]);
                }
                break;
            case 7:
                CategoryViewHolder viewHolder7 = (CategoryViewHolder) holder;
                // The category grid has 66 positions. Names, icons and tint colours come from
                // three parallel ConversionListener arrays indexed by position, so each array
                // needs 66 entries.
                UnitConverterHomeActivity unitConverterHomeActivity = (UnitConverterHomeActivity) source;

                ImageView iconView = viewHolder7.iconView;
                TextView titleView7 = viewHolder7.titleView;
                try {
                    // Five positions take their title from fixed string resources instead of
                    // nameResIds. Every position, including those five, still takes its icon and
                    // tint from the arrays.
                    switch (position) {
                        case 44: {
                            titleView7.setText(R.string.angular_velocity_english_text);
                            break;
                        }
                        case 45: {
                            titleView7.setText(R.string.angular_acceleration_english_text);
                            break;
                        }
                        case 47: {
                            titleView7.setText(R.string.radiation_activity_english_text);
                            break;
                        }
                        case 48: {
                            titleView7.setText(R.string.radiation_absorption_english_text);
                            break;
                        }
                        case 49: {
                            titleView7.setText(R.string.radiation_exposure_english_text);
                            break;
                        }
                        default:
                            // Resolved through the activity's resources. A position beyond
                            // nameResIds, or an invalid id, throws and is caught below.
                            titleView7.setText(unitConverterHomeActivity.getResources().getString(ConversionListener.nameResIds[position]));
                            break;
                    }
                    // Icon and tint are set after the title. If the title lookup throws, this
                    // recycled row keeps its previous image and tint next to a stale title.
                    iconView.setImageResource(ConversionListener.iconResIds[position]);
                    // ContextCompat.getColor resolves the colour resource against the activity.
                    // The result is applied as a colour filter over the icon, so the drawable
                    // itself does not need the category colour.
                    iconView.setColorFilter(ContextCompat.getColor(unitConverterHomeActivity, ConversionListener.colorResIds[position]));
                } catch (Exception e) {
                    // The exception is only printed, so the row stays partly bound with whatever
                    // the holder showed before.
                    e.printStackTrace();
                }
                break;
            case 8:
                TextToolsViewHolder viewHolder8 = (TextToolsViewHolder) holder;
                TextToolsListActivity textToolsListActivity = (TextToolsListActivity) source;
                // This branch has no header and no try. titles sets the row count, so
                // subHeadings and imgIds must be at least as long or binding throws.
                int titleId = textToolsListActivity.titles[position];
                // titles holds string resource ids, resolved through the activity's resources.
                // subHeadings and imgIds are indexed by the same position.
                viewHolder8.titleText.setText(textToolsListActivity.getResources().getString(titleId));
                viewHolder8.subtitleText.setText(textToolsListActivity.subHeadings[position]);
                viewHolder8.icon.setImageResource(textToolsListActivity.imgIds[position]);
                break;
            // The conversion logic for batch rows lives in bindBatchUnitItem, which reads the
            // category, input and formatting from the activity.
            case 9:
                BatchUnitViewHolder unitHolder = (BatchUnitViewHolder) holder;
                bindBatchUnitItem(unitHolder, position);
                break;
            case 10:
                NotesViewHolder viewHolder10 = (NotesViewHolder) holder;
                // The notes list is read at bind time, and getItemCount reads its size on every
                // call. After the list changes, RecyclerView has to be notified so it does not
                // bind a position that no longer exists.
                Notes notes = (Notes) ((NotesDetailActivity) source).notes.get(position);
                viewHolder10.titleView.setText(notes.getTitle());
                viewHolder10.bodyView.setText(notes.getNotes());
                // The stored entry date goes through DateFormatter.formatDate, so the row shows
                // that formatted form rather than the raw value.
                viewHolder10.dateView.setText(DateFormatter.formatDate(notes.getEntryDate()));
                break;
            case 11:
                LanguageViewHolder viewHolder11 = (LanguageViewHolder) holder;
                AppLanguageListActivity appLanguageListActivity = (AppLanguageListActivity) source;

                try {
                    String displayName = appLanguageListActivity.displayNames[position];
                    String localizedName = appLanguageListActivity.localizedNames[position];
                    // Builds "display (localized)": a display name X with localized name Y shows
                    // "X (Y)". localizedNames must be at least as long as displayNames, which sets
                    // the row count, or the catch leaves this row with its previous text.
                    viewHolder11.nameView.setText(displayName + " (" + localizedName + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Binds one target-unit row of the batch converter. The row shows its unit code and name, its
     * own input view is cleared, and its result shows the value typed in the activity's inputField
     * converted from currentUnitIndex to this row's unit. activity.unitPosition picks the category
     * and with it the factor matrix. Rows are target units, so the matrix row for currentUnitIndex
     * needs at least as many columns as unitCodes has entries.
     */
    public void bindBatchUnitItem(BatchUnitViewHolder viewHolder, int position) {
        BatchUnitConvertActivity activity = (BatchUnitConvertActivity) source;
        // If the code, input or name cannot be set, for example because unitNames is shorter than
        // unitCodes, the method returns before computing a result, and resultView keeps the
        // recycled row's old text.
        try {
            TextView codeView = viewHolder.codeView;

            codeView.setText(activity.unitCodes[position]);
            TextView inputView = viewHolder.inputView;
            // Cleared on every bind, so a recycled row's input view always starts empty.
            inputView.setText("");
            viewHolder.nameView.setText(activity.unitNames[position]);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Every category case writes only this view, and only when its own calculation succeeds.
        TextView resultView = viewHolder.resultView;

        // Each case reads inputField afresh, so a bind reflects the text present at that moment.
        // Every case formats with the activity's one decimalFormat, and a failure in any case only
        // prints the trace and leaves resultView unchanged.
        switch (activity.unitPosition) {
            case 0:
                try {
                    // Temperature is converted by ToolHelper rather than by a factor matrix. The
                    // target and source indexes are passed through static fields, so both must be
                    // set before convertTemperature runs, and they stay set afterwards for
                    // anything else that reads them.
                    ToolHelper.targetUnit = position;
                    ToolHelper.sourceUnit = activity.currentUnitIndex;
                    double inputValue = AppHelpers.getDoubleValue(activity.inputField);
                    resultView.setText(activity.decimalFormat.format(
                            ToolHelper.convertTemperature(inputValue)
                    ));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    // Pattern shared by the matrix categories: result = input ×
                    // factors[currentUnitIndex][position]. Example: input 2.5 with a factor of
                    // 1000 gives 2500, which decimalFormat then turns into the displayed string.
                    double[][] factors = WeightUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    double[][] factors = LengthUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    double[][] factors = SpeedUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    double[][] factors = VolumeUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    double[][] factors = TimeUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    double[][] factors = AreaUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                try {
                    // The split index for fuel units is 31. Units 0 to 30 form one group and 31
                    // onward the other, and the matrix is still indexed by source row and target
                    // column in both branches.
                    double[][] factors = FuelUnits.factors;
                    // Units on opposite sides of the split index are reciprocal, so divide instead of multiply
                    if ((position >= 31 && activity.currentUnitIndex < 31) ||
                            (activity.currentUnitIndex >= 31 && position < 31)) {
                        // Example: from unit 2 to unit 35, 35 ≥ 31 and 2 < 31, so the result is
                        // factor / input; a factor of 100 with input 4 gives 25. Input 0 divides a
                        // double by zero, giving Infinity, or NaN when the factor is 0, instead of
                        // throwing, and that value is what gets formatted.
                        resultView.setText(activity.decimalFormat.format(
                                factors[activity.currentUnitIndex][position] /
                                        AppHelpers.getDoubleValue(activity.inputField)));
                    } else {
                        // When both units fall on the same side of 31, for example from 31 to 40,
                        // neither condition holds and the input is multiplied as in the other
                        // categories.
                        resultView.setText(activity.decimalFormat.format(
                                AppHelpers.getDoubleValue(activity.inputField) *
                                        factors[activity.currentUnitIndex][position]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                try {
                    double[][] factors = PressureUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                try {
                    double[][] factors = EnergyUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10:
                try {
                    double[][] factors = StorageUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                try {
                    double[][] factors = LuminanceUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 12:
                try {
                    // Current, Image, Cooking, Inductance, Inertia, Conductivity,
                    // RadiationExposure, Calcium and Creatinine expose FORMULAS. Here they are
                    // used exactly like the factor matrices, as a single multiplier per source and
                    // target pair.
                    double[][] factors = Current.FORMULAS;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 13:
                try {
                    double[][] factors = ForceUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                try {
                    double[][] factors = LogarithmicUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 15:
                try {
                    double[][] factors = FrequencyUnits.factors;
                    // Frequency uses the same reciprocal split at 18. From unit 3 to unit 20, 20 ≥
                    // 18 and 3 < 18, so the factor is divided by the input; from unit 20 to unit
                    // 25 the input is multiplied.
                    if ((position >= 18 && activity.currentUnitIndex < 18) ||
                            (activity.currentUnitIndex >= 18 && position < 18)) {
                        resultView.setText(activity.decimalFormat.format(
                                factors[activity.currentUnitIndex][position] /
                                        AppHelpers.getDoubleValue(activity.inputField)));
                    } else {
                        resultView.setText(activity.decimalFormat.format(
                                AppHelpers.getDoubleValue(activity.inputField) *
                                        factors[activity.currentUnitIndex][position]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 16:
                try {
                    double[][] factors = Image.FORMULAS;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 17:
                try {
                    double[][] factors = Cooking.FORMULAS;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 18:
                try {
                    double[][] factors = RadiationUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 19:
                try {
                    double[][] factors = ElectricalResistanceUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 20:
                try {
                    double[][] factors = PowerUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 21:
                try {
                    double[][] factors = FlowUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 22:
                try {
                    // Category 22 uses MolarConcentrationUnits2 while category 56 uses
                    // MolarConcentrationUnits. The numbered classes are separate tables, so
                    // swapping them changes the results.
                    double[][] factors = MolarConcentrationUnits2.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 23:
                try {
                    double[][] factors = AngleUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 24:
                try {
                    double[][] factors = MagneticFluxUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 25:
                try {
                    double[][] factors = DynamicViscosityUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 26:
                try {
                    double[][] factors = TorqueUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 27:
                try {
                    double[][] factors = DensityUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 28:
                try {
                    double[][] factors = SpecificEnergyUnits.factors;
                    // Specific energy splits at 6. From unit 7 to unit 2 the second condition
                    // holds, because 7 ≥ 6 and 2 < 6, so the factor is divided by the input; from
                    // unit 1 to unit 4 it multiplies.
                    if ((position >= 6 && activity.currentUnitIndex < 6) ||
                            (activity.currentUnitIndex >= 6 && position < 6)) {
                        resultView.setText(activity.decimalFormat.format(
                                factors[activity.currentUnitIndex][position] /
                                        AppHelpers.getDoubleValue(activity.inputField)));
                    } else {
                        resultView.setText(activity.decimalFormat.format(
                                AppHelpers.getDoubleValue(activity.inputField) *
                                        factors[activity.currentUnitIndex][position]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 29:
                try {
                    double[][] factors = ConductanceUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 30:
                try {
                    double[][] factors = Inductance.FORMULAS;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 31:
                try {
                    double[][] factors = Capacitance.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 32:
                try {
                    double[][] factors = EnergyDensityUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 33:
                try {
                    double[][] factors = SurfaceTension.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 34:
                try {
                    double[][] factors = DotDensityUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 35:
                try {
                    double[][] factors = PermeabilityUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 36:
                try {
                    double[][] factors = Inertia.FORMULAS;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 37:
                try {
                    double[][] factors = ElectricCharge.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 38:
                try {
                    double[][] factors = IlluminanceUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 39:
                try {
                    double[][] factors = SpecificHeatUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 40:
                try {
                    // SI prefixes are converted like any other category, by one factor per pair of
                    // prefix indexes.
                    double[][] factors = SiPrefixes.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 41:
                try {
                    // Mass concentration has three separate tables: MassConcentrationUnits2 here,
                    // MassConcentrationUnits3 for category 54 and MassConcentrationUnits for
                    // category 57.
                    double[][] factors = MassConcentrationUnits2.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 42:
                try {
                    double[][] factors = Conductivity.FORMULAS;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 43:
                try {
                    double[][] factors = MagneticFieldUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 44:
                try {
                    double[][] factors = AngularVelocityUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 45:
                try {
                    double[][] factors = AngularAccelerationUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 46:
                try {
                    double[][] factors = ElectricPotentialUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 47:
                try {
                    double[][] factors = RadiationActivityUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 48:
                try {
                    double[][] factors = RadiationAbsorptionUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 49:
                try {
                    double[][] factors = RadiationExposure.FORMULAS;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 50:
                try {
                    double[][] factors = ConcentrationUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 51:
                try {
                    double[][] factors = Calcium.FORMULAS;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 52:
                try {
                    double[][] factors = SubstanceConcentration.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 53:
                try {
                    double[][] factors = Creatinine.FORMULAS;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 54:
                try {
                    double[][] factors = MassConcentrationUnits3.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 55:
                try {
                    double[][] factors = CatalyticActivityUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 56:
                try {
                    double[][] factors = MolarConcentrationUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 57:
                try {
                    double[][] factors = MassConcentrationUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 58:
                try {
                    double[][] factors = SolutionConcentrationUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 59:
                try {
                    double[][] factors = ResistivityUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 60:
                try {
                    double[][] factors = ElectricFieldUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 61:
                try {
                    double[][] factors = SpecificVolumeUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 62:
                try {
                    // Specific heat also has two tables: SpecificHeatUnits for category 39 and
                    // SpecificHeatUnits2 here for category 62.
                    double[][] factors = SpecificHeatUnits2.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 63:
                try {
                    double[][] factors = HeatFluxUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 64:
                try {
                    double[][] factors = HeatTransferUnits.conversionFactors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 65:
                try {
                    double[][] factors = LuminousIntensityUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Any unitPosition outside 0 to 65 falls back to the weight matrix, the same table as
            // category 1, so an unknown category still shows weight results rather than leaving
            // the field blank.
            default:
                try {
                    double[][] factors = WeightUnits.factors;
                    resultView.setText(activity.decimalFormat.format(
                            AppHelpers.getDoubleValue(activity.inputField) * factors[activity.currentUnitIndex][position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Gives the row count for each screen. The fixed numbers include the header row where a branch
     * has one, and must match the tables that branch reads: 180 cells, 59 AWG rows, 11 size rows,
     * 18 hat rows, 18 ring rows, 66 categories, 256 binary rows and 40 number rows. Counts for 5,
     * 8, 9, 10 and 11 are read from the data at call time, so they follow the list or array being
     * indexed.
     */
    @Override
    public int getItemCount() {
        return switch (viewType) {
            case 0 -> 180;
            case 1 -> 59;
            case 2, 3 -> 11;
            case 4 -> 18;
            // Counts the adapter's own copy of the list, so adding items to the activity's list
            // never changes this number.
            case 5 -> ((ArrayList) source).size();
            case 6 -> 18;
            case 7 -> 66;
            // The casts run on every call, so the counts for codes 8 to 11 follow the current
            // length of the array or list the bind branches index.
            case 8 -> ((TextToolsListActivity) source).titles.length;
            case 9 -> ((BatchUnitConvertActivity) source).unitCodes.length;
            case 10 -> ((NotesDetailActivity) source).notes.size();
            case 11 -> ((AppLanguageListActivity) source).displayNames.length;
            case 12 -> 256;
            // Only code 13 reaches the default, which matches the 40 rows the number bind branch
            // reads.
            default -> 40;
        };
    }
}
