/*
 * List item model of view type 2 that wraps a PromoteSalePageList, with mutable flags for
 * expansion and selection and the item's index.
 */
package app.ui;

import com.torlanix.data.model.promotion.v2.PromoteSalePageList;

public final class PromoteSalePageItem implements ItemModel<PromoteSalePageList> {

    public PromoteSalePageList salePages;

    public boolean expanded;
    public int index = 0;
    /**
     * Starts false. SalePageSubscriber sets it true on the fragment's selectedBasketItem after it
     * adds an item without SKUs to the cart.
     */
    public boolean selected;

    public PromoteSalePageItem(PromoteSalePageList salePage, boolean expanded, int index) {
        this.salePages = salePage;
        this.index = index;
        this.expanded = expanded;
    }

    @Override
    public final int getItemType() {
        return 2;
    }
}
