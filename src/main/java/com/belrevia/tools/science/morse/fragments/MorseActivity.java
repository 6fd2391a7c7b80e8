/*
 * Screen that converts text typed into the normal Morse field and shows the result live in an
 * output card. It offers copy and share actions for the result and a button that opens
 * WrittenMorseActivity. Every text change calls MorseTranslateThread.run() directly on the UI
 * thread, which reads the input view, reveals the output card and writes the converted text.
 * Listeners are attached in onStart, so the text watcher is kept in a field and removed before a
 * new one is added. Leaving through back or the home button returns RESULT_OK with an empty
 * intent.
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
import android.widget.Button;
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

public class MorseActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public SharedPreferences prefs;
    /**
     * Holds the watcher currently attached so the next onStart can detach it. Otherwise each
     * return to this screen, such as coming back from WrittenMorseActivity, would stack another
     * watcher and translate once more per keystroke.
     */
    private TextWatcher normalMorseWatcher;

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


    /**
     * Back does not call super; it ends the screen the same way as the home button, with
     * RESULT_OK.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_morse);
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
            Window window = MorseActivity.this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(MorseActivity.this, R.color.teal_dark));
        }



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
        // The home case has no return, so super.onOptionsItemSelected still runs after finish().
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {

        // setOnClickListener replaces any earlier listener, so repeating this on every onStart is
        // harmless. Text watchers add up instead, hence the removal below.
        LinearLayout copyNormalMorse = (LinearLayout) findViewById(R.id.copyNormalMorse);
        copyNormalMorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The output view is read at click time, so the current translation is what gets
                // copied.
                TextView outputNormalMorseTextView = (TextView) findViewById(R.id.outputNormalMorse);
                copyToClipboard(outputNormalMorseTextView.getText().toString());
            }
        });

        LinearLayout shareNormalMorse = (LinearLayout) findViewById(R.id.shareNormalMorse);
        shareNormalMorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView outputNormalMorseTextView = (TextView) findViewById(R.id.outputNormalMorse);
                shareText(outputNormalMorseTextView.getText().toString());
            }
        });

        Button convert = (Button) findViewById(R.id.bt_written_morse);
        convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MorseActivity.this, WrittenMorseActivity.class);
                startActivity(intent);
            }
        });

        EditText editTextNormalMorse = (EditText) findViewById(R.id.editTextNormalMorse);
        if (normalMorseWatcher != null) {
            editTextNormalMorse.removeTextChangedListener(normalMorseWatcher);
        }
        // A fresh instance bound to this activity is created on each onStart, and it is never
        // started as a thread.
        MorseTranslateThread morseTranslateThread = new MorseTranslateThread(this);
        normalMorseWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // run() is called directly instead of start(), so the translation happens
                // synchronously on the UI thread, which it must because it reads and writes views.
                morseTranslateThread.run();
            }
        };
        editTextNormalMorse.addTextChangedListener(normalMorseWatcher);
        super.onStart();

    }


    /**
     * Used only as a plain object whose run() looks up the host's views by id on every call and
     * converts the current input.
     */
    public class MorseTranslateThread extends Thread {
        public FragmentActivity host;

        public MorseTranslateThread(FragmentActivity fragment) {
            host = fragment;
        }

        public void run() {
            FragmentActivity fragment = host;
            // Any exception in the lookups or the conversion is printed and swallowed, leaving the
            // previous output in place.
            try {
                EditText editMorse = (EditText) fragment.findViewById(R.id.editTextNormalMorse);
                TextView outputMorse = (TextView) fragment.findViewById(R.id.outputNormalMorse);
                CardView cardOutputMorse = (CardView) fragment.findViewById(R.id.cardViewNormalMorseOutput);
                // The card is revealed on the first change and stays visible afterwards, even when
                // the input is cleared.
                if (cardOutputMorse.getVisibility() == View.INVISIBLE) {
                    cardOutputMorse.setVisibility(View.VISIBLE);
                }
                String input = editMorse.getText().toString();
                // The result of y.g on the raw input decides whether y.d or y.a produces the
                // output text.
                if (y.g(input)) {
                    outputMorse.setText(y.d(input));
                } else {
                    outputMorse.setText(y.a(input));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
