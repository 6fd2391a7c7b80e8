/*
 * Button handler for the result dialog of EncryptionFragment, which passes 0 for the copy button
 * and 1 for the share button; both act on the fragment's current resultText.
 */
package app.tools.clicks;

import com.belrevia.tools.R;
import android.content.DialogInterface;

import app.camera.EdgeToEdgeHelper;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    
    public final int action;
    public final EncryptionFragment initInstance;

    public DialogActionListener(EncryptionFragment initInstance, int action) {
        this.action = action;
        this.initInstance = initInstance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String result;
        switch (this.action) {
            // Any action other than 0 shares, and shareText itself turns a null result into an
            // empty string.
            default:
                EncryptionFragment.shareText(this.initInstance, this.initInstance.resultText);
                break;
            case 0:
                EncryptionFragment fragment = this.initInstance;
                result = fragment.resultText;

                try {
                    // resultText is null when encryption failed, so it is copied as an empty
                    // string instead.
                    if (result == null) {
                        result = "";
                    }

                    EdgeToEdgeHelper.copyToClipboard(fragment.getContext(), R.string.decryption_key_copy_success, result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
