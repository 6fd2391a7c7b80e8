/*
 * Lets the user generate or enter an AES key, encrypt typed text with it through the
 * AesCbcWithIntegrity library, and copy or share the key or the resulting ciphertext. Setup runs
 * in a fixed order: views are looked up, then any previously stored key is loaded into the key
 * field, then the click listeners are attached. The fields strGeneratedKey, isKeyGenerated and
 * strGeneratedEncryptedText carry state between the button handlers and the dialogs. A key that is
 * generated here is saved to private shared preferences so it is reloaded the next time the
 * fragment is shown.
 */
package com.belrevia.tools.science.cryptography;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class CryptographyEncryptFragment extends Fragment {
    // UI Elements
    TextInputEditText etPlainText;
    TextInputEditText etKeyValue;
    TextInputLayout tipPlainText;
    TextInputLayout tipKeyValue;
    Button btGenerateKey;
    Button btEncryptText;
    Button btCopyKey;
    Button btShareKey;

    /**
     * Opened in initParams on the "key_prefs" file; storeNewKey writes its "stored_key" entry and
     * initParams reads it back.
     */
    SharedPreferences storedKeyPrefs;

    // Misc data
    boolean isKeyGenerated = false;
    /**
     * Holds either the key loaded from preferences or the last generated one; the copy and share
     * buttons always act on this value, not on the text field.
     */
    String strGeneratedKey = "";
    /**
     * Last encryption result; null when encryptText failed, which showEncryptAlertDialog checks
     * for.
     */
    String strGeneratedEncryptedText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.form_cryptography_encrypt, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be found before initParams, which writes to etKeyValue and the layouts, and
        // before the listeners are set on the buttons.
        findAllViewByIds();
        initParams();
        setAllOnClickListeners();
    }

    private void findAllViewByIds() {
        // Lookups go through the hosting activity rather than the view passed to onViewCreated.
        etPlainText = getActivity().findViewById(R.id.et_encrypt);
        etKeyValue = getActivity().findViewById(R.id.et_existing_key);
        tipPlainText = getActivity().findViewById(R.id.tip_encrypt);
        tipKeyValue = getActivity().findViewById(R.id.tip_existing_key);
        btGenerateKey = getActivity().findViewById(R.id.bt_generate_key);
        btEncryptText = getActivity().findViewById(R.id.bt_encrypt_text);
        btCopyKey = getActivity().findViewById(R.id.bt_copy_key);
        btShareKey = getActivity().findViewById(R.id.bt_share_key);
    }

    private void initParams() {
        try {
            storedKeyPrefs = getActivity().getSharedPreferences("key_prefs", Context.MODE_PRIVATE);
            strGeneratedKey = storedKeyPrefs.getString("stored_key", "");
            // A missing entry yields the empty default, so isKeyGenerated stays false and
            // encryption will then require a key typed into the field.
            if(strGeneratedKey != null && !strGeneratedKey.equalsIgnoreCase("")){
                isKeyGenerated = true;
                etKeyValue.setText(strGeneratedKey);
            }
            // Any exception from the preferences read or the colour setup is caught and printed,
            // so the fragment still shows with default values.
            setEditTextOutlineColor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // TextInputLayout exposes no setter for the default outline colour, so it is set via reflection
    private void setEditTextOutlineColor() {
        try {
            Field field = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
            field.setAccessible(true);
            // Both layouts get the same colour; if the private field is absent the exception is
            // caught and the default outline colour remains.
            field.set(tipKeyValue, ContextCompat.getColor(getActivity(), R.color.tools_edit_text_primary_color));
            field.set(tipPlainText, ContextCompat.getColor(getActivity(), R.color.tools_edit_text_primary_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAllOnClickListeners() {
        btGenerateKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press replaces the previous key in memory, in the text field and in
                // preferences, so text encrypted with the old key can no longer be decrypted from
                // the stored key.
                strGeneratedKey = generateNewKey();
                etKeyValue.setText(strGeneratedKey);
                isKeyGenerated = true;
                storeNewKey();
            }
        });

        btEncryptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once a key has been stored or generated, encryption uses strGeneratedKey and
                // ignores any edits made to the key field.
                if(isKeyGenerated){
                    strGeneratedEncryptedText = encryptText(strGeneratedKey);
                    showEncryptAlertDialog();
                } else {
                    // With no stored key, the typed key is used only if the field is non-empty;
                    // otherwise the hint is shown as a toast.
                    if(isFieldsValid()) {
                        strGeneratedEncryptedText = encryptText(etKeyValue.getText().toString());
                        showEncryptAlertDialog();
                    } else {
                        try {
                            Toast.makeText(getActivity(), getResources().getString(R.string.existing_key_hint), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        btCopyKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyResult(strGeneratedKey);
            }
        });

        btShareKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareResult(strGeneratedKey);
            }
        });
    }

    public void showEncryptAlertDialog() {
        try {
            // A null here means encryptText threw, for example on a key string the library cannot
            // parse, so the hint toast is shown instead of a dialog.
            if (strGeneratedEncryptedText == null) {
                Toast.makeText(getActivity(), getResources().getString(R.string.existing_key_hint), Toast.LENGTH_SHORT).show();
                return;
            }
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity());
            materialAlertDialogBuilder.setTitle(getActivity().getResources().getString(R.string.encrypted_text));
            materialAlertDialogBuilder.setMessage(strGeneratedEncryptedText);
            // The positive button copies the ciphertext, the negative one shares it and the
            // neutral one only dismisses.
            materialAlertDialogBuilder.setPositiveButton(getActivity().getResources().getString(R.string.copy_text), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialoginterface,int i) {
                    copyResult(strGeneratedEncryptedText);
                }
            });
            materialAlertDialogBuilder.setNegativeButton(getActivity().getResources().getString(R.string.share_text), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialoginterface,int i) {
                    shareResult(strGeneratedEncryptedText);
                }
            });
            materialAlertDialogBuilder.setNeutralButton(getActivity().getResources().getString(R.string.common_go_back_text), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialoginterface,int i) {
                    dialoginterface.dismiss();
                }
            });
            materialAlertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the current key with the same copy, share and dismiss actions as the encryption
     * dialog.
     */
    public void showGenerateAlertDialog() {
        try {
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity());
            materialAlertDialogBuilder.setTitle(getActivity().getResources().getString(R.string.your_key_text));
            materialAlertDialogBuilder.setMessage(strGeneratedKey);
            materialAlertDialogBuilder.setPositiveButton(getActivity().getResources().getString(R.string.copy_text), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialoginterface,int i) {
                    copyResult(strGeneratedKey);
                }
            });
            materialAlertDialogBuilder.setNegativeButton(getActivity().getResources().getString(R.string.share_text), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialoginterface,int i) {
                    shareResult(strGeneratedKey);
                }
            });
            materialAlertDialogBuilder.setNeutralButton(getActivity().getResources().getString(R.string.common_go_back_text), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialoginterface,int i) {
                    dialoginterface.dismiss();
                }
            });
            materialAlertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void copyResult(String textMsg) {
        try {
            // A null value becomes an empty string; the same success message resource is passed
            // whether a key or ciphertext is copied.
            String strTextMsg = (textMsg == null) ? "" : textMsg;
            AppUtils.copyToClipboard(getContext(), strTextMsg, R.string.decryption_key_copy_success);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareResult(String textMsg) {
        String strTextMsg = (textMsg == null) ? "" : textMsg;
        String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.belrevia.tools";
        // The shared text is the value, a blank line, then the app's store listing link.
        String shareBody = strTextMsg + "\n\n" + APP_PLAY_STORE_URL;

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

        // The chooser lets the user pick the receiving app; unlike copyResult, no exception is
        // caught here.
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_result_text)));
    }

    private String generateNewKey() {
        try {
            // The library generates a random key pair (an encryption key plus an integrity key),
            // and keyString turns both into one string that keys() can parse back.
            AesCbcWithIntegrity.SecretKeys key = AesCbcWithIntegrity.generateKey();
            String keyString = AesCbcWithIntegrity.keyString(key);
            return keyString;
        } catch (Exception e) {
            e.printStackTrace();
            // Callers receive null on failure and store it as the current key.
            return null;
        }
    }

    private void storeNewKey() {
        SharedPreferences.Editor editor = storedKeyPrefs.edit();
        editor.putString("stored_key", strGeneratedKey);
        // apply() commits the edit to memory at once and writes to disk in the background.
        editor.apply();
    }

    private String encryptText(String strKey) {
        try {
            // keys() parses the key string; a malformed string throws, which is caught below and
            // turns into a null result.
            AesCbcWithIntegrity.SecretKeys key = AesCbcWithIntegrity.keys(strKey);
            // The plain text is read from the field at call time, so an empty field still produces
            // a ciphertext.
            AesCbcWithIntegrity.CipherTextIvMac civ = AesCbcWithIntegrity.encrypt(etPlainText.getText().toString(), key);
            // The string form packs the IV, MAC and ciphertext together so all three can be
            // recovered for decryption.
            String ciphertextString = civ.toString();
            return ciphertextString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The fields count as valid only when the key field is non-empty.
     */
    private boolean isFieldsValid() {
        if (isTitleEmpty()) {
            return false;
        }
        return true;
    }
    private boolean isTitleEmpty() {
        // Delegates the emptiness test of the key field to the shared helper.
        if (CommonCalculationUtils.isEditTextInputEmpty(etKeyValue)) {
            return true;
        }
        return false;
    }
}
