package app.util;

import android.view.View;

/** View helpers: turns a view (the category arrow) to the given angle. */
public final class DateFormatter {

    public static void rotate(View view, float degrees) {
        view.animate().rotation(degrees).setDuration(200L).start();
    }
}
