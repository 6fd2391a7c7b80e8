/*
 * Gesture listener holding an EmojiView; it consumes double-tap events by returning true and reads
 * the tap coordinates without using them.
 */
package app.gesture;

import app.emoji.widget.EmojiView;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    public final EmojiView emojiView;

    public DoubleTapListener(final EmojiView emojiView) {
        this.emojiView = emojiView;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent e) {
        e.getX();
        e.getY();
        return true;
    }
}
