/*
 * Serves five list screens from one adapter, with the mode fixed by the constructor in viewType.
 * Mode 0 shows all tools for MainActivity, 1 time zones, 2 unit search results, 3 unit choices and
 * 4 currencies. getItemCount, onBindViewHolder and onCreateViewHolder each switch on this mode, so
 * every row of one adapter shares a layout and holder type. In modes 1 to 4, items is a private
 * copy of the passed list. updateItems edits that copy in place for modes 1 and 2, sending remove,
 * insert and move notifications.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.base.ActivityHost;
import app.recording.list.ActionClickListener;
import app.recycler.BaseRecyclerAdapter;
import app.recycler.BaseViewHolder;
import app.search.SearchUnitViewHolder;
import com.belrevia.tools.time.timezone.TimeZoneModel;
import app.task.ZoneViewHolder;
import app.tools.ui.UnitsSelectViewHolder;
import currency.ui.CurrencyItem;
import currency.ui.CurrencySelectViewHolder;

import com.belrevia.tools.MainActivity;
import com.belrevia.tools.R;
import com.belrevia.tools.resources.AllToolsResources;
import com.belrevia.tools.finance.currency.CurrencySelectActivity;
import com.belrevia.tools.time.timezone.TimeZoneSelectActivity;
import com.belrevia.tools.unitconverter.search.SearchModel;
import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;
import com.belrevia.tools.unitconverter.units.UnitsSelectActivity;
import com.belrevia.tools.unitconverter.units.UnitsSelectModel;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends BaseRecyclerAdapter {
    /**
     * Cast back to the concrete screen in onCreateViewHolder, so only the constructor matching the
     * mode makes those casts succeed.
     */
    public final ActivityHost activity;
    public final LayoutInflater inflater;
    /**
     * An ArrayList in modes 1 to 4; in mode 0 it is the MainActivity, later cast back to resolve
     * tool colors.
     */
    public final Object items;
    /**
     * The mode: 0 to 4 as set by the constructors; the default branches handle 4.
     */
    public final int viewType;

    public MultiTypeAdapter(MainActivity activity, MainActivity context) {
        viewType = 0;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        // Mode 0 keeps the context itself in items instead of a list; the row count comes from the
        // tool arrays.
        this.items = context;
    }

    public MultiTypeAdapter(TimeZoneSelectActivity activity, Context context,
                            ArrayList timeZoneItemList) {
        viewType = 1;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        // new ArrayList copies the list, so later changes to the caller's list do not reach the
        // adapter, and updateItems only alters this copy.
        items = new ArrayList(timeZoneItemList);
    }

    public MultiTypeAdapter(SearchUnitsActivity activity, Context context, ArrayList searchUnitList) {
        viewType = 2;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        items = new ArrayList(searchUnitList);
    }

    public MultiTypeAdapter(UnitsSelectActivity activity, UnitsSelectActivity context,
                            ArrayList unitItemList) {
        viewType = 3;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        items = new ArrayList(unitItemList);
    }

    public MultiTypeAdapter(CurrencySelectActivity activity, CurrencySelectActivity context,
                            ArrayList currencyItemList) {
        viewType = 4;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        items = new ArrayList(currencyItemList);
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                // One row per tool position; the name, image and color arrays are indexed by it.
                return AllToolsResources.ALL_TOOLS_NAME_RESOURCE_ARRAY.length;
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return ((ArrayList) items).size();
            case 3:
                return ((ArrayList) items).size();
            // Mode 4, the currency list.
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        switch (viewType) {
            case 0:
                // In mode 0, activity and items are both cast to MainActivity: names come from the
                // activity's resources, and colors are resolved against items.
                ToolViewHolder toolHolder = (ToolViewHolder) holder;
                toolHolder.titleView.setText(
                        ((MainActivity) activity).getResources().getString(AllToolsResources.ALL_TOOLS_NAME_RESOURCE_ARRAY[i]));
                toolHolder.iconView.setImageResource(AllToolsResources.ALL_TOOLS_IMAGE_ARRAY[i]);
                toolHolder.iconView.setColorFilter(
                        ContextCompat.getColor((MainActivity) items, AllToolsResources.ALL_TOOLS_COLOR_ARRAY[i]));
                return;
            case 1:
                ZoneViewHolder zoneHolder = (ZoneViewHolder) holder;
                TimeZoneModel item = (TimeZoneModel) ((ArrayList) items).get(i);
                zoneHolder.titleText.setText(item.getTimeZoneId());
                zoneHolder.subtitleText.setText(item.getTimeZoneName());
                zoneHolder.valueText.setText(item.getTimeZoneTime());
                zoneHolder.container.setOnClickListener(
                        new ActionClickListener(3, zoneHolder, item));
                return;
            case 2:
                SearchUnitViewHolder searchHolder = (SearchUnitViewHolder) holder;
                SearchModel searchItem = (SearchModel) ((ArrayList) items).get(i);
                SearchUnitsActivity context = searchHolder.activity;
                ImageView icon = searchHolder.iconView;
                // The unit's image resource is set on the icon, while its color resource tints the
                // icon's background below.
                int iconRes = searchItem.getUnitBg();
                int colorRes = searchItem.getUnitColor();
                icon.setImageResource(iconRes);
                // Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds are tinted;
                // any other background keeps its own color.
                Drawable bg = icon.getBackground();
                if (bg instanceof ShapeDrawable) {
                    ((ShapeDrawable) bg).getPaint()
                          .setColor(ContextCompat.getColor(context, colorRes));
                } else if (bg instanceof GradientDrawable) {
                    ((GradientDrawable) bg).setColor(ContextCompat.getColor(context, colorRes));
                } else if (bg instanceof ColorDrawable) {
                    ((ColorDrawable) bg).setColor(ContextCompat.getColor(context, colorRes));
                }
                searchHolder.nameText.setText(searchItem.getUnitName());
                searchHolder.descriptionText.setText(searchItem.getUnitNameEnglish());
                searchHolder.valueText.setText(searchItem.getUnitCode());
                searchHolder.container.setOnClickListener(
                        new ActionClickListener(5, searchHolder, searchItem));
                return;
            case 3:
                UnitsSelectViewHolder unitHolder = (UnitsSelectViewHolder) holder;
                UnitsSelectModel unitItem = (UnitsSelectModel) ((ArrayList) items).get(i);
                String name = unitItem.getStrUnitName();
                // The first character, upper-cased, serves as an initial; for example "meter"
                // shows "M". An empty name makes substring(0, 1) throw
                // StringIndexOutOfBoundsException.
                unitHolder.titleText.setText(name.substring(0, 1).toUpperCase());
                unitHolder.subtitleText.setText(name);
                unitHolder.valueText.setText(unitItem.getStrTranslatedUnitName());
                unitHolder.unitText.setText(unitItem.getStrUnitSymbol());
                unitHolder.container.setOnClickListener(
                        new ActionClickListener(6, unitHolder, unitItem));
                return;
            default:
                CurrencySelectViewHolder currencyHolder = (CurrencySelectViewHolder) holder;
                CurrencyItem currencyItem = (CurrencyItem) ((ArrayList) items).get(i);
                // Currency rows fill five views from one CurrencyItem: flag, code, symbol, name
                // and rate.
                currencyHolder.flagImage.setImageResource(currencyItem.flagRes);
                currencyHolder.secondText.setText(currencyItem.code);
                currencyHolder.thirdText.setText(currencyItem.symbol);
                currencyHolder.firstText.setText(currencyItem.name);
                currencyHolder.fourthText.setText(currencyItem.rate);
                currencyHolder.root.setOnClickListener(
                        new ActionClickListener(7, currencyHolder, currencyItem));
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the mode field, not the viewType parameter, so the layout chosen depends
        // only on the constructor used.
        switch (this.viewType) {
            case 0:
                View view = inflater.inflate(R.layout.tool_box_item, parent, false);
                return new ToolViewHolder(this, view);
            case 1:
                View zoneView = inflater.inflate(R.layout.time_zone_select_item, parent, false);
                return new ZoneViewHolder((TimeZoneSelectActivity) activity, zoneView);
            case 2:
                return new SearchUnitViewHolder((SearchUnitsActivity) activity,
                                                inflater.inflate(R.layout.unit_search_item, parent,
                                                                 false));
            case 3:
                return new UnitsSelectViewHolder((UnitsSelectActivity) activity,
                                                 inflater.inflate(R.layout.units_select_item,
                                                                  parent, false));
            default:
                return new CurrencySelectViewHolder((CurrencySelectActivity) activity,
                                                    inflater.inflate(R.layout.currency_item, parent,
                                                                     false));
        }
    }

    /**
     * Mode 1 is diffed as TimeZoneModel lists and every other mode takes the SearchModel branch, so call
     * this only in modes 1 and 2. newItems must be an ArrayList. Items are matched with equals and
     * are assumed distinct.
     */
    public void updateItems(List newItems) {
        switch (viewType) {
            case 1:
                // Pass one walks the old list backwards, so removing index i never shifts an index
                // not yet visited; each removal is reported at its own index.
                ArrayList<TimeZoneModel> oldItems = (ArrayList) items;
                for (int i = oldItems.size() - 1; i >= 0; i--) {
                    TimeZoneModel item = (TimeZoneModel) oldItems.get(i);
                    if (!((ArrayList) newItems).contains(item)) {
                        TimeZoneModel removed = (TimeZoneModel) oldItems.remove(i);
                        notifyItemRemoved(i);
                    }
                }
                ArrayList<TimeZoneModel> newList = (ArrayList) newItems;
                int size = newList.size();
                // Pass two inserts each missing new item at its index in the new list. With
                // distinct items, the i entries before it are already present, so add(i, item)
                // stays within bounds.
                for (int i = 0; i < size; i++) {
                    TimeZoneModel item = (TimeZoneModel) newList.get(i);
                    if (!oldItems.contains(item)) {
                        oldItems.add(i, item);
                        notifyItemInserted(i);
                    }
                }
                // Pass three walks backwards, placing each item at i; entries after i are already
                // final, so a move only pulls from before i. Example: old [A,B,C], new [C,D,A].
                // Pass one leaves [A,C], pass two gives [A,D,C], and pass three moves A from 0 to
                // 2 and then D from 0 to 1, giving [C,D,A].
                for (int i = newList.size() - 1; i >= 0; i--) {
                    TimeZoneModel item = (TimeZoneModel) newList.get(i);
                    int index = oldItems.indexOf(item);
                    if (index >= 0 && index != i) {
                        oldItems.add(i, (TimeZoneModel) oldItems.remove(index));
                        notifier.notifyItemMoved(index, i);
                    }
                }
                return;
            default:
                // The same three passes as above, for SearchModel items.
                ArrayList<SearchModel> oldItems2 = (ArrayList) items;
                for (int i = oldItems2.size() - 1; i >= 0; i--) {
                    SearchModel item = (SearchModel) oldItems2.get(i);
                    if (!((ArrayList) newItems).contains(item)) {
                        SearchModel removed = (SearchModel) oldItems2.remove(i);
                        notifyItemRemoved(i);
                    }
                }
                ArrayList<SearchModel> newList2 = (ArrayList) newItems;
                int size2 = newList2.size();
                for (int i = 0; i < size2; i++) {
                    SearchModel item = (SearchModel) newList2.get(i);
                    if (!oldItems2.contains(item)) {
                        oldItems2.add(i, item);
                        notifyItemInserted(i);
                    }
                }
                for (int i = newList2.size() - 1; i >= 0; i--) {
                    SearchModel item = (SearchModel) newList2.get(i);
                    int index = oldItems2.indexOf(item);
                    if (index >= 0 && index != i) {
                        oldItems2.add(i, (SearchModel) oldItems2.remove(index));
                        notifier.notifyItemMoved(index, i);
                    }
                }
                return;
        }
    }
}
