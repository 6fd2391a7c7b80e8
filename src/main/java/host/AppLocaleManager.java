package host;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.app.LocaleManager;
import android.os.Build;
import android.os.LocaleList;

import com.belrevia.tools.application.SmartToolsApplication;

import androidx.core.os.LocaleListCompat;

/**
 * The app's own language. On Android 13 and later the platform LocaleManager keeps it; before
 * that it is kept here and applied to the app's resources.
 */
public final class AppLocaleManager {
    public static LocaleListCompat requestedLocales;

    /** The platform LocaleManager (Android 13 and later). */
    public static Object getLocaleManager() {
        return SmartToolsApplication.appContext.getSystemService("locale");
    }

    /** Makes the language with the given tag, for example "de" or "zh-TW", the app's language. */
    public static void setApplicationLocales(String languageTag) {
        LocaleList locales = LocaleList.forLanguageTags(languageTag);
        if (Build.VERSION.SDK_INT >= 33) {
            ((LocaleManager) getLocaleManager()).setApplicationLocales(locales);
        } else {
            requestedLocales = LocaleListCompat.wrap(locales);
            Resources resources = SmartToolsApplication.appContext.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocales(locales);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
