/*
 * Shows a confirmation dialog with the stored message once an animation ends. The confirm button
 * is routed to a ConfirmClickListener for the owner, and the cancel button has no listener.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animation listener for confirmation dialog
 */
final class ConfirmAnimationListener extends AnimatorListenerAdapter
{
    private DialogPresenter owner;
    private String msg;

    ConfirmAnimationListener(DialogPresenter owner, String msg)
    {
        this.owner = owner;
        this.msg = msg;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);

        // 確認對話彈窗
        DialogHelper.show(this.owner.mDialog, "", this.msg,
                "確認", new ConfirmClickListener(this.owner),
                "取消", null, null);
    }
}
