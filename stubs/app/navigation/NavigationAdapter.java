package app.navigation;

import android.view.MenuItem;

/** Stand-in for Material internals: NavigationMenuPresenter's adapter. */
public class NavigationAdapter {
    public boolean updateSuspended;

    public void setCheckedItem(MenuItem item) {
    }
}
