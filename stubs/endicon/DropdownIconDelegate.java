package endicon;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material internals: TextInputLayout's dropdown end icon. */
public abstract class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public abstract void updateState(boolean popupShowing);
}
