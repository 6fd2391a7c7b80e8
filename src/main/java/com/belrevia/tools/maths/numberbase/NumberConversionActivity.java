package com.belrevia.tools.maths.numberbase;

import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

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

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.ActivityHost;

import app.numbers.ConversionButtonClickListener;

import com.belrevia.tools.R;

import java.lang.reflect.Field;

/**
 * Base converter screen. ConversionButtonClickListener gets 0 for the convert button, 1 for the
 * input end icon and 2 for the output end icon.
 */
public class NumberConversionActivity extends ActivityHost {
    public TextInputEditText inputValue, outputValue;
    public static final int initialBase = 0;
    public TextInputLayout inputLayout, outputLayout;
    public String selectedBase;
    public Button convertButton;
    public LinearLayout inputRow, outputRow, decimalRow, binaryRow,
            octalRow, hexRow, resultRow, helperRow;
    public Toolbar toolbar;
    /**
     * fromIndex and toIndex start at 0 and 1, the same baseNames indices used for the initial
     * input and output helper texts.
     */
    public int fromIndex = 0, toIndex = 1;

    /**
     * Order matters because helper texts are picked by index: 0 is Decimal, 1 Binary, 2 Octal and
     * 3 Hexadecimal.
     */
    public final String[] baseNames = {
            "Decimal - Base 10",
            "Binary - Base 2",
            "Octal - Base 8",
            "Hexadecimal - Base16"
    };

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate is outside the try, so a failed setup finishes an activity that has
        // already been created.
        super.onCreate(savedInstanceState);
        try {
            // Set the content view to the main activity layout
            setContentView(R.layout.number_home_input);
            EdgeToEdgeHelper.enableEdgeToEdge(this);
            // Initialize UI components
            initViews();
            // Apply values from arrays and helperTexts to the respective components
            inputLayout.setHelperText(baseNames[0]);
            // initViews must run first. Without it inputLayout and outputLayout are null, and the
            // outer catch finishes the activity.
            outputLayout.setHelperText(baseNames[1]);
            inputLayout.setEndIconOnClickListener(new ConversionButtonClickListener(this, 1));
            outputLayout.setEndIconOnClickListener(new ConversionButtonClickListener(this, 2));
            // Set a TextInputLayout colour field via reflection
            try {
                // The "z3" lookup has its own try, so if the field is missing only the colour is
                // skipped and the screen still builds.
                Field field = TextInputLayout.class.getDeclaredField("z3");
                field.setAccessible(true);
                field.set(inputLayout, ContextCompat.getColor(this, R.color.colorSecondaryText));
                field.set(outputLayout, ContextCompat.getColor(this, R.color.colorSecondaryText));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //Set Toolbar
            toolbar = findViewById(R.id.normal_toolbar);
            // The toolbar setup here is not wrapped on its own, so a failure reaches the outer
            // catch and closes the screen.
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().show();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_nav_icon);
            toolbar.setTitleTextColor(Color.WHITE);
            //Color title bar
            Window window = NumberConversionActivity.this.getWindow();
            window.setStatusBarColor(
                    ContextCompat.getColor(NumberConversionActivity.this, R.color.colorPrimary));

            // The convert button gets its listener after every view is found and styled.
            convertButton.setOnClickListener(new ConversionButtonClickListener(this, 0));
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentView = getCurrentFocus();
            if (currentView != null) {
                inputManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Method to initialize UI components
    public final void initViews() {
        // Find Toolbar by its ID
        toolbar = findViewById(R.id.normal_toolbar);
        // Find input fields by their IDs
        inputValue = findViewById(R.id.inputnumber);  // Find the input value field by ID
        outputValue = findViewById(R.id.outputnumber);  // Find the output value field by ID

        // Find selection box labels by their IDs
        inputLayout = findViewById(R.id.inputlayout);
        outputLayout = findViewById(R.id.outputlayout);
        // Find the convert button by its ID
        convertButton = findViewById(R.id.btn_convert);
    }
}
