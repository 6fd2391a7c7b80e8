package app.camera;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.text.NumberFormat;
import java.util.Arrays;

/**
 * Small text helpers shared by the resistor, measure, converter and share code, plus the operator
 * priority of app/calc and the screen flasher's pattern names.
 */
public final class StringUtils {

    /**
     * Fills a band's view with the colour resource.
     */
    public static void applyColor(Fragment fragment, int colorRes, TextView view) {
        view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }

    public static void setText(Fragment fragment, int stringRes, TextView view) {
        view.setText(fragment.getString(stringRes));
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    /**
     * Appends both strings to builder and returns its whole text.
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void appendFormatted(NumberFormat format, double value, StringBuilder builder, String suffix) {
        builder.append(format.format(value)).append(suffix);
    }

    /**
     * The builder already holds the label; returns label, formatted value and suffix.
     */
    public static String formatWithLabel(NumberFormat format, double value, StringBuilder builder, String suffix) {
        appendFormatted(format, value, builder, suffix);
        return builder.toString();
    }

    public static void appendAndSetText(StringBuilder builder, float value, String suffix, TextView view) {
        view.setText(builder.append(value).append(suffix).toString());
    }

    /**
     * Priority of OperatorToken types 1..8 (+ - * / % ^ negate identity): + and - 1; *, / and %
     * 2; ^ 3; the unary ones 4.
     */
    public static int priority(int opType) {
        switch (opType) {
            case 1:
            case 2:
                return 1;
            case 3:
            case 4:
            case 5:
                return 2;
            case 6:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * Pattern id 1..13 for a name saved by ScreenFlasherActivity.onSaveInstanceState. Any other
     * name throws IllegalArgumentException.
     */
    public static int parsePattern(String name) {
        int id = Arrays.asList("LEFT_INDICATOR", "RIGHT_INDICATOR", "PARKING_BOTH", "FULL_RED", "FULL_ORANGE",
                "FULL_GREEN", "FULL_BLUE", "COPS_RED_BLUE", "WHITE_STROBE_FAST", "WHITE_STROBE_SLOW",
                "FULL_YELLOW_HAZARD", "RGB_CYCLE", "SOS_MORSE").indexOf(name) + 1;
        if (id == 0) {
            throw new IllegalArgumentException("No pattern " + name);
        }
        return id;
    }
}
