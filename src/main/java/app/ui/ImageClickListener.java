package app.ui;

import android.view.View;

/**
 * A tap on a product picture; the full-screen picture pager that it would open
 * (LargePicturePagerActivity) is not part of the app, so the tap changes nothing.
 */
final class ImageClickListener implements View.OnClickListener {
    private final SalePageAdapter.ImagePagerAdapter adapter;
    private final int position;

    ImageClickListener(SalePageAdapter.ImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
