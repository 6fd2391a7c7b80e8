/*
 * Runs EmojiCompat processing over an EditText's text as it is typed. When the load state from
 * EmojiCompat.get().b() is 1, onTextChanged processes only the inserted range. In states 0 and 3
 * it passes one lazily created EmojiInitCallback to f, and that callback later calls reprocessText
 * over the whole text. Setting enabled to false stops all processing in onTextChanged.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public EmojiInitCallback callback;

    public EmojiEditTextWatcher(final EditText editText) {
        this.editText = editText;
        enabled = true;
    }

    /**
     * Re-runs emoji processing over the whole text once loading succeeded (state 1),
     * keeping the current selection.
     */
    public static void reprocessText(final EditText editText, final int loadState) {
        if (loadState != 1 || editText == null || !editText.isAttachedToWindow()) return;
        final Editable text = editText.getEditableText();
        // Selection offsets are read before processing so they can be set again afterwards. If
        // only one end is valid the cursor collapses to it, and if both are negative no selection
        // is set.
        final int start = Selection.getSelectionStart(text);
        final int end = Selection.getSelectionEnd(text);
        final EmojiCompat emojiCompat = EmojiCompat.get();
        emojiCompat.process(text, 0, text == null ? 0 : text.length());
        if (start < 0 || end < 0) {
            if (start >= 0) {
                Selection.setSelection(text, start);
            } else if (end >= 0) {
                Selection.setSelection(text, end);
            }
        } else Selection.setSelection(text, start, end);
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    @Override
    public final void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
        final EditText editText = this.editText;
        // A before value larger than count means more characters were removed than inserted, so
        // nothing new needs processing.
        if (editText.isInEditMode() || !enabled || EmojiCompat.k == null || before > count || !(sequence instanceof Spannable)) return;
        final Spannable spannable;
        final int loadState = EmojiCompat.get().b();
        switch (loadState) {
            // Not loaded yet: process the text once loading finishes.
            case 0:
            case 3:
                final EmojiCompat emojiCompat = EmojiCompat.get();
                if (callback == null) callback = new EmojiInitCallback(editText);
                emojiCompat.f(callback);
                break;
            case 1:
                spannable = (Spannable) sequence;
                // Only the inserted run is processed, so typing 2 characters at offset 5 processes
                // offsets 5 to 7.
                EmojiCompat.get().process(spannable, start, count + start);
                break;
        }
    }

    @Override
    public final void afterTextChanged(final Editable editable) {}
}
