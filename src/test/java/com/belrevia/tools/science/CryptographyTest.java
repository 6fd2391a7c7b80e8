/*
 * Exercises the encryption screen. A key is generated into the existing-key field, text from the
 * encrypt tab is encrypted, and the ciphertext appears in a dialog whose positive button copies
 * it. The tests also share the key and decrypt pasted text with a typed key. The helpers type into
 * fields, click a button, run the main looper and read the newest dialog's message, so they assume
 * the click opens a dialog. Failure paths instead check toasts after ShadowDialog.reset. The
 * second test reopens the screen to see which key survives, and the third hosts the two fragments
 * in a bare activity.
 */
package com.belrevia.tools.science;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;

import app.tools.clicks.EncryptionFragment;
import app.tools.clicks.WelcomeFragment;

import com.tozny.crypto.android.AesCbcWithIntegrity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 22: encrypt with a generated or stored key, decrypt with the pasted text and key. */
@RunWith(RobolectricTestRunner.class)
public class CryptographyTest {

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the button and returns the message of the dialog it showed. */
    static String dialogAfter(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // Idling the main looper lets a dialog posted by the click be shown before its message is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Encrypts the text on the encrypt tab with the key there and returns the shown "iv:mac:ct". */
    static String encrypt(Activity screen, String plain) {
        type(screen, R.id.et_encrypt, plain);
        return dialogAfter(screen, R.id.bt_encrypt_text);
    }

    static String decrypt(Activity screen, String cipher, String key) {
        type(screen, R.id.et_paste_encrypt, cipher);
        type(screen, R.id.et_decryption_key, key);
        return dialogAfter(screen, R.id.bt_decryption_text);
    }

    @Test
    public void encryptsWithAGeneratedKeyAndDecryptsWithIt() {
        Activity screen = HomeScreen.open(22).get();
        screen.findViewById(R.id.bt_generate_key).performClick();
        String key = text(screen, R.id.et_existing_key);
        // The generated key appears in the field as a 69-character string.
        assertEquals(69, key.length());

        String hello = encrypt(screen, "hello");
        String world = encrypt(screen, "two words");
        // The shown ciphertext splits on ':' into three parts. The positive button of the newest
        // dialog, the one for "two words", then copies that ciphertext.
        assertEquals(3, hello.split(":").length);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(world, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.bt_share_key).performClick();
        // The share goes through a chooser, so the sent intent is the EXTRA_INTENT of the one
        // started. Its text is the key, a blank line and a fixed trailer.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(key + "\n\nhttps://play.google.com/store/apps/details?id=com.belrevia.tools",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Each ciphertext decrypts under the key that made it, whatever the order.
        assertEquals("hello", decrypt(screen, hello, key));
        assertEquals("two words", decrypt(screen, world, key));

        // A wrong key fails the MAC check: a toast says so and no dialog opens.
        screen.findViewById(R.id.bt_generate_key).performClick();
        assertNotEquals(key, text(screen, R.id.et_existing_key));
        // Clearing the dialog record first means a null latest dialog proves the failed decrypt
        // opened none.
        ShadowDialog.reset();
        type(screen, R.id.et_paste_encrypt, hello);
        type(screen, R.id.et_decryption_key, text(screen, R.id.et_existing_key));
        screen.findViewById(R.id.bt_decryption_text).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Unable to decrypt. Check the encrypted text and the key.", ShadowToast.getTextOfLatestToast());

        // An empty key gives a different toast from a wrong key.
        type(screen, R.id.et_decryption_key, "");
        screen.findViewById(R.id.bt_decryption_text).performClick();
        assertEquals("Paste the encrypted text and enter its key", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedKeyServesUntilAKeyIsStoredThenTheStoredKeyComesBack() throws Exception {
        // The controller is kept so this screen can be destroyed and a new one opened to check
        // what persists.
        ActivityController<Activity> first = HomeScreen.open(22);
        Activity screen = first.get();
        // At the start of this test no key is stored and the key field is empty, so encrypting
        // only shows a toast.
        screen.findViewById(R.id.bt_encrypt_text).performClick();
        assertEquals("Enter a key or generate one", ShadowToast.getTextOfLatestToast());
        // A typed key that is not a key opens no dialog; the toast asks for a key again.
        ShadowDialog.reset();
        ShadowToast.reset();
        type(screen, R.id.et_existing_key, "not a key");
        type(screen, R.id.et_encrypt, "typed");
        screen.findViewById(R.id.bt_encrypt_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Enter a key or generate one", ShadowToast.getTextOfLatestToast());

        // This key string comes straight from the library rather than the screen's button, so
        // nothing is stored yet and the typed key does the work.
        String typed = AesCbcWithIntegrity.keyString(AesCbcWithIntegrity.generateKey());
        type(screen, R.id.et_existing_key, typed);
        assertEquals("typed", decrypt(screen, encrypt(screen, "typed"), typed));

        screen.findViewById(R.id.bt_generate_key).performClick();
        String stored = text(screen, R.id.et_existing_key);
        // Destroying the screen and opening a new one shows the generated key was saved, not just
        // held in the view.
        first.pause().stop().destroy();

        screen = HomeScreen.open(22).get();
        assertEquals(stored, text(screen, R.id.et_existing_key));
        type(screen, R.id.et_existing_key, typed);
        // Decrypting with the stored key succeeds even though the typed key was in the field. So
        // once a key is stored, encryption uses it, since a wrong key fails the MAC check.
        assertEquals("kept", decrypt(screen, encrypt(screen, "kept"), stored));
    }

    /** The older copy's pages (SectionsPagerAdapter type 0) and ClickHandler kind 0 do the same. */
    @Test
    public void olderCopyGeneratesEncryptsAndDecryptsTheSameWay() {
        // A plain AppCompatActivity holds two frames with ids 1 and 2 as fragment containers,
        // because views made in code have no id of their own.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout pages = new LinearLayout(host);
        host.setContentView(pages);
        for (int i = 0; i < 2; i++) {
            FrameLayout page = new FrameLayout(host);
            page.setId(i + 1);
            pages.addView(page);
        }
        // commitNow creates the fragment views at once, so the buttons can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction()
                .add(1, new EncryptionFragment()).add(2, new WelcomeFragment()).commitNow();

        host.findViewById(R.id.bt_generate_key).performClick();
        String key = text(host, R.id.et_existing_key);
        assertEquals(69, key.length());
        String cipher = encrypt(host, "hello");
        assertEquals("hello", decrypt(host, cipher, key));
        // Empty pasted text, with a key still in place, gives the same toast as an empty key on
        // the screen.
        type(host, R.id.et_paste_encrypt, "");
        host.findViewById(R.id.bt_decryption_text).performClick();
        assertEquals("Paste the encrypted text and enter its key", ShadowToast.getTextOfLatestToast());
    }
}
