/*
 * Gives cart list code a SalePageData view of one shopping-cart sale page. The quantity, payment,
 * discount, title and id getters delegate to the wrapped object, and setQty writes back into it,
 * so a quantity change made through this adapter shows up in the underlying sale page. The item
 * type is fixed and the position comes from the constructor.
 */
package app.ui;

import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList;
import com.torlanix.data.model.shoppingcart.v4.SalePageList;
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import java.util.List;

/**
 * Adapts a SalePageList to SalePageData. Most getters read straight through to the wrapped sale
 * page, so its values are never copied here.
 */
public final class CartSalePageItem implements SalePageData {
    /**
     * Always set to 10004 by the constructor and returned by getItemType.
     */
    private int itemType;
    private int position;
    private SalePageList salePage;

    /**
     * salePage must be non-null, because nearly every getter calls into it. i is stored as the
     * position that getCount later returns.
     */
    public CartSalePageItem(SalePageList salePage, int i) {
        this.salePage = salePage;
        this.itemType = 10004;
        this.position = i;
    }

    public final void setPosition(int i) {
    }

    @Override
    public final int getItemType() {
        return this.itemType;
    }

    /**
     * Returns the position given to the constructor, not a quantity. For example, constructing
     * with i = 3 makes getCount return 3.
     */
    @Override
    public final int getCount() {
        return this.position;
    }

    @Override
    public final double getTotalPayment() {
        return this.salePage.getTotalPayment();
    }

    @Override
    public final int getQty() {
        return this.salePage.getQty();
    }

    /**
     * Writes straight into the wrapped sale page, so any other holder of the same SalePageList
     * object sees the new quantity.
     */
    @Override
    public final void setQty(int qty) {
        this.salePage.setQty(qty);
    }

    @Override
    public final String getPicUrl() {
        return this.salePage.getPicUrl();
    }

    @Override
    public final String getTitle() {
        return this.salePage.getTitle();
    }

    @Override
    public final String getSkuPropertyDisplay() {
        return this.salePage.getSKUPropertyDisplay();
    }

    @Override
    public final double getTotalDiscount() {
        return this.salePage.getTotalDiscount();
    }

    @Override
    public final int getQtyLimit() {
        return this.salePage.getQtyLimit();
    }

    @Override
    public final int getSalePageId() {
        return this.salePage.getSalePageId();
    }

    @Override
    public final int getSaleProductSkuId() {
        return this.salePage.getSaleProductSKUId();
    }

    @Override
    public final int getSalePageGroupSeq() {
        return this.salePage.getSalePageGroupSeq();
    }

    @Override
    public final boolean isChecked() {
        return false;
    }

    /**
     * Returns null whatever the wrapped page holds, so callers must handle a null gift list.
     */
    @Override
    public final List<SalePageGiftList> getGiftList() {
        return null;
    }

    @Override
    public final boolean isExcludeECouponDiscount() {
        return this.salePage.getIsExcludeECouponDiscount();
    }

    /**
     * Returns null in every case, as getGiftList does, so callers must check for null before
     * iterating.
     */
    @Override
    public final List<SalePagePromotionList> getPromotionList() {
        return null;
    }
}
