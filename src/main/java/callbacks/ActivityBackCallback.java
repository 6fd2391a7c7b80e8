package callbacks;

import androidx.activity.OnBackPressedCallback;

import com.belrevia.tools.essential.armeasure.ArMeasureActivity;

/** System back on the AR measure screen (kind 2): asks before closing, like the toolbar arrow. */
public final class ActivityBackCallback extends OnBackPressedCallback {
    public final ArMeasureActivity activity;

    public ActivityBackCallback(ArMeasureActivity activity, int kind) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.confirmExit();
    }
}
