package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for the unserved budiyev code-scanner library's CodeScanner. There is no camera: the
 * frames come in through decode(Bitmap) and are read with ZXing while the preview runs. As in the
 * library's single-scan mode, a decoded code goes to the callback and stops the preview.
 */
public class CodeScanner {
    private DecodeCallback callback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.callback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    /** One camera frame; returns whether a code was decoded from it. */
    public boolean decode(Bitmap frame) {
        if (!previewActive) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            com.google.zxing.Result result = new MultiFormatReader().decode(bitmap);
            previewActive = false;
            if (callback != null) {
                callback.onDecoded(result);
            }
            return true;
        } catch (NotFoundException e) {
            return false;
        }
    }
}
