/*
 * Passes a checkbox's new checked state to the object given at construction. Only kind 1 acts: it
 * casts that object to FindAndReplaceActivity and stores the state in plainMode.
 */
package app.adapters;

import android.widget.CompoundButton;

import com.belrevia.tools.common.text.FindAndReplaceActivity;

/** Checkbox toggles; kind 1 is find and replace's plain-text mode. */
public final class SwitchToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchToggleListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            // With any other kind no case matches and nothing changes.
            case 1:
                ((FindAndReplaceActivity) target).plainMode = isChecked;
                break;
        }
    }
}
