/*
 * Reacts to radio selections by setting a boolean on whatever object target holds. Kind decides
 * how target is cast: kind 0 needs an AddSpaceLinesActivity and any other value a ToggleHost, and
 * a mismatched pairing throws ClassCastException. Each branch sets its flag to true for its first
 * button id and to false for its second.
 */
package app.text.ui;

import android.widget.RadioGroup;

import com.belrevia.tools.R;
import com.belrevia.tools.common.text.AddSpaceLinesActivity;

import toggles.ToggleHost;

/**
 * RadioGroup change handlers for {@link AddSpaceLinesActivity} (kind 0)
 * and {@link ToggleHost} (any other kind).
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup buttonView, int i) {
        switch (kind) {
            case 0: {
                AddSpaceLinesActivity activity = (AddSpaceLinesActivity) target;
                // Any other checked id, including -1 when the group is cleared, leaves
                // replaceWithSpaces unchanged.
                if (i == R.id.whitespaces) {
                    activity.replaceWithSpaces = true;
                } else if (i == R.id.newlines) {
                    activity.replaceWithSpaces = false;
                }
                break;
            }
            default: {
                // As in the first branch, ids other than radioYes and radioNo, such as -1 when the
                // group is cleared, keep enabled as it was.
                ToggleHost toggle = (ToggleHost) target;
                if (i == R.id.radioYes) {
                    toggle.enabled = true;
                } else if (i == R.id.radioNo) {
                    toggle.enabled = false;
                }
            }
        }
    }
}
