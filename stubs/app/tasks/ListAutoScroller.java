package app.tasks;

import android.widget.ListView;

/** Stand-in for core internals: ListViewAutoScrollHelper with its scroller and flags. */
public class ListAutoScroller {
    public widget.DropDownList targetView;
    public ListView listView;
    public final WebSourceRequest scroller = new WebSourceRequest();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public boolean shouldAnimate() {
        return false;
    }
}
