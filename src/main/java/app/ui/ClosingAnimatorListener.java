package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Marks the SKU sheet as closing while its slide-out runs.
 */
final class ClosingAnimatorListener extends AnimatorListenerAdapter {
    private final SalePriceView owner;

    ClosingAnimatorListener(SalePriceView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.isClosing = true;
    }
}
