package app.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    private ShopHomeFragment2 fragment;
    private ImageView backToTopButton;

    ScrollVisibilityListener(ShopHomeFragment2 fragment, ImageView backToTopButton) {
        this.fragment = fragment;
        this.backToTopButton = backToTopButton;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy is in pixels, and moves of 10 or less either way leave the button alone. Scrolling
        // down hides it (8 is View.GONE), and scrolling up shows it (0 is View.VISIBLE).
        if (dy > 10) {
            // Visibility is set only when it actually changes.
            if (this.backToTopButton.getVisibility() != 8) {
                this.backToTopButton.setVisibility(8);
            }
        } else if (dy < -10 && this.backToTopButton.getVisibility() != 0) {
            this.backToTopButton.setVisibility(0);
        }

    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
