/*
 * Starts another screen from the currency activity for a result, and the int kind fixed at
 * construction picks the target and the request code. Kind 0 opens the calculator with request 1.
 * Kind 1 opens currency selection with the "from" flag set to true and request 2. Any other kind
 * opens the same selection screen with the flag set to false and request 3. Because each start
 * goes through the stored activity, the result comes back to that activity keyed by its request
 * code.
 */
package currency.ui;

import android.content.Intent;
import android.view.View;

import com.belrevia.tools.essential.calculator.ToolsCalculatorActivity;
import com.belrevia.tools.finance.currency.CurrencyActivity;
import com.belrevia.tools.finance.currency.CurrencySelectActivity;

public final class CurrencyClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick, and every value other than 0 and 1 falls to the default branch.
     */
    public final int kind;
    public final CurrencyActivity activity;

    public CurrencyClickListener(CurrencyActivity currencyActivity, int i) {
        this.kind = i;
        this.activity = currencyActivity;
    }

    /**
     * Builds a new explicit Intent on each click and ignores the clicked view, so one listener
     * instance always does the same thing.
     */
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                Intent intent = new Intent();
                CurrencyActivity currencyActivity = this.activity;
                intent.setClass(currencyActivity, ToolsCalculatorActivity.class);
                currencyActivity.startActivityForResult(intent, 1);
                return;
            case 1:
                Intent intent2 = new Intent();
                CurrencyActivity currencyActivity2 = this.activity;
                intent2.setClass(currencyActivity2, CurrencySelectActivity.class);
                // Both selection branches start the same screen, so only this boolean extra and
                // the request code tell the "from" case apart from the "to" case.
                intent2.putExtra("is_from_flag", true);
                currencyActivity2.startActivityForResult(intent2, 2);
                return;
            default:
                Intent intent3 = new Intent();
                CurrencyActivity currencyActivity3 = this.activity;
                intent3.setClass(currencyActivity3, CurrencySelectActivity.class);
                intent3.putExtra("is_from_flag", false);
                currencyActivity3.startActivityForResult(intent3, 3);
                return;
        }

    }

}
