/*
 * Click handler for the back-to-top button; it smoothly scrolls the fragment's home list back to
 * its first item.
 */
package app.ui;

import android.view.View;

final class ScrollToTopListener implements View.OnClickListener {
    private ShopHomeFragment2 fragment;

    ScrollToTopListener(ShopHomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.recyclerView3.smoothScrollToPosition(0);
    }
}
