/*
 * Pages across its own inflated child views: the built-in adapter reports the child count and
 * hands back existing children as pages instead of creating new ones. Page 1 is narrower than the
 * pager. Each page change enables the leaf views of the selected page and disables those of every
 * other page. The constructor installs the adapter, listener, page margin and transformer, and
 * onFinishInflate refreshes the adapter once the children exist.
 */
package com.belrevia.tools.essential.calculator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import lib.shared.base.ui.pager.CustomViewPager;

import com.belrevia.tools.R;

public class CalculatorPadViewPager extends CustomViewPager {
    public final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // The page count follows the child count, which is zero until inflation adds the
            // children.
            return getChildCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View child = getChildAt(position);
            return child;
        }

        @Override
        public void a(ViewGroup container, int position, Object object) {
            removeViewAt(position);
        }

        @Override
        public float getPageWidth(int position) {
            // Page 1 is 7/9 of the pager width, for example 700 pixels in a 900-pixel pager; every
            // other page fills the full width.
            return (position == 1) ? (7f/9f) : 1f;
        }
    };

    public final CustomViewPager.PageListener pageChangeListener = new CustomViewPager.SimplePageListener() {
        @Override
        public void onPageSelected(int position) {
            // Page index equals child index only while this adapter is installed, so selections
            // under any other adapter are ignored.
            if (getAdapter() == pagerAdapter) {
                for (int i = 0; i < getChildCount(); i++) {
                    setChildrenEnabled(getChildAt(i), i == position);
                }
            }
        }

        private void setChildrenEnabled(View view, boolean enabled) {
            // The recursion toggles leaf views only; the ViewGroups themselves keep their enabled
            // state.
            if (view instanceof ViewGroup) {
                final ViewGroup group = ((ViewGroup) view);
                for (int i = 0; i < group.getChildCount(); i++) {
                    setChildrenEnabled(group.getChildAt(i), enabled);
                }
            } else {
                view.setEnabled(enabled);
            }
        }
    };

    public final CustomViewPager.PageEffect pageTransformer = new CustomViewPager.PageEffect() {
        public void transformPage(View view, float position) {
            // Pages left of the current one have a negative position and pass on position times
            // minus the width and max(1 + position, 0). At -0.25 in an 800-pixel pager those are
            // 200 and 0.75. The current page and pages to its right get 0 and 1.
            if(position < 0) {
                c.i.c.a_2.d(view, position * -CalculatorPadViewPager.this.getWidth());
                c.i.c.a_2.a(view, Math.max(1f + position, 0));
            }
            else {
                c.i.c.a_2.d(view, 0);
                c.i.c.a_2.a(view, 1f);
            }
        }
    };

    public CalculatorPadViewPager(Context context) {
        this(context, null);
    }

    public CalculatorPadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(pagerAdapter);
        setBackgroundColor(getResources().getColor(android.R.color.black));
        setOnPageChangeListener(pageChangeListener);
        setPageMargin(getResources().getDimensionPixelSize(R.dimen.pad_page_margin));
        setPageTransformer(false, pageTransformer);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The adapter was set in the constructor when no children existed, so its count was zero;
        // notifying it now makes the pager pick up the inflated pages.
        if(getAdapter() == pagerAdapter) {
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
