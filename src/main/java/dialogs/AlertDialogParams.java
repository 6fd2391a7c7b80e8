package dialogs;

import android.content.DialogInterface;
import android.view.View;

/**
 * AlertController.AlertParams under the app's names. Callers fill it through
 * AlertDialogBuilder.params; create() hands it to the builder.
 */
public class AlertDialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public View view;
    public int viewLayoutResId;
}
