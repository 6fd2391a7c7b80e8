/*
 * Converts the text typed into one field to another letter case and shows the result in a card.
 * onCreate has to call initViews, then setupInputLayoutsAndOptions, then setupClickListeners. The
 * dropdown adapter needs the caseTypeNames array that the second call fills, and the listeners
 * need the views that the first call finds. Icons and buttons delegate to
 * CaseConverterClickListener with a code per view, and the dropdown delegates to
 * ItemClickListener. The public static convert methods take the activity and read its inputText,
 * resultCard and resultText. Calling them before setup ends in their catch blocks, which finish
 * the activity. Back and home both open an exit confirmation.
 */
package com.belrevia.tools.common.text;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.unitconverter.util.AppHelpers;

import dialogs.DialogPositiveListener;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belrevia.tools.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.text.ui.CaseConverterClickListener;

import itemclicks.ItemClickListener;



import app.tools.clicks.DismissClickListener;

import theme.ActivityThemeHelper;

import java.lang.reflect.Field;

import androidx.core.content.ContextCompat;

// Text Case Converter Activity
public class CaseConverterActivity extends ActivityHost {

    public static final int DEFAULT_MODE = 0;
    
    // UI Components
    public Toolbar toolbar;
    public TextInputEditText inputText;
    public TextInputLayout inputLayout, inputLayoutSecondary;
    public TextView resultText;
    public MaterialCardView resultCard;
    public ImageView upperCaseIcon, lowerCaseIcon;
    public Button convertButton, clearButton;
    public AutoCompleteTextView caseTypeDropdown;
    
