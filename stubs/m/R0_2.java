package m;

import androidx.appcompat.widget.SearchView;

/** Obfuscated SearchView.OnQueryTextListener: c = onQueryTextChange; submit is left to the SearchView. */
public interface R0_2 extends SearchView.OnQueryTextListener {

    boolean c(String newText);

    @Override
    default boolean onQueryTextChange(String newText) {
        return c(newText);
    }

    @Override
    default boolean onQueryTextSubmit(String query) {
        return false;
    }
}
