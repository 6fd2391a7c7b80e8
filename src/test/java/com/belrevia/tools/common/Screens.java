package com.belrevia.tools.common;

import android.app.Dialog;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** Reads what the last dialog on the screen says. */
public final class Screens {

    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
