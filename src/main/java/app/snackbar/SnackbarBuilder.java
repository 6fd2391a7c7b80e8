/*
 * Wraps one Material Snackbar so it can be built in a chain: make creates it, setAction returns
 * the same wrapper and show displays it.
 */
package app.snackbar;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

/** A Material Snackbar: make, setAction, show, and its layout as view. */
public final class SnackbarBuilder {
    public final Snackbar snackbar;
    public final ViewGroup view;

    public SnackbarBuilder(Snackbar snackbar) {
        this.snackbar = snackbar;
        // The snackbar's root view, cast so that callers can reach its child views.
        this.view = (ViewGroup) snackbar.getView();
    }

    public static SnackbarBuilder make(View view, CharSequence text, int duration) {
        return new SnackbarBuilder(Snackbar.make(view, text, duration));
    }

    public SnackbarBuilder setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
