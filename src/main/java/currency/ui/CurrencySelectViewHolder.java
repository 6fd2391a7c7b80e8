/*
 * Holds the child views of one row in the currency selection list. Each view is looked up by id
 * once in the constructor, so binding code can set the flag image and the code, value, name and
 * rate-updated texts without searching again. It also keeps a reference to the selection activity
 * that created it.
 */
package currency.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.finance.currency.CurrencySelectActivity;

import app.recycler.BaseViewHolder;

public final class CurrencySelectViewHolder extends BaseViewHolder {
    public final ImageView flagImage;
    public final TextView firstText;
    public final TextView fourthText;
    public final RelativeLayout root;
    public final CurrencySelectActivity activity;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The row layout must contain every id looked up here. findViewById returns null for an id it
     * cannot find, and the matching field would then stay null.
     */
    public CurrencySelectViewHolder(CurrencySelectActivity currencySelectActivity, View view) {
        super(view);
        this.activity = currencySelectActivity;
        this.root = view.findViewById(R.id.root_layout);
        this.flagImage = view.findViewById(R.id.flag_image);
        this.firstText = view.findViewById(R.id.cc_code);
        this.secondText = view.findViewById(R.id.cc_value);
        this.thirdText = view.findViewById(R.id.cc_name);
        this.fourthText = view.findViewById(R.id.cc_rate_updated);
    }
}
