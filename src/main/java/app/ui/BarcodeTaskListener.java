package app.ui;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;

/**
 * Reports the barcode task's bitmap, or its failure, to the generator's callback.
 */
final class BarcodeTaskListener implements BarcodeTask.Listener {
    private final BarcodeGenerator generator;

    BarcodeTaskListener(BarcodeGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void onBarcode(Bitmap barcode, int orientation, BarcodeFormat format) {
        if (barcode == null) {
            generator.callback.onError();
        } else {
            generator.callback.onSuccess(barcode, String.valueOf(orientation), format.ordinal());
        }
    }
}
