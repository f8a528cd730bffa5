/*
 * Turns a text message into a barcode image in the background and reports the result through a
 * callback. The caller passes a message, a barcode type name and an orientation; the bitmap size
 * is fixed at 300 by 80 dp and converted to pixels for the current screen. The task's listener
 * wraps this generator, and the generator keeps the callback.
 */
package app.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;

import com.google.zxing.BarcodeFormat;

public final class BarcodeGenerator {
    /**
     * 產生條米 Bitmap 需要時間，需要 callback, 當它產生 bitmap 好，就會傳給 listener。
     */
    public interface BarcodeCallback {
        void onSuccess(Bitmap barcode, String barcodeOrientation, int barcodeFormat);

        void onError();
    }

    BarcodeCallback callback;

    /**
     * 產生條米 bitmap
     * @param message : 條米內容
     * @param type : 條米類型
     */
    public final void generateBarcode(BarcodeCallback callback, int requestCode, int resultCode, String message, String type, int orientation) {
        // Math.round turns dp into whole pixels. For example, at density 2.0 the size is 600 by
        // 160 px.
        int bitmapSizeWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, TorlaNixApplication.getAppResources().getDisplayMetrics()));
        int bitmapSizeHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, TorlaNixApplication.getAppResources().getDisplayMetrics()));

        // The callback is stored before any branch, so both the error path and the background
        // task's listener can reach it.
        this.callback = callback;
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(type)) {
            // Enum valueOf throws IllegalArgumentException when the upper-cased type names no
            // BarcodeFormat constant. That exception reaches the caller instead of onError.
            BarcodeFormat barcodeFormat = BarcodeFormat.valueOf(type.toUpperCase());
            BarcodeTask mAsyncTask = new BarcodeTask(bitmapSizeWidth, bitmapSizeHeight, barcodeFormat, orientation);
            mAsyncTask.listener = new BarcodeTaskListener(this);
            mAsyncTask.execute(message);
        } else {
            // An empty or null message or type ends at onError at once, and no task starts.
            this.callback.onError();
        }
    }
}
