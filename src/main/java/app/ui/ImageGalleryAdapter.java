package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public final class ImageGalleryAdapter extends BannerPagerAdapter {
    public ImageGalleryAdapter(Context context, List<String> imageUrls) {
        super(context, imageUrls);
    }

    @Override
    public final ImageView createImageView() {
        ImageView imageView = new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // -1 is MATCH_PARENT, so each page image fills both directions while FIT_CENTER keeps its
        // aspect ratio.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        return imageView;
    }
}
