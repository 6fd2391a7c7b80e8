/*
 * Drives the unit converter end to end under Robolectric, starting each flow from the home screen
 * as a user would. Helpers tap views and read text by id. Started activities are built from the
 * intent the previous screen recorded, and picker and search results are handed back with
 * receiveResult. Every read of a list row first runs the main looper, so the adapter and layout
 * have caught up. Expected outputs are the converter's three-decimal display of known conversions.
 */
package com.belrevia.tools.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.units.Temperature;
import batch.BatchUnitViewHolder;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;
import com.belrevia.tools.unitconverter.units.UnitConvertActivity;
import com.belrevia.tools.unitconverter.units.UnitsSelectActivity;
import com.belrevia.tools.unitconverter.units.batchunits.BatchUnitConvertActivity;

import listeners.ConversionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/**
 * The 1200dp screen height lets more rows of each list be laid out at once, which matters because
 * row() only finds holders for laid-out positions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class UnitConverterTest {

    /**
     * Indexed by digit value, so DIGITS[7] is the id of the 7 key.
     */
    static final int[] DIGITS = {R.id.num_button_0, R.id.num_button_1, R.id.num_button_2,
            R.id.num_button_3, R.id.num_button_4, R.id.num_button_5, R.id.num_button_6,
            R.id.num_button_7, R.id.num_button_8, R.id.num_button_9};

    static UnitConverterHomeActivity home() {
        return HomeScreen.<UnitConverterHomeActivity>open(3).get();
    }

    /** The home screen's converter, then a tap on the category's cell and the screen it starts. */
    static UnitConvertActivity converter(int category) {
        UnitConverterHomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.category_recycler_view);
        // A position that is not laid out has no view holder, so the grid is scrolled to the cell
        // and allowed to lay out before it is clicked.
        grid.scrollToPosition(category);
        settle();
        grid.findViewHolderForAdapterPosition(category).itemView.performClick();
        return start(home, UnitConvertActivity.class);
    }

    static <T extends Activity> T start(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the recorded intent, so each call takes the next start
        // in order. setup then takes the activity through create, start and resume.
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static void settle() {
        // Advances the paused main looper by one second of simulated time, running posted and
        // delayed tasks that fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Reset, then the digits on the converter's keypad. */
    static void type(UnitConvertActivity converter, String digits) {
        // Resetting first makes the typed digits replace the earlier input instead of being
        // appended to it.
        click(converter, R.id.reset_button);
        for (char digit : digits.toCharArray()) {
            // Only characters '0' to '9' are valid; any other character indexes outside DIGITS and
            // throws.
            click(converter, DIGITS[digit - '0']);
        }
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static RecyclerView.ViewHolder row(Activity screen, int list, int position) {
        settle();
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position);
    }

    /** Opens the unit picker the converter starts, filters it by query and picks the first row. */
    static void pick(UnitConvertActivity converter, int picker, int requestCode, String query) {
        click(converter, picker);
        // The converter starts the picker for a result; the tests expect request code 71 for the
        // from picker and 72 for the to picker.
        IntentForResult started = shadowOf(converter).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        UnitsSelectActivity select = Robolectric.buildActivity(UnitsSelectActivity.class, started.intent).setup().get();
        settle();
        select.searchView.setQuery(query, false);
        row(select, R.id.units_recycler_view, 0).itemView.performClick();
        // Hands the picker's result code and intent back to the converter, as if the picker had
        // finished and returned.
        shadowOf(converter).receiveResult(started.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void temperatureConvertsFromTheHomeScreen() {
        UnitConvertActivity temperature = converter(0);
        type(temperature, "100");
        assertEquals("Temperature", temperature.toolbar.getTitle().toString());
        assertEquals("°C", text(temperature, R.id.from_unit_code));
        assertEquals("°F", text(temperature, R.id.to_unit_code));
        // 100 °C is 212 °F, shown with three decimals.
        assertEquals("212.000", text(temperature, R.id.toValueInput));
    }

    @Test
    public void weightConverts() {
        UnitConvertActivity weight = converter(1);
        type(weight, "2");
        assertEquals("kg", text(weight, R.id.from_unit_code));
        assertEquals("lb", text(weight, R.id.to_unit_code));
        // 2 kg × 2.20462 lb/kg ≈ 4.409 lb.
        assertEquals("4.409", text(weight, R.id.toValueInput));
    }

    @Test
    public void pickersSetBothUnitsOfADivideStyleCategory() {
        UnitConvertActivity fuel = converter(7);
        pick(fuel, R.id.picking_from_unit, 71, "mpg (us)");
        pick(fuel, R.id.picking_to_unit, 72, "l/100");
        type(fuel, "30");
        assertEquals("mpg (US)", text(fuel, R.id.from_unit_code));
        assertEquals("L/100 km", text(fuel, R.id.to_unit_code));
        // Across the split the factor is divided by the input: 235.215 / 30.
        assertEquals("7.840", text(fuel, R.id.toValueInput));
    }

    @Test
    public void pickingPoundPerMillionGallonShowsItsOwnSymbol() {
        UnitConvertActivity solution = converter(41);
        assertEquals("Solution", solution.toolbar.getTitle().toString());
        pick(solution, R.id.picking_from_unit, 71, "pound/million gallon (us)");
        assertEquals("lb/mgal (US)", text(solution, R.id.from_unit_code));
    }

    @Test
    public void lengthConvertsAndSwapExchangesTheUnits() {
        UnitConvertActivity length = converter(2);
        type(length, "5");
        assertEquals("km", text(length, R.id.from_unit_code));
        assertEquals("mi", text(length, R.id.to_unit_code));
        // 5 km ÷ 1.609344 km/mi ≈ 3.107 mi. After the swap, the same input 5 is read as miles: 5 ×
        // 1.609344 ≈ 8.047 km.
        assertEquals("3.107", text(length, R.id.toValueInput));
        click(length, R.id.swap_button);
        assertEquals("mi", text(length, R.id.from_unit_code));
        assertEquals("km", text(length, R.id.to_unit_code));
        assertEquals("8.047", text(length, R.id.toValueInput));
    }

    @Test
    public void searchOpensTheFoundUnitInItsCategory() {
        UnitConverterHomeActivity home = home();
        // Tapping the home screen's root layout starts unit search for a result with request code
        // 10.
        click(home, R.id.root_layout);
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(10, started.requestCode);
        // The unit list loads on the calling thread instead of AsyncTask's pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SearchUnitsActivity search = Robolectric.buildActivity(SearchUnitsActivity.class, started.intent).setup().get();
        settle();
        SearchView query = (SearchView) search.toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        query.setQuery("no such unit", false);
        assertEquals(0, search.searchAdapter.getItemCount());
        query.setQuery("celsius", false);
        RecyclerView.ViewHolder hit = row(search, R.id.results_recycler_view, 0);
        assertEquals("Celsius", ((TextView) hit.itemView.findViewById(R.id.search_unit_description)).getText().toString());
        ImageView icon = hit.itemView.findViewById(R.id.search_unit_icon);
        // The Celsius hit must show the first entry of iconResIds, the same index as the
        // temperature category.
        assertEquals(ConversionListener.iconResIds[0], shadowOf(icon.getDrawable()).getCreatedFromResId());
        hit.itemView.performClick();

        // Returning the picked unit to the home screen makes it start the converter, which start()
        // then builds from the new intent.
        shadowOf(home).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        UnitConvertActivity temperature = start(home, UnitConvertActivity.class);
        assertEquals("Temperature", temperature.toolbar.getTitle().toString());
        assertEquals("°C", text(temperature, R.id.from_unit_code));
        assertEquals("°F", text(temperature, R.id.to_unit_code));
    }

    @Test
    public void batchListsEveryUnitFromTheConvertersFromUnit() {
        UnitConvertActivity temperature = converter(0);
        // Swapping makes °F the from unit, so the batch screen opens with °F as its input unit.
        click(temperature, R.id.swap_button);
        click(temperature, R.id.batch_button);
        BatchUnitConvertActivity batch = start(temperature, BatchUnitConvertActivity.class);
        assertEquals("°F", text(batch, R.id.unit_code_label));
        batch.inputField.setText("32");
        // 32 °F converted to each scale, in the order of Temperature.unitSymbols: 0 °C, 32 °F,
        // 273.15 K, 491.67 °R, 0 °N, 0 °Ré, 7.5 °Rø and 150 °De.
        String[] expected = {"0.000", "32.000", "273.150", "491.670", "0.000", "0.000", "7.500", "150.000"};
        assertEquals(expected.length, batch.conversionAdapter.getItemCount());
        for (int i = 0; i < expected.length; i++) {
            BatchUnitViewHolder unit = (BatchUnitViewHolder) row(batch, R.id.conversion_list, i);
            assertEquals(Temperature.unitSymbols[i], unit.codeView.getText().toString());
            assertEquals(Temperature.unitSymbols[i], expected[i], unit.resultView.getText().toString());
        }
    }

    @Test
    public void emptyOrNonNumericInputCountsAsZero() {
        UnitConvertActivity temperature = converter(0);
        type(temperature, "5");
        // Deleting the only digit leaves an empty input, which is shown as "0". 0 °C converts to
        // 32 °F.
        click(temperature, R.id.delete_button);
        assertEquals("0", text(temperature, R.id.fromValueInput));
        assertEquals("32.000", text(temperature, R.id.toValueInput));

        click(temperature, R.id.batch_button);
        BatchUnitConvertActivity batch = start(temperature, BatchUnitConvertActivity.class);
        // Here the batch input unit is °C, because this test does not swap. Row 1 (°F) shows
        // 32.000 only if both the blank and the non-numeric input are read as 0 °C.
        for (String input : new String[] {"", "abc"}) {
            batch.inputField.setText(input);
            assertEquals("32.000", ((BatchUnitViewHolder) row(batch, R.id.conversion_list, 1)).resultView.getText().toString());
        }
    }
}
