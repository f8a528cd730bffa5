/*
 * Updates a page counter label when a new picture page is selected; the scrolling callbacks do
 * nothing.
 */
package app.ui;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.torlanix.product.LargePicturePagerActivity;

public final class PageIndicatorListener implements ViewPager.OnPageChangeListener {

    private int pageCount;
    private TextView pageCounter;
    private LargePicturePagerActivity activity;

    public PageIndicatorListener(LargePicturePagerActivity activity,
                                 TextView labelPageCounter, int pageCount) {
        this.activity = activity;
        this.pageCounter = labelPageCounter;
        this.pageCount = pageCount;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset,
                                     int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        // Shows the 1-based page over the total given at construction, e.g. position 2 of 5 reads
        // "3/5"; the total is not refreshed if the page count changes later.
        this.pageCounter.setText((position + 1) + "/" + pageCount);
    }


}
