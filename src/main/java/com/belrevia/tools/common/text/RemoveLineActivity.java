/*
 * Offers three cleanups of one multi-line input: removing blank lines, stripping spaces, tabs and
 * newlines, and removing repeated lines. Each operation button is handled in onClick by reading
 * the input into sourceText, computing a result string and showing it in the result view together
 * with the result and action panels. Copy and share then read that view. onCreate binds the views,
 * makes this activity the listener of all six buttons, tints the single input layout by reflection
 * and styles the toolbar. The back key and the home arrow route to a confirmation dialog handled
 * by RemoveLineDialogListener.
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

import app.text.ui.RemoveLineDialogListener;

import app.tools.clicks.DismissClickListener;


import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import androidx.core.content.ContextCompat;

public class RemoveLineActivity extends ActivityHost implements View.OnClickListener {

    public Toolbar toolbar;
    public TextInputEditText inputEditText;
    public TextInputLayout inputLayout;
    public LinearLayout resultPanel, actionPanel;
    public TextView resultView;
    public Button removeBlankButton, removeDuplicatesButton, removeSpacesButton,
            copyButton, shareButton, infoButton;

    /**
     * Holds the input read on the last operation click; each operation overwrites it before
     * computing its result.
     */
    public String sourceText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.remove_line_activity_layout);
            EdgeToEdgeHelper.applyEdgeToEdge(this);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.default_color));
            bindViews();

            // The registration order does not matter, because all six buttons share onClick and
            // are told apart by id.
            removeDuplicatesButton.setOnClickListener(this);
            removeSpacesButton.setOnClickListener(this);
            copyButton.setOnClickListener(this);
            removeBlankButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            infoButton.setOnClickListener(this);

            /* Input Layout's Tint Color */
            try {
                // Writes the private defaultStrokeColor field through reflection, using
                // setAccessible. If the field is missing, the exception is printed and the layout
                // keeps its own colour.
                Class<?> latexLayoutClass = TextInputLayout.class;
                Field defaultStrokeColor = latexLayoutClass.getDeclaredField("defaultStrokeColor");
                defaultStrokeColor.setAccessible(true);
                defaultStrokeColor.set(inputLayout, ContextCompat.getColor(this, R.color.input_layout_stroke_color));
            } catch (Exception e) {
                e.printStackTrace();
            }

            /* Updating toolbar */
            try {
                // setSupportActionBar must precede the getSupportActionBar calls. Failures here
                // are printed and setup continues.
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs last, so it is skipped whenever an earlier step throws into the outer catch.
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

        // The three operation branches repeat the same empty check, input read and panel update;
        // only the transformation step differs.
        if (clickedView.getId() == R.id.remove_blank_button) {

            //Clicked on Remove Blank Lines Button
            if (AppHelpers.isTextEmpty(inputEditText)) {
                //Values are missing
                try {
                    // Shown when the helper reports the input empty, and nothing is computed.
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
                        // Falls back to an empty string if the read throws, so the transformation
                        // never gets a null.
                        sourceText = inputEditText.getText().toString();
                    } catch (Exception e1) {
                        sourceText = "";
                    }

                    // In multiline mode ^ matches at every line start, so each line made only of
                    // spaces or tabs is removed together with its \n or \r\n: "a\n\n  \nb" becomes
                    // "a\nb". A whitespace-only last line with no newline after it is not matched
                    // and stays.
                    String result = sourceText.replaceAll("(?m)^[ \t]*\r?\n", "");

                    // Copy and share read this view's text back later.
                    resultView.setText(result);

                    /* Updating UI */
                    resultPanel.setVisibility(View.VISIBLE);
                    actionPanel.setVisibility(View.VISIBLE);

                    // Closes the keyboard left open from typing in the input.
                    hideKeyboard();

                } catch (Exception e) {

                    /* Reset UI values */
                    inputEditText.setText("");
                    resultView.setText("");

                    resultPanel.setVisibility(View.GONE);
                    actionPanel.setVisibility(View.GONE);

                }

            }

        } else if (clickedView.getId() == R.id.remove_blank_space_button) {

            //Clicked on Remove Spaces Button
            if (AppHelpers.isTextEmpty(inputEditText)) {
                //Values are missing
                try {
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
                        sourceText = inputEditText.getText().toString();
                    } catch (Exception e1) {
                        sourceText = "";
                    }

                    // Deletes every newline, tab and space anywhere in the text, so all lines run
                    // together: "a b\nc\td" becomes "abcd".
                    String result = sourceText.replaceAll("[\\n\\t ]", "");

                    resultView.setText(result);

                    /* Updating UI */
                    resultPanel.setVisibility(View.VISIBLE);
                    actionPanel.setVisibility(View.VISIBLE);

                    // Same UI update as the other operations: the keyboard is hidden after the
                    // panels are shown.
                    hideKeyboard();

                } catch (Exception e) {

                    /* Reset UI values */
                    inputEditText.setText("");
                    // A failure resets the input and the output and hides both panels.
                    resultView.setText("");

                    resultPanel.setVisibility(View.GONE);
                    actionPanel.setVisibility(View.GONE);

                }

            }

        } else if (clickedView.getId() == R.id.remove_duplicates_button) {

            //Clicked on Remove Duplicates Button
            if (AppHelpers.isTextEmpty(inputEditText)) {
                //Values are missing
                try {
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
                        sourceText = inputEditText.getText().toString();
                    } catch (Exception e1) {
                        sourceText = "";
                    }

                    // split drops trailing empty strings, so a final newline adds no extra line,
                    // while blank lines in the middle stay as empty tokens and count as duplicates
                    // of each other.
                    String[] tokens = sourceText.split("\n");
                    // HashSet.add returns false for a line already seen, so only first occurrences
                    // are kept, in their original order. The comparison is exact, so a difference
                    // in case or trailing spaces keeps two lines distinct.
                    Set<String> set = new HashSet<>();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < tokens.length; i++) {
                        if (set.add(tokens[i])) {
                            // Each kept line gets a "\n", so the result always ends with a
                            // newline: "a\nb\na" becomes "a\nb\n".
                            stringBuilder.append(tokens[i] + "\n");
                        }
                    }

                    String result = stringBuilder.toString();

                    resultView.setText(result);

                    /* Updating UI */
                    resultPanel.setVisibility(View.VISIBLE);
                    actionPanel.setVisibility(View.VISIBLE);

                    // Closes the keyboard once the deduplicated text is shown.
                    hideKeyboard();

                } catch (Exception e) {

                    /* Reset UI values */
                    inputEditText.setText("");
                    // A failure clears the input and the output and hides both panels.
                    resultView.setText("");

                    resultPanel.setVisibility(View.GONE);
                    actionPanel.setVisibility(View.GONE);

                }

            }

        } else if (clickedView.getId() == R.id.copy_button) {

            //Clicked on Copy Button
            try {
                // Copies the text the result view shows, which is the output of whichever
                // operation ran last.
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

                // createChooser shows an app picker with the ext_share title every time.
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
            // The positive button uses the same listener class as the reset dialog, with argument
            // 0 here and 1 there.
            builder.setPositiveButton(getResources().getString(R.string.msg_yes), new RemoveLineDialogListener(this, 0));
            builder.setNegativeButton(getResources().getString(R.string.msg_cancel), new DismissClickListener(18));
            builder.show();

        }

    }

    @Override
    public final void onBackPressed() {
        // Does not call super, so the back key always goes through the reset dialog instead of
        // closing the screen.
        showResetDialog();
    }

    /**
     * Binds the single input as first_input and the three operation buttons by their own ids,
     * which onClick compares against.
     */
    public final void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        inputEditText = findViewById(R.id.first_input);
        inputLayout = findViewById(R.id.first_input_layout);
        resultView = findViewById(R.id.result_text);
        removeBlankButton = findViewById(R.id.remove_blank_button);
        removeSpacesButton = findViewById(R.id.remove_blank_space_button);
        removeDuplicatesButton = findViewById(R.id.remove_duplicates_button);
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

        // getCurrentFocus is null when nothing has focus, and then nothing is hidden.
        View v = getCurrentFocus();

        if (v != null)

            inputManager
                    .hideSoftInputFromWindow(v.getWindowToken(),
                            0);
    }

    /**
     * Shared by the back key and the home arrow. The positive button is handled by
     * RemoveLineDialogListener with argument 1.
     */
    public final void showResetDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("");
        builder.setMessage(getResources().getString(R.string.exit_dialog_message));
        builder.setPositiveButton(getResources().getString(R.string.msg_yes), new RemoveLineDialogListener(this, 1));
        builder.setNegativeButton(getResources().getString(R.string.msg_cancel), new DismissClickListener(19));
        builder.show();
    }

}
