/*
 * Inserts a chosen number of spaces or line breaks around delimiters in user text, then lets the
 * user copy, share or reset the result. The Go branch of onClick reads the text, two delimiters
 * and a count. It pads every occurrence of the first delimiter on its left and every occurrence of
 * the second on its right, then reveals the result and button rows. Copy and share work on the
 * shown result. Clear and exit both ask first through a dialog whose yes button is an
 * AddSpaceLinesDialogListener holding this activity. Views and the last inputs and outputs are
 * kept in public fields, readable by any class that is given the activity.
 */
package com.belrevia.tools.common.text;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.unitconverter.util.AppHelpers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.text.ui.AddSpaceLinesDialogListener;
import app.text.ui.CheckedChangeListener;



import app.tools.clicks.DismissClickListener;

import java.lang.reflect.Field;

import androidx.core.content.ContextCompat;

public class AddSpaceLinesActivity extends ActivityHost implements View.OnClickListener {

    public Toolbar toolbar;

    public TextInputEditText editText, delimitInput, lineDelimitInput, spaceCountInput;
    public TextInputLayout editTextField, delimitInputField, delimitLineInputField, spaceCountField;
    public TextView resultText;
    public Button doneButton, shareButton, copyButton, clearButton;
    public LinearLayout resultHolder, buttonHolder;
    /**
     * Selects the space branch in onClick when true and the line-break branch when false. It
     * starts true and nothing in this class assigns it, so switching to line breaks depends on
     * code that holds the activity.
     */
    public boolean replaceWithSpaces = true;
    public RadioGroup radioGroup;
    /**
     * These hold the results of the last Go press. addedDelimiter is the text after the first
     * delimiter pass, and outputText is the final text.
     */
    public String sourceText, delimiter, addedDelimiter, outputText, lineDelimiter;
    /**
     * The pad count read from spaceCountInput, used as the repeat count for both spaces and line
     * breaks.
     */
    public int spaces;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_add_space_lines);
            EdgeToEdgeHelper.enable(this);
            
            // Set status bar color to match the content background
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorContentBack));
            
            // initViews has to run first, because every listener and colour call below
            // dereferences the fields it fills.
            initViews();

            copyButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            doneButton.setOnClickListener(this);
            clearButton.setOnClickListener(this);

            setInputLayoutColors();

            try {
                setSupportActionBar(toolbar);
                setTitle("");
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_white);
                toolbar.setTitleTextColor(Color.WHITE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home hides the keyboard first, then asks for confirmation instead of finishing directly.
        if (item.getItemId() == android.R.id.home) {
            hideKeyboard();
            showExitDialog();
        }
        return super.onOptionsItemSelected(item);
    }
    public final void initViews() {
        toolbar = findViewById(R.id.toolbar);
        editText = findViewById(R.id.entry_content);
        delimitInput = findViewById(R.id.field_delim_comma);
        lineDelimitInput = findViewById(R.id.field_char_delim);
        spaceCountInput = findViewById(R.id.field_spaces);

        editTextField = findViewById(R.id.entry_content_holder);
        delimitInputField = findViewById(R.id.field_delim_comma_holder);
        delimitLineInputField = findViewById(R.id.field_char_delim_holder);
        spaceCountField = findViewById(R.id.field_spaces_holder);

        resultText = findViewById(R.id.cmd_options);
        doneButton = findViewById(R.id.btn_go);
        shareButton = findViewById(R.id.btn_share);
        copyButton = findViewById(R.id.btn_copy);
        clearButton = findViewById(R.id.btn_cancel);
        resultHolder = findViewById(R.id.result_holder);
        buttonHolder = findViewById(R.id.buttons_holder);
        radioGroup = findViewById(R.id.radio_group_menu);
        AppCompatRadioButton spaceAdd = findViewById(R.id.whitespaces);
        AppCompatRadioButton lineAdd = findViewById(R.id.newlines);
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes directly; leaving goes through the confirmation dialog.
        showExitDialog();
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // The keyboard is hidden only when a view has focus, because the focused view supplies the
        // window token.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void showExitDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("");
        builder.setMessage(this.getResources().getString(R.string.exit_to_homescreen));
        // The yes button passes this activity and code 1 to AddSpaceLinesDialogListener. The reset
        // dialog in onClick uses the same class with code 0.
        builder.setPositiveButton(this.getResources().getString(R.string.dialog_message_yes), new AddSpaceLinesDialogListener(this, 1));
        builder.setNegativeButton(this.getResources().getString(R.string.dialog_message_no), new DismissClickListener(12));
        builder.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_go) {
            try {
                // Nothing is computed for an empty main text. A toast asks for content instead,
                // and the result rows keep their current visibility.
                if (!AppHelpers.isTextEmpty(editText)) {
                    sourceText = AppHelpers.getTrimmedText(editText);
                    delimiter = AppHelpers.getTrimmedText(delimitInput);
                    lineDelimiter = AppHelpers.getTrimmedText(lineDelimitInput);
                    spaces = AppHelpers.getIntValue(spaceCountInput);
                    if (replaceWithSpaces) {
                        StringBuilder spaceBuilder = new StringBuilder();
                        // The loop runs spaces times, so a count of 2 gives two spaces. A negative
                        // count gives no padding.
                        for (int i = 0; i < spaces; i++) {
                            spaceBuilder.append(" ");
                        }
                        if(!delimiter.isEmpty()){
                            // String.replace matches literally and replaces every occurrence. With
                            // delimiter "," and 2 spaces, "a,b,c" becomes "a  ,b  ,c".
                            addedDelimiter = sourceText.replace(delimiter, spaceBuilder.toString() + delimiter);
                        }else addedDelimiter = sourceText;
                        if(!lineDelimiter.isEmpty()){
                            // This pass runs on the text that was already padded. With both
                            // delimiters set to "," and 2 spaces, "a,b" becomes "a  ,b" and then
                            // "a  ,  b".
                            outputText = addedDelimiter.replace(lineDelimiter, lineDelimiter + spaceBuilder.toString());
                        }else outputText = addedDelimiter;
                        // A count of 0, or an empty count field, shows the source text unchanged
                        // even when the delimiters were found and padded.
                        if (spaces == 0 || AppHelpers.isTextEmpty(spaceCountInput)) {
                            this.resultText.setText(sourceText);
                        } else this.resultText.setText(outputText);
                    } else {
                        StringBuilder lineBuilder = new StringBuilder();
                        // Same rules as the space branch but with newlines, so a count of 1 adds
                        // one line break.
                        for (int i = 0; i < spaces; i++) {
                            lineBuilder.append("\n");
                        }
                        if(!delimiter.isEmpty()) {
                            // In this branch the padding is line breaks. With delimiter "," and a
                            // count of 1, "a,b" becomes "a", a newline, then ",b".
                            addedDelimiter = sourceText.replace(delimiter, lineBuilder.toString() + delimiter);
                        } else addedDelimiter = sourceText;
                        if (!lineDelimiter.isEmpty()) {
                            outputText = addedDelimiter.replace(lineDelimiter, lineDelimiter + lineBuilder.toString());
                        } else outputText = addedDelimiter;
                        if (spaces == 0 || AppHelpers.isTextEmpty(spaceCountInput)) {
                            this.resultText.setText(sourceText);
                        } else this.resultText.setText(outputText);
                    }
                    // The result and its action buttons are made visible only after a successful
                    // Go, and the catch below hides them again.
                    resultHolder.setVisibility(View.VISIBLE);
                    buttonHolder.setVisibility(View.VISIBLE);
                    hideKeyboard();
                } else {
                    try {
                        Toast.makeText(this, this.getResources().getString(R.string.enter_content), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Any exception during the Go step wipes every input and the result and hides both
                // rows, so the screen returns to an empty start state.
                editText.setText("");
                delimitInput.setText("");
                lineDelimitInput.setText("");
                spaceCountInput.setText("");
                resultText.setText("");
                resultHolder.setVisibility(View.GONE);
                buttonHolder.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.btn_copy) {
            try {
                // This copies the text currently shown in resultText, not the stored outputText
                // field. When padding was skipped, the copied text is therefore the unchanged
                // source.
                String chars = resultText.getText().toString();
                EdgeToEdgeHelper.copyToClipboard(getApplicationContext(), R.string.lc_label_copied_to_clipboard, chars);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideKeyboard();
        } else if (v.getId() == R.id.btn_share) {
            try {
                // A fixed footer naming the source is appended to the shared text. The subject and
                // the chooser title come from string resources.
                String shareString = resultText.getText().toString()
                        + "\n\n -- Source -- \n\nhttps://play.google.com/store/apps/details?id=com.example.tools";
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, this.getResources().getString(R.string.ap_name));
                i.putExtra(Intent.EXTRA_TEXT, shareString);
                startActivity(Intent.createChooser(i, this.getResources().getString(R.string.label_share_title)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideKeyboard();
        } else if (v.getId() == R.id.btn_cancel) {
        	// Clearing asks first; the yes button hands this activity to
        	// AddSpaceLinesDialogListener with code 0.
        	MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle("");
            builder.setMessage(this.getResources().getString(R.string.reset_fields));
            builder.setPositiveButton(this.getResources().getString(R.string.dialog_message_yes), new AddSpaceLinesDialogListener(this, 0));
            builder.setNegativeButton(this.getResources().getString(R.string.dialog_message_no), new DismissClickListener(11));
            builder.show();
        }
    }

    public final void setInputLayoutColors() {
        try {
            // Sets TextInputLayout's private defaultStrokeColor field by reflection on all four
            // layouts. If the field lookup fails, none of them are recoloured and the caught
            // exception is only printed.
            Field f = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
            f.setAccessible(true);
            f.set(editTextField, ContextCompat.getColor(this, R.color.inputTextline));
            f.set(delimitInputField, ContextCompat.getColor(this, R.color.inputTextline));
            f.set(delimitLineInputField, ContextCompat.getColor(this, R.color.inputTextline));
            f.set(spaceCountField, ContextCompat.getColor(this, R.color.inputTextline));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
