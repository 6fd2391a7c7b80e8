package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Trace;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.belrevia.tools.utils.AppUtils;
import com.belrevia.tools.utils.NumberPadUtils;
import com.google.android.material.resources.MaterialResources;

/**
 * Shared statics: edge-to-edge set-up of a screen, clipboard and toast helpers, the number keypad's
 * plain (dot-decimal) value, a themed colour lookup and trace helpers.
 */
public final class EdgeToEdgeHelper {

    /** Plain value of the unit converter's keypad input. */
    public static String currentInput = "1";
    /** Plain value of the currency keypad input. */
    public static String lastResult = "1";

    /**
     * Lets the screen draw behind the system bars and pads its content by the bars' insets, so
     * nothing sits under them.
     */
    public static void enable(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content), (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }

    public static void apply(Activity activity) {
        enable(activity);
    }

    public static void enableEdgeToEdge(Activity activity) {
        enable(activity);
    }

    public static void applyEdgeToEdge(Activity activity) {
        enable(activity);
    }

    public static void applyEdgeToEdgeWindowInsetsFragment(Activity activity) {
        enable(activity);
    }

    /** Copies text to the clipboard and toasts the message messageRes. */
    public static void copyToClipboard(Context context, int messageRes, String text) {
        AppUtils.copyToClipboard(context, text, messageRes);
    }

    public static void copyText(Context context, int messageRes, String text) {
        AppUtils.copyToClipboard(context, text, messageRes);
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    /** Keypad key press on the unit converter: returns the new display text, updates currentInput. */
    public static String appendToInput(String value, String key, String plainKey, boolean commaDecimal) {
        NumberPadUtils.strEnglishLocaleNumPadValue = currentInput;
        value = NumberPadUtils.setNumPadInput(value, key, plainKey, commaDecimal);
        currentInput = NumberPadUtils.strEnglishLocaleNumPadValue;
        return value;
    }

    /** Keypad key press on the currency screen: returns the new display text, updates lastResult. */
    public static String appendInput(String value, String key, String plainKey, boolean commaDecimal) {
        NumberPadUtils.strEnglishLocaleNumPadValue = lastResult;
        value = NumberPadUtils.setNumPadInput(value, key, plainKey, commaDecimal);
        lastResult = NumberPadUtils.strEnglishLocaleNumPadValue;
        return value;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    public static boolean isTraceEnabled() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }

    /** Trace section names are limited to 127 characters. */
    public static String truncateTraceName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
