/*
 * Forwards font results to the object held in holder.delegate, which is cast to Q3.c_2. Both
 * success and failure pass a typeface to its l method and call j(false) only when l returns true.
 * On failure, the typeface fixed at construction is passed instead. Setting cancelled makes both
 * callbacks do nothing.
 */
package app.typeface;

import app.camera.TaggedDelegate;

import app.unitconverter.util.AppHelpers;

import android.graphics.Typeface;

/**
 * Passes a loaded typeface, or the fallback typeface on failure, to the held text helper
 * unless cancelled.
 */
public final class FontRequestCallback extends AppHelpers {

    public boolean cancelled;
    public final Typeface typeface;

    public final TaggedDelegate holder;

    public FontRequestCallback(TaggedDelegate holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontLoadFailed(int reason) {
        if (!cancelled) {
            Q3.c_2 outerCallback = (Q3.c_2) holder.delegate;
            if (outerCallback.l(typeface)) {
                outerCallback.j(false);
            }
        }
    }

    @Override
    public final void onTypefaceChanged(Typeface resolvedTypeface, boolean isFallback) {
        if (!cancelled) {
            Q3.c_2 outerCallback = (Q3.c_2) holder.delegate;
            if (outerCallback.l(resolvedTypeface)) {
                outerCallback.j(false);
            }
        }
    }

}
