package u0;

import android.os.LocaleList;

/** Obfuscated LocaleListPlatformWrapper (core): holds the platform LocaleList. */
public final class k_2 {
    public final LocaleList a;

    public k_2(LocaleList localeList) {
        this.a = localeList;
    }
}
