package androidx.fragment.app;

/** Obfuscated FragmentPagerAdapter: c = getCount, e = getItem. */
public abstract class X_2 extends FragmentPagerAdapter {

    public X_2(FragmentManager fm) {
        // Only the current page resumes, unlike FragmentPagerAdapter(fm).
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public abstract int c();

    public abstract Fragment e(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return e(position);
    }
}
