/*
 * Tells a fragment pager how many pages to show and which fragment to build for each, picked by
 * the type given at construction. c() returns the page count, and e(position) creates a fresh
 * fragment on every call, so the superclass and its FragmentManager decide any reuse. Types 0 to 4
 * and the default each name one fixed set of pages.
 */
package app.tools.clicks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.X_2;

import pages.DetailFragment;
import app.recorder.RecordingFragment;
import app.color.RgbColorFragment;
import app.color.SliderColorFragment;
import app.fragment.list.TimeZoneListFragment;
import app.fragment.list.UnitListFragment;
import com.belrevia.tools.science.inductor.InductorCode3BandFragment;
import com.belrevia.tools.science.inductor.InductorCode4BandFragment;
import com.belrevia.tools.science.inductor.InductorCode5BandFragment;
import toggles.ToggleFragment;
import toggles.ToggleHost;

/**
 * Pager adapter whose type selects which screen's set of tab fragments it serves.
 */
public final class SectionsPagerAdapter extends X_2 {
    public final int type;

    public SectionsPagerAdapter(FragmentManager fm, int type) {
        super(fm);
        this.type = type;
    }

    @Override
    public final int c() {
        switch (this.type) {
            case 1:
                return 3;
            case 0:
            case 2:
            case 3:
            case 4:
            default:
                return 2;
        }
    }

    @Override
    public final Fragment e(int position) {

        Fragment fragment;
        // Each branch starts from null and sets one fragment per known position, so a position
        // past the page count, such as 2 for type 0, returns null.
        switch (this.type) {
            // Type 0 pairs the encryption page with WelcomeFragment, which uses the decryption
            // layout.
            case 0:
                fragment = null;
                if (position == 0) {
                    fragment = new EncryptionFragment();
                }

                if (position == 1) {
                    fragment = new WelcomeFragment();
                }

                return fragment;
            // Type 1 is the only set with a third page, which c() reports by returning 3.
            case 1:
                Fragment resistorFragment = null;
                if (position == 0) {
                    resistorFragment = new InductorCode3BandFragment();
                }

                if (position == 1) {
                    resistorFragment = new InductorCode4BandFragment();
                }

                if (position == 2) {
                    resistorFragment = new InductorCode5BandFragment();
                }

                return resistorFragment;
            case 2:
                Fragment pageFragment = null;
                // Only type 2 gives its pages an argument bundle, storing the page position under
                // the key position.
                if (position == 0) {
                    pageFragment = new RecordingFragment();
                    Bundle args = new Bundle();
                    args.putInt("position", position);
                    pageFragment.setArguments(args);
                }

                if (position == 1) {
                    pageFragment = new DetailFragment();
                    Bundle args = new Bundle();
                    args.putInt("position", position);
                    pageFragment.setArguments(args);
                }

                return pageFragment;
            case 3:
                fragment = null;
                if (position == 0) {
                    fragment = new UnitListFragment();
                }

                if (position == 1) {
                    fragment = new TimeZoneListFragment();
                }

                return fragment;
            case 4:
                fragment = null;
                if (position == 0) {
                    fragment = new RgbColorFragment();
                }

                if (position == 1) {
                    fragment = new SliderColorFragment();
                }

                return fragment;
            // Any type other than 0 to 4, including negative values, falls back to the toggle
            // pages.
            default:
                fragment = null;
                if (position == 0) {
                    fragment = new ToggleHost();
                }

                if (position == 1) {
                    fragment = new ToggleFragment();
                }

                return fragment;
        }
    }
}
