/*
 * Does the same job as MorseActivity for the written Morse form: on every edit, input matched by
 * WrittenMorseDetector is converted with WrittenMorseConverter, other input goes through
 * WrittenMorseTextConverter, and the output card is revealed on first use. Unlike MorseActivity,
 * all listeners, including the text watcher, are attached once in onCreate, so they cannot pile up
 * across restarts. Copy and share read the output view at click time. After the listeners are
 * wired, either a full-screen ad is shown behind a 2400 ms progress dialog or a banner ad is
 * placed in the layout's container.
 */
package com.belrevia.tools.morse.fragments;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.ads.AdManager;
import com.belrevia.tools.morse.converter.WrittenMorseConverter;
import com.belrevia.tools.morse.converter.WrittenMorseTextConverter;
import com.belrevia.tools.morse.detector.WrittenMorseDetector;

public class WrittenMorseActivity extends AppCompatActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_written_morse);
        setupToolbar();
        setupStatusBar();

        LinearLayout copyWrittenMorseBtn = (LinearLayout) findViewById(R.id.copyWrittenMorse);
        copyWrittenMorseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The output is read at click time, so the latest conversion is copied.
                TextView tv = (TextView) findViewById(R.id.outputWrittenMorse);
                copyText(tv.getText().toString());
            }
        });

        LinearLayout shareWrittenMorseBtn = (LinearLayout) findViewById(R.id.shareWrittenMorse);
        shareWrittenMorseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) findViewById(R.id.outputWrittenMorse);
                shareText(tv.getText().toString());
            }
        });
        EditText editTextWrittenMorse = (EditText) findViewById(R.id.editTextWrittenMorse);
        // One converter instance is built per activity creation and shared by every edit event
        // through the watcher below.
        final WrittenMorseConvertThread writtenMorseConvertThread = new WrittenMorseConvertThread(this);

        editTextWrittenMorse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling run() directly keeps the conversion on the UI thread, which the view
                // updates inside convertInput require.
                writtenMorseConvertThread.run();
            }
        });
        // The ad is requested only after all click and text listeners are attached.
        showAd();
    }

    private void showAd() {

        // Used only when no full-screen ad is due.
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.ll_banner_ad);
        if (AdManager.shouldShowFullScreenAd()) {

            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.full_screen_ad_hint));
            progressDialog.show();

            final Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        }
                        AdManager.showFullScreenAd(getApplicationContext());
                    } catch (Exception e) {
                    }
                }
            };
            // After 2400 ms the dialog is closed and the ad is shown, with any exception caught
            // and dropped. The handler and task are not stored, so nothing here cancels them.
            handler.postDelayed(runnable, 2400);
        }
        else {
            // The banner replaces the full-screen path rather than following it.
            AdManager.showBannerAd(getApplicationContext(), adContainer);
        }
    }

    private void setupToolbar() {

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().a(getResources().getString(R.string.morse_converter_text));
        getSupportActionBar().b(true);
        getSupportActionBar().a(true);
        getSupportActionBar().a(R.drawable.ic_action_back);
        toolbar.setTitleTextColor(0xffffffff);
    }

    private void setupStatusBar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(android.support.v4.content.ContextCompat.getColor(this, R.color.teal_dark));

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes this screen, returning to whatever activity started it, such as
        // MorseActivity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareText(String stringToBeShared) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, stringToBeShared);
        sharingIntent.setType("text/plain");
        // Wraps an ACTION_SEND text/plain intent in a chooser titled with the send_to string.
        startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.send_to)));
    }

    public void copyText(String stringToBeCopied) {

        ClipboardManager clipboard = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        // "Message" is the clip label; the content is the given string.
        ClipData clip = ClipData.newPlainText("Message", stringToBeCopied);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Extends Thread, but only its run() is called, synchronously, so no new thread is started.
     */
    class WrittenMorseConvertThread extends Thread {

        FragmentActivity activity;

        WrittenMorseConvertThread(FragmentActivity activity) {
            this.activity = activity;
        }

        public void run() {
            convertInput(this.activity);
        }

        public void convertInput(FragmentActivity activity) {

            try {

                EditText inputTextWrittenMorse = (EditText) activity.findViewById(R.id.editTextWrittenMorse);
                TextView outputTextWrittenMorse = (TextView) activity.findViewById(R.id.outputWrittenMorse);
                CardView cvOutputWrittenMorse = (CardView) activity.findViewById(R.id.cardViewWrittenMorseOutput);
                // Only INVISIBLE is switched to VISIBLE; a card that is GONE stays hidden.
                if (cvOutputWrittenMorse.getVisibility() == View.INVISIBLE) {
                    cvOutputWrittenMorse.setVisibility(View.VISIBLE);
                }

                String input = inputTextWrittenMorse.getText().toString();

                // The detector picks the direction: matching input is converted with
                // WrittenMorseConverter, and everything else, including empty text, goes through
                // WrittenMorseTextConverter.
                if (WrittenMorseDetector.matches(input)) {
                    outputTextWrittenMorse.setText(WrittenMorseConverter.convert(input));
                } else
                    outputTextWrittenMorse.setText(WrittenMorseTextConverter.convert(input));

            } catch (Exception e) {
                // Any failure, such as a missing view, is printed and leaves the previous output
                // in place.
                e.printStackTrace();
            }
        }
    }
}
