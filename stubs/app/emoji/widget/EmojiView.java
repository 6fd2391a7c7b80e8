package app.emoji.widget;

/** Stand-in for library internals: the view whose double taps DoubleTapListener takes. */
public class EmojiView {
}
