package androidx.emoji2.text;

import android.content.Context;

import app.emoji.widget.FontHelper;
import callbacks.DateFormatter;
import fonts.FontResult;

/**
 * Stand-in for emoji2 (not in the build): FontRequestMetadataLoader; X = context, Z = font helper,
 * r2 = lock, v2 = load callback, c = fetch the font, b = clean up.
 */
public abstract class r_2 {
    public Context X;
    public FontHelper Z;
    public final Object r2 = new Object();
    public DateFormatter v2;

    public abstract FontResult c();

    public abstract void b();
}
