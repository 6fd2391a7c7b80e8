/*
 * Reads a search term, a replacement and a source text from three input fields. When the apply
 * button is pressed, it writes the replaced text into a result view and shows the result and
 * action panels. onCreate binds the views, routes every button to the single onClick dispatcher
 * and tints the input layouts, and onClick branches on the clicked view's id. The plainMode field
 * chooses between a case-sensitive replacement, optionally limited to whole words, and a
 * case-insensitive literal one. Copy and share read back whatever the result view shows, and both
 * the back key and the toolbar home button open a confirmation dialog instead of closing the
 * screen.
 */
package com.belrevia.tools.common.text;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.unitconverter.util.AppHelpers;

import app.adapters.SwitchToggleListener;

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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.text.ui.FindAndReplaceDialogListener;

import app.tools.clicks.DismissClickListener;


import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

public class FindAndReplaceActivity extends ActivityHost implements View.OnClickListener {

    /**
     * Hold the values read on the last apply click and the output computed from them; each apply
     * click overwrites all four. The copy branch declares its own local resultString, which
     * shadows this field.
     */
    public String resultString, sourceText, findText, replaceText;
    public Toolbar toolbar;
    public TextInputEditText findInput, replaceInput, sourceInput;
    public TextInputLayout findLayout, replaceLayout, sourceLayout;
    public AppCompatCheckBox plainModeCheckBox, wholeWordCheckBox;
    public TextView resultView;
    public Button replaceButton, shareButton, copyButton, infoButton;
    public LinearLayout resultPanel, actionPanel;
    /**
     * Starts false, so the case-insensitive branch of onClick is used until the plain-text
     * checkbox changes it.
     */
    public boolean plainMode = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout has to be inflated before bindViews, because findViewById finds nothing
            // in a content view that has not been set yet.
            setContentView(R.layout.find_and_replace_activity_layout);
            EdgeToEdgeHelper.applyEdgeToEdge(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.default_color));
            // Must run before the listener and tint calls below, which use the bound fields. A
            // view missing from the layout makes those calls throw, and the outer catch then
            // closes the activity.
            bindViews();

            copyButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            replaceButton.setOnClickListener(this);
            infoButton.setOnClickListener(this);

            // Reads the three layout fields, so it has to stay after bindViews.
            applyLayoutTint();

            /* Updating toolbar */
            try {
                // setSupportActionBar must come first so that getSupportActionBar returns this
                // toolbar. Any exception in this block is ignored and setup continues.
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception e) {
            }

            // Without this registration nothing changes plainMode, and every apply would take the
            // case-insensitive branch.
            plainModeCheckBox.setOnCheckedChangeListener(new SwitchToggleListener(this, 1));

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during setup is printed and the activity is closed rather than shown
            // half-initialised.
            finish();
        }
    }

    @Override
    public void onClick(View clickedView) {

        // One listener serves all four buttons, so the branch is chosen by comparing the clicked
        // view's id.
        if (clickedView.getId() == R.id.apply_button) {

            //Clicked on Replace Button
            if (AppHelpers.isTextEmpty(findInput)
                    || AppHelpers.isTextEmpty(sourceInput)) {
                //Error checking

                try {
                    // Reached when the helper check fails for the find or the source field. The
                    // replacement field is not checked, so an empty replacement is allowed and
                    // simply deletes every match.
                    Toast.makeText(this,
                            getResources().getString(R.string.msg_too_small),
                            Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                //Normal working
                try {

                    //Neutralize values
                    try {
                        // Each read falls back to an empty string if getText or toString throws,
                        // so the replacement code below never gets a null.
                        findText = findInput.getText().toString();
                    } catch (Exception e) {
                        findText = "";
                    }

                    try {
                        replaceText = replaceInput.getText().toString();
                    } catch (Exception e) {
                        replaceText = "";
                    }

                    try {
                        sourceText = sourceInput.getText().toString();
                    } catch (Exception e) {
                        sourceText = "";
                    }

                    // plainMode follows the plain-text checkbox (SwitchToggleListener); while it
                    // is unchecked the case-insensitive branch below runs.
                    if (plainMode) {

                        //Plain mode is enabled

                        try {

                            if (wholeWordCheckBox.isChecked()) {
                                // Pattern.quote makes regex characters in the term literal, the \b
                                // anchors restrict matches to whole words, and quoteReplacement
                                // keeps $ and backslash in the replacement literal. Example:
                                // source "cat category", find "cat", replace "dog" gives "dog
                                // category".
                                resultString = sourceText.replaceAll("\\b" + Pattern.quote(findText) + "\\b", Matcher.quoteReplacement(replaceText));
                            } else {
                                // String.replace is literal and case-sensitive: "Cat cat" with
                                // find "cat" and replace "dog" gives "Cat dog".
                                resultString = sourceText.replace(findText, replaceText);
                            }

                        } catch (Exception e) {
                            // If the replacement throws, the source is shown unchanged and no
                            // error is reported.
                            resultString = sourceText;
                        }

                    } else {

                        //Plain mode is disabled: case-insensitive literal match

                        try {

                            // LITERAL treats the find text as plain characters, and
                            // CASE_INSENSITIVE with UNICODE_CASE folds case beyond ASCII. Example:
                            // "Cat cat" with find "cat" and replace "dog" gives "dog dog".
                            // quoteReplacement stops a $ or backslash in the replacement from
                            // being read as a group reference.
                            resultString = Pattern.compile(findText, Pattern.CASE_INSENSITIVE | Pattern.LITERAL | Pattern.UNICODE_CASE)
                                    .matcher(sourceText)
                                    .replaceAll(Matcher.quoteReplacement(replaceText));

                        } catch (Exception e) {
                            resultString = sourceText;
                        }

                    }

                    // Copy and share later read this view's text, not the resultString field.
                    resultView.setText(resultString);

                    /* Updating UI */
                    resultPanel.setVisibility(View.VISIBLE);
                    // Both panels are made visible together, so the copy and share actions appear
                    // alongside the result.
                    actionPanel.setVisibility(View.VISIBLE);

                    // Closes the keyboard that was left open from typing in the inputs.
                    hideKeyboard();

                } catch (Exception e) {
                    // Any unexpected failure clears every input and the output and hides both
                    // panels, returning the screen to its empty state.
                    e.printStackTrace();

                    /* Reset UI values */
                    findInput.setText("");
                    replaceInput.setText("");
                    sourceInput.setText("");
                    resultView.setText("");

                    resultPanel.setVisibility(View.GONE);
                    actionPanel.setVisibility(View.GONE);

                }

            }

        } else if (clickedView.getId() == R.id.copy_button) {

            //Clicked on Copy Button
            try {
                // Copies the last displayed result as it stands; nothing is recomputed here.
                String resultString = resultView.getText().toString();

                // A failure while copying is only printed, and the keyboard is still hidden
                // afterwards.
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
                // ACTION_SEND with the text/plain type lets any app that accepts plain text
                // receive the result, and the subject carries the app name.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, dataToShare);

                // createChooser makes the system show an app picker with the ext_share title each
                // time instead of sending to a default target.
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
            // The positive button goes to the same listener class as the reset dialog, but with
            // argument 0 instead of 1.
            builder.setPositiveButton(getResources().getString(R.string.msg_yes), new FindAndReplaceDialogListener(this, 0));
            builder.setNegativeButton(getResources().getString(R.string.msg_cancel), new DismissClickListener(14));
            builder.show();

        }

    }

    @Override
    public final void onBackPressed() {
        // Does not call super, so the back key never closes the screen directly; leaving always
        // goes through the reset dialog.
        showResetDialog();
    }

    /**
     * Writes one stroke colour into the private defaultStrokeColor field of each TextInputLayout
     * through reflection, which needs setAccessible to reach it. If the field does not exist, the
     * exception is caught and printed and the layouts keep their own colour.
     */
    public final void applyLayoutTint() {

        /* Input Layout's Tint Color */
        try {
            Class<?> quantityLayoutClass = TextInputLayout.class;
            Field defaultStrokeColor = quantityLayoutClass.getDeclaredField("defaultStrokeColor");
            defaultStrokeColor.setAccessible(true);
            defaultStrokeColor.set(findLayout, ContextCompat.getColor(this, R.color.input_layout_stroke_color));
            defaultStrokeColor.set(replaceLayout, ContextCompat.getColor(this, R.color.input_layout_stroke_color));
            defaultStrokeColor.set(sourceLayout, ContextCompat.getColor(this, R.color.input_layout_stroke_color));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps the generic first, second and third input ids to the find, replace and source roles.
     * Reordering them in the layout changes which field means what.
     */
    public final void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        findInput = findViewById(R.id.first_input);
        replaceInput = findViewById(R.id.second_input);
        sourceInput = findViewById(R.id.third_input);
        findLayout = findViewById(R.id.first_input_layout);
        replaceLayout = findViewById(R.id.second_input_layout);
        sourceLayout = findViewById(R.id.third_input_layout);
        resultView = findViewById(R.id.result_text);
        plainModeCheckBox = findViewById(R.id.plain_text_checkbox);
        wholeWordCheckBox = findViewById(R.id.whole_word_checkbox);
        replaceButton = findViewById(R.id.apply_button);
        shareButton = findViewById(R.id.share_button);
        copyButton = findViewById(R.id.copy_button);
        infoButton = findViewById(R.id.info_button);
        resultPanel = findViewById(R.id.result_panel);
        actionPanel = findViewById(R.id.action_panel);
    }

    /**
     * The home (up) arrow hides the keyboard and asks for confirmation like the back key, then
     * still falls through to super, whose result is returned.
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

        // getCurrentFocus returns null when no view in the window has focus, and in that case
        // nothing is hidden.
        View v = getCurrentFocus();

        if (v != null)

            inputManager
                    .hideSoftInputFromWindow(v.getWindowToken(),
                            0);
    }

    /**
     * Called by both the back key and the home arrow. The positive button is handled by
     * FindAndReplaceDialogListener with argument 1.
     */
    public final void showResetDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("");
        builder.setMessage(getResources().getString(R.string.exit_dialog_message));
        builder.setPositiveButton(getResources().getString(R.string.msg_yes), new FindAndReplaceDialogListener(this, 1));
        builder.setNegativeButton(getResources().getString(R.string.msg_cancel), new DismissClickListener(15));
        builder.show();
    }

}
