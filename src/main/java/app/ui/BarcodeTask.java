package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a message as a barcode bitmap of the given size and format off the main thread.
 */
final class BarcodeTask extends AsyncTask<String, Void, Bitmap> {
    interface Listener {
        void onBarcode(Bitmap barcode, int orientation, BarcodeFormat format);
    }

    private final int width;
    private final int height;
    private final BarcodeFormat format;
    private final int orientation;
    Listener listener;

    BarcodeTask(int width, int height, BarcodeFormat format, int orientation) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.orientation = orientation;
    }

    @Override
    protected Bitmap doInBackground(String... messages) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(messages[0], format, width, height);
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        listener.onBarcode(bitmap, orientation, format);
    }
}
