/*
 * Wraps an EmojiTextViewHelper and forwards each call to it only when EmojiCompat.k is non-null.
 * Otherwise the transformation and the filter array pass through unchanged, setDragEnabled is
 * dropped, and setEdgeEnabled only records the flag in helper.enabled. isDragEnabled reads that
 * field back in either case.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import app.unitconverter.util.AppHelpers;

/**
 * Forwards to the emoji helper only once EmojiCompat has been configured.
 */
public final class EmojiTextViewWrapper extends AppHelpers {

    public final EmojiTextViewHelper helper;

    public EmojiTextViewWrapper(final TextView textView) {
        helper = new EmojiTextViewHelper(textView);
    }

    @Override
    public final boolean isDragEnabled() {
        return helper.enabled;
    }

    @Override
    public final void setDragEnabled(final boolean dragEnabled) {
        if (EmojiCompat.k == null) return;
        helper.setDragEnabled(dragEnabled);
    }

    @Override
    public final void setEdgeEnabled(final boolean shouldEnable) {
        // Without EmojiCompat.k the flag is still stored, so isDragEnabled reports the requested
        // value even though the helper's setEdgeEnabled never ran.
        if (EmojiCompat.k == null) {
            helper.enabled = shouldEnable;
            return;
        }
        helper.setEdgeEnabled(shouldEnable);
    }

    @Override
    public final TransformationMethod wrapTransformation(final TransformationMethod method) {
        if (EmojiCompat.k == null) return method;
        return helper.wrapTransformation(method);
    }

    @Override
    public final InputFilter[] applyInputFilters(final InputFilter[] inputFilters) {
        if (EmojiCompat.k == null) return inputFilters;
        return helper.applyInputFilters(inputFilters);
    }
}
