/*
 * Reacts to the methods b and a on behalf of one view, chosen by mode. In mode 0, b reprocesses
 * the EditText's whole text through EmojiEditTextWatcher.reprocessText and a does nothing. In mode
 * 1, both b and a call c on the SwitchCompat.
 */
package app.emoji.widget;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.emoji2.text.h;

import java.lang.ref.WeakReference;

/**
 * Mode 0 holds an EditText, mode 1 a SwitchCompat.
 */
public final class EmojiInitCallback extends h {

    public final int mode;
    /**
     * The view is held weakly, so get() can return null once the view is collected. Mode 1 checks
     * for this, and reprocessText returns early on a null EditText.
     */
    public final WeakReference target;

    public EmojiInitCallback(final EditText editText) {
        target = new WeakReference<>(editText);
        mode = 0;
    }

    public EmojiInitCallback(final SwitchCompat switchCompat) {
        target = new WeakReference<>(switchCompat);
        mode = 1;
    }

    @Override
    public final void b() {
        switch (mode) {
            case 0:
                EmojiEditTextWatcher.reprocessText((EditText) target.get(), 1);
                break;
            default:
                final SwitchCompat switchCompat = (SwitchCompat) target.get();
                if (switchCompat != null) switchCompat.c();
                break;
        }
    }
    @Override
    public void a() {
        switch (mode) {
            case 1:
                final SwitchCompat switchCompat = (SwitchCompat) target.get();
                if (switchCompat != null) switchCompat.c();
                break;
        }
    }
}
