/*
 * Converts the text in one input field on every edit: input that NormalMorseDetector matches is
 * converted with NormalMorseConverter, any other input goes through MorseTextConverter, and the
 * result fills an output view whose card is revealed on first use. Copy, share and the button that
 * opens WrittenMorseActivity are wired in onStart, so they are set again each time the activity
 * starts. The text watcher is kept in a field so that the previous one can be removed before a new
 * one is added. On create, either a delayed full-screen ad behind a progress dialog or a banner ad
 * is shown.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.ads.AdManager;
import com.belrevia.tools.morse.converter.MorseTextConverter;
import com.belrevia.tools.morse.converter.NormalMorseConverter;
import com.belrevia.tools.morse.detector.NormalMorseDetector;

public class MorseActivity extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Kept across starts so that onStart can detach the earlier watcher. Without that step, each
     * restart would add another watcher, and every edit would run the conversion once per attached
     * watcher.
     */
    private TextWatcher normalMorseWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_morse);
        setupToolbar();
        setupStatusBar();
        showAd();
    }

    private void showAd() {

        // Looked up before the branch but used only by the banner path.
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.ll_banner_ad);
        if (AdManager.shouldShowFullScreenAd()){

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
            // After 2400 ms the task closes the dialog and shows the ad, and any exception it
            // raises is caught and dropped. Unlike in MetronomeActivity, the handler and task are
            // not stored in fields.
            handler.postDelayed(runnable, 2400);
        }
        else {
            // The banner is shown only when no full-screen ad is due, so the two never appear
            // together from this method.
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
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {

        // setOnClickListener replaces any earlier listener, so calling onStart again does not
        // stack click handlers.
        LinearLayout copyNormalMorseBtn = (LinearLayout) findViewById(R.id.copyNormalMorse);
        copyNormalMorseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The output is read when the user clicks, so the latest conversion is copied.
                TextView tv = (TextView) findViewById(R.id.outputNormalMorse);
                copyText(tv.getText().toString());
            }
        });

        LinearLayout shareNormalMorseBtn = (LinearLayout) findViewById(R.id.shareNormalMorse);
        shareNormalMorseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) findViewById(R.id.outputNormalMorse);
                shareText(tv.getText().toString());
            }
        });

        Button writtenMorseActivityBtn = (Button) findViewById(R.id.bt_written_morse);
        writtenMorseActivityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MorseActivity.this, WrittenMorseActivity.class));
            }
        });

        EditText editTextNormalMorse = (EditText) findViewById(R.id.editTextNormalMorse);
        if (normalMorseWatcher != null) {
            editTextNormalMorse.removeTextChangedListener(normalMorseWatcher);
        }
        // A fresh converter is built on each start and captured by the new watcher; it holds this
        // activity for its findViewById lookups.
        final NormalMorseConvertThread normalMorseConvertThread = new NormalMorseConvertThread(this);

        normalMorseWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // run() is called directly rather than start(), so the conversion runs
                // synchronously on the UI thread inside the watcher callback, where touching views
                // is allowed.
                normalMorseConvertThread.run();
            }
        };
        editTextNormalMorse.addTextChangedListener(normalMorseWatcher);
        // super.onStart() is called only after all listeners are attached.
        super.onStart();
    }

    public void shareText(String stringToBeShared) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, stringToBeShared);
        sharingIntent.setType("text/plain");
        // Sends the text as text/plain through a chooser titled with the send_to string.
        startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.send_to)));
    }

    public void copyText(String stringToBeCopied) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        // "Message" is only the clip's label; the copied content is the given string.
        ClipData clip = ClipData.newPlainText("Message", stringToBeCopied);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Only its run() method is used here, as a plain method call; no thread is started.
     */
    class NormalMorseConvertThread extends Thread {

        FragmentActivity activity;

        NormalMorseConvertThread(FragmentActivity activity) {
            this.activity = activity;
        }

        public void run() {
            convertInput(this.activity);
        }

        public void convertInput(FragmentActivity activity) {

            try {
                EditText inputTextNormalMorse = (EditText) activity.findViewById(R.id.editTextNormalMorse);
                TextView outputTextNormalMorse = (TextView) activity.findViewById(R.id.outputNormalMorse);
                CardView cvOutputNormalMorse = (CardView) activity.findViewById(R.id.cardViewNormalMorseOutput);
                // Only INVISIBLE is switched to VISIBLE; a card that is GONE stays hidden.
                if (cvOutputNormalMorse.getVisibility() == View.INVISIBLE) {
                    cvOutputNormalMorse.setVisibility(View.VISIBLE);
                }

                String input = inputTextNormalMorse.getText().toString();

                // The detector decides the direction of conversion. For example, input it matches
                // is decoded, and anything else, including empty text, is sent to
                // MorseTextConverter.
                if (NormalMorseDetector.matches(input)) {
                    outputTextNormalMorse.setText(NormalMorseConverter.convert(input));
                } else
                    outputTextNormalMorse.setText(MorseTextConverter.convert(input));

            } catch (Exception e) {
                // Any failure, such as a missing view or a failing cast, is printed and leaves the
                // output unchanged.
                e.printStackTrace();
            }
        }
    }
}
