/*
 * Records the tapped list position on the activity. ActionClickListener later turns it into a
 * pattern id when flashing starts, using pattern 1 for positions outside 0..12.
 */
package screenflash.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.safety.screenflash.ScreenFlasherActivity;

public final class ItemSelectionListener implements AdapterView.OnItemClickListener {
    public final ScreenFlasherActivity activity;

    public ItemSelectionListener(ScreenFlasherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Store selected index; pattern id is derived as index+1
        activity.selectedIndex = position;
    }
}
