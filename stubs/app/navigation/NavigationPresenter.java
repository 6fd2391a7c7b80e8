package app.navigation;

import android.view.MenuItem;

/** Stand-in for Material internals: NavigationMenuPresenter with its adapter and menu. */
public class NavigationPresenter {
    public NavigationAdapter adapter;
    public Menu menu;

    public void updateMenuView() {
    }

    /** The navigation menu; performItemAction runs an item's action. */
    public interface Menu {
        boolean performItemAction(MenuItem item, NavigationPresenter presenter, int flags);
    }
}
