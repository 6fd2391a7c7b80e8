package typeface;

import android.content.Context;
import android.graphics.Typeface;


/** Stand-in for androidx fonts internals: TypefaceCompat's implementation; createTypeface builds one from fetched fonts. */
public abstract class TypefaceHelper {
    public static TypefaceHelper impl;

    public abstract Typeface createTypeface(Context context, FontResult[] fonts, int style);
}
