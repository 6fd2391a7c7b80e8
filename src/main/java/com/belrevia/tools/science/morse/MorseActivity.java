/*
 * Sets up the text-to-Morse screen. onCreate sets the layout, status-bar colour, a toolbar showing
 * only a back arrow, and the theme. onPostCreate wires the two layouts and the play button to
 * MorseClickListener and recolours the output layout by reflection. It also attaches an
 * InputWatcher that shares an InputState owned by this activity. Both Up and back finish with
 * RESULT_OK.
 */
package com.belrevia.tools.science.morse;

import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import state.InputState;

import input.MorseClickListener;
import input.InputWatcher;

import theme.ActivityThemeHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;

import androidx.core.content.ContextCompat;

/**
 * Screen for converting between text and Morse; click and text-change handlers are attached once,
 * in onPostCreate.
 */
public class MorseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate's toolbar block; stays null if the layout has no view with that id.
     */
    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any setup exception is printed and the activity finishes instead of staying half built.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_morse);

            EdgeToEdgeHelper.enable(this);
            Window window = getWindow();
            int statusBarColor = ContextCompat.getColor(this, R.color.rapid_primary_dark);
            window.setStatusBarColor(statusBarColor);

            // Separate try, so a toolbar failure, such as getSupportActionBar returning null,
            // still lets the theme be applied.
            try {
                toolbar = findViewById(R.id.toolbar);
                // The empty title and hidden title display leave only the back arrow on the bar.
                setTitle("");
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            } catch (Exception ignored) {
            }

            ActivityThemeHelper.apply(this);


        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Hides the keyboard before finishing so it does not linger over the previous screen.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        // Each control gives MorseClickListener a distinct code: 0, 1 and 2.
        LinearLayout mLayoutToTelegraph = findViewById(R.id.layout_text_to_morse);
        mLayoutToTelegraph.setOnClickListener(
                new MorseClickListener(this, 0));

        LinearLayout mLayoutToPrimary = findViewById(R.id.layout_morse_to_text);
        mLayoutToPrimary.setOnClickListener(
                new MorseClickListener(this, 1));

        Button mPlayMorseToTelegraph = findViewById(R.id.play);
        mPlayMorseToTelegraph.setOnClickListener(
                new MorseClickListener(this, 2));

        TextInputEditText mInputToPrimary = findViewById(R.id.editText_morse);
        TextInputLayout mTextOutputPrimaryLayout = findViewById(R.id.morse_text_layout);

        // Sets a private field looked up by name; if the library lacks that field, the exception
        // is printed and the rest of the wiring continues.
        try {
            Field f1 = TextInputLayout.class.getDeclaredField("z3");
            f1.setAccessible(true);
            f1.set(mTextOutputPrimaryLayout, ContextCompat.getColor(this, R.color.rapid_caption));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // owner is set before the watcher is attached, so it is already in place when the first
        // text change fires.
        InputState inputState = new InputState(1);
        inputState.owner = this;
        mInputToPrimary.addTextChangedListener(new InputWatcher(inputState, 0));
        super.onPostCreate(savedInstanceState);
    }
}
