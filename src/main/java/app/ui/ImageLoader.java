package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads product images into views, showing the placeholder until an image arrives.
 */
public class ImageLoader {
    private static ImageLoader instance;
    private static final ExecutorService loading = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The picture each view waits for, so that a reused row shows only its latest one. */
    private final Map<ImageView, String> awaited = new WeakHashMap<>();
    final Context context;
    final int placeholderResId;

    private ImageLoader(Context context, int placeholderResId) {
        this.context = context;
        this.placeholderResId = placeholderResId;
    }

    public static void init(Context context, int placeholderResId) {
        instance = new ImageLoader(context.getApplicationContext(), placeholderResId);
    }

    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            init(context, 0);
        }
        return instance;
    }

    /** Shows the placeholder in the view until the image arrives; one that fails keeps it. */
    public void display(final String url, final ImageView view) {
        view.setImageResource(placeholderResId);
        awaited.put(view, url);
        if (url == null) {
            return;
        }
        loading.execute(() -> {
            try {
                final Bitmap bitmap = util.ImageLoader.getInstance(context).createRequest(placeholderResId, url, true).loadBitmap();
                main.post(() -> {
                    if (url.equals(awaited.get(view))) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception e) {
                // the placeholder stays
            }
        });
    }

    public static ImageLoader with(Context context) {
        return getInstance(context);
    }

    /** Shows the picture at the url in the view. */
    public void load(String url, ImageView view) {
        display(url, view);
    }
}
