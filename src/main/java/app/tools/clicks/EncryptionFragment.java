/*
 * Screen for encrypting text with AesCbcWithIntegrity. It loads a saved key string from private
 * preferences, wires four buttons to KeyActionClickListener (generate, encrypt, copy key, share
 * key), and shows the encrypted result in a dialog whose buttons go to DialogActionListener and
 * DismissClickListener. State shared with those listeners lives in public fields: keyValue and
 * keyReady describe the current key, resultText holds the last encryption output, and prefs must
 * be set in onViewCreated before a key can be generated and saved. encryptText and shareText are
 * static helpers that the listeners call with this fragment.
 */
package app.tools.clicks;

import com.belrevia.tools.R;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

import dialogs.AlertDialogBuilder;
import dialogs.AlertDialogParams;
import com.tozny.crypto.android.AesCbcWithIntegrity;

public class EncryptionFragment extends Fragment {

    /**
     * As bound in onViewCreated, keyInput holds the text to encrypt and textInput holds the key
     * string.
     */
    public TextInputEditText keyInput, textInput;
    public TextInputLayout keyLayout, textLayout;
    public Button generateButton, actionButton, copyButton, shareButton;

    /**
     * True once keyValue holds a stored or generated key. While it is true, encryption uses
     * keyValue rather than whatever is typed in textInput.
     */
    public boolean keyReady = false;
    public String keyValue = "";
    /**
     * Holds the last encryption output, or null when encryptText failed; showResultDialog checks
     * for that null.
     */
    public String resultText = "";
    public SharedPreferences prefs;


    /**
     * Parses keyString into cipher and integrity keys and encrypts the contents of keyInput,
     * returning the ciphertext's string form. A malformed key string or any crypto error is
     * printed and yields null.
     */
    public static String encryptText(EncryptionFragment fragment, String keyString) {
        try {
            AesCbcWithIntegrity.SecretKeys cipherKey = AesCbcWithIntegrity.keys(keyString);
            return AesCbcWithIntegrity.encrypt(fragment.keyInput.getText().toString(), cipherKey).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void shareText(EncryptionFragment context, String content) {
        if (content == null) {
            content = "";
        }

        content = content + "\n\nhttps://play.google.com/store/apps/details?id=com.belrevia.tools";

        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                context.getResources().getString(R.string.share_subject));
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);

        context.startActivity(
                Intent.createChooser(shareIntent,
                        context.getResources().getString(R.string.share_result_text))
        );
    }

    /**
     * Uses reflection to set a private field named z3 on both layouts to the text_input_stroke
     * colour. If the field is absent or cannot be set, the exception is printed and the layouts
     * keep their defaults.
     */
    public final void tintLayoutErrors() {
        try {
            Field field = TextInputLayout.class.getDeclaredField("z3");
            field.setAccessible(true);
            field.set(this.textLayout, ContextCompat.getColor(this.getActivity(), R.color.text_input_stroke));
            field.set(this.keyLayout, ContextCompat.getColor(this.getActivity(), R.color.text_input_stroke));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showResultDialog() {

        try {
            // A null result means encryption failed, so a hint toast is shown in place of the
            // dialog.
            if (resultText == null) {
                Toast.makeText(getActivity(), getResources().getString(R.string.existing_key_hint), Toast.LENGTH_SHORT).show();
                return;
            }
            AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity());
            AlertDialogParams params = (AlertDialogParams) dialog.params;

            params.title = getActivity().getResources().getString(R.string.encrypted_text);
            params.message = resultText;

            dialog.setPositiveButton(
                    getActivity().getResources().getString(R.string.copy_text),
                    new DialogActionListener(this,0));

            dialog.setNegativeButton(
                    getActivity().getResources().getString(R.string.share),
                    new DialogActionListener(this,1));

            params.neutralButtonText = getActivity().getResources().getString(R.string.common_go_back_text);
            // The go-back button only closes the dialog, since value 1 maps to dismiss.
            params.neutralButtonListener = new DismissClickListener(1);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_cryptography_encrypt, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are looked up through the host activity rather than through the view passed in.
        keyInput = this.getActivity().findViewById(R.id.et_encrypt);
        textInput = this.getActivity().findViewById(R.id.et_existing_key);

        keyLayout = this.getActivity().findViewById(R.id.tip_encrypt);
        textLayout = this.getActivity().findViewById(R.id.tip_existing_key);

        generateButton = this.getActivity().findViewById(R.id.bt_generate_key);
        actionButton = (Button) this.getActivity().findViewById(R.id.bt_encrypt_text);
        copyButton = (Button) this.getActivity().findViewById(R.id.bt_copy_key);
        shareButton = (Button) this.getActivity().findViewById(R.id.bt_share_key);

        try {
           prefs = getActivity().getSharedPreferences(
                   "key_prefs",
                   Context.MODE_PRIVATE
           );

            // A non-empty saved key marks the key as ready and fills the key field, so encryption
            // can run without generating a new key.
            keyValue = prefs.getString("stored_key", "");
            if (keyValue != null) {
                if (!keyValue.equalsIgnoreCase("")) {
                    keyReady = true;
                    textInput.setText(keyValue);
                }
            }

            tintLayoutErrors();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Action numbers map to generate, encrypt, copy key and share key; 3 reaches the share
        // branch as KeyActionClickListener's default.
        generateButton.setOnClickListener(new KeyActionClickListener(this,0));
        actionButton.setOnClickListener(new KeyActionClickListener(this,1));
        copyButton.setOnClickListener(new KeyActionClickListener(this,2));
        shareButton.setOnClickListener(new KeyActionClickListener(this,3));
    }
}
