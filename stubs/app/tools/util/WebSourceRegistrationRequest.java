package app.tools.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

/** Stand-in for library internals: a lazily shared instance of an obfuscated merged class. */
public final class WebSourceRegistrationRequest {
    public static volatile WebSourceRegistrationRequest instance;

    /** TypefaceCompatUtil.mmap: the file at uri mapped read-only, or null. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
