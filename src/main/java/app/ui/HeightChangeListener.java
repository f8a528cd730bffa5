/*
 * Resizes the shop home banner when a measured height arrives and sets the page indicator's
 * visibility from the number of banner entries.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class HeightChangeListener implements HeightMeasurer.OnHeightChangedListener {

    private ShopHomeViewHolder host;

    HeightChangeListener(ShopHomeViewHolder host) {
        this.host = host;
    }

    @Override
    public final void onHeightChanged(int h) {
        AutoScrollViewPager vp = host.banner;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vp.getLayoutParams();
        params.height = h;
        vp.setLayoutParams(params);
        vp.requestLayout();
        // With zero or one entry the indicator is hidden and child clipping is turned on; with two
        // or more it is made visible again only if it was gone.
        if (ShopHomeViewHolder.access$3200(host).size() == 0 || ShopHomeViewHolder.access$3200(host).size() == 1) {
            host.indicatorView.setVisibility(View.GONE);
            host.container.setClipChildren(true);
        } else {
            if (host.indicatorView.getVisibility() == View.GONE)
                host.indicatorView.setVisibility(View.VISIBLE);
        }
    }
}
