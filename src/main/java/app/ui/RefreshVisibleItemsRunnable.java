/*
 * Refreshes the rows currently on screen. It walks the recycler view's attached child views and
 * calls refresh on each holder that implements RefreshableHolder, leaving other rows untouched, so
 * rows scrolled out of view do no work on a tick.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class RefreshVisibleItemsRunnable
  implements Runnable
{
  private PromotionDetailFragment fragment;
  
  RefreshVisibleItemsRunnable(PromotionDetailFragment paramPromotionDetailFragment)
  {
    this.fragment = paramPromotionDetailFragment;
  }
  
  @Override
  public final void run()
  {
    int j = this.fragment.recyclerView.getChildCount();
    int i = 0;
    while (i < j)
    {
      View localView = this.fragment.recyclerView.getChildAt(i);
      RecyclerView.ViewHolder localViewHolder = this.fragment.recyclerView.getChildViewHolder(localView);
      if ((localViewHolder instanceof RefreshableHolder)) {
        ((RefreshableHolder)localViewHolder).refresh();
      }
      i += 1;
    }
  }
}