    // Case type options
    public String[] caseTypeNames;
    public int selectedCaseType = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_case_converter);
            
            EdgeToEdgeHelper.enable(this);
            
            // Set status bar color to match the content background
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorContentBack));
            
            initViews();
            setupInputLayoutsAndOptions();
            setupClickListeners();
            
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
            
            // Initialize dropdown
            ArrayAdapter<String> adapter;
            try {
                // The adapter is built from caseTypeNames, so setupInputLayoutsAndOptions must
                // already have filled that array.
                adapter = new ArrayAdapter<String>(this, R.layout.listitem_case_converter, caseTypeNames);
            } catch (Exception e) {
                adapter = new ArrayAdapter<String>(this, R.layout.listitem_case_converter, caseTypeNames);
            }
            
            // TYPE_NULL keeps the soft keyboard from opening, so the field acts as a pick list
            // rather than a typing field.
            caseTypeDropdown.setInputType(InputType.TYPE_NULL);
            caseTypeDropdown.setAdapter(adapter);
            // ItemClickListener receives this activity and code 1 to handle a picked case type.
            caseTypeDropdown.setOnItemClickListener(new ItemClickListener(this, 1));
            
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    public final void initViews() {
        toolbar = findViewById(R.id.toolbar);
        inputText = findViewById(R.id.case_input);
        inputLayout = findViewById(R.id.case_input_holder);
        inputLayoutSecondary = findViewById(R.id.case_holder);
        resultText = findViewById(R.id.cmd_options);
        upperCaseIcon = findViewById(R.id.uc_btn);
        lowerCaseIcon = findViewById(R.id.lc_btn);
        clearButton = findViewById(R.id.btn_clear);
        convertButton = findViewById(R.id.btn_go);
        caseTypeDropdown = findViewById(R.id.case_drop_down);
        resultCard = findViewById(R.id.result_view);
    }

    public final void setupInputLayoutsAndOptions() {
        // Set input layout colors
        try {
            // Sets TextInputLayout's private defaultStrokeColor field by reflection. If the lookup
            // fails, both layouts keep their default colour and the option names below are still
            // filled.
            Field f = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
            f.setAccessible(true);
            f.set(inputLayout, ContextCompat.getColor(this, R.color.inputTextline));
            f.set(inputLayoutSecondary, ContextCompat.getColor(this, R.color.inputTextline));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Initialize case type options
        caseTypeNames = new String[]{
                getResources().getString(R.string.lc_label_upper_case),
                getResources().getString(R.string.lc_label_lower_case),
                getResources().getString(R.string.lc_label_title_case),
                getResources().getString(R.string.lc_label_sentence_case),
                getResources().getString(R.string.lc_label_alternating_case)
        };
    }

    public final void setupClickListeners() {
        // Each view gets its own CaseConverterClickListener with a distinct code: 0 for the
        // lowercase icon, 3 for the uppercase icon, 2 for convert and 1 for clear.
        lowerCaseIcon.setOnClickListener(new CaseConverterClickListener(this, 0));
        upperCaseIcon.setOnClickListener(new CaseConverterClickListener(this, 3));
        convertButton.setOnClickListener(new CaseConverterClickListener(this, 2));
        clearButton.setOnClickListener(new CaseConverterClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
    	// Back does not finish; it opens the exit confirmation.
    	showExitDialog();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden only when a view has focus, and then the confirmation is
            // shown instead of finishing.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            showExitDialog();
        }
        return super.onOptionsItemSelected(item);
    }
    
    // Show exit confirmation dialog
    public final void showExitDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("");
        builder.setMessage(this.getResources().getString(R.string.exit_to_homescreen));
        // The yes button goes to DialogPositiveListener with this activity and code 2.
        builder.setPositiveButton(this.getResources().getString(R.string.dialog_message_yes), new DialogPositiveListener(this, 2));
        builder.setNegativeButton(this.getResources().getString(R.string.dialog_message_no), new DismissClickListener(13));
        builder.show();
    }
    
    // Helper methods for case conversion
    public static void convertToUpperCase(CaseConverterActivity activity) {
        try {
            // The card is shown before the text is read. Any exception finishes the activity
            // without printing a trace, unlike the other converters.
            activity.resultCard.setVisibility(View.VISIBLE);
            String content = AppHelpers.getTrimmedText(activity.inputText);
            // toUpperCase without arguments follows the default locale, so results for letters
            // such as the dotted i can differ with the device language.
            activity.resultText.setText(content.toUpperCase());
        } catch (Exception e) {
            activity.finish();
        }
    }
    
    /**
     * Unlike convertTitleCase, this never lowers a character.
     */
    public static void convertAlternatingCase(CaseConverterActivity activity) {
        try {
            String content = AppHelpers.getTrimmedText(activity.inputText);
            StringBuffer builder = new StringBuffer();
            // Indexing is per char, so a character outside the Basic Multilingual Plane counts as
            // two positions.
            char[] characters = content.toCharArray();
            for (int i = 0; i < characters.length; i++) {
                char currentChar = characters[i];
                // Only odd indexes are upper-cased and even ones stay as typed, so "abcd" gives
                // "aBcD" and "ABCD" stays "ABCD".
                if (i % 2 != 0) {
                    currentChar = Character.toUpperCase(currentChar);
                }
                builder.append(currentChar);
            }
            activity.resultCard.setVisibility(View.VISIBLE);
            activity.resultText.setText(builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            activity.finish();
        }
    }
    
    public static void convertTitleCase(CaseConverterActivity activity) {
        try {
            String content = AppHelpers.getTrimmedText(activity.inputText);
            StringBuilder builder = new StringBuilder();
            boolean capitalizeNextChar = true;
            char[] characters = content.toCharArray();
            for (char currentChar : characters) {
                // Spaces, tabs and line breaks all start a new word. Runs of them keep the flag
                // set.
                if (Character.isWhitespace(currentChar)) {
                    capitalizeNextChar = true;
                } else if (capitalizeNextChar) {
                    // The first letter of each word goes through toTitleCase and the rest are
                    // lowered, so "hELLO wORLD" becomes "Hello World".
                    currentChar = Character.toTitleCase(currentChar);
                    capitalizeNextChar = false;
                } else {
                    currentChar = Character.toLowerCase(currentChar);
                }
                builder.append(currentChar);
            }
            activity.resultCard.setVisibility(View.VISIBLE);
            activity.resultText.setText(builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            activity.finish();
        }
    }
    
    /**
     * Upper-cases only the first character and keeps the rest as typed. Empty input gives an
     * empty result.
     */
    public static void convertCapitalizeFirst(CaseConverterActivity activity) {
        try {
            String content = AppHelpers.getTrimmedText(activity.inputText);
            String firstLetter = content.isEmpty() ? "" : String.valueOf(content.charAt(0));
            // Upper-casing a one-char string can return more than one char; for example, the
            // German sharp s becomes "SS".
            firstLetter = firstLetter.toUpperCase();
            activity.resultCard.setVisibility(View.VISIBLE);
            // substring(1) is reached only for non-empty text, so "hello World" gives "Hello
            // World".
            activity.resultText.setText(content.isEmpty() ? content : firstLetter + content.substring(1));
        } catch (Exception e) {
            e.printStackTrace();
            activity.finish();
        }
    }
}
