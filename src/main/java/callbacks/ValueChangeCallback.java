/*
 * Maps ViewPager page events onto three callbacks: scroll offset and position go to
 * onValueChanged, a selected page to onStartTouch, and each scroll-state change to onStopTouch
 * with the state value.
 */
package callbacks;

import androidx.viewpager.widget.ViewPager;

/** ViewPager.OnPageChangeListener under the tab screens' names. */
public interface ValueChangeCallback extends ViewPager.OnPageChangeListener {

    void onValueChanged(float value, int index);

    void onStartTouch(int index);

    void onStopTouch(int index);

    @Override
    default void onPageScrolled(int position, float offset, int offsetPixels) {
        onValueChanged(offset, position);
    }

    @Override
    default void onPageSelected(int position) {
        onStartTouch(position);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        onStopTouch(state);
    }
}
