package callbacks;

import metadata.EmojiMetadata;

/** Stand-in for emoji2 (not in the build): the metadata loader callback. */
public interface DateFormatter {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable throwable);
}
