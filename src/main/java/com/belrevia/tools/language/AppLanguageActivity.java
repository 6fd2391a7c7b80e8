/*
 * Builds a screen that reports the app's current language and offers two buttons whose click
 * handling lives in listener objects that are given this activity. onCreate inflates the layout,
 * wires the buttons, sets up the toolbar and registers languageLauncher with a
 * LanguageResultCallback. It then reads the app locale list: on API 33 and up through
 * AppLocaleManager.getLocaleManager and LocaleListApi33, and below that from the static
 * AppLocaleManager.requestedLocales. The three string arrays are parallel tables, read by the same
 * index, that turn a matched code into readable names.
 */
package com.belrevia.tools.language;

import androidx.activity.result.contract.ActivityResultContracts;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import constraint.ConstraintListener;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;

import app.base.ActivityHost;
import host.AppLocaleManager;
import host.LocaleListApi33;

import click.ButtonClickListener;

import language.LanguageResultCallback;

import androidx.core.content.ContextCompat;

import androidx.core.os.LocaleListCompat;

/**
 * Shows the app's current language: the first locale's display language, then the matching table
 * entry, then the raw code from listCompat.toLanguageTags().
 */
public class AppLanguageActivity extends ActivityHost {

    public Toolbar toolbar;
    public Button primaryButton;
    public Button secondaryButton;
    public TextView infoText;

    /**
     * Registered in onCreate, while the activity is being created, as the Activity Result API
     * requires; it stays null until then.
     */
    public ActivityResultLauncher languageLauncher;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Parallel to localizedNames and languageCodes: entry i of all three describes the same
     * language, so the 35 entries in each must keep the same order and count. If a name array were
     * shorter than languageCodes, a late match would index past its end; that exception lands in
     * the outer catch and the not-found text is shown.
     */
    public final String[] displayNames = {
            "English",
            "Arabic",
            "Bulgarian",
            "Czech",
            "Danish",
            "German",
            "Greek",
            "Spanish ",
            "Estonian",
            "Persian",
            "Finnish",
            "French ",
            "Croatian",
            "Hungarian",
            "Indonesian",
            "Italian",
            "Japanese",
            "Korean",
            "Lithuanian",
            "Latvian",
            "Malay",
            "Norwegian",
            "Dutch",
            "Polish",
        "Portuguese ",
        "Romanian",
        "Russian",
        "Slovak",
        "Swedish",
        "Thai",
        "Turkish",
        "Ukrainian",
        "Vietnamese",
        "Chinese (Simplified)",
        "Chinese (Traditional)"
};

    /**
     * Shown in parentheses after the English name; index i here must name the same language as
     * languageCodes[i].
     */
    public final String[] localizedNames = {
        "English",
            "دزيرية",
        "Български",
            "čeština",
            "dansk",
            "Deutsch",
            "ελληνικά",
            "español",
            "eesti keel",
            "فارسی",
        "ˈsuo̯mi",
            "français",
            "hrvatski",
            "magyar",
            "Bahasa Indonesia",
            "italiano",
            "日本語",
            "한국어",
            "lietuvių",
            "latviešu",
            "Bahasa Melayu",
            "norsk",
            "Nederlands",
            "polski",
        "Português",
        "românește",
        "Русский",
        "slovenčina",
            "svenska",
            "แบบไทย",
            "Türkçe",
            "українська",
            "Tiếng Việt",
            "中国人",
            "中國人"
};

    /**
     * Matched against listCompat.toLanguageTags() with exact String.equals, so each code must be spelled
     * exactly as that call returns it, including case and any region such as "zh-TW".
     */
    public final String[] languageCodes = {
        "en",
            "ar",
        "bg",
            "cs",
            "da",
            "de",
            "el",
            "es",
            "et",
            "fa",
        "fi",
            "fr",
            "hr",
            "hu",
            "id",
            "it",
            "ja",
            "ko",
            "lt",
            "lv",
            "ms",
            "nb",
            "nl",
            "pl",
        "pt",
        "ro",
        "ru",
        "sk",
            "sv",
            "th",
            "tr",
            "uk",
            "vi",
            "zh",
            "zh-TW"
    };


