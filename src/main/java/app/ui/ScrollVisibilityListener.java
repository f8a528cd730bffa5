package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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
        // down hides it, and scrolling up shows it.
        if (dy > 10) {
            // Visibility is set only when it actually changes.
            if (this.backToTopButton.getVisibility() != View.GONE) {
                this.backToTopButton.setVisibility(View.GONE);
            }
        } else if (dy < -10 && this.backToTopButton.getVisibility() != View.VISIBLE) {
            this.backToTopButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
