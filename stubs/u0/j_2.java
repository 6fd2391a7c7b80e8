package u0;

import android.os.LocaleList;

/** Obfuscated LocaleListCompat (core): a = its platform wrapper, b = the empty list, b() = toLanguageTags. */
public final class j_2 {
    public static final j_2 b = new j_2(new k_2(LocaleList.getEmptyLocaleList()));
    public final k_2 a;

    public j_2(k_2 wrapper) {
        this.a = wrapper;
    }

    public String b() {
        return a.a.toLanguageTags();
    }
}
