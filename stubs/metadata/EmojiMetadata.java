package metadata;

import android.graphics.Typeface;

/** Stand-in for emoji2 (not in the build): MetadataRepo, the emoji font and its metadata list. */
public class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadataList;

    public EmojiMetadata(Typeface typeface, Object metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
