/*
 * Turns the pager's own inflated child views into swipeable pages: the adapter reports the child
 * count and returns each child as its page object, so the adapter never creates views. When a page
 * is selected, every leaf view inside it is enabled and every leaf view on the other pages is
 * disabled. The page transformer shifts and fades pages to the left of the current one and resets
 * all the others.
 */
package com.belrevia.tools.calculator;

import com.belrevia.tools.R;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CalculatorPadViewPager extends BaseViewPager {

  public CalculatorPadViewPager(final Context context) {
    this(context, null);
  }

  public CalculatorPadViewPager(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    // The adapter is attached before any XML children exist, so onFinishInflate has to refresh it
    // once they have been added.
    this.setAdapter(this.pagerAdapter);
    this.setBackgroundColor(this.getResources().getColor(android.R.color.black));
    this.setOnPageChangeListener(this.pageChangeListener);
    this.setPageMargin(this.getResources().getDimensionPixelSize(com.belrevia.tools.R.dimen.pad_page_margin));
    this.setPageTransition(false, this.pageTransformer);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    if (this.getAdapter() == this.pagerAdapter) {
      this.pagerAdapter.notifyDataSetChanged();
    }
  }

  private final PagerAdapter pagerAdapter = new PagerAdapter() {
    @Override
    public int getCount() {
      return CalculatorPadViewPager.this.getChildCount();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
      return CalculatorPadViewPager.this.getChildAt(position);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
      // Removing the child at this index also lowers the count that getCount reports.
      CalculatorPadViewPager.this.removeViewAt(position);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
      return view == object;
    }

    @Override
    public float getPageWidth(final int position) {
      // The second page only covers part of the pager width
      return (position == 1) ? 0.7777778f : 1.0f;
    }
  };

  private final BaseViewPager.PageChangeListener pageChangeListener = new BaseViewPager.SimplePageChangeListener() {
    @Override
    public void onPageSelected(final int position) {
      // This only acts while the pager's own adapter is installed; child index i equals page
      // position because getCount and instantiateItem both follow child order.
      if (CalculatorPadViewPager.this.getAdapter() == CalculatorPadViewPager.this.pagerAdapter) {
        for (int i = 0; i < CalculatorPadViewPager.this.getChildCount(); ++i) {
          setChildrenEnabled(CalculatorPadViewPager.this.getChildAt(i), i == position);
        }
      }
    }

    private void setChildrenEnabled(final View view, final boolean enabled) {
      // This recurses through nested groups and sets the flag only on leaf views, so container
      // views keep their own enabled state.
      if (view instanceof ViewGroup) {
        final ViewGroup parent = (ViewGroup)view;
        for (int i = 0; i < parent.getChildCount(); ++i) {
          setChildrenEnabled(parent.getChildAt(i), enabled);
        }
      }
      else {
        view.setEnabled(enabled);
      }
    }
  };

  private final BaseViewPager.PageTransition pageTransformer = new BaseViewPager.PageTransition() {

    @Override
    public void transformPage(final View view, final float position) {
      // A negative position means the page lies left of the current one; for example, at -0.25 on
      // a 1000 px wide pager the calls receive 250 and 0.75, and at -1 or below the second value
      // clamps to 0.
      if (position < 0.0f) {
        com.c.c.a_2.f(view, CalculatorPadViewPager.this.getWidth() * -position);
        com.c.c.a_2.a(view, Math.max(1.0f + position, 0.0f));
      }
      else {
        com.c.c.a_2.f(view, 0.0f);
        com.c.c.a_2.a(view, 1.0f);
      }
    }
  };
}
