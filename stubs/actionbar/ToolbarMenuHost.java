package actionbar;

import android.view.Menu;
import android.view.Window;

/** Stand-in for AppCompat internals: the toolbar action bar, whose menu is rebuilt through the window callback. */
public abstract class ToolbarMenuHost {
    public Window.Callback windowCallback;

    public abstract Menu getMenu();
}
