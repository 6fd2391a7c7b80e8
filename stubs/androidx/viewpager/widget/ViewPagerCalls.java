package androidx.viewpager.widget;

/** ViewPager's package-private end-of-scroll steps (obfuscated setScrollState and q = populate), handed on. */
public final class ViewPagerCalls {
    public static void setScrollState(ViewPager pager, int state) {
        pager.setScrollState(state);
    }

    public static void populate(ViewPager pager) {
        pager.populate();
    }
}
