/*
 * Stores a dropdown pick on the target screen according to kind. Only kind 1 is handled, so picks
 * under any other kind are ignored.
 */
package itemclicks;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.common.text.CaseConverterActivity;

/** Dropdown picks; kind 1 chooses the case converter's conversion. */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            // Position is kept as the chosen conversion's index, so for this kind target must be a
            // CaseConverterActivity.
            case 1:
                ((CaseConverterActivity) target).selectedCaseType = position;
                break;
        }
    }
}
