package typeface;

import android.graphics.Typeface;

/** Stand-in for androidx fonts internals: told when a font arrives. */
public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
