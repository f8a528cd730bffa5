package app.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a barcode of the given format and size off the main thread.
 */
final class BarcodeTask extends AsyncTask<String, Void, Bitmap> {
    private final int width;
    private final int height;
    private final BarcodeFormat format;
    private final int orientation;
    BarcodeTaskListener listener;

    BarcodeTask(int width, int height, BarcodeFormat format, int orientation) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.orientation = orientation;
    }

    @Override
    protected Bitmap doInBackground(String... message) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(message[0], format, width, height);
            return QrCodeWriter.toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        listener.onDone(bitmap, format, orientation);
    }
}
