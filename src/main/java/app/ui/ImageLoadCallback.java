/*
 * Puts a loaded bitmap into the holder's image view, switching the view to fit-center scaling
 * first; a cleared load leaves the current image in place.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class ImageLoadCallback implements BitmapCallback {
    private ImageHolder target;

    ImageLoadCallback(ImageHolder target) {
        this.target = target;
    }

    @Override
    public void onLoadCleared() {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        target.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        target.imageView.setImageBitmap(bitmap);
    }
}
