package app.emoji.widget;

/** Stand-in for emoji2 (not in the build): FontRequestEmojiCompatConfig's font provider helper. */
public class FontHelper {
}
