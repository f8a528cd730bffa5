/*
 * Runs on the Timer thread at each tick and only posts the fragment's refresh runnable to its
 * handler, so the view work happens on the handler's thread.
 */
package app.ui;

import java.util.TimerTask;

final class RefreshTimerTask
  extends TimerTask
{
  private PromotionDetailFragment fragment;
  
  RefreshTimerTask(PromotionDetailFragment paramPromotionDetailFragment)
  {
    this.fragment = paramPromotionDetailFragment;
  }
  
  @Override
  public final void run()
  {
    this.fragment.handler.post(this.fragment.refreshRunnable);
  }
}
