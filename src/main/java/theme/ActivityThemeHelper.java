package theme;

import android.app.Activity;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Called by each screen after it sets its status bar colour: draws the status bar icons dark on a
 * light bar (white, grey) and light on a dark one.
 */
public final class ActivityThemeHelper {

    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView())
                .setAppearanceLightStatusBars(ColorUtils.calculateLuminance(window.getStatusBarColor()) > 0.5);
    }

    public static void applyTheme(Activity activity) {
        apply(activity);
    }
}
