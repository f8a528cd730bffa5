/*
 * An animator listener adapter that only keeps a reference to the verify fragment it belongs to.
 */
package app.ui;

import android.animation.AnimatorListenerAdapter;

final class AnimatorListener extends AnimatorListenerAdapter {
    private VerifyFragment owner;

    AnimatorListener(VerifyFragment verifyFragment) {
        this.owner = verifyFragment;
    }
}
