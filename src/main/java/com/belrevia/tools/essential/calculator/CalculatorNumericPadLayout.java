/*
 * Relabels the pad's digit and decimal-point buttons once inflation finishes, so they show the
 * characters of the device locale, while placing the buttons is left to CalculatorPadLayout. The
 * locale's DecimalFormatSymbols supply the decimal separator and the zero digit, and each other
 * digit is derived from the zero digit by an offset. On API 21 and up, a boolean resource can
 * first force the locale to Latin numbering.
 */
package com.belrevia.tools.essential.calculator;

import android.os.Build;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;


import com.belrevia.tools.R;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CalculatorNumericPadLayout extends CalculatorPadLayout {
    public CalculatorNumericPadLayout(Context context) {
        this(context, null);
    }

    public CalculatorNumericPadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalculatorNumericPadLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Modifies the text of the digit and decimal point button to match the current locale
    @TargetApi(21)
    @Override
    public void onFinishInflate() {
        // Inflation has attached every child from XML before this callback, so the loop below sees
        // all the buttons.
        super.onFinishInflate();

        Locale currentLocale = getResources().getConfiguration().locale;
        // When use_localized_digits is false, the locale gets the Unicode extension nu=latn, so
        // the symbols report the Latin digits 0 to 9 even in locales with their own digit shapes.
        // Locale.Builder is not available below API 21, so there the configured locale is used as
        // is.
        if (Build.VERSION.SDK_INT >= 21 && !getResources().getBoolean(R.bool.use_localized_digits)) {
            Locale.Builder localeBuilder = new Locale.Builder().setLocale(currentLocale);
            localeBuilder.setUnicodeLocaleKeyword("nu", "latn");
            currentLocale = localeBuilder.build();
        }

        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(currentLocale);
        // The digits of a numbering system are contiguous code points, so digit n is zeroDigit +
        // n; with zero '0' (U+0030), digit_7 becomes U+0037, which is '7'.
        char zeroDigit = symbols.getZeroDigit();

        // Buttons are matched by id, so the reverse order does not change the result. Only direct
        // children are examined, and Buttons with other ids fall through the switch unchanged.
        for (int i = (this.getChildCount() - 1); i >= 0; i--) {
            View child = this.getChildAt(i);
            if(child instanceof Button) {
                final Button button = (Button) child;
                final int buttonId = button.getId();
                switch (buttonId) {
                    case R.id.dec_point:
                        // The separator follows the locale, for example a comma in locales that
                        // write decimals with a comma.
                        button.setText(String.valueOf(symbols.getDecimalSeparator()));
                        break;
                    case R.id.digit_0:
                        button.setText(String.valueOf(zeroDigit));
                        break;
                    case R.id.digit_1:
                        button.setText(String.valueOf((char) (zeroDigit + 1)));
                        break;
                    case R.id.digit_2:
                        button.setText(String.valueOf((char) (zeroDigit + 2)));
                        break;
                    case R.id.digit_3:
                        button.setText(String.valueOf((char) (zeroDigit + 3)));
                        break;
                    case R.id.digit_4:
                        button.setText(String.valueOf((char) (zeroDigit + 4)));
                        break;
                    case R.id.digit_5:
                        button.setText(String.valueOf((char) (zeroDigit + 5)));
                        break;
                    case R.id.digit_6:
                        button.setText(String.valueOf((char) (zeroDigit + 6)));
                        break;
                    case R.id.digit_7:
                        button.setText(String.valueOf((char) (zeroDigit + 7)));
                        break;
                    case R.id.digit_8:
                        button.setText(String.valueOf((char) (zeroDigit + 8)));
                        break;
                    case R.id.digit_9:
                        button.setText(String.valueOf((char) (zeroDigit + 9)));
                        break;
                }
            }
        }
    }
}