    /**
     * setContentView must run before any findViewById. registerForActivityResult must also be
     * called here, during creation, because registering after the activity has started throws.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_language);

        // Apply edge-to-edge for the current activity
        EdgeToEdgeHelper.enable(this);

        toolbar = findViewById(R.id.mainToolbar);
        primaryButton = findViewById(R.id.button_primary);
        secondaryButton = findViewById(R.id.button_secondary);
        infoText = findViewById(R.id.text_info);

        // Each listener is given this activity; the meaning of the 1 is defined inside
        // ButtonClickListener.
        primaryButton.setOnClickListener(new ButtonClickListener(this,1));
        secondaryButton.setOnClickListener(new ConstraintListener(this));

        // getSupportActionBar() can return null, so the toolbar setup is wrapped; a failure here
        // only logs and leaves the rest of the screen working.
        try {

            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24b);

        } catch (Exception e) {
            e.printStackTrace();
        }

        getWindow().setStatusBarColor(
                ContextCompat.getColor(
                        this,
                        R.color.colorPrimaryDark)
        );

        //------ multi-language support

        languageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new LanguageResultCallback(AppLanguageActivity.this)
        );

        //------ view current locale

        StringBuilder localeText = new StringBuilder();

        // Every branch below assigns listCompat, falling back to the empty list when no locale list is
        // available.
        LocaleListCompat listCompat;

        // Any exception while reading or formatting the locale reaches the final catch, which
        // shows the same not-found text as an empty list.
        try {

            // get current app locale
            if (Build.VERSION.SDK_INT >= 33) {

                // get current app locale - Android 13 +
                @SuppressLint("WrongConstant")
                Object localeManager = AppLocaleManager.getLocaleManager();
                // getLocaleManager can return null; the empty list then routes to the not-found
                // branch instead of causing a NullPointerException.
                if (localeManager != null) {
                    LocaleList currentLocales = LocaleListApi33.getLocales(localeManager);
                    listCompat = LocaleListCompat.wrap(currentLocales);
                } else {
                    listCompat = LocaleListCompat.getEmptyLocaleList();
                }

            } else {

                // Locale list stored by the app
                listCompat = AppLocaleManager.requestedLocales;
                // requestedLocales is a shared static that stays null until something stores a
                // list; the empty list keeps the size check below safe to call.
                if (listCompat == null) {
                    listCompat = LocaleListCompat.getEmptyLocaleList();
                }
            }

            // We have locale info
            if (listCompat != null && listCompat.size() >= 1) {

                // Header text comes first. getDisplayLanguage below names the language in the
                // default locale, so with an English default a "de" list yields "German".
                localeText.append(getResources().getString(R.string.example_global)).append(" : ");

                // Has its own try so a failure naming the first locale skips only that piece; the
                // table lookup and the raw tags are still appended.
                try {
                    localeText.append(listCompat.get(0).getDisplayLanguage()).append(" \n ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Linear scan over the 35 codes; at most one line is added, because the loop stops
                // at the first match.
                for (int i = 0; i < languageCodes.length; i++) {

                    // Compares against the whole tag string, which joins all locales with commas.
                    // A list of just "de" matches index 5 and adds "German ( Deutsch )", while
                    // "de,fr" matches nothing, so only the header and the raw tags appear.
                    if (languageCodes[i].equals(listCompat.toLanguageTags())) {

                        // Locale name - display
                        localeText.append(displayNames[i]).append(" ( ")
                                .append(localizedNames[i])
                                .append(" ) ").append("\n");

                        break;
                    }

                }

                // Locale code
                localeText.append(listCompat.toLanguageTags());

                infoText.setText(localeText.toString());

            } else {
                // Reached when the list is empty, including both empty-list fallbacks above.
                infoText.setText("Current Language Info Not Found");
            }

        } catch (Exception e) {
            e.printStackTrace();
            infoText.setText("Current Language Info Not Found");
        }

    }

    /**
     * The home arrow closes the screen without setting a result; super still runs for every item
     * and its result is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to previous activity (if there is any)
        }
        return super.onOptionsItemSelected(item);
    }


}
