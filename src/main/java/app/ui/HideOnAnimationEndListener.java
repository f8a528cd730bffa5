/*
 * When the animation it listens to ends, runs the adapter's default end handling. It then removes
 * the owner's cart bar from layout by setting it GONE.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    private SalePageDetailFragment owner;

    HideOnAnimationEndListener(SalePageDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.cartBar.setVisibility(View.GONE);
    }
}
