/*
 * Extends the Material dialog builder so callers can fill the params object first and have
 * create() copy each set field onto the builder just before the dialog is built.
 */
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
        // Only non-null fields are applied, so a title or message already set through setTitle or
        // setMessage stays unless params also sets one.
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.neutralButtonText != null) {
            setNeutralButton(params.neutralButtonText, params.neutralButtonListener);
        }
        // A view object wins over a layout id; the id is used only when no view is set and it is
        // nonzero, zero meaning none.
        if (params.view != null) {
            setView(params.view);
        } else if (params.viewLayoutResId != 0) {
            setView(params.viewLayoutResId);
        }
        return super.create();
    }
}
