/*
 * Re-encodes an image file into the app cache. The constructor sets the output folder and defaults
 * for maximum size, format and quality. compressFile decodes the source scaled to those bounds and
 * writes it, compressed, under the same file name. The settings are public fields, so changing
 * them before a call changes the next output.
 */
package app.image;

import app.camera.StringUtils;

import media.DateFormatter;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {

    public Bitmap.CompressFormat compressFormat;
    public String directory;
    public int maxHeight;
    public int maxWidth;
    public int quality;

    public ImageCompressor(Context context) {
        // Defaults: bounds of 612 by 816, JPEG at quality 80, written to an images folder inside
        // the cache directory.
        this.maxWidth = 612;
        this.maxHeight = 816;
        this.compressFormat = Bitmap.CompressFormat.JPEG;
        this.quality = 80;
        this.directory = StringUtils.appendAndBuild(new StringBuilder().append(context.getCacheDir().getPath()), File.separator, "images");
    }

    public final File compressFile(final File file) throws IOException {
        final String name = file.getName();
        final int maxWidth = this.maxWidth;
        final int maxHeight = this.maxHeight;
        final Bitmap.CompressFormat compressFormat = this.compressFormat;
        final int quality = this.quality;
        final String directory = this.directory;
        String absolutePath = StringUtils.appendAndBuild(new StringBuilder().append(directory), File.separator, name);
        // The output keeps the source file's name, so a later file with the same name overwrites
        // the earlier one.
        File outputFile = new File(absolutePath);
        File parentFile = outputFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fileOutputStream = null;

        try {
            fileOutputStream = new FileOutputStream(absolutePath);
            Bitmap bitmap = DateFormatter.decodeScaledBitmap(file, maxWidth, maxHeight);
            bitmap.compress(compressFormat, quality, fileOutputStream);
        } catch (Throwable throwable) {
            // On failure the stream is flushed and closed as well, and the original throwable is
            // then passed to the caller.
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            throw throwable;
        }



        if (fileOutputStream != null) {
            fileOutputStream.flush();
            fileOutputStream.close();
        }
                return new File(absolutePath);

    }
}
