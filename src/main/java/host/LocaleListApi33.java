package host;

import android.app.LocaleManager;
import android.os.LocaleList;

/** LocaleManager calls of Android 13 and later. */
public final class LocaleListApi33 {

    /** The app's own locales, kept by the given LocaleManager. */
    public static LocaleList getLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}
