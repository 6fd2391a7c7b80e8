/*
 * Acts on a dialog button for the find-and-replace screen, with kind fixed at construction and the
 * which argument ignored. Kind 0 empties the find, replace and source inputs and the result, then
 * hides the result and action panels. Any other kind finishes the screen. Both paths dismiss the
 * dialog themselves, so its window does not outlive the action.
 */
package app.text.ui;

import android.content.DialogInterface;
import android.view.View;

import com.belrevia.tools.common.text.FindAndReplaceActivity;

/**
 * AlertDialog button handlers for {@link FindAndReplaceActivity}.
 */
public final class FindAndReplaceDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FindAndReplaceActivity activity;

    public FindAndReplaceDialogListener(FindAndReplaceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                activity.findInput.setText("");
                activity.replaceInput.setText("");
                activity.sourceInput.setText("");
                activity.resultView.setText("");
                activity.resultPanel.setVisibility(View.GONE);
                activity.actionPanel.setVisibility(View.GONE);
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
