/*
 * Shows a calibration form with one text field and a save button. onCreate finds the views and
 * recolours the input layout through reflection. It then hands the save click to an
 * ActionClickListener built with code 4, this activity and the edit text. Any setup failure
 * finishes the activity.
 */
package com.belrevia.tools.common.ruler;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.recording.list.ActionClickListener;

import android.os.Bundle;
import android.widget.Button;

import com.belrevia.tools.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import java.lang.reflect.Field;

import androidx.core.content.ContextCompat;

public class CalibrationActivity extends ActivityHost{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_calibration);
            EdgeToEdgeHelper.enable(this);
            Button saveButton = findViewById(R.id.movie_screen_btn);
            TextInputLayout textInputLayout = findViewById(R.id.oblibcard_layout_editor_title);
            TextInputEditText textInputEditText = findViewById(R.id.folder_edit_text);

        try {
            // Writes a colour int into TextInputLayout's non-public field z3. If that field is
            // absent, the caught exception is only printed and the save button is still wired.
            Field declaredField = TextInputLayout.class.getDeclaredField("z3");
            declaredField.setAccessible(true);
            declaredField.set(textInputLayout, Integer.valueOf(ContextCompat.getColor(this, R.color.inputTextline)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        saveButton.setOnClickListener(new ActionClickListener(4, this, textInputEditText));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}
