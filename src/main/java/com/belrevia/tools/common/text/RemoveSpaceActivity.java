/*
 * Hosts a screen that removes every whitespace character from typed text and lets the user copy or
 * share the result or open an info dialog. onCreate inflates the layout, binds the views through
 * initViews and registers this activity as the click listener for all four buttons, so onClick
 * tells them apart by view id. A process click writes the stripped text into resultView and
 * reveals the result and action rows. Copy and share read resultView's current text back, so they
 * act on the last processed result. Back and the toolbar home button both go to showExitDialog
 * instead of closing directly.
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

import app.text.ui.RemoveSpaceDialogListener;



import app.tools.clicks.DismissClickListener;

import theme.ActivityThemeHelper;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

public  class RemoveSpaceActivity  extends ActivityHost implements View.OnClickListener {

    /**
     * View fields stay null until initViews runs after setContentView, and onClick, hideKeyboard
     * and the setup code use them without null checks.
     */
    public Toolbar toolbar;
    public TextInputEditText inputEditText;
    public TextInputLayout inputLayout;
    public TextView resultView;

    /**
     * Overwritten on each process click with the field's text, or with an empty string if reading
     * the field throws.
     */
    public String inputText;
    public Button processButton;
    public Button copyButton;
    public Button shareButton;
    public Button infoButton;
    public LinearLayout resultLayout;
    public LinearLayout actionLayout;


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.notes_tool);
            EdgeToEdgeHelper.apply(this);
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(RemoveSpaceActivity.this, R.color.skin));
            // setContentView has to come before initViews because findViewById searches the
            // inflated layout; if the order were swapped every view field would be null and the
            // listener calls below would throw.
            initViews();
            // All four buttons share this one listener, and onClick branches on the clicked view's
            // id.
            processButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            copyButton.setOnClickListener(this);
            infoButton.setOnClickListener(this);

            // Sets TextInputLayout's private defaultStrokeColor field by reflection. If the field
            // is absent or cannot be set, the exception is printed and setup goes on with the
            // stock color.
            try {
                //TextInputLayout
                Field f = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
                f.setAccessible(true);
                f.set(inputLayout, ContextCompat.getColor(RemoveSpaceActivity.this, R.color.skin_light));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Toolbar setup has its own catch, so a null support action bar or any other failure
            // here is ignored without finishing the activity.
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
            // Any other failure during setup finishes the activity.
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        // When AppHelpers reports the field empty, only a toast is shown and the result rows keep
        // whatever state they had.
        if (v.getId() == R.id.code_tool_process) {
            //processButton
            if (AppHelpers.isTextEmpty(inputEditText)) {
                try {
                    Toast.makeText(RemoveSpaceActivity.this,getResources().getString(R.string.no_text_Entered), Toast.LENGTH_LONG).show();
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
                    // \s matches Java's default regex whitespace (space, tab, newline, carriage
                    // return, form feed, vertical tab), so "a b\tc\nd" becomes "abcd"; a
                    // non-breaking space is not in that set and is kept.
                    String result = inputText.replaceAll("\\s", "");
                    resultView.setText(result);
                    // The rows are revealed only after the text is set, and the keyboard is hidden
                    // so it does not cover the result.
                    resultLayout.setVisibility(View.VISIBLE);
                    actionLayout.setVisibility(View.VISIBLE);
                    hideKeyboard();
                } catch (Exception e) {
                    // On failure the screen is reset: input and result are cleared and both rows
                    // are hidden.
                    inputEditText.setText("");
                    resultView.setText("");
                    resultLayout.setVisibility(View.GONE);
                    actionLayout.setVisibility(View.GONE);
                }
            }
        } else if (v.getId() == R.id.code_tool_copy) {

            //copyButton
            try {
                // Copies whatever resultView currently shows, which is the output of the last
                // successful process click.
                String resultText = resultView.getText().toString();
                EdgeToEdgeHelper.copyToClipboard(getApplicationContext(),R.string.copy_result,resultText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideKeyboard();

        } else if (v.getId() == R.id.code_tool_share) {
            //shareButton
            try {
                String resultText = resultView.getText().toString();
                // The shared body is the result, a blank line, a fixed source heading and a store
                // address.
                String sourceText = resultText + "\n" + "\n" + " -- Source -- " + "\n"+ "\n"+"https://play.google.com/store/apps/details?id=com.example.textkit";
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        sourceText);
                // A chooser makes the user pick the target app each time. A failure is printed,
                // and the keyboard is hidden in either case.
                Intent chooseIntent = Intent.createChooser(shareIntent, getResources().getString(R.string.share_string));
                startActivity(chooseIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideKeyboard();

        } else if (v.getId() == R.id.code_tool_info) {
            //infoButton
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle("");
            builder.setMessage(getResources().getString(R.string.info_tool_text_counter));
            builder.setPositiveButton(getResources().getString(R.string.ok),new RemoveSpaceDialogListener(this,0));
            builder.setNegativeButton(getResources().getString(R.string.cancel), new DismissClickListener(20));
            builder.show();
        }

    }

    /**
     * super is not called, so a back press does not finish the activity by itself; it only shows
     * the exit dialog.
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
        // The home item still falls through to super, and super's result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds every view field by id from the current layout, so it must run after setContentView.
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
     * Uses the focused view's window token. When no view has focus the call is skipped and the
     * keyboard is left as it is.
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
     * The OK button goes to RemoveSpaceDialogListener with 1 and Cancel goes to
     * DismissClickListener. show() does not block, so this method returns at once.
     */
    public final void showExitDialog(){
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("");
        builder.setMessage(getResources().getString(R.string.exit_dialog_common));
        builder.setPositiveButton(getResources().getString(R.string.ok),new RemoveSpaceDialogListener(this,1));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DismissClickListener(21));
        builder.show();
    }
}
