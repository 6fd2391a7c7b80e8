package widget;

import android.content.Context;
import android.widget.ListView;

/** Stand-in for AppCompat internals: DropDownListView, with its pending hover task. */
public class DropDownList extends ListView {
    public Runnable hoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
