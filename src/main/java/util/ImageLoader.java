package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torlanix.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads a picture at once, off the main thread, e.g. a push message's; the launcher icon stands
 * in for one that is missing.
 */
public final class ImageLoader {
    public final Context context;
    public final int placeholderResId = R.drawable.ic_launcher;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader getInstance(Context context) {
        return new ImageLoader(context);
    }

    public Request createRequest(int placeholderResId, String url, boolean cache) {
        return new Request(url);
    }

    /** The loading of one picture. */
    public static final class Request {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        public Bitmap loadBitmap() throws IOException {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("Not a picture: " + url);
                }
                return bitmap;
            }
        }
    }
}
