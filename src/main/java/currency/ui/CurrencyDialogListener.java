/*
 * Handles dialog button presses for the currency activity, either by sharing the current
 * conversion or by reopening currency selection for a result. It has the same shape as the click
 * listener: one class, an int kind fixed at construction, and a switch in onClick. Selection is
 * started with the same extra and request codes as the click listener, so the activity sees the
 * same result whichever path opened it.
 */
package currency.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.belrevia.tools.finance.currency.CurrencyActivity;
import com.belrevia.tools.finance.currency.CurrencySelectActivity;

/**
 * Dialog button handler. Kinds 0 and 2 both call shareConversion. Kind 1 reopens "from"
 * selection with request 2, and any other kind reopens "to" selection with request 3.
 */
public final class CurrencyDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CurrencyActivity activity;

    public CurrencyDialogListener(CurrencyActivity currencyActivity, int i) {
        this.kind = i;
        this.activity = currencyActivity;
    }

    /**
     * Neither the dialog nor the button index i is read, so the kind alone decides the action and
     * each button needs its own listener instance.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch (this.kind) {
            case 0:
                // Static call that receives the activity as an argument, and nothing here touches
                // the dialog.
                CurrencyActivity.shareConversion(this.activity);
                return;
            case 1:
                Intent intent = new Intent();
                CurrencyActivity currencyActivity = this.activity;
                intent.setClass(currencyActivity, CurrencySelectActivity.class);
                // Uses the same extra value and request code as the click listener's kind 1, so
                // both paths lead to the same result handling.
                intent.putExtra("is_from_flag", true);
                currencyActivity.startActivityForResult(intent, 2);
                return;
            case 2:
                CurrencyActivity.shareConversion(this.activity);
                return;
            default:
                Intent intent2 = new Intent();
                CurrencyActivity currencyActivity2 = this.activity;
                intent2.setClass(currencyActivity2, CurrencySelectActivity.class);
                intent2.putExtra("is_from_flag", false);
                currencyActivity2.startActivityForResult(intent2, 3);
                return;
        }

    }

}
