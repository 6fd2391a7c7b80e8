/*
 * Reacts to long presses in the currency activity. Kind 0 shows a short Snackbar with the
 * copied-to-clipboard message, and any other kind resets the amount to zero. Both branches return
 * false, so the long click is reported as not consumed.
 */
package currency.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import com.belrevia.tools.R;
import com.belrevia.tools.finance.currency.CurrencyActivity;

import app.camera.EdgeToEdgeHelper;

public final class CurrencyLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final CurrencyActivity activity;

    public CurrencyLongClickListener(CurrencyActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    public final boolean onLongClick(View view) {

        switch (this.kind) {
            case 0:
                CurrencyActivity currencyActivity = this.activity;
                // Anchored to the activity's bottom bar view. This branch only shows the message
                // and writes nothing to the clipboard itself.
                Snackbar.make(currencyActivity.bottomBarLinearLayout,
                        currencyActivity.getResources().getString(R.string.currency_ui_copied_to_clipboard), Snackbar.LENGTH_SHORT).show();
                return false;
            default:
                CurrencyActivity currencyActivity2 = this.activity;
                // Any kind other than 0 clears the amount. The input field,
                // EdgeToEdgeHelper.lastResult and the unit amount view must all be reset to zero
                // together.
                currencyActivity2.fromInput.setText(currencyActivity2.integerFormat.format(0));
                EdgeToEdgeHelper.lastResult = "0";
                currencyActivity2.unitAmountView.setText("0");
                return false;
        }

    }

}
