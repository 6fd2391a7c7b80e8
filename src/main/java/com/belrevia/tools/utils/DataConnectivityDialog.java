package com.belrevia.tools.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belrevia.tools.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Tells whether the device is online, and tells the user when it is not. */
public class DataConnectivityDialog {
    Context context;

    public DataConnectivityDialog(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void displayNoInternetDialog() {
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.no_internet_title)
                .setMessage(R.string.no_internet_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
