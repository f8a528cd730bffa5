/*
 * Animator listener that resets a slide-out panel when its animation ends.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;

final class PanelAnimationListener implements Animator.AnimatorListener {
  private PanelHolder owner;

  PanelAnimationListener(PanelHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationStart(Animator animation) {}

  @Override
  public final void onAnimationEnd(Animator animation) {
    // On Android, a cancelled animator still reports onAnimationEnd, so this reset runs both on
    // normal completion and on cancel. It is skipped when the panel view is null.
    if (owner.panelView != null) {
      owner.panelView.setVisibility(View.INVISIBLE);
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) owner.panelContainer.getLayoutParams();
      // A negative margin of the panel height parks the container off-screen. The two buttons,
      // which are re-enabled next, can be clicked again only after this reset.
      params.bottomMargin = -owner.panelView.getHeight();
      owner.panelContainer.setLayoutParams(params);
      owner.buttonOne.setEnabled(true);
      owner.buttonTwo.setEnabled(true);
    }
  }

  @Override
  public final void onAnimationCancel(Animator animation) {}

  @Override
  public final void onAnimationRepeat(Animator animation) {}
}
