package androidx.emoji2.text;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig (emoji2 is not in the build): its metadata loader. */
public class s_2 {
    public final r_2 loader;

    public s_2(r_2 loader) {
        this.loader = loader;
    }
}
