/*
 * Waits for an animation to end and then shows a confirm dialog with an empty title, the stored
 * message, and OK and cancel buttons whose labels come from the owner's context. Both button
 * listeners are built around this object, whose fragment field is package-visible.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ConfirmDialogAnimatorListener extends AnimatorListenerAdapter {
    final DialogOwner fragment;
    private String message;

    ConfirmDialogAnimatorListener(DialogOwner fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ConfirmPositiveListener positiveListener = new ConfirmPositiveListener(this);
        ConfirmNegativeListener negativeListener = new ConfirmNegativeListener(this);
        DialogHelper2.showDialog(
                fragment.context,
                "",
                message,
                fragment.context.getString(R.string.ok),
                positiveListener,
                fragment.context.getString(R.string.cancel),
                negativeListener,
                null
        );
    }
}
