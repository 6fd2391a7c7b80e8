package app.fragment.list;

import android.content.res.Resources;

import com.belrevia.tools.R;

/**
 * The clothing size charts of res/values/common_b.xml, one array per column: men's sizes (US, UK, FR,
 * IT, SML) for UnitListFragment and women's labels (US, UK, FR, DE, SML) for TimeZoneListFragment.
 * Row k (1 to 10) is one size; entry 0 is the column's name. ClothingActivity loads them first.
 */
public final class UnitListData {
    public static String[] usSizes, ukSizes, frSizes, itSizes, smlSizes;
    public static String[] usLabels, ukLabels, frLabels, deLabels, smlLabels;

    public static void load(Resources res) {
        usSizes = res.getStringArray(R.array.clothing_men_us);
        ukSizes = res.getStringArray(R.array.clothing_men_uk);
        frSizes = res.getStringArray(R.array.clothing_men_fr);
        itSizes = res.getStringArray(R.array.clothing_men_it);
        smlSizes = res.getStringArray(R.array.clothing_men_sml);
        usLabels = res.getStringArray(R.array.clothing_women_us);
        ukLabels = res.getStringArray(R.array.clothing_women_uk);
        frLabels = res.getStringArray(R.array.clothing_women_fr);
        deLabels = res.getStringArray(R.array.clothing_women_de);
        smlLabels = res.getStringArray(R.array.clothing_women_sml);
    }
}
