/*
 * Click handler for EncryptionFragment's four buttons, choosing its work by the action number: 0
 * generates and saves a new key, 1 encrypts, 2 copies the key, and any other value shares it. It
 * reads and writes the fragment's keyValue, keyReady, resultText and prefs, so it relies on
 * onViewCreated having set them up.
 */
package app.tools.clicks;

import com.belrevia.tools.R;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;

import app.camera.EdgeToEdgeHelper;
import app.unitconverter.util.AppHelpers;
import com.tozny.crypto.android.AesCbcWithIntegrity;

public final class KeyActionClickListener implements android.view.View.OnClickListener {
    
    public final int action;
    public final EncryptionFragment initInstance;

    public KeyActionClickListener(EncryptionFragment initInstance, int action) {
        this.action = action;
        this.initInstance = initInstance;
    }

    @Override
    public final void onClick(View view) {
        String keyString;
        // default is listed first but only runs for values not matched below, such as 3. Its break
        // stops it from running the copy branch.
        switch (this.action) {
            default:
                EncryptionFragment.shareText(this.initInstance, this.initInstance.keyValue);
                break;
            case 2:
                EncryptionFragment fragment = this.initInstance;
                String text = fragment.keyValue;

                try {
                    // keyValue is null after a failed key generation, so it is copied as an empty
                    // string.
                    if (text == null) {
                        text = "";
                    }

                    EdgeToEdgeHelper.copyToClipboard(fragment.getContext(), R.string.decryption_key_copy_success, text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // The key source is chosen in order: the stored or generated keyValue when ready,
                // else the typed key field, else a toast asking for a key. In the first two cases
                // showResultDialog then shows the result, or a hint if encryption returned null.
                if (this.initInstance.keyReady) {
                    this.initInstance.resultText = EncryptionFragment.encryptText(this.initInstance, this.initInstance.keyValue);
                    this.initInstance.showResultDialog();
                } else if (!AppHelpers.isTextEmpty(this.initInstance.textInput)) {
                    this.initInstance.resultText = EncryptionFragment.encryptText(this.initInstance, this.initInstance.textInput.getText().toString());
                    this.initInstance.showResultDialog();
                } else {
                    try {
                        Toast.makeText(this.initInstance.getActivity(), this.initInstance.getResources().getString(R.string.existing_key_hint), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 0:
                // Builds a key string of the form base64 AES key, colon, base64 HMAC key, which
                // AesCbcWithIntegrity.keys parses back in encryptText. The AES key is 128 bits, so
                // its base64 part is 24 characters; the 32 random HMAC bytes give 44 characters,
                // making 69 in all.
                try {
                    KeyGenerator keyGenerator;
                    AesCbcWithIntegrity.PrngFixes.apply();
                    keyGenerator = KeyGenerator.getInstance("AES");
                    keyGenerator.init(128);
                    java.security.Key secretKey = keyGenerator.generateKey();
                    AesCbcWithIntegrity.PrngFixes.apply();
                    SecureRandom random = new SecureRandom();
                    byte[] key = new byte[32];
                    random.nextBytes(key);
                    javax.crypto.spec.SecretKeySpec hmacKey =
                            new javax.crypto.spec.SecretKeySpec(key, "HmacSHA256");
                    // Flag 2 is Base64.NO_WRAP, which keeps each part on one line with no trailing
                    // newline, so both parts of the key string are on one line.
                    keyString = Base64.encodeToString(secretKey.getEncoded(), 2)
                            + ":" + Base64.encodeToString(hmacKey.getEncoded(), 2);
                } catch (Exception e) {
                    e.printStackTrace();
                    keyString = null;
                }

                // The new key replaces the old one in the field and in preferences, and apply
                // writes it in the background.
                this.initInstance.keyValue = keyString;
                this.initInstance.textInput.setText(this.initInstance.keyValue);
                this.initInstance.keyReady = true;
                SharedPreferences.Editor editor = this.initInstance.prefs.edit();
                editor.putString("stored_key", this.initInstance.keyValue);
                editor.apply();
        }
    }
}
