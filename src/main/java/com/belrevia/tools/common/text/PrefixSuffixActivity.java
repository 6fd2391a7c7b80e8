/*
 * Builds a string by placing a prefix and a suffix around a body text, all three taken from input
 * fields, shows it in a result view and offers copy and share of that result. onCreate binds the
 * views, makes this activity the click listener of all four buttons, tints the input layouts and
 * applies ActivityThemeHelper. onClick then dispatches on the clicked view's id. The back key and
 * the toolbar home button both open a confirmation dialog handled by PrefixSuffixDialogListener.
 */
package com.belrevia.tools.common.text;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.unitconverter.util.AppHelpers;

import theme.ActivityThemeHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.text.ui.PrefixSuffixDialogListener;

import app.tools.clicks.DismissClickListener;


import java.lang.reflect.Field;

import androidx.core.content.ContextCompat;

public class PrefixSuffixActivity extends ActivityHost implements View.OnClickListener {

    public Toolbar toolbar;
    public TextInputEditText prefixInput, suffixInput, textInput;
    public TextInputLayout prefixLayout, suffixLayout, textLayout;
    public Button applyButton, shareButton, copyButton, infoButton;
    public LinearLayout resultPanel, actionPanel;
    public TextView resultView;

    /**
     * Filled from the inputs on each apply click and used within that click to build the result.
     */
    public String prefix, suffix, text;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The content view must exist before bindViews looks up views in it.
            setContentView(R.layout.prefix_suffix_activity_layout);
            EdgeToEdgeHelper.applyEdgeToEdge(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.default_color));
            // The listener registrations and tint call that follow use the fields set here, so
            // this call has to come first.
            bindViews();

            copyButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            applyButton.setOnClickListener(this);
            infoButton.setOnClickListener(this);

            // Needs the three layout fields, so it stays after bindViews.
            applyLayoutTint();

            /* Updating toolbar */
            try {
                // setSupportActionBar must come before the getSupportActionBar calls. Failures in
                // this block are ignored silently.
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception e) {
            }

            // Runs last in the try block, so if any earlier setup step throws it is skipped and
            // the activity finishes.
            ActivityThemeHelper.apply(this);

        } catch (Exception e) {
            e.printStackTrace();
            // Any setup failure is printed and the screen closes instead of staying
            // half-initialised.
            finish();
        }
    }

    @Override
    public void onClick(View clickedView) {

        // One listener serves all four buttons, and the branch is chosen by the clicked view's id.
        if (clickedView.getId() == R.id.apply_button) {

            //Conversion is requested

            if (AppHelpers.isTextEmpty(prefixInput) || AppHelpers.isTextEmpty(suffixInput) || AppHelpers.isTextEmpty(textInput)) {
                //Values are missing
                try {
                    // Reached when the helper check fails for any one of the three fields, so even
                    // an empty prefix or suffix blocks the apply and shows this toast.
                    Toast.makeText(this,
                            getResources().getString(R.string.msg_too_small),
                            Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                //Valid values are supplied
                try {
                    //Neutralize values
                    try {
                        // Each read falls back to an empty string if it throws, so the
                        // concatenation below never meets a null.
                        prefix = prefixInput.getText().toString();
                    } catch (Exception e1) {
                        prefix = "";
                    }
                    try {
                        suffix = suffixInput.getText().toString();
                    } catch (Exception e1) {
                        suffix = "";
                    }
                    try {
                        text = textInput.getText().toString();
                    } catch (Exception e1) {
                        text = "";
                    }

                    // Joins prefix, text and suffix in that order with no separator: prefix "<",
                    // text "abc", suffix ">" gives "<abc>". A multi-line text is wrapped as a
                    // whole, not line by line.
                    String result = prefix + text + suffix;

                    // Copy and share read this view's text back later.
                    resultView.setText(result);

                    /* Updating UI */
                    resultPanel.setVisibility(View.VISIBLE);
                    // Both panels are made visible together, so the copy and share actions appear
                    // with the result.
                    actionPanel.setVisibility(View.VISIBLE);

                    // Closes the keyboard left open from typing in the inputs.
                    hideKeyboard();

                } catch (Exception e) {

                    /* Reset UI values */
                    prefixInput.setText("");
                    // This catch does not print the exception; it clears all inputs and the output
                    // and hides both panels.
                    suffixInput.setText("");
                    textInput.setText("");
                    resultView.setText("");

                    resultPanel.setVisibility(View.GONE);
                    actionPanel.setVisibility(View.GONE);

                }

            }

        } else if (clickedView.getId() == R.id.copy_button) {

            //Clicked on Copy Button
            try {
                // Copies whatever the result view currently shows, so it always matches the last
                // successful apply.
                String resultString = resultView.getText().toString();

                // A copy failure is only printed, and the keyboard is still hidden afterwards.
                EdgeToEdgeHelper.copyToClipboard(getApplicationContext(), R.string.result_clip_name, resultString);
            } catch (Exception e) {
                e.printStackTrace();
            }

            hideKeyboard();

        } else if (clickedView.getId() == R.id.share_button) {

            //Clicked on Share Button
            /* Share option */
            try {
                // The shared text is the displayed result followed by a fixed source footer.
                String dataToShare = resultView.getText().toString()
                        + "\n\n -- Source -- \n\nhttps://play.google.com/store/apps/details?id=com.example.textkit";
                // ACTION_SEND with the text/plain type reaches any app that accepts plain text,
                // and the subject carries the app name.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, dataToShare);

                // createChooser makes the system show an app picker with the ext_share title every
                // time.
                startActivity(Intent.createChooser(shareIntent,
                        getResources().getString(R.string.ext_share)));
            } catch (Exception e) {
                e.printStackTrace();
            }

            hideKeyboard();

        } else if (clickedView.getId() == R.id.info_button) {

            //Clicked on Info Button

            /* Dialog */
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle("");
            builder.setMessage(getResources().getString(R.string.info_dialog_message));
            // The positive button goes to the same listener class as the reset dialog, with
            // argument 0 here and 1 there.
            builder.setPositiveButton(getResources().getString(R.string.msg_yes), new PrefixSuffixDialogListener(this, 0));
            builder.setNegativeButton(getResources().getString(R.string.msg_cancel), new DismissClickListener(16));
            builder.show();

        }

    }

    @Override
    public final void onBackPressed() {
        // Does not call super, so the back key cannot close the screen without going through the
        // reset dialog.
        showResetDialog();
    }

    /**
     * Sets the private defaultStrokeColor field of each TextInputLayout through reflection, using
     * setAccessible. A missing field raises an exception that is caught and printed, and the
     * layouts keep their own colour.
     */
    public final void applyLayoutTint() {

        /* Input Layout's Tint Color */
        try {
            Class<?> quantityLayoutClass = TextInputLayout.class;
            Field defaultStrokeColor = quantityLayoutClass.getDeclaredField("defaultStrokeColor");
            defaultStrokeColor.setAccessible(true);
            defaultStrokeColor.set(prefixLayout, ContextCompat.getColor(this, R.color.input_layout_stroke_color));
            defaultStrokeColor.set(suffixLayout, ContextCompat.getColor(this, R.color.input_layout_stroke_color));
            defaultStrokeColor.set(textLayout, ContextCompat.getColor(this, R.color.input_layout_stroke_color));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps the generic first, second and third input ids to the prefix, suffix and text roles, so
     * the layout order decides which field is which.
     */
    public final void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        prefixInput = findViewById(R.id.first_input);
        suffixInput = findViewById(R.id.second_input);
        textInput = findViewById(R.id.third_input);
        prefixLayout = findViewById(R.id.first_input_layout);
        suffixLayout = findViewById(R.id.second_input_layout);
        textLayout = findViewById(R.id.third_input_layout);
        resultView = findViewById(R.id.result_text);
        applyButton = findViewById(R.id.apply_button);
        shareButton = findViewById(R.id.share_button);
        copyButton = findViewById(R.id.copy_button);
        infoButton = findViewById(R.id.info_button);
        resultPanel = findViewById(R.id.result_panel);
        actionPanel = findViewById(R.id.action_panel);
    }

    /**
     * The home arrow hides the keyboard and asks for confirmation like the back key, then still
     * falls through to super, whose result is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        //Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                hideKeyboard();
                showResetDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void hideKeyboard() {
        //Simple method to hide keyboard
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // getCurrentFocus is null when nothing in the window has focus, and then nothing is
        // hidden.
        View v = getCurrentFocus();

        if (v != null)

            inputManager
                    .hideSoftInputFromWindow(v.getWindowToken(),
                            0);
    }

    /**
     * Shared by the back key and the home arrow. The positive button is handled by
     * PrefixSuffixDialogListener with argument 1.
     */
    public final void showResetDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("");
        builder.setMessage(getResources().getString(R.string.exit_dialog_message));
        builder.setPositiveButton(getResources().getString(R.string.msg_yes), new PrefixSuffixDialogListener(this, 1));
        builder.setNegativeButton(getResources().getString(R.string.msg_cancel), new DismissClickListener(17));
        builder.show();
    }

}
