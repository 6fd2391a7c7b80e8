/*
 * Supplies the two pages of the cryptography screen to a ViewPager: page 0 builds a new
 * CryptographyEncryptFragment and page 1 a new CryptographyDecryptFragment.
 */
package com.belrevia.tools.science.cryptography;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class CryptographyViewPagerAdapter extends FragmentPagerAdapter {
    Context context;
    String[] tabs;

    public CryptographyViewPagerAdapter(@NonNull FragmentManager fm, String[] titles, Context context) {
        super(fm);
        this.tabs = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, so getItem is only asked for positions 0 and 1.
        return 2;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // Any position other than 0 or 1 would return null despite the NonNull annotation.
        if (position == 0)
            fragment = new CryptographyEncryptFragment();

        if (position == 1)
            fragment = new CryptographyDecryptFragment();

        return fragment;
    }
}
