/*
 * Pages between two fragments: position 0 is ClothingMenFragment and position 1 is
 * ClothingWoMenFragment. The tabs and context are stored, but the page count does not depend on
 * tabs.
 */
package com.belrevia.tools.common.clothing;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ClothingViewPagerAdapter extends FragmentPagerAdapter {

    String tabs[];
    Context context;

    public ClothingViewPagerAdapter(FragmentManager fm, String [] tabs, Context context) {
        super(fm);
        this.tabs = tabs;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Matches the two positions getItem handles. A larger count would give null pages above
        // position 1.
        return 2;
    }

    @Override
    public Fragment getItem(int i) {
        // Any position other than 0 or 1 stays null.
        Fragment fragment = null;
        if(i == 0){
            fragment = new ClothingMenFragment();
        }
        if(i == 1){
            fragment = new ClothingWoMenFragment();
        }
        return fragment;
    }
}
