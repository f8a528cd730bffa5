/*
 * Fills an ImageOwner's image view once a bitmap arrives, wrapping it through
 * ImageOwner.createDrawable. A failed load changes nothing and leaves the current drawable in
 * place.
 */
package app.ui;

import android.graphics.Bitmap;

final class BitmapLoadCallback implements BitmapCallback {

    private ImageOwner target;

    BitmapLoadCallback(ImageOwner target) {
        this.target = target;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        this.target.imageView.setImageDrawable(ImageOwner.createDrawable(this.target, bitmap));
    }

    @Override
    public final void onLoadFailed() {
    }
}
