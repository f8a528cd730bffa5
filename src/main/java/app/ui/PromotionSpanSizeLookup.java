/*
 * Gives sale page rows one of the grid's two spans so they sit two per line, while every other
 * row, such as a header, takes the full width.
 */
package app.ui;

import android.support.v7.widget.GridLayoutManager;

final class PromotionSpanSizeLookup
  extends GridLayoutManager.SpanSizeLookup
{
  private PromotionDetailFragment fragment;
  
  PromotionSpanSizeLookup(PromotionDetailFragment paramPromotionDetailFragment)
  {
    this.fragment = paramPromotionDetailFragment;
  }
  
  @Override
  public final int getSpanSize(int paramInt)
  {
    if ((ItemModel)this.fragment.items.get(paramInt) instanceof PromoteSalePageItem) {
      return 1;
    }
    return 2;
  }
}
