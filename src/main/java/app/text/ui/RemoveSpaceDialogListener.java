/*
 * Handles a dialog button on the remove-space screen, ignoring which and acting on kind alone.
 * Kind 0 empties the single input and the result and hides the result and action layouts,
 * returning the screen to its starting look. Any other kind finishes the screen. The dialog is
 * dismissed after either action.
 */
package app.text.ui;

import android.content.DialogInterface;
import android.view.View;

import com.belrevia.tools.common.text.RemoveSpaceActivity;

/**
 * Reset and exit handlers for {@link RemoveSpaceActivity}.
 */
public final class RemoveSpaceDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final RemoveSpaceActivity activity;

    public RemoveSpaceDialogListener(RemoveSpaceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                activity.inputEditText.setText("");
                activity.resultView.setText("");
                activity.resultLayout.setVisibility(View.GONE);
                activity.actionLayout.setVisibility(View.GONE);
                dialog.dismiss();
                break;
            }
            default: {
                activity.finish();
                dialog.dismiss();
            }
        }
    }
}
