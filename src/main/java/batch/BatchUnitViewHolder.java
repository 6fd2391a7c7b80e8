package batch;

import android.view.View;
import android.widget.TextView;

import app.list.adapter.MultiListAdapter;
import app.recycler.BaseViewHolder;

import com.belrevia.tools.R;

/**
 * One row of the batch converter: a target unit's code and name, and the input converted to it.
 */
public final class BatchUnitViewHolder extends BaseViewHolder {
    public final TextView codeView;
    public final TextView inputView;
    public final TextView nameView;
    public final TextView resultView;

    public BatchUnitViewHolder(MultiListAdapter adapter, View view) {
        super(view);
        codeView = view.findViewById(R.id.batch_unit_code);
        inputView = view.findViewById(R.id.batch_unit_input);
        nameView = view.findViewById(R.id.batch_unit_name);
        resultView = view.findViewById(R.id.batch_unit_result);
    }
}
