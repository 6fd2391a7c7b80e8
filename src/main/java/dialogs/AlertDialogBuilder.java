package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * MaterialAlertDialogBuilder whose title, message, neutral button and view may also be set
 * through params.
 */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final AlertDialogParams params = new AlertDialogParams();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        setTitle(params.title);
        setMessage(params.message);
        setNeutralButton(params.neutralButtonText, params.neutralButtonListener);
        if (params.view != null) {
            setView(params.view);
        } else if (params.viewLayoutResId != 0) {
            setView(params.viewLayoutResId);
        }
        return super.create();
    }
}
