/*
 * Binds a row of the app language list. A tap applies the language at that row through
 * AppLocaleManager and finishes the list screen.
 */
package language;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.MultiListAdapter;

import com.belrevia.tools.R;
import com.belrevia.tools.language.AppLanguageListActivity;

import host.AppLocaleManager;

/** A language in the list; a tap makes it the app's language and closes the list. */
public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiListAdapter adapter;
    public final TextView nameView;

    public LanguageViewHolder(MultiListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        nameView = view.findViewById(R.id.language_name);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // adapter.source must be the AppLanguageListActivity, and the row's adapter position
        // indexes its languageCodes, so the rows must appear in that array's order.
        AppLanguageListActivity activity = (AppLanguageListActivity) adapter.source;
        AppLocaleManager.setApplicationLocales(activity.languageCodes[getAdapterPosition()]);
        // Finishing returns to the app language screen, whose result callback recreates it so the
        // new language shows.
        activity.finish();
    }
}
