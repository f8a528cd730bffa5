/*
 * Clears the owning SalePriceView's isClosing flag and calls its finish method when an animator
 * ends.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndListener extends AnimatorListenerAdapter {
    private SalePriceView owner;

    AnimationEndListener(SalePriceView salePriceView) {
        this.owner = salePriceView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The flag is reset before finish() is called, so it is already false while finish runs.
        this.owner.isClosing = false;
        this.owner.finish();
    }
}
