/*
 * Receives basket callbacks from BasketView and applies them to the owning
 * PromotionDetailFragment. An error becomes a non-cancelable alert whose button closes the
 * activity. A removed SKU is dropped from the basket's sale page list, and then the basket view
 * and its adapter are refreshed. Tracked action names map to analytics events, and the loading
 * callbacks toggle the fragment's loading view. After a removal, onBasketItemRemoved clears the
 * grid selection of a sale page once no basket entry for that page remains.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.torlanix.data.model.promotion.basket.item.BasicBasketItem;
import com.torlanix.data.model.promotion.basket.item.BasicBasketSalePageList;

import java.util.HashSet;
import java.util.List;

final class BasketItemEventListener
  implements BasketView.Listener
{
  final PromotionDetailFragment fragment;
  
  BasketItemEventListener(PromotionDetailFragment paramPromotionDetailFragment)
  {
    this.fragment = paramPromotionDetailFragment;
  }
  
  @Override
  public final void onBasketError(String paramString)
  {
    Context localContext = this.fragment.getContext();
    BasketErrorDismissListener localBasketErrorDismissListener = new BasketErrorDismissListener(this);
    new AlertDialog.Builder(localContext).setMessage(paramString).setPositiveButton("確認", localBasketErrorDismissListener).setCancelable(false).show();
  }
  
  @Override
  public final void onBasketSkuRemoved(long salePageId, long skuId, int position)
  {
    BasketView localBasketView = this.fragment.basketView;
    // Matches on both sale page id and SKU id, so other SKUs of the same sale page stay in the
    // basket; at most the first match is removed.
    List<BasicBasketSalePageList> localList = localBasketView.basketData.basicBasketItem.getSalePageList();
    if (localList != null)
    {
      int i = 0;
      while (i < localList.size())
      {
        long l1 = localList.get(i).getSalePageId();
        long l2 = localList.get(i).getSaleProductSKUId();
        if ((l1 == salePageId) && (l2 == skuId))
        {
          localList.remove(localList.get(i));
          break;
        }
        i += 1;
      }
    }
    // The items are rebuilt before notifyItemRemoved, so the adapter's count already leaves out
    // the removed row at position.
    localBasketView.adapter.items = localBasketView.buildItems();
    localBasketView.updateSummary();
    localBasketView.updateCalculation();
    localBasketView.updateButtons();
    localBasketView.adapter.notifyItemRemoved(position);
    // Runs after the list edit above, so the copy made there already lacks the removed entry and
    // the sale page loses its selection only if none of its SKUs remains.
    onBasketItemRemoved(salePageId);
    AnalyticsTracker.trackEventWithoutLabel(this.fragment.getString(R.string.ga_basket_remove_category), this.fragment.getString(R.string.ga_basket_remove_action));
  }
  
  @Override
  public final void onBasketActionTracked(String paramString)
  {
    // Only these three strings produce an event; any other action name reaches default and tracks
    // nothing.
    switch (paramString)
    {
    case "basketSwitch": 
      AnalyticsTracker.trackEventWithoutLabel(this.fragment.getString(R.string.ga_basket_layout_category), this.fragment.getString(R.string.ga_basket_switch_action));
      return;
    case "basketCalculateLayout": 
      AnalyticsTracker.trackEventWithoutLabel(this.fragment.getString(R.string.ga_basket_layout_category), this.fragment.getString(R.string.ga_basket_calculate_action));
      return;
    case "basketGoToShoppingCart": 
      AnalyticsTracker.trackEventWithoutLabel(this.fragment.getString(R.string.ga_basket_cart_category), this.fragment.getString(R.string.ga_basket_cart_action));
      break;
    default: 
      break;
    }
  }
  
  @Override
  public final void onLoadingShown()
  {
    this.fragment.loadingView.setVisibility(View.VISIBLE);
  }
  
  @Override
  public final void onLoadingHidden()
  {
    this.fragment.loadingView.setVisibility(View.GONE);
  }
  
  @Override
  public final void onBasketItemRemoved(long paramLong)
  {
    // Works on a copy of the basket; sale pages no longer in it lose their selection.
    Object localObject = this.fragment.basketView.basketData.basicBasketItem;
    localObject = GsonHolder.gson.fromJson(GsonHolder.gson.toJson(localObject), BasicBasketItem.class);
    // Collects the sale page ids still in the basket. For example, with entries left for pages 5
    // and 8 and paramLong 7, the set lacks 7 and page 7 is deselected, while paramLong 5 keeps its
    // selection.
    HashSet localHashSet = new HashSet();
    // A null copy or a null list leaves the set empty, so the given sale page is deselected.
    if ((localObject != null) && (((BasicBasketItem)localObject).getSalePageList() != null))
    {
      int i = 0;
      while (i < ((BasicBasketItem)localObject).getSalePageList().size())
      {
        localHashSet.add(Long.valueOf(((BasicBasketItem)localObject).getSalePageList().get(i).getSalePageId()));
        i += 1;
      }
    }
    if (!localHashSet.contains(Long.valueOf(paramLong))) {
      this.fragment.clearSalePageSelection(paramLong);
    }
    // The whole grid is redrawn even when no row was deselected.
    this.fragment.promotionAdapter.notifyDataSetChanged();
  }
}
