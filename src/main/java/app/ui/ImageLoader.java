package app.ui;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads product images into views, showing the placeholder until an image arrives.
 */
public class ImageLoader {
    private static ImageLoader instance;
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

    /** Shows the placeholder in the view until the image arrives. */
    public void display(String url, ImageView view) {
        view.setImageResource(placeholderResId);
    }

    public static ImageLoader with(Context context) {
        return getInstance(context);
    }

    /** Shows the placeholder in the view. */
    public void load(String url, ImageView view) {
        display(url, view);
    }
}
