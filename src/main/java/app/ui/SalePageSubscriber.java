/*
 * Receives the sale page fetched after a sale-page item click and acts on the promotion detail
 * fragment reached through the listener's holder. A page with SKUs goes to the promotion detail
 * flow through LoginNavigator. A page without SKUs is added straight to the basket with quantity
 * 1, and its row is redrawn.
 */
package app.ui;

import com.torlanix.data.model.salepage.SalePage;

final class SalePageSubscriber extends NetworkErrorSubscriber<SalePage> {

    private PromotionActionListener owner;
    private int position;
    private PromoteSalePageItem item;

    SalePageSubscriber(PromotionActionListener owner, int position, PromoteSalePageItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onNext(SalePage salePage) {
        // A null page or null data is ignored.
        if (salePage != null && salePage.data != null) {
            if (salePage.data.HasSKU) {
                owner.holder.fragment.basketItemPosition = position;
                LoginNavigator.navigate(owner.holder.fragment.getActivity(), "com.torlanix.product.PROMOTION_DETAIL", salePage.data);
            } else {
                owner.holder.fragment.selectedBasketItem.selected = true;
                PromotionDetailFragment.hideLoading(owner.holder.fragment);
                // The page's first SKU property set supplies the SKU id, so that list must have at
                // least one entry or get(0) throws.
                int skuId = salePage.data.SKUPropertySetList.get(0).SaleProductSKUId;
                owner.holder.fragment.basketView.addToCart(item, owner.holder.fragment.promotionId, skuId, 1, "");
                // Only the clicked row is redrawn, so its new selected state shows.
                owner.holder.fragment.promotionAdapter.notifyItemChanged(position);
                AnalyticsTracker.trackEventWithoutLabel(owner.holder.fragment.getString(R.string.ga_promo_category), owner.holder.fragment.getString(R.string.ga_promo_loading_to_cart));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, then the loading indicator shown by the click
        // handler is hidden.
        super.onError(e);
        PromotionDetailFragment.hideLoading(owner.holder.fragment);
    }
}
