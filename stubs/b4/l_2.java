package b4;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Obfuscated Snackbar: f = make, g = setAction, h = show, i = its layout view. */
public final class l_2 {
    public final Snackbar snackbar;
    public final View i;

    public l_2(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.i = snackbar.getView();
    }

    public static l_2 f(View view, CharSequence text, int duration) {
        return new l_2(Snackbar.make(view, text, duration));
    }

    public final void g(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
    }

    public final void h() {
        snackbar.show();
    }
}
