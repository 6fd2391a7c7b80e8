/*
 * Dialog button handler that only closes the dialog it is attached to. The constructor value
 * chooses between cancel and dismiss, and no other work is done.
 */
package app.tools.clicks;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    
    /**
     * Chooses the closing call in onClick. EncryptionFragment passes 1 for its neutral go-back
     * button, which lands on a dismiss.
     */
    public final int name;

    public DismissClickListener(int name) {
        this.name = name;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Values 8, 9 and 10 call cancel, which for a standard Dialog also runs any cancel
        // listener before the dialog is dismissed. Every other value calls dismiss, including
        // values outside 0 to 28, which go through the default branch. For example, name 9 cancels
        // while name 11 or 100 dismisses.
        switch (this.name) {
            case 28:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
            case 27:
                dialog.dismiss();
                break;
            case 26:
                dialog.dismiss();
                break;
            case 25:
                dialog.dismiss();
                break;
            case 24:
                dialog.dismiss();
                break;
            case 23:
                dialog.dismiss();
                break;
            case 22:
                dialog.dismiss();
                break;
            case 21:
                dialog.dismiss();
                break;
            case 20:
                dialog.dismiss();
                break;
            case 19:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 10:
                // Cancelling here rather than dismissing is the only difference in behaviour
                // anywhere in this switch.
                dialog.cancel();
                break;
            case 9:
                dialog.cancel();
                break;
            case 8:
                dialog.cancel();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
