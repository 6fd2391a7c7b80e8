/*
 * Drives the decrypt tab of the cryptography tool: the user pastes encrypted text and a key, taps
 * the button, and sees the plaintext in a dialog with copy, share and back actions. onViewCreated
 * sets things up in a fixed order: it looks up the views through the host activity, recolours the
 * outlines, then attaches the click listener. A click checks both fields, decrypts with
 * AesCbcWithIntegrity and stores the plaintext in strDecryptKey, and the buttons of the dialog all
 * read that same field. Any failure during decryption becomes a null result, which is shown as a
 * toast instead of the dialog.
 */
package com.belrevia.tools.science.cryptography;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belrevia.tools.R;
import com.belrevia.tools.utils.AppUtils;
import com.belrevia.tools.utils.CommonCalculationUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tozny.crypto.android.AesCbcWithIntegrity;

import java.lang.reflect.Field;

public class CryptographyDecryptFragment extends Fragment {

    Button btDecryptionText;

    TextInputEditText etDecryptionText;
    TextInputEditText etEncryptText;

    TextInputLayout tipEncryptText;
    TextInputLayout tipDecryptionText;

    /**
     * After each decrypt attempt this holds the plaintext, or null if the attempt failed; the
     * initial value is always overwritten before the dialog reads the field.
     */
    String strDecryptKey = "Welcome";

    /**
     * Failures while copying are caught and printed, so a failed copy never brings down the dialog
     * callback.
     */
    private void copyResult(String strTextToCopy) {
        try {
            AppUtils.copyToClipboard(getActivity(), strTextToCopy, R.string.decrypted_text_copy_success);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the pasted text into the library's holder for ciphertext, IV and MAC, and parses the
     * key field with keys() into a key pair, then decrypts; a malformed input, a wrong key or a
     * failed integrity check all throw and leave the result null. The key field is therefore read
     * as an encoded key string, not a free-form password.
     */
    private String decryptText() {
        String strDecryptedText = null;
        try {
            strDecryptedText = AesCbcWithIntegrity.decryptString(new AesCbcWithIntegrity.CipherTextIvMac(etEncryptText.getText().toString()),
                    AesCbcWithIntegrity.keys(etDecryptionText.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDecryptedText;
    }

    /**
     * Looks up the views on the activity instead of on this fragment's own view, so each id must
     * resolve uniquely in the activity's whole view hierarchy.
     */
    private void findAllViewByIds() {
        etEncryptText = getActivity().findViewById(R.id.et_paste_encrypt);
        etDecryptionText = getActivity().findViewById(R.id.et_decryption_key);
        tipEncryptText = getActivity().findViewById(R.id.tip_paste_encrypt);
        tipDecryptionText = getActivity().findViewById(R.id.tip_decryption_key);
        btDecryptionText = getActivity().findViewById(R.id.bt_decryption_text);
    }

    /**
     * Uses reflection to write the private defaultStrokeColor field of each TextInputLayout so
     * that the outlines use the app's primary edit-text colour; if the Material library lacks that
     * field, the exception is caught and the default colour stays.
     */
    private void initParams() {
        try {
            // Reflection
            Field field = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
            field.setAccessible(true);
            field.set(tipDecryptionText, ContextCompat.getColor(getActivity(), R.color.tools_edit_text_primary_color));
            field.set(tipEncryptText, ContextCompat.getColor(getActivity(), R.color.tools_edit_text_primary_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isDecryptionEmpty() {
        if (CommonCalculationUtils.isEditTextInputEmpty(etDecryptionText)) return true;
        return false;
    }

    private boolean isEncryptionEmpty() {
        if (CommonCalculationUtils.isEditTextInputEmpty(etEncryptText)) return true;
        return false;
    }

    /**
     * A decrypt is attempted only when both the encrypted text and the key are non-empty.
     */
    private boolean isFieldsValid() {
        return !isEncryptionEmpty() && !isDecryptionEmpty();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_cryptography_decrypt, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before initParams and setAllOnClickListeners, because both use the fields
        // it assigns; the listener setup would fail on a null button.
        findAllViewByIds();
        initParams();
        setAllOnClickListeners();
    }

    /**
     * On click listener for show dialog on decrypt
     */
    private void setAllOnClickListeners() {
        // Decrypt text method call
        btDecryptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFieldsValid()) {
                    // The result replaces strDecryptKey even when it is null, so the check just
                    // below is what stops the dialog from opening with empty text.
                    strDecryptKey = decryptText();
                    if (strDecryptKey == null) {
                        Toast.makeText(getActivity(), "Unable to decrypt. Check the encrypted text and the key.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showDecryptionAlertDialog();
                } else {
                    // getResources throws if the fragment is no longer attached, so the hint toast
                    // is guarded to keep a late click from crashing.
                    try {
                        Toast.makeText(getActivity(), getResources().getString(R.string.decryption_hint), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Adds a fixed line after a blank line to the result and opens a system chooser for a
     * plain-text ACTION_SEND, with the app name as the subject.
     */
    private void shareResult(String strShareTextResult) {
        String strShareAllText = strShareTextResult + "\n\n" +
                "https://play.google.com/store/apps/details?id=com.belrevia.tools";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, strShareAllText);
        startActivity(Intent.createChooser(sendIntent,
                getResources().getString(R.string.share_result_text)));
    }

    /**
     * Decrypt show dialog box result
     */
    public void showDecryptionAlertDialog() {
        // Copy and share read strDecryptKey when clicked, which still holds the text shown because
        // only a new successful or failed decrypt changes it; any error while building the dialog
        // is caught, so nothing is shown.
        try {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(getActivity());
            // set title
            alertDialogBuilder.setTitle(getActivity().getResources().getString(R.string.decryption_text_hint));
            // set dialog message
            alertDialogBuilder
                    .setMessage(strDecryptKey)
                    .setPositiveButton(getActivity().getResources().getString(R.string.copy_text), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            copyResult(strDecryptKey);
                        }
                    })
                    .setNegativeButton(getActivity().getResources().getString(R.string.share_text), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            shareResult(strDecryptKey);
                        }
                    })
                    .setNeutralButton(getActivity().getResources().getString(R.string.common_go_back_text), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            // show it
            alertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
