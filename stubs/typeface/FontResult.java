package typeface;

import android.net.Uri;

/** Stand-in for androidx fonts internals: FontsContractCompat.FontInfo; resultCode 0 is OK. */
public class FontResult {
    public int resultCode;
    public Uri uri;
}
