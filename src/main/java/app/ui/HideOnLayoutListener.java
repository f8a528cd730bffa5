/*
 * One-shot layout listener that hides a panel above its container once the panel's height is known
 * after layout.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

final class HideOnLayoutListener implements View.OnLayoutChangeListener {
  private PanelHolder panelHolder;

  HideOnLayoutListener(PanelHolder panelHolder) {
    this.panelHolder = panelHolder;
  }

  @Override
  public final void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    // It removes itself first because setLayoutParams below triggers another layout pass, which
    // would otherwise run this again.
    panelHolder.panelView.removeOnLayoutChangeListener(this);
    panelHolder.panelView.setTranslationY(-panelHolder.panelView.getHeight());
    panelHolder.panelContainer.setTranslationY(-panelHolder.panelView.getHeight());
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) panelHolder.panelContainer.getLayoutParams();
    // A negative bottom margin equal to the panel height pulls the container up by that height.
    // For a 120 px panel, the margin is -120.
    params.bottomMargin = -panelHolder.panelView.getHeight();
    panelHolder.panelContainer.setLayoutParams(params);
  }
}
