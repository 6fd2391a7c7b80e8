/*
 * Renders a string as a QR code requested at 512 by 512 pixels: ZXing encodes the text as UTF-8
 * into a bit matrix, which is copied cell by cell into an ARGB bitmap.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * Draws text as a black on white QR code bitmap, with ZXing.
 */
public final class QrCodeEncoder {
    private static final int SIZE = 512;
    private final String content;

    public QrCodeEncoder(String content) {
        this.content = content;
    }

    public Bitmap encode() {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            // ZXing's checked WriterException, raised for text it cannot encode, is rethrown
            // unchecked, so callers need no try block.
            throw new IllegalArgumentException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order matches setPixels with stride width; in a 512-wide matrix, cell
                // (3, 2) lands at 2 * 512 + 3 = 1027.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
