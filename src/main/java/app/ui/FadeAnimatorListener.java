package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Takes the product page's share button away once it has faded out.
 */
final class FadeAnimatorListener extends AnimatorListenerAdapter {
    private final SalePageActivity activity;

    FadeAnimatorListener(SalePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.shareButton.setVisibility(View.GONE);
    }
}
