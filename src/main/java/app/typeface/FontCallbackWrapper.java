/*
 * Bridges a font retrieval to a text appearance. On success it stores the typeface, restyled with
 * the appearance's textStyle, as its font and reports it as non-fallback; on failure it reports
 * the reason. Both paths set fontLoaded, so later loadFont calls return at once instead of
 * requesting again.
 */
package app.typeface;

import app.unitconverter.util.AppHelpers;

import android.graphics.Typeface;

/**
 * Stores a retrieved font on the text appearance and forwards the result to the callback.
 */
public final class FontCallbackWrapper extends o0.b_2 {

    public final TextAppearance textAppearance;
    public final AppHelpers callback;

    public FontCallbackWrapper(TextAppearance textAppearance, AppHelpers callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void g(int reason) {
        textAppearance.fontLoaded = true;
        callback.onFontLoadFailed(reason);
    }

    @Override
    public final void h(Typeface typeface) {
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;

        Typeface boldTypeface = textAppearance.font;
        AppHelpers callback = this.callback;

        callback.onTypefaceChanged(boldTypeface, false);
    }

}
