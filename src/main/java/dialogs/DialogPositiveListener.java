package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/** Positive button of the tools' confirm dialogs; kind 2 leaves the case converter. */
public final class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogPositiveListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                ((Activity) target).finish();
                dialog.dismiss();
                break;
        }
    }
}
