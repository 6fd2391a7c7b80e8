/*
 * Walks the QR code flows from the QR home screen through the wifi, contact and event forms to the
 * screen that shows the generated code. The shown code is read back with ZXing and its text
 * compared. next follows each change of screen: it takes the intent the previous activity started,
 * checks its target class and builds that activity from it, so each tap must come before the
 * matching next call. The first test also covers saving the code image, with and without external
 * storage, and the share intent that saving starts.
 */
package com.belrevia.tools.common.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class QrGeneratorTest {

    /** Opens the screen the last tap or click of the activity started. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Robolectric queues started intents instead of launching them; this takes the oldest one
        // not yet read.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs the lifecycle through resume with the queued intent, so the new screen sees
        // the extras the form put in.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Reads the QR code shown on the screen back with ZXing. */
    private static String shownCode(QrGenerateActivity screen) throws Exception {
        // The image view holds a BitmapDrawable. Its pixels are copied as ARGB ints in row-major
        // order for the luminance source.
        Bitmap bitmap = ((BitmapDrawable) screen.qrImageView.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The hybrid binarizer turns luminance into black and white modules. decode throws if it
        // finds no code, which fails the test.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static QrHomePageActivity home() {
        return HomeScreen.<QrHomePageActivity>open(11).get();
    }

    @Test
    public void wifiCodeIsShownSavedAndShared() throws Exception {
        // The storage state is set first so that the first save can use external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        QrHomePageActivity home = home();
        home.findViewById(R.id.wifi_layout).performClick();
        QrWifiActivity form = next(home, QrWifiActivity.class);
        type(form, R.id.ssid_input, "Home");
        form.generateButton.performClick();
        // A missing password is flagged both on the field and in a toast.
        assertEquals(form.getString(R.string.this_field_is_required), form.passwordInput.getError().toString());
        assertEquals(form.getString(R.string.this_field_is_required), ShadowToast.getTextOfLatestToast());

        type(form, R.id.password_input, "pw123");
        type(form, R.id.encryption_input, "WPA");
        form.generateButton.performClick();
        QrGenerateActivity code = next(form, QrGenerateActivity.class);
        // The payload has one labelled line per field, and the wifi name is labelled "Sid".
        assertEquals("Sid: Home\nPassword: pw123\nType: WPA", shownCode(code));
        assertEquals("Home", code.networkNameView.getText().toString());
        assertEquals("pw123", code.passwordView.getText().toString());
        assertEquals("WPA", code.encryptionView.getText().toString());

        code.saveButton.performClick();
        // savedPath names the file just written; a non-empty file shows that the bitmap was
        // stored.
        File saved = new File(code.savedPath);
        assertTrue(saved.length() > 0);
        // Saving also starts a chooser, whose wrapped intent shares the JPEG through a content
        // URI.
        Intent share = shadowOf(code).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority repeats the package name, and the last segment of the URI is the saved
        // file's name.
        assertEquals("com.belrevia.tools.com.belrevia.tools.provider", uri.getAuthority());
        assertEquals(saved.getName(), uri.getLastPathSegment());

        // Without external storage the code is still saved, in the app's own files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // savedPath is read again after the second save, and the path is printed if the check
        // fails.
        code.saveButton.performClick();
        saved = new File(code.savedPath);
        assertTrue(saved.getPath(), saved.length() > 0);
    }

    /** The contact and event payloads: one labelled line per field, in form order. */
    @Test
    public void contactAndEventPayloads() throws Exception {
        QrHomePageActivity home = home();
        home.findViewById(R.id.contact_layout).performClick();
        QrVCardActivity contact = next(home, QrVCardActivity.class);
        type(contact, R.id.name_input, "Ann");
        type(contact, R.id.full_name_input, "Ann Lee");
        type(contact, R.id.company_input, "Acme");
        type(contact, R.id.title_input, "CTO");
        type(contact, R.id.telephone_input, "123");
        type(contact, R.id.email_input, "ann@acme.example");
        type(contact, R.id.address_input, "1 Main St");
        type(contact, R.id.url_input, "https://acme.example");
        type(contact, R.id.note_input, "hi");
        contact.generateButton.performClick();
        // A three-digit phone number is rejected, with the invalid message set on the field.
        assertEquals(contact.getString(R.string.invalid_dialog), contact.telephoneInput.getError().toString());
        // A ten-digit number passes.
        type(contact, R.id.telephone_input, "5550001234");
        contact.generateButton.performClick();
        QrGenerateActivity code = next(contact, QrGenerateActivity.class);
        // The URL was typed before the note, yet the payload puts the note first.
        assertEquals("Name: Ann\nFull Name: Ann Lee\nCompany: Acme\nTitle: CTO\nTelephone: 5550001234\n"
                + "Email: ann@acme.example\nAddress: 1 Main St\nNote: hi\nUrl: https://acme.example", shownCode(code));
        assertEquals("hi", code.noteView.getText().toString());
        assertEquals("https://acme.example", code.vcardUrlView.getText().toString());

        home.findViewById(R.id.event_layout).performClick();
        QrVEventActivity event = next(home, QrVEventActivity.class);
        // The start date comes prefilled, so it is read from the field rather than typed.
        String start = event.startDateInput.getText().toString();
        type(event, R.id.location_input, "Hall");
        type(event, R.id.summary_input, "Party");
        type(event, R.id.end_date_input, "Jan 2, 2030");
        type(event, R.id.url_input, "https://party.example");
        event.submitButton.performClick();
        // This next reads the intent that the event screen itself started.
        code = next(event, QrGenerateActivity.class);
        assertEquals("Location: Hall\nSummary: Party\nStart Date: " + start + "\nEnd Date: Jan 2, 2030\n"
                + "Url: https://party.example", shownCode(code));
        assertEquals("Party", code.summaryView.getText().toString());
        assertEquals("Jan 2, 2030", code.endDateView.getText().toString());
    }
}
