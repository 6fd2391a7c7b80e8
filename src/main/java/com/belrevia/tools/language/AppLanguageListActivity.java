/*
 * Shows a vertical list of languages built by MultiListAdapter, which receives this activity,
 * under a toolbar whose back arrow closes the screen. onCreate inflates the layout, attaches the
 * adapter and layout manager, then sets up the toolbar and the status bar color. The adapter step
 * and the toolbar step are each wrapped, so a failure in either only logs. The three arrays hold
 * the same 35 parallel entries as the language tables in AppLanguageActivity.
 */
package com.belrevia.tools.language;

import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import app.list.adapter.MultiListAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityHost;

import androidx.core.content.ContextCompat;

public class AppLanguageListActivity extends ActivityHost {

    public Toolbar toolbar;
    public RecyclerView recyclerView;

    /**
     * Entry i here, in localizedNames and in languageCodes names the same language; all three must
     * keep the same order and length.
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
     * Same codes in the same order as AppLanguageActivity.languageCodes.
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
     * setContentView must run first, since every findViewById below looks in that layout.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_language_list);

        // Apply edge-to-edge for the current activity
        EdgeToEdgeHelper.enable(this);

        toolbar = findViewById(R.id.mainToolbar);
        recyclerView = findViewById(R.id.recyclerView);

        // Wrapped so an exception from the adapter constructor leaves an empty list on screen
        // instead of ending onCreate.
        try {
            MultiListAdapter recyclerViewAdapter = new MultiListAdapter(AppLanguageListActivity.this);
            recyclerView.setAdapter(recyclerViewAdapter);
            // Vertical and not reversed, so the first adapter item sits at the top.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }catch (Exception e){
            e.printStackTrace();
        }

        // getSupportActionBar() is nullable, so failures in the toolbar setup are logged rather
        // than thrown.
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



    }

    /**
     * Home finishes without setting a result; super still runs for every item.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to previous activity (if there is any)
        }
        return super.onOptionsItemSelected(item);
    }


}
