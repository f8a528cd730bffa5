/*
 * BannerPagerAdapter over a list of image URLs; its only change is how each page's ImageView is
 * built.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public final class ImageGalleryAdapter extends BannerPagerAdapter {
    public ImageGalleryAdapter(Context context, List<String> imageUrls) {
        super(context, imageUrls);
    }

    @Override
    public final ImageView createImageView() {
        // Uses the context held by the base class; a new view is created on each call.
        ImageView imageView = new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Each page image fills both directions while FIT_CENTER keeps its aspect ratio.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
