/*
 * Names one font family and applies it in two ways: as a Typeface, or as a TypefaceSpan covering a
 * whole string for views that take styled text.
 */
package com.belrevia.tools.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

/** The diary screens' title and button font: the medium sans-serif face. */
public final class FontUtils {
    public static final String FAMILY = "sans-serif-medium";

    /**
     * The context is not used; the face comes from the family name alone.
     */
    public static Typeface getTypeface(Context context) {
        return Typeface.create(FAMILY, Typeface.NORMAL);
    }

    public static CharSequence applyTypeface(String text, Context context) {
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new TypefaceSpan(FAMILY), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }
}
