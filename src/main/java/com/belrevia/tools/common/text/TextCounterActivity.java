/*
 * Hosts a screen that counts the characters, lines and words in typed text and shows them as a
 * three-line report that can be copied or shared. onCreate inflates the layout, binds the views
 * through initViews and makes this activity the click listener for all four buttons; onClick then
 * branches on view id. A process click passes the input through the three private counters and
 * writes their results into resultView. Copy and share read resultView back, so they act on the
 * last report. Back and the toolbar home button both go to showExitDialog.
 */
package com.belrevia.tools.common.text;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.unitconverter.util.AppHelpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.text.ui.TextCounterDialogListener;



import app.tools.clicks.DismissClickListener;

import theme.ActivityThemeHelper;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

public  class TextCounterActivity  extends ActivityHost implements View.OnClickListener {

    /**
     * View fields stay null until initViews runs after setContentView, and every handler uses them
     * without null checks.
     */
    public Toolbar toolbar;
    public TextInputEditText inputEditText;
    public TextInputLayout inputLayout;
    public TextView resultView;

    /**
     * Set on each process click to the field's text, or to an empty string if reading the field
     * throws.
     */
    public String inputText;

    public Button processButton;
    public Button copyButton;
    public Button shareButton;
    public Button infoButton;
    public LinearLayout resultLayout;
    public  LinearLayout actionLayout;



    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.code_tool);
            EdgeToEdgeHelper.apply(this);
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(TextCounterActivity.this, R.color.skin));
            // initViews must follow setContentView, and the listener calls must follow initViews;
            // in any other order the button fields are still null and setup throws, which finishes
            // the activity.
            initViews();
            processButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            copyButton.setOnClickListener(this);
            infoButton.setOnClickListener(this);
            // Sets TextInputLayout's private defaultStrokeColor field by reflection. A missing or
            // inaccessible field is printed and ignored.
            try {
                //TextInputLayout
                Field f = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
                f.setAccessible(true);
                f.set(inputLayout, ContextCompat.getColor(TextCounterActivity.this, R.color.skin_light));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Toolbar failures, such as a null support action bar, are ignored so that the screen
            // still opens.
            try {
                setSupportActionBar(toolbar);
                // Get the support ActionBar
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception ignored) {
            }
            ActivityThemeHelper.applyTheme(this);
        } catch (Exception e) {
            e.printStackTrace();
            // Any other setup failure finishes the activity.
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        // When AppHelpers reports the field empty, only a toast is shown and the previous report
        // stays on screen.
        if (v.getId() == R.id.code_tool_process) {

            //processButton
            if (AppHelpers.isTextEmpty(inputEditText)) {
                try {
                    Toast.makeText(TextCounterActivity.this,getResources().getString(R.string.no_text_Entered), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    try {
                        inputText = inputEditText.getText().toString();
                    } catch (Exception e) {
                        inputText = "";
                    }
                    // Builds one line per count. For "hi there\nyo" the report reads 10 characters
                    // (the one space is excluded), 2 lines and 3 words.
                    String result = "";
                    result = result + "Total Characters : " + getCharacterCount(inputText) + "\n";
                    result = result + "Total number of Lines : " + getNoOfLines(inputText) + "\n";
                    result = result + "Total number of Words : " + getNoOfWords(inputText) + "\n";
                    resultView.setText(result);
                    resultLayout.setVisibility(View.VISIBLE);
                    actionLayout.setVisibility(View.VISIBLE);
                    hideKeyboard();
                } catch (Exception e) {
                    e.printStackTrace();
                    inputEditText.setText("");
                    resultView.setText("");
                    resultLayout.setVisibility(View.GONE);
                    actionLayout.setVisibility(View.GONE);
                }
            }
        } else if (v.getId() == R.id.code_tool_copy) {

            //copyButton
            try {
                // Copies resultView's current text, which is the last report produced.
                String resultText = resultView.getText().toString();
                EdgeToEdgeHelper.copyToClipboard(getApplicationContext(),R.string.copy_result,resultText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideKeyboard();

        } else if (v.getId() == R.id.code_tool_share) {
            //shareButton
            String resultText = resultView.getText().toString();
            // The shared body is the report, a blank line, a fixed source heading and a store
            // address.
            String sourceText = resultText + "\n" + "\n" + " -- Source -- " + "\n"+ "\n"+"https://play.google.com/store/apps/details?id=com.example.textkit";
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    sourceText);
           // A chooser makes the user pick the target app, and the keyboard is hidden afterwards.
           Intent chooseIntent = Intent.createChooser(shareIntent, getResources().getString(R.string.share_string));
            startActivity(chooseIntent);
            hideKeyboard();

        } else if (v.getId() == R.id.code_tool_info) {
            //infoButton
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle("");
            builder.setMessage(getResources().getString(R.string.info_tool_text_counter));
            builder.setPositiveButton(getResources().getString(R.string.ok),new TextCounterDialogListener(this,0));
            builder.setNegativeButton(getResources().getString(R.string.cancel), new DismissClickListener(22));
            builder.show();
        }

    }
    /**
     * super is not called, so a back press only shows the exit dialog and does not finish the
     * activity by itself.
     */
    @Override
    public final void onBackPressed() {
        showExitDialog();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            hideKeyboard();
            showExitDialog();
        }
        // The home item still reaches super, and super's return value is passed back.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up every view field by id in the inflated layout, so it must run after setContentView.
     */
    public final void initViews() {
        toolbar = findViewById(R.id.toolbar);
        inputEditText = findViewById(R.id.code_tool_input_editText);
        inputLayout =  findViewById(R.id.code_tool_input_layout);
        resultView = findViewById(R.id.code_tool_output_string_textview);
        processButton = findViewById(R.id.code_tool_process);
        shareButton = findViewById(R.id.code_tool_share);
        copyButton = findViewById(R.id.code_tool_copy);
        infoButton = findViewById(R.id.code_tool_info);
        resultLayout = findViewById(R.id.code_tool_output_layout);
        actionLayout = findViewById(R.id.code_tool_buttons_layout);
    }

    /**
     * Hides the keyboard through the focused view's window token, and does nothing when no view
     * has focus.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Counts every character except the plain space ' ' by summing the lengths of the runs between
     * spaces, so tabs and line breaks are counted. For example "ab c" gives 3 and "a\tb" gives 3.
     * A null input throws on toCharArray and returns 0.
     */
    private int getCharacterCount(String string) {
        String singleWord = "";
        int charCount = 0;
        try {
            char[] chArray = string.toCharArray();
            for (int i = 0; i < chArray.length; i++) {
                // After the inner loop stops on a space, the outer i++ steps past it, so a string
                // of several spaces only yields empty runs that add nothing.
                singleWord = "";
                // the inner loop advances the same index, so each run of non-space characters is read once
                for (; i < chArray.length && chArray[i] != ' '; i++) {
                    singleWord = singleWord + chArray[i];
                }
                if (singleWord.length() > 0) {
                    charCount = charCount + singleWord.length();
                }
            }

        } catch (Exception e) {
            charCount = 0;
        }
        return charCount;
    }


    /**
     * Splits on \r\n, \n or \r, and tries \r\n first so a Windows line ending counts once. split
     * drops trailing empty strings, so "a\r\nb\n" gives 2, "a\n\nb" gives 3, "" gives 1 and "\n\n"
     * gives 0. A null input is caught and gives 0.
     */
    private int getNoOfLines(String str) {
        int lineCount = 0;
        try {
            lineCount = str.split("\r\n|[\n\r]").length;
        } catch (Exception e) {
        }
        return lineCount;
    }

    /**
     * Counting adds one for a non-whitespace first character and one for each whitespace followed
     * by a non-whitespace, so "a  b" and "a\nb" give 2. Null lands in the catch and returns 0.
     */
    private int getNoOfWords(String str) {
        int i, count = 0;
        int length;
        try {
            length = str.length();
            if (length > 0 && !Character.isWhitespace(str.charAt(0)))
                count++;
            // Stopping at length - 1 keeps charAt(i + 1) in range. A one-character string skips
            // the loop and returns 1 unless it is whitespace.
            for (i = 0; i < length - 1; i++) {
                // Example " x y ": the first character is whitespace, so nothing is counted for
                // it. At i=0 the space before 'x' adds 1, and at i=2 the space before 'y' adds 1.
                // The last space is never the i position, so the total is 2.
                if (Character.isWhitespace(str.charAt(i)))
                    if (!Character.isWhitespace(str.charAt(i + 1))) // this condition is for not counting more than one space
                        count++;
            }
        } catch (Exception e) {
            count = 0;
        }
        return count;
    }
    /**
     * The OK button goes to TextCounterDialogListener with 1 and Cancel goes to
     * DismissClickListener. show() does not block, so this method returns immediately.
     */
    public final void showExitDialog(){
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("");
        builder.setMessage(getResources().getString(R.string.exit_dialog_common));
        builder.setPositiveButton(getResources().getString(R.string.ok),new TextCounterDialogListener(this,1));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DismissClickListener(23));
        builder.show();
    }
}
