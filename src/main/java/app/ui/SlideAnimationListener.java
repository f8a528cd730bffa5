/*
 * Locks the owner's button while a slide animation runs, then unlocks it when the animation ends
 * and finishes the target state. State 2 hides the loading view, and state 4 clears the owner's
 * sliding flag and shows the form view.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Slide animation listener for {@link ECouponListener}
 */
final class SlideAnimationListener extends AnimatorListenerAdapter
{
    private ECouponListener owner;
    private int slideTo;

    SlideAnimationListener(ECouponListener owner, int nextState)
    {
        this.owner = owner;
        this.slideTo = nextState;
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
        super.onAnimationStart(animation);
        // Disabled at the start so presses during the slide are ignored until onAnimationEnd
        // enables it again.
        this.owner.button.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);

        // 設定 button 是否可以按
        this.owner.button.setEnabled(true);
        // slideTo is looked up at index slideTo - 1, so a value of 0 or below throws
        // ArrayIndexOutOfBoundsException; states 1 and 3 need no extra step.
        switch (SlideStateMap.cases[this.slideTo - 1])
        {
            case 2:
                this.owner.loadingView.setVisibility(View.INVISIBLE);
                return;

            case 4:
                ECouponListener.setSliding(this.owner, false);
                this.owner.formView.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }
}
