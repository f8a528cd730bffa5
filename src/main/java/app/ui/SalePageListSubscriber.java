/*
 * Appends a category's sale pages to both the fragment's sale page list and its displayed items,
 * then redraws the grid and hides the loading view. Rows are numbered from the current sale page
 * count until the total reaches maxItemCount, the rank badge count; later rows get -1.
 */
package app.ui;

import android.view.View;

import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromoteSalePageList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class SalePageListSubscriber
  extends BaseSubscriber
{
  private PromotionDetailFragment fragment;
  /**
   * Length of the rank badge array; row indexes stay below it.
   */
  private int maxItemCount;
  
  SalePageListSubscriber(PromotionDetailFragment paramPromotionDetailFragment, int paramInt)
  {
    this.fragment = paramPromotionDetailFragment;
    this.maxItemCount = paramInt;
  }
  
  @Override
  public final void onNext(Object paramObject)
  {
    List<PromoteSalePageList> localList = ((PromoteSalePage)paramObject).getData().getSalePageList();
    boolean bool = PageType.Shop.equals(this.fragment.pageType);
    paramObject = new ArrayList();
    Iterator<PromoteSalePageList> localIterator = localList.iterator();
    while (localIterator.hasNext())
    {
      PromoteSalePageList localPromoteSalePageList = localIterator.next();
      // Worked example: with 3 existing rows, 2 rows already in this batch and a limit of 6, the
      // next row gets index 5 and the one after it gets -1.
      int i = this.fragment.salePageItems.size();
      int j = ((List)paramObject).size();
      // Items beyond the limit get no index (-1).
      if (i + j < this.maxItemCount) {
        ((List)paramObject).add(new PromoteSalePageItem(localPromoteSalePageList, bool, this.fragment.salePageItems.size() + ((List)paramObject).size()));
      } else {
        ((List)paramObject).add(new PromoteSalePageItem(localPromoteSalePageList, bool, -1));
      }
    }
    this.fragment.salePageItems.addAll((Collection)paramObject);
    this.fragment.items.addAll((Collection)paramObject);
    this.fragment.promotionAdapter.notifyDataSetChanged();
    this.fragment.loadingView.setVisibility(View.GONE);
  }
}
