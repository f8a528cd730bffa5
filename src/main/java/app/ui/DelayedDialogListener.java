/*
 * Shows a confirm-and-cancel dialog with the stored message once an animation ends; ShopDataSource
 * uses it so an error dialog follows the phone input's shake.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class DelayedDialogListener extends AnimatorListenerAdapter {
    private ShopDataSource fragment;
    private String message;

    DelayedDialogListener(ShopDataSource fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The animation may end after the fragment is detached; with no activity the dialog is
        // skipped.
        if (this.fragment.getActivity() != null) {
            DialogHelper3.show(this.fragment.activity, "", this.message, "確認",
                    new ClickDismissListener(this), "取消", null, null);
        }
    }
}
