package app.typeface;

import app.camera.EdgeToEdgeHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import o0.n_2;

import org.xmlpull.v1.XmlPullParser;

import app.unitconverter.util.AppHelpers;

/**
 * A text appearance set by a style resource. In addition to the basic attributes specified by
 * {@link android.text.TextPaint}, this class adds support for specifying the text color as a color state
 * list.
 */
public final class TextAppearance {

    public final ColorStateList textColor;

    public float textSize;
    public final int fontFamilyType;
    public final float letterSpacing;
    public final String fontFamilyName;
    public final int textStyle;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean letterSpacingEnabled;
    public final int fontResId;
    public String fontVariationSettings;

    public Typeface font;

    public boolean fontLoaded = false;
    public boolean fallbackChecked = false;

    public TextAppearance(Context context, int resId) {
        TypedArray a =
                context.obtainStyledAttributes(resId, f.a_2.y);
        textSize = a.getDimension(0, 0.0f);
        textColor = EdgeToEdgeHelper.getColorStateList(context, a, 3);
        EdgeToEdgeHelper.getColorStateList(
                context, a, 4);
        EdgeToEdgeHelper.getColorStateList(
                context, a, 5);
        textStyle = a.getInt(2, 0);
        fontFamilyType = a.getInt(1, 1);
        // Index 12 takes precedence over 10. The chosen index feeds both fontResId and
        // fontFamilyName, so a plain family string gives fontResId 0 with a non-null name.
        int fontResourceId =
                a.hasValue(12)
                        ? 12
                        : 10;
        fontResId = a.getResourceId(fontResourceId, 0);
        fontFamilyName = a.getString(fontResourceId);

        a.getBoolean(
                14,
                false);
        shadowColor = EdgeToEdgeHelper.getColorStateList(context, a, 6);
        shadowDx = a.getFloat(7, 0);
        shadowDy = a.getFloat(8, 0);
        shadowRadius = a.getFloat(9, 0);
        a.recycle();
        // A second attribute set is read from the same style. Letter spacing is applied later only
        // when it is present here.
        a = context.obtainStyledAttributes(resId, y3.a_2.E);
        letterSpacingEnabled = a.hasValue(0);
        letterSpacing = a.getFloat(0, 0);
        // Variation settings are read only on API 26 and above, preferring index 3 over 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fontVariationSettings =
                    a.getString(!a.hasValue(3) ? 1 : 3);
        }
        a.recycle();
    }

    /**
     * Fills font only while it is still null, first from the family name and then from
     * fontFamilyType. An earlier font is never replaced. For example, type 3 with textStyle BOLD
     * gives a bold monospace face.
     */
    public final void applyFallbackFont() {

        if (font == null && fontFamilyName != null) {
            font = Typeface.create(fontFamilyName, textStyle);
        }

        if (font == null) {
            switch (fontFamilyType) {
                case 1:
                    font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    font = Typeface.SERIF;
                    break;
                case 3:
                    font = Typeface.MONOSPACE;
                    break;
                default:
                    font = Typeface.DEFAULT;
                    break;
            }
            font = Typeface.create(font, textStyle);
        }
    }

    /**
     * If the font is already settled, the callback fires synchronously. Otherwise the result comes
     * through FontCallbackWrapper.
     */
    public final void loadFont(Context context, AppHelpers callback) {
        // Try resolve any available cached fonts
        if (!tryResolveFont(context)) {
            // Apply the fallback font to hold any view under callback invalidation
            applyFallbackFont();
        }

        int fontResId = this.fontResId;
        // With no font resource there is nothing to fetch, so the current font is reported as
        // final with the fallback flag set.
        if (fontResId == 0) {
            this.fontLoaded = true;
        }
        if (fontLoaded) {
            callback.onTypefaceChanged(font, true);
            return;
        }
        try {
            o0.b_2 wrapper = new FontCallbackWrapper(this, callback);
            // Restricted contexts skip the fetch, and the wrapper is given -4 directly.
            if (context.isRestricted()) {
                wrapper.a(-4);
                return;
            }
            n_2.a(context, fontResId, new TypedValue(), 0, wrapper, false, false);
        } catch (Resources.NotFoundException e) {
            // We failed to find the font, stop trying
            fontLoaded = true;
            // Both failure paths set fontLoaded, so the fetch is not retried.
            callback.onFontLoadFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            fontLoaded = true;
            callback.onFontLoadFailed(-3);
        }
    }

    /**
     * Tries to resolve a font without callbacks and returns a boolean indicating whether or not the
     * resolve succeeded.
     */
    public final boolean tryResolveFont(Context context) {

        // After a failed load this still returns true, with font holding whatever fallback was
        // set.
        if (fontLoaded) {
            return true;
        }

        int fontResId = this.fontResId;
        if (fontResId != 0) {
            // Check if we have a font from a provider that is already cached
            Typeface cachedFont;

            if (context.isRestricted()) {
                cachedFont = null;
            } else {
                // Synchronous lookup with no callback. A null result means the font is not cached
                // yet.
                cachedFont = n_2.a(
                        context, fontResId, new TypedValue(), 0,  /* callback= */ null,
                        false, true);
            }
            if (cachedFont != null) {
                font = cachedFont;
                fontLoaded = true;
                return true;
            }
            // We have a font resource ID, but it hasn't been cached yet so try to resolve it before
            // returning false here if that hasn't been done already.
            Typeface resolvedFont = null;
            // The XML resource is parsed at most once per instance, even when it yields nothing.
            if (!fallbackChecked) {
                fallbackChecked = true;
                resolvedFont = resolvePossibleTypefaceConstant(context, fontResId);

                if (resolvedFont != null) {
                    resolvedFont = Typeface.create(resolvedFont, textStyle);
                }
            }
            if (resolvedFont != null) {
                font = resolvedFont;
                fontLoaded = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the family name from a font resource's font-family XML and returns it as a system
     * typeface.
     *
     * @param context    Context to resolve lookup from
     * @param resourceId Font resource to resolve
     * @return Resolved Typeface or null if nothing is available
     */
    private static Typeface resolvePossibleTypefaceConstant(
            Context context, int resourceId) {
        Resources resources = context.getResources();
        String resourceName = null;
        // Only "font" resources are parsed, and the loop stops at the first font-family tag.
        if (resourceId != 0 && resources.getResourceTypeName(resourceId).equals("font")) {
            try {
                XmlPullParser parser = resources.getXml(resourceId);
                while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                    if (parser.getEventType() == XmlPullParser.START_TAG
                            && parser.getName().equals("font-family")) {
                        AttributeSet attrs = Xml.asAttributeSet(parser);
                        TypedArray styledAttrs = resources.obtainAttributes(attrs, l0.a_2.b);
                        resourceName = styledAttrs.getString(6);
                        styledAttrs.recycle();
                        break;
                    }
                    parser.next();
                }
            } catch (Throwable t) {
                // Any parse error gives null instead of propagating.
                resourceName = null;
            }
        }
        // Only a family name that maps to a non-default system font counts
        if (resourceName != null) {
            Typeface systemFont = Typeface.create(resourceName, Typeface.NORMAL);
            // An unknown family name comes back as DEFAULT, so DEFAULT counts as not found.
            if (systemFont != Typeface.DEFAULT) {
                return systemFont;
            }
        }
        return null;
    }

    /**
     * The font is applied first. Text color follows the paint's drawableState and is black without
     * a color list. Shadow color is 0 when unset.
     */
    public final void updateDrawState(Context context, TextPaint tp,
                                      AppHelpers callback) {
        updatePaintWithFont(context, tp, callback);
        ColorStateList stateListColor = textColor;
        int color;
        if (stateListColor != null) {
            color = stateListColor.getColorForState(tp.drawableState, stateListColor.getDefaultColor());
        } else {
            color = Color.BLACK;
        }
        tp.setColor(color);
        int shadowColor = 0;
        if (this.shadowColor != null) {
            shadowColor = this.shadowColor.getColorForState(tp.drawableState,
                    this.shadowColor.getDefaultColor());
        }
        tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public final void updatePaintWithFont(Context context, TextPaint tp,
                                          AppHelpers callback) {
        // Fast path: a resolved font is applied and no fetch is started.
        if (this.tryResolveFont(context) && fontLoaded) {
            if (font != null) {
                applyFontToPaint(context, tp, font);
                return;
            }
        }
        // No resolved font, apply the fallback as it could have been updated
        applyFallbackFont();
        applyFontToPaint(context, tp, font);
        // Load the font and apply it to the paint when it arrives
        loadFont(context, new ApplyFontCallback(this, context, tp, callback));
    }

    public final void applyFontToPaint(Context context, TextPaint tp, Typeface font) {
        Typeface boldItalic =
                helpers.DateFormatter.applyFontWeightAdjustment(context.getResources().getConfiguration(), font);

        // A non-null result from the configuration-based adjustment replaces the given font.
        if (boldItalic != null) {
            font = boldItalic;
        }
        tp.setTypeface(font);
        // Only the style bits the typeface lacks are faked. For example, textStyle 3 (bold italic)
        // on a bold font (1) gives 2, so there is no fake bold but a skew of -0.25.
        int fake = textStyle & ~font.getStyle();
        tp.setFakeBoldText((fake & Typeface.BOLD) != 0);
        tp.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        tp.setTextSize(textSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            compat.AudioFocusRequestFactory.setFontVariationSettings(tp, fontVariationSettings);
        }
        if (letterSpacingEnabled) {
            tp.setLetterSpacing(letterSpacing);
        }
    }

}
