package app.ui;

import android.widget.ImageView;

/**
 * Loads an image from its URL into a view.
 */
public interface ImageLoader2 {
    void load(String url, ImageView view);
}
