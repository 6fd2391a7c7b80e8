/*
 * Maps one dialog button to an action fixed when the listener is built, so each button needs its
 * own instance. The which argument is ignored, so only kind decides what happens. The reset path
 * blanks all four inputs and the result text before hiding both panels, returning the screen to
 * its starting look. Both paths then dismiss the dialog.
 */
package app.text.ui;

import android.content.DialogInterface;
import android.view.View;

import com.belrevia.tools.common.text.AddSpaceLinesActivity;

/**
 * Dialog button handler for {@link AddSpaceLinesActivity}: kind 0 clears the
 * inputs and hides the results, any other kind closes the activity.
 */
public final class AddSpaceLinesDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AddSpaceLinesActivity activity;

    public AddSpaceLinesDialogListener(AddSpaceLinesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                activity.editText.setText("");
                activity.delimitInput.setText("");
                activity.lineDelimitInput.setText("");
                activity.spaceCountInput.setText("");
                activity.resultText.setText("");
                activity.resultHolder.setVisibility(View.GONE);
                activity.buttonHolder.setVisibility(View.GONE);
                dialog.dismiss();
                return;
            default:
                // The dialog is dismissed after finish as well, so its window does not outlive the
                // closing screen.
                activity.finish();
                dialog.dismiss();
        }
    }
}
