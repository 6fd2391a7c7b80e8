/*
 * Feeds barcode images drawn by ZXing straight to the screen's scanner and checks what follows. A
 * decoded link offers to open a VIEW Intent. Other text is copied to the clipboard. After each
 * read, the scan button must be tapped again before another frame is read. A second test denies
 * the camera first: the screen explains, asks again with request code 202, and creates the scanner
 * only after the grant and a resume.
 */
package com.belrevia.tools.common.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.common.Screens;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerTest {

    /** A camera frame showing the code: ZXing draws it, with a white margin. */
    private static Bitmap frame(String text, BarcodeFormat format) throws Exception {
        // The 400 × 200 size is a hint. The drawn matrix keeps the quiet margin around the code.
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        // Copies each module to a black or white pixel, the same size as the matrix.
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /**
     * button1 is the dialog's positive button. Idling runs whatever that click posted.
     */
    private static void tapPositive() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scanOpensALinkAndCopiesText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the screen opens, so the scanner exists at once. The
        // second test shows it null without the grant.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BarCodeActivity screen = HomeScreen.<BarCodeActivity>open(10).get();

        // decode returns true when it reads a code and shows the result dialog.
        assertTrue(screen.scanner.decode(frame("https://example.com", BarcodeFormat.QR_CODE)));
        assertEquals("https://example.com", Screens.dialogMessage());
        tapPositive();
        // The positive button on a link starts ACTION_VIEW with the decoded text as its URI.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com"), view.getData());

        // Single scan: the preview waits for the scan button before it reads the next code.
        assertEquals(false, screen.scanner.decode(frame("HELLO-42", BarcodeFormat.CODE_128)));
        screen.scanButton.performClick();
        // Once the scan button is tapped, the same frame is decoded.
        assertTrue(screen.scanner.decode(frame("HELLO-42", BarcodeFormat.CODE_128)));
        assertEquals("HELLO-42", Screens.dialogMessage());
        tapPositive();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip starts with the code and a newline. Only that start is checked.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("HELLO-42\n"));
        // The confirmation toast is compared with a string resource looked up by its id.
        assertEquals(screen.getString(2131952049), ShadowToast.getTextOfLatestToast());

        // A link no installed app can open: tapping open leaves the screen up and closes the dialog.
        shadowOf(app).checkActivities(true);
        screen.scanButton.performClick();
        assertTrue(screen.scanner.decode(frame("www.example.com", BarcodeFormat.QR_CODE)));
        assertEquals("www.example.com", Screens.dialogMessage());
        tapPositive();
        // The dialog is closed although the link could not be opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void deniedCameraExplainsThenAsksAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is not granted here, and a rationale is due, so opening the screen shows
        // the explanation instead of starting the camera.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        ActivityController<BarCodeActivity> controller = HomeScreen.open(10);
        BarCodeActivity screen = controller.get();
        assertEquals(screen.getString(2131951859), Screens.dialogMessage());
        assertEquals(null, screen.scanner);

        tapPositive();
        // Tapping the explanation's positive button asks again with request code 202.
        assertEquals(202, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The shadow does not answer the request, so the result is delivered by hand with the same
        // code.
        screen.onRequestPermissionsResult(202, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The scanner only appears after a pause and resume following the grant.
        controller.pause().resume();
        assertTrue(screen.scanner.decode(frame("4006381333931", BarcodeFormat.EAN_13)));
        assertEquals("4006381333931", Screens.dialogMessage());
    }
}
