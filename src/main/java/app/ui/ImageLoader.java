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

    public static ImageLoader with(Context context) {
        return instance;
    }

    /** Shows the placeholder in the view; the picture at the url is not fetched here. */
    public void load(String url, ImageView view) {
        view.setImageResource(placeholderResId);
    }
}
