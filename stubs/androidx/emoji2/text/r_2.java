package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontsContractCompat;

import app.emoji.widget.FontHelper;
import callbacks.DateFormatter;
import typeface.FontResult;

/**
 * Stand-in for emoji2's FontRequest metadata loader (emoji2 is not in the build): X = context,
 * request = the font request, Z = font helper, r2 = lock, v2 = load callback, c = fetch the font,
 * b = clean up.
 */
public class r_2 {
    public final Context X;
    public final G.j_2 request;
    public FontHelper Z;
    public final Object r2 = new Object();
    public DateFormatter v2;

    public r_2(Context context, G.j_2 request) {
        this.X = context;
        this.request = request;
    }

    public FontResult c() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(X, null, request.request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        FontResult font = new FontResult();
        font.resultCode = fonts[0].getResultCode();
        font.uri = fonts[0].getUri();
        return font;
    }

    public void b() {
        synchronized (r2) {
            v2 = null;
        }
    }
}
