/*
 * Acts on a dialog button for the prefix and suffix screen. The which argument is ignored and kind
 * alone picks the action. Kind 0 empties the prefix, suffix and text inputs and the result, then
 * hides the result and action panels. Any other kind finishes the screen. The dialog is dismissed
 * after either action, so each button needs its own instance.
 */
package app.text.ui;

import android.content.DialogInterface;
import android.view.View;

import com.belrevia.tools.common.text.PrefixSuffixActivity;

/**
 * AlertDialog button handlers for {@link PrefixSuffixActivity}.
 */
public final class PrefixSuffixDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PrefixSuffixActivity activity;

    public PrefixSuffixDialogListener(PrefixSuffixActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                activity.prefixInput.setText("");
                activity.suffixInput.setText("");
                activity.textInput.setText("");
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
