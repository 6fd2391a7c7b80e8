/*
 * Enters dates and reads results for the date tests. The main looper is idled after each step, so
 * work posted by the dialog, its mode switch, the typed text and the confirm runs before the next
 * step. R here is the Material library's, which resolves the picker's own ids, while the button
 * ids come from the caller.
 */
package com.belrevia.tools.time;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.shadows.ShadowDialog;

/** Date picks as a user makes them: the date button, the picker's keyboard mode, the date typed (M/d/yyyy), OK. */
final class DatePick {

    static void pick(FragmentActivity screen, int button, String date) {
        screen.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment as the picker, so the screen must hold no other fragment when a
        // pick starts.
        View picker = ((DialogFragment) screen.getSupportFragmentManager().getFragments().get(0)).requireDialog()
                .getWindow().getDecorView();
        // Switches the picker from calendar mode to text entry, so the date can be typed.
        picker.findViewById(R.id.mtrl_picker_header_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextInputLayout) picker.findViewById(R.id.mtrl_picker_text_input_date)).getEditText().setText(date);
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calculates and returns the result dialog's message. */
    static String calculate(FragmentActivity screen, int button) {
        screen.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
