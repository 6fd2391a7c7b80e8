package app.typeface;

import app.unitconverter.util.AppHelpers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Calls the target callback after applying the font parameters on the text view paint so that
 * any text layout during callback can take advantage of already set values.
 */
public final class ApplyFontCallback extends AppHelpers {

    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final AppHelpers callback;

    public ApplyFontCallback(TextAppearance appearance, Context context, TextPaint paint,
                             AppHelpers callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontLoadFailed(int reason) {
        // A failure leaves the paint untouched. It keeps the fallback font that
        // updatePaintWithFont already applied.
        callback.onFontLoadFailed(reason);
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface, boolean isFallback) {
        // The paint is updated before forwarding, so text measured inside the callback already
        // sees the new typeface, size and spacing.
        appearance.applyFontToPaint(context, paint, typeface);
        callback.onTypefaceChanged(typeface, isFallback);
    }

}
