/*
 * Chains an existing TransformationMethod with emoji processing. The original transformation runs
 * first, and its result goes through EmojiCompat.process over its full length when
 * EmojiCompat.get().b() returns 1. In any other state, or when the result is null, the text is
 * returned as the original produced it. Focus changes are only forwarded.
 */
package app.emoji.widget;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {

    public final TransformationMethod original;

    public EmojiTransformationMethod(final TransformationMethod original) {
        this.original = original;
    }

    @Override
    public final CharSequence getTransformation(final CharSequence source, final View view) {
        // In the layout editor the source is returned untouched, skipping even the original
        // transformation.
        if (view.isInEditMode()) return source;
        CharSequence transformedSource = source;
        if (original != null) transformedSource = original.getTransformation(source, view);
        if (transformedSource != null && EmojiCompat.get().b() == 1) {
            final EmojiCompat emojiCompat = EmojiCompat.get();
            final int s = transformedSource.length();
            return emojiCompat.process(transformedSource, 0, s);
        }
        return transformedSource;
    }

    @Override
    public final void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction, final Rect previouslyFocusedRect) {
        if (original != null) original.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
    }
}
