/*
 * Sets up the written-Morse conversion screen. It works like MorseActivity but does all the wiring
 * inside onCreate and has no play button. The two layouts get WrittenMorseClickListener codes, the
 * output layout is recoloured by reflection, and an InputWatcher shares an InputState owned by
 * this activity. Up and back both finish with RESULT_OK.
 */
package com.belrevia.tools.science.morse;

import android.graphics.Color;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import state.InputState;

import input.InputWatcher;
import input.WrittenMorseClickListener;

import theme.ActivityThemeHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;

import androidx.core.content.ContextCompat;

public class WrittenMorseActivity extends AppCompatActivity {
    /**
     * Set by setupToolbar; null if the layout has no view with that id.
     */
    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Click and text wiring sit inside the same try, so a missing view or other exception
        // finishes the activity.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_written_morse);

            EdgeToEdgeHelper.enable(this);

            // Runs before the status-bar colour is set; its own catch keeps a toolbar failure from
            // reaching the outer one.
            setupToolbar();

            Window window = getWindow();
            int statusBarColor = ContextCompat.getColor(this, R.color.rapid_primary_dark);
            window.setStatusBarColor(statusBarColor);

            LinearLayout mLayoutToTelegraph = findViewById(R.id.layout_written_text_to_morse);
            // Codes 0 and 1 go to WrittenMorseClickListener.
            mLayoutToTelegraph.setOnClickListener(
                    new WrittenMorseClickListener(this, 0));

            LinearLayout mLayoutToPrimary = findViewById(R.id.layout_written_morse_to_text);
            mLayoutToPrimary.setOnClickListener(
                    new WrittenMorseClickListener(this, 1));

            TextInputEditText mInputToPrimary = findViewById(R.id.editText_written_morse);
            TextInputLayout mTextOutputPrimaryLayout = findViewById(R.id.written_morse_text_layout);

            // Writes a private field looked up by name; if it is absent, the exception is printed
            // and setup continues.
            try {
                Field f1 = TextInputLayout.class.getDeclaredField("z3");
                f1.setAccessible(true);
                f1.set(mTextOutputPrimaryLayout, ContextCompat.getColor(this, R.color.rapid_caption));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // InputState 2 and watcher code 1 differ from MorseActivity's 1 and 0, which keeps
            // this screen distinct in the shared classes; owner is set before the watcher is
            // attached.
            InputState inputState = new InputState(2);
            inputState.owner = this;
            mInputToPrimary.addTextChangedListener(new InputWatcher(inputState, 1));

            // Applied last, so it is skipped whenever an earlier step throws and the catch
            // finishes the activity.
            ActivityThemeHelper.apply(this);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Hides the keyboard, returns RESULT_OK and finishes before super handles the item.
        if (id == android.R.id.home) {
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

    /**
     * Swallows every exception, so a missing toolbar or action bar leaves the screen without a
     * back arrow while onCreate carries on.
     */
    public final void setupToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            toolbar.setTitleTextColor(Color.WHITE);
        } catch (Exception e) {

        }
    }
}
