package app.base;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * The app's one AppCompatActivity base. The short names are the obfuscated ones its screens call
 * (v = getSupportActionBar, w = setSupportActionBar, s = getSupportFragmentManager,
 * a = getOnBackPressedDispatcher); the long ones are the same calls renamed.
 */
public class ActivityHost extends AppCompatActivity {

    /** The support action bar, or null when the screen has none. */
    public Bar v() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new Bar(bar);
    }

    public Bar actionBarHost() {
        return v();
    }

    public Bar getActionBarHelper() {
        return v();
    }

    public void w(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setActionToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public FragmentManager s() {
        return getSupportFragmentManager();
    }

    public Back a() {
        return new Back(getOnBackPressedDispatcher());
    }

    /** ActionBar under its obfuscated (Y, a0, f0, c0) and renamed method names. */
    public static final class Bar {
        public final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void Y(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        public void setHomeVisible(boolean showHomeAsUp) {
            Y(showHomeAsUp);
        }

        public void a0(int resId) {
            bar.setHomeAsUpIndicator(resId);
        }

        public void setHomeIcon(int resId) {
            a0(resId);
        }

        public void f0(CharSequence title) {
            bar.setTitle(title);
        }

        /** ActionBar.show(). */
        public void c0() {
            bar.show();
        }

        public void show() {
            c0();
        }

        public void prepare() {
            c0();
        }
    }

    /** OnBackPressedDispatcher; a = addCallback. */
    public static final class Back {
        public final OnBackPressedDispatcher dispatcher;

        public Back(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
            dispatcher.addCallback(owner, callback);
        }
    }
}
