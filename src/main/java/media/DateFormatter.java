/*
 * Decodes an image file at reduced size in two passes: a bounds-only pass measures it, and a
 * second pass decodes with a power-of-two sample size. The pixels are then rotated to match the
 * EXIF orientation tag.
 */
package media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/** Image decoding for ImageCompressor. */
public final class DateFormatter {

    /**
     * Decodes the file with the largest power-of-two sample size that keeps both sides at least
     * maxWidth by maxHeight, turned upright by its EXIF orientation.
     */
    public static Bitmap decodeScaledBitmap(File file, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles while one more halving would still meet both targets; e.g. 4000 by 3000 with
        // targets 1000 by 750: sample 1 gives 2000 and 1500 (pass), 2 gives 1000 and 750 (pass), 4
        // gives 500 (fail), so sample ends at 4.
        while (options.outHeight / 2 / sample >= maxHeight && options.outWidth / 2 / sample >= maxWidth) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // The default of 0 applies when the tag is missing; it matches no rotate case, so the
        // matrix stays identity, as it does for every value besides 90, 180 and 270.
        int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        Matrix matrix = new Matrix();
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }
        // createBitmap with the matrix returns the rotated copy, filtered because the last
        // argument is true.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
