package menu;

import android.view.Menu;

/** Stand-in for AppCompat internals: MenuBuilder, whose item-change dispatch can be paused. */
public interface MenuModel extends Menu {
    void stopDispatchingItemsChanged();

    void startDispatchingItemsChanged();
}
