package app.ui;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;

/**
 * Hands a drawn barcode, or the failure to draw it, to the generator's callback.
 */
final class BarcodeTaskListener {
    private final BarcodeGenerator generator;

    BarcodeTaskListener(BarcodeGenerator generator) {
        this.generator = generator;
    }

    void onDone(Bitmap bitmap, BarcodeFormat format, int orientation) {
        if (bitmap != null) {
            generator.callback.onSuccess(bitmap, String.valueOf(orientation), format.ordinal());
        } else {
            generator.callback.onError();
        }
    }
}
