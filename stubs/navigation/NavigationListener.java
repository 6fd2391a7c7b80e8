package navigation;

import com.google.android.material.navigation.NavigationView;

/** Stand-in for Material internals: told when the navigation view's insets are updated. */
public interface NavigationListener {
    void onUpdate(NavigationView view, NavigationView parent, boolean changed);
}
