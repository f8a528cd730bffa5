/*
 * Adapts ImageLoader to the ImageLoader2 interface by displaying each url in the given view
 * through an ImageLoader obtained for the home activity.
 */
package app.ui;

import android.widget.ImageView;

public final class ImageLoaderAdapter implements ImageLoader2 {
    private HomeActivity activity;

    ImageLoaderAdapter(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void load(String url, ImageView view) {
        ImageLoader.getInstance(this.activity).display(url, view);
    }
}
