/*
 * Screen that converts text typed into the written Morse field and shows the result live in an
 * output card, with copy and share actions and a banner ad. Every text change calls
 * WrittenMorseTranslateThread.run() directly on the UI thread, which reads the input, reveals the
 * card and writes the converted text. All listeners are attached once in onCreate. The home button
 * finishes without setting a result, and back keeps the default behaviour.
 */
package com.belrevia.tools.science.morse.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import b.s.y;

import lib.shared.base.ads.AdHelper;

import com.belrevia.tools.R;

public class WrittenMorseActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public SharedPreferences prefs;

    /**
     * Replaces the primary clip with a plain-text clip labelled Message.
     */
    public void copyToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText("Message", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Wraps an ACTION_SEND text/plain intent in a chooser titled from R.string.send_to, so the
     * user picks the target app on each share.
     */
    public void shareText(String text) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        sharingIntent.setType("text/plain");
        startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.send_to)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_written_morse);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().a(getResources().getString(R.string.morse_converter_text));
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().b(R.drawable.ic_action_back);

        //Changing actionbar title color
        toolbar.setTitleTextColor(Color.WHITE);

        // Window.setStatusBarColor exists from API 21, so older versions keep the theme's status
        // bar color.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = WrittenMorseActivity.this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(WrittenMorseActivity.this, R.color.teal_dark));
        }

        // Listeners are attached once here in onCreate, so unlike MorseActivity no watcher needs
        // removing on later starts.
        LinearLayout copyWrittenMorse = (LinearLayout) findViewById(R.id.copyWrittenMorse);
        copyWrittenMorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The output view is read at click time, so the current translation is what gets
                // copied.
                TextView outputWrittenMorseTextView = (TextView) findViewById(R.id.outputWrittenMorse);
                copyToClipboard(outputWrittenMorseTextView.getText().toString());
            }
        });

        LinearLayout shareWrittenMorse = (LinearLayout) findViewById(R.id.shareWrittenMorse);
        shareWrittenMorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView outputWrittenMorseTextView = (TextView) findViewById(R.id.outputWrittenMorse);
                shareText(outputWrittenMorseTextView.getText().toString());
            }
        });

        EditText editTextWrittenMorse = (EditText) findViewById(R.id.editTextWrittenMorse);
        // One instance bound to this activity serves every text change, and it is never started as
        // a thread.
        WrittenMorseTranslateThread morseTranslateThread = new WrittenMorseTranslateThread(this);
        editTextWrittenMorse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // run() is called directly instead of start(), so the translation happens
                // synchronously on the UI thread, which it must because it reads and writes views.
                morseTranslateThread.run();
            }
        });

        prefs = getSharedPreferences(
                "dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
        Boolean isActivated= prefs.getBoolean("is_smart_tools_elite", false);
        isActivated = false;
        if(!isActivated) {
            //Show Ad
            try {
                // If loading the banner throws, the catch hides the container so no empty ad space
                // remains.
                LinearLayout linearLayoutAd = (LinearLayout) findViewById(R.id.ll_banner_ad);
                AdHelper.loadBanner(getApplicationContext(), linearLayoutAd);
            } catch (Exception e) {
                e.printStackTrace();
                LinearLayout linearLayoutAd = (LinearLayout) findViewById(R.id.ll_banner_ad);
                linearLayoutAd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing without setResult leaves any caller with the default RESULT_CANCELED.
                // super still runs afterwards because the case has no return.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Used only as a plain object whose run() looks up the host's views by id on every call and
     * converts the current input.
     */
    public class WrittenMorseTranslateThread extends Thread {
        public FragmentActivity host;

        public WrittenMorseTranslateThread(FragmentActivity fragment) {
            host = fragment;
        }

        public void run() {
            FragmentActivity fragment = host;
            // Any exception in the lookups or the conversion is printed and swallowed, leaving the
            // previous output in place.
            try {
                EditText editMorse = (EditText) fragment.findViewById(R.id.editTextWrittenMorse);
                TextView outputMorse = (TextView) fragment.findViewById(R.id.outputWrittenMorse);
                CardView cardOutputMorse = (CardView) fragment.findViewById(R.id.cardViewWrittenMorseOutput);
                // The card is revealed on the first change and stays visible afterwards, even when
                // the input is cleared.
                if (cardOutputMorse.getVisibility() == View.INVISIBLE) {
                    cardOutputMorse.setVisibility(View.VISIBLE);
                }
                String input = editMorse.getText().toString();
                // The result of y.h on the raw input decides whether y.e or y.b produces the
                // output text.
                if (y.h(input)) {
                    outputMorse.setText(y.e(input));
                } else {
                    outputMorse.setText(y.b(input));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
