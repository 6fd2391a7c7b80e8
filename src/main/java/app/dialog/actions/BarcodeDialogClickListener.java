/*
 * Handles a button press in the barcode result dialog, choosing its behaviour from the action code
 * fixed at construction. Both branches read the scanned text from the BarCodeActivity that
 * host.latch wraps through a TaggedDelegate, and both dismiss the dialog afterwards. Action 0
 * hands that text to the system as a URI to view, and any other action copies it to the clipboard
 * with a fixed source footer appended and shows a toast.
 */
package app.dialog.actions;

import com.belrevia.tools.R;
import app.camera.StringUtils;
import app.camera.TaggedDelegate;

import futures.TaskRunner;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.belrevia.tools.common.barcode.BarCodeActivity;

public final class BarcodeDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the result, and every other value copies it.
     */
    public final int action;
    public final TaskRunner host;

    public BarcodeDialogClickListener(final TaskRunner host, final int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (action) {
            case 0:
                // host.latch must wrap a BarCodeActivity, otherwise these casts throw.
                final Uri uri = Uri.parse(((BarCodeActivity) ((TaggedDelegate) host.latch).taggedDelegate).resultText);
                // ACTION_VIEW lets the system pick an app for the URI's scheme, so plain text
                // without a scheme may match no app and end in the catch below.
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    ((BarCodeActivity) ((TaggedDelegate) host.latch).taggedDelegate).startActivity(intent);
                } catch (final ActivityNotFoundException e) {
                    // No app can view this result; nothing is opened.
                }
                dialog.dismiss();
                break;
            default:
                final BarCodeActivity activity = (BarCodeActivity) ((TaggedDelegate) host.latch).taggedDelegate;
                final String scanResult = StringUtils.concat(activity.resultText,
                        "\n\n -- Source -- \n\nhttps://play.google.com/store/apps/details?id=com.example.tools");
                try {
                    final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip label comes from the text_label string resource, and the toast
                    // below is shown only if setPrimaryClip returned without throwing.
                    final ClipData clip = ClipData.newPlainText(activity.getResources().getString(R.string.text_label), scanResult);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity, activity.getResources().getString(R.string.copy_clipboard), Toast.LENGTH_SHORT).show();
                } catch (final Exception e) {
                    // Copying is best effort; failures are ignored.
                }
                dialog.dismiss();
                break;
        }
    }
}
