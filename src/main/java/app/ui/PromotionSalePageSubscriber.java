/*
 * Handles the first sale page response chained by PromotionDetailMapper. On success it wraps each
 * sale page as a numbered row and appends the rows after the header rows. It then builds a fresh
 * adapter over the shared items list and attaches it. Any other return code shows a non-cancelable
 * alert whose button closes the activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromoteSalePageList;

import java.util.Iterator;

final class PromotionSalePageSubscriber
  extends BaseSubscriber
{
  final PromotionDetailFragment fragment;
  
  PromotionSalePageSubscriber(PromotionDetailFragment paramPromotionDetailFragment)
  {
    this.fragment = paramPromotionDetailFragment;
  }
  
  @Override
  public final void onNext(Object paramObject)
  {
    PromoteSalePage localPromoteSalePage = (PromoteSalePage)paramObject;
    if (ApiReturnCode.API0001.toString().equals(localPromoteSalePage.getReturnCode()))
    {
      this.fragment.loadingView.setVisibility(View.GONE);
      Iterator localIterator = localPromoteSalePage.getData().getSalePageList().iterator();
      // Header row count, taken before sale rows are added, which the decoration uses as the index
      // where sale rows start. For example, with detail, description and separator rows plus a
      // cart count row, i is 4.
      int i = this.fragment.items.size();
      boolean bool = PageType.Shop.equals(this.fragment.pageType);
      while (localIterator.hasNext())
      {
        paramObject = (PromoteSalePageList)localIterator.next();
        // Each row's index is the count of rows already in salePageItems, so the first row gets 0,
        // the next 1, and so on.
        this.fragment.salePageItems.add(new PromoteSalePageItem((PromoteSalePageList)paramObject, bool, this.fragment.salePageItems.size()));
      }
      this.fragment.items.addAll(this.fragment.salePageItems);
      // A new adapter is created over the same items list, so later appends to items show up after
      // a notify call.
      this.fragment.promotionAdapter = new PromotionAdapter();
      this.fragment.promotionAdapter.items = this.fragment.items;
      this.fragment.promotionAdapter.listener = new PromotionActionListener(this);
      this.fragment.recyclerView.setAdapter(this.fragment.promotionAdapter);
      this.fragment.itemDecoration.offset = i;
      return;
    }
    paramObject = new FinishOnClickListener(this.fragment);
    new AlertDialog.Builder(this.fragment.getActivity()).setTitle(localPromoteSalePage.getMessage()).setCancelable(false).setMessage(this.fragment.getString(R.string.promotion_detail_load_error)).setPositiveButton(this.fragment.getString(R.string.ok), (DialogInterface.OnClickListener)paramObject).show();
  }
}
