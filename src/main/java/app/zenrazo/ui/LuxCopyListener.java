/*
 * Long-press handler that copies the text currently shown in luxText to the clipboard as plain
 * text labelled Lux.
 */
package app.zenrazo.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.snackbar.SnackbarBuilder;

import com.belrevia.tools.science.zenrazo.ZenraZoActivity;

public final class LuxCopyListener implements android.view.View.OnLongClickListener {
    public final ZenraZoActivity activity;

    public LuxCopyListener(ZenraZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        ZenraZoActivity activity = this.activity;
        String luxValue = activity.luxText.getText().toString();

        try {
            Object systemService = activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipboardManager clipboard = (ClipboardManager) systemService;

            // A null service or any exception skips the copy, but the snackbar below is still
            // shown.
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("Lux", luxValue);
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception exception) {
            /* ignore inner exception */
        }

        SnackbarBuilder.make(v, "Copied current lux to clipboard", -1).show();
        // Returning true marks the long click as consumed, so the view does not also perform a
        // normal click.
        return true;
    }
}
