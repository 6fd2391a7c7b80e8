/*
 * Shows a dialog built from the dialog_rating layout that lets the user open the app's store page,
 * quit, or tick a checkbox, and records a boolean in the given SharedPreferences under
 * strSharedPrefsKey. The constructor only stores its arguments. displayRatingDialog builds and
 * shows a new dialog on each call and creates a fresh DataConnectivityDialog for the network
 * check. The proceed button and the checkbox both write that key, while cancel ends the process.
 */
package com.belrevia.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.belrevia.tools.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class RatingDialog {
    /**
     * Supplies the strings, the layout inflater and the startActivity call for the store link.
     */
    Context context;
    SharedPreferences sharedPreferences;
    Activity activity;
    String strAppPackageName, strSharedPrefsKey;
    DataConnectivityDialog dataConnectivityDialog;
    AppCompatCheckBox checkBox;

    public RatingDialog(Context context, SharedPreferences sharedPreferences, Activity activity, String strAppPackageName, String strSharedPrefsKey) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.activity = activity;
        this.strAppPackageName = strAppPackageName;
        this.strSharedPrefsKey = strSharedPrefsKey;
    }

    public void displayRatingDialog() {
        try {
            dataConnectivityDialog = new DataConnectivityDialog(context);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

            builder.setPositiveButton(context.getResources().getString(R.string.common_proceed_text), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The key is written true before the store is opened, so it stays true even if
                    // startActivity throws because no app handles the market link. Without a
                    // connection nothing is written, and the no-internet dialog is shown instead.
                    boolean isConnecting = dataConnectivityDialog.isConnectingToInternet();
                    if (isConnecting) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean(strSharedPrefsKey, true);
                        editor.apply();
                        try {
                            final String appPackageName = strAppPackageName;
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            dialog.dismiss();
                        } catch (Exception ig) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                        dataConnectivityDialog.displayNoInternetDialog();
                    }
                }
            });

            builder.setNegativeButton(context.getResources().getString(R.string.common_cancel_text), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Cancel finishes the activity, and System.exit(0) then ends the whole
                    // process, not just this screen.
                    activity.finish();
                    System.exit(0);
                }
            });

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with a null parent, so the layout parameters of the layout's root element
            // are not applied; the builder hosts the view as the dialog's custom content.
            final View dialogInfoLayout = inflater.inflate(R.layout.dialog_rating, null);

            builder.setView(dialogInfoLayout);
            builder.create();

            // If findViewById returns null, setting the listener throws, the outer catch prints
            // the trace, and no dialog appears.
            checkBox = dialogInfoLayout.findViewById(R.id.cb_rating_never_show);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Unlike the proceed button, unticking writes false, so the key follows the
                    // last checkbox state unless proceed later sets it true.
                    if (isChecked) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean(strSharedPrefsKey, true);
                        editor.apply();

                    } else {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean(strSharedPrefsKey, false);
                        editor.apply();
                    }
                }
            });
            // show() builds a dialog from the builder and displays it.
            builder.show();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }


}
